/*
 * STAND-IN for SQL Server and its JDBC driver, which can't be had here. It is not the SQL Server
 * driver: it takes the jdbc:sqlserver: URLs that WellLogMnemonics_DB_Utility builds and hands the
 * SQL on to an H2 database in its MSSQLServer mode, kept on this machine in
 * resources/<databaseName> under the working directory. Host, port and security are ignored.
 */
package com.microsoft.sqlserver.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class SQLServerDriver implements Driver {

    private static final String PREFIX = "jdbc:sqlserver:";

    static {
        try {
            DriverManager.registerDriver(new SQLServerDriver());
            Class.forName("org.h2.Driver");
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String databaseName = "master";
        for (String part : url.split(";")) {
            if (part.toLowerCase().startsWith("databasename=")) {
                databaseName = part.substring("databasename=".length());
            }
        }
        // Info goes to H2 unchanged, and the database is a local file; the real driver connects to
        // a server.
        return DriverManager.getConnection("jdbc:h2:./resources/" + databaseName + ";MODE=MSSQLServer", info);
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        // Empty in this stub; the SQL Server driver lists its connection properties.
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
