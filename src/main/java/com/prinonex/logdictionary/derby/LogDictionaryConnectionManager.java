package com.prinonex.logdictionary.derby;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;
import java.util.Scanner;
import java.util.logging.Logger;

import org.openide.util.Exceptions;

/**
 * Holds the one connection to the embedded Derby log dictionary. Obtain the shared instance through
 * getInstance.
 */
public class LogDictionaryConnectionManager {

    /**
     * Relative paths, resolved against the working directory of the process.
     */
    private static final String DB_PATH = "resources/LogDictionaryDB";
    private static final String MNEMONICS_LOOKUP_FILE = "resources/MnemonicsLookup.properties";
    private static final String SCHEMA = "/com/prinonex/logdictionary/derby/LogDictionary.sql";

    private static LogDictionaryConnectionManager singleton = null;
    private Connection connection;

    private LogDictionaryConnectionManager() {
    }

    public static LogDictionaryConnectionManager getInstance() {
        if (singleton == null) {
            singleton = new LogDictionaryConnectionManager();
        }
        return singleton;
    }

    /**
     * Opens the dictionary on first use, creating it from the shipped schema when it does not
     * exist yet. Returns null when the database cannot be opened.
     */
    public Connection getConnection() {
        try {
            if (connection == null || connection.isClosed()) {
                // Existence is tested before connecting because create=true makes the directory,
                // so a check after the connect would always find it and the schema would never be
                // created.
                boolean isNew = !new File(DB_PATH).exists();
                Class.forName("org.apache.derby.jdbc.EmbeddedDriver");
                // create=true makes Derby build an empty database when DB_PATH is absent; the
                // tables come only from _createSchema.
                connection = DriverManager.getConnection("jdbc:derby:" + DB_PATH + ";create=true");
                if (isNew) {
                    _createSchema();
                }
            }
        } catch (Exception ex) {
            // Any failure, including a failing schema script, leaves the connection null, so
            // callers get null and the next call tries again.
            Exceptions.printStackTrace(ex);
            connection = null;
        }
        return connection;
    }

    private void _createSchema() throws Exception {
        InputStream in = getClass().getResourceAsStream(SCHEMA);
        // The "\A" delimiter makes the whole resource one token; an empty resource throws here,
        // and getConnection turns that into a null connection.
        String sql = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        Statement statement = connection.createStatement();
        // The whole script goes to a single execute call, so it must hold one statement once the
        // -- comments are stripped.
        statement.execute(sql.replaceAll("--.*", "").trim());
        statement.close();
    }

    /**
     * Gets the mnemonics lookup properties (mnemonic = unit,category[,description]) if the file is
     * readable, else returns null.
     */
    public Properties getMnemonicsLookupFile() {
        Properties properties = new Properties();
        InputStream input = null;
        try {
            input = new FileInputStream(MNEMONICS_LOOKUP_FILE);
            properties.load(input);
        } catch (IOException ex) {
            // A missing or unreadable file gives null, not an empty Properties, so callers must
            // check for null.
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ex) {
                }
            }
        }
        return properties;
    }

    private static final Logger LOG = Logger.getLogger(LogDictionaryConnectionManager.class.getName());
}
