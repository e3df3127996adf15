package com.prinonex.logdictionary.derby;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Queries of the log dictionary table, one row per curve mnemonic.
 */
public class LogDictionaryQueryManager {

    public static ArrayList<String> getUnitCategories(Connection con) throws SQLException {
        ArrayList<String> categories = new ArrayList<String>();
        // There is no ORDER BY, so the list order is whatever Derby returns, and null categories
        // are left out.
        PreparedStatement ps = con.prepareStatement("SELECT DISTINCT UNIT_CATEGORY FROM LOG_DICTIONARY WHERE UNIT_CATEGORY IS NOT NULL");
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            categories.add(rs.getString(1));
        }
        rs.close();
        ps.close();
        return categories;
    }

    /**
     * Returns the unit class of the first row of the category, or null when it has none.
     */
    public static String getUnitClass(Connection con, String category) throws SQLException {
        String unitClass = null;
        // Without ORDER BY, "first row" is whichever row Derby returns first; an unknown category
        // yields null.
        PreparedStatement ps = con.prepareStatement("SELECT UNIT_CLASS FROM LOG_DICTIONARY WHERE UNIT_CATEGORY = ? FETCH FIRST ROW ONLY");
        ps.setString(1, category);
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            unitClass = rs.getString(1);
        }
        rs.close();
        ps.close();
        return unitClass;
    }

    /**
     * The curve comes as a quoted SQL literal, such as 'O''Brien'; the name it stands for is bound
     * as a parameter. Returns {category, description}, or null for an unknown mnemonic.
     */
    public static String[] getCategoryAndDescription(Connection con, String curve) throws SQLException {
        String[] catDesc = null;
        // Strips the outer quotes and undoubles inner ones: "'O''Brien'" becomes "O'Brien". Input
        // shorter than two characters makes substring throw.
        String mnemonic = curve.substring(1, curve.length() - 1).replace("''", "'");
        PreparedStatement ps = con.prepareStatement("SELECT UNIT_CATEGORY, DESCRIPTION FROM LOG_DICTIONARY WHERE MNEMONIC = ?");
        ps.setString(1, mnemonic);
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            // Either element may be null when that column of the row is empty.
            catDesc = new String[] { rs.getString(1), rs.getString(2) };
        }
        rs.close();
        ps.close();
        return catDesc;
    }
}
