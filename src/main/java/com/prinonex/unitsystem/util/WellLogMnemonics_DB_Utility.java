/*
 * Reads unit metadata for well-log mnemonics from a SQL Server database through Hibernate.
 * configWithSchema builds the static SessionFactory. Each query method opens a new session into
 * the shared static field, runs one HQL query inside a transaction, and then closes both the
 * session and the factory. Because the factory is closed after every query, configWithSchema has
 * to run again before the next query call.
 */
package com.prinonex.unitsystem.util;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.FlushMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.AnnotationConfiguration;

public class WellLogMnemonics_DB_Utility {

    private static SessionFactory factory;
    private static Session _currentSession;

    public WellLogMnemonics_DB_Utility() {
    }

    public static void configWithSchema() {
        try {

            // Settings come from the named config file, and the connection URL is overridden to a
            // local server with integrated security. On failure the error is printed and factory
            // keeps its previous value.
            factory = new AnnotationConfiguration().
                    configure("sql_hibernatConfig_file/WellLogsMnemonics_sql_Hibernate.cfg.xml").setProperty("hibernate.connection.url", "jdbc:sqlserver://localhost:1433;databaseName=Well_Log_DB;integratedSecurity=true;").buildSessionFactory();


        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Connection is not successful");
        }
    }

    /**
     * Fetches the distinct unit categories from the database.
     */
    public static ArrayList getUnitCategories() {
        initializeSession();
        List<String> unitcategories = new ArrayList<String>();
        Transaction transaction = null;
        try {
            transaction = _currentSession.beginTransaction();
            Query query = _currentSession.createQuery("select distinct unit_category FROM Units_DB_WellLogsMnemonic_HB");
            unitcategories = query.list();
            transaction.commit();

        } catch (HibernateException e) {
            // On a Hibernate error the transaction is rolled back and the method returns the empty
            // list it started with; flushAndClose runs either way.
            if (transaction != null) {
                transaction.rollback();
                System.out.println("Transaction Rollback");
            }
            e.printStackTrace();
        } finally {
            flushAndClose();
        }
        return (ArrayList) unitcategories;
    }

    public static String getUnitClass(String categoryName) {
        initializeSession();
        String unitClass = "";
        Transaction transaction = null;
        try {
            transaction = _currentSession.beginTransaction();
            // setMaxResults(1) keeps uniqueResult from failing when a category has several rows.
            // No matching row gives null, while an error returns the empty string.
            Query query = _currentSession.createQuery("select unitclass FROM Units_DB_WellLogsMnemonic_HB WHERE unit_category= :category")
                    .setParameter("category", categoryName).setMaxResults(1);
            unitClass = (String) query.uniqueResult();
            transaction.commit();
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
                System.out.println("Transaction Rollback");
            }
            e.printStackTrace();
            return unitClass;
        } finally {
            flushAndClose();
        }
        return unitClass;
    }

    public static String[] getCategoryAndDescription(String curveName) {
        initializeSession();
        String[] catDesc = new String[2];
        Transaction transaction = null;
        try {
            transaction = _currentSession.beginTransaction();
            // Only the first matching row is used; with no match or on error the result is a
            // two-element array of nulls.
            List rows = _currentSession.createQuery("select unit_category,description FROM Units_DB_WellLogsMnemonic_HB WHERE mnemonic = :mnemonic")
                    .setParameter("mnemonic", curveName).list();
            // each row holds the category and the description
            if (!rows.isEmpty()) {
                Object[] row = (Object[]) rows.get(0);
                catDesc = new String[] { (String) row[0], (String) row[1] };
            }
            transaction.commit();
        } catch (HibernateException e) {
            if (transaction != null) {
                transaction.rollback();
                System.out.println("Transaction Rollback");
            }
            e.printStackTrace();
            return catDesc;
        } finally {
            flushAndClose();
        }
        return catDesc;
    }

    public static void initializeSession() {
        // Each call replaces the shared static session, so only the most recently opened session
        // is tracked.
        _currentSession = factory.openSession();
        _currentSession.setFlushMode(FlushMode.AUTO);
        if (_currentSession == null) {
            System.out.println("connection is not open");
        }
    }

    private static void flushAndClose() {
        if (_currentSession != null) {
            _currentSession.clear();
            _currentSession.close();
        }
        // After this the factory cannot open sessions, so initializeSession needs a new factory
        // from configWithSchema.
        factory.close();
    }
}
