/*
 * Tests the FileManipulator SQL methods against a live database whose URL and "user:password"
 * credentials come from environment variables. Each test rebuilds its own named table through
 * people, which drops it over a direct JDBC connection and then creates and fills it through the
 * library, so no test depends on another's rows.
 */
package TalnoLix;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

/** Runs against the MariaDB server that .ci/run starts. */
class SqlTest {

    static final String URL = System.getenv("TALNOLIX_SQL_URL");
    /**
     * Passed whole to the library, but split at ":" into user and password when opening a direct
     * JDBC connection.
     */
    static final String USER = System.getenv("TALNOLIX_SQL_USERPASS");

    FileManipulator f = new FileManipulator();

    /** A new table "people" with two rows, made through the library. */
    String people(String table) throws Exception {
        try (Connection c = DriverManager.getConnection(URL, USER.split(":")[0], USER.split(":")[1])) {
            c.createStatement().execute("DROP TABLE IF EXISTS " + table);
        }
        f.SQLCreateTable(URL, USER, "name,text:age,num", table);
        f.SQLInsertTable(URL, USER, "name,text:age,num", "ann:31", table);
        // Insert accepts column names without ",type"; ann gets id 1 and bob id 2, which queryRow
        // and deleteId rely on.
        f.SQLInsertTable(URL, USER, "name:age", "bob:42", table);
        return table;
    }

    @Test
    void createTable() throws Exception {
        String t = people("t18");
        f.SQLCreateTable(URL, USER, "a,numdec:b,date:c,bool:d,enum:e,binary", "t18b");
        try (Connection c = DriverManager.getConnection(URL, USER.split(":")[0], USER.split(":")[1])) {
            ResultSet r = c.getMetaData().getColumns(null, null, t, null);
            String columns = "";
            while (r.next()) columns += r.getString("COLUMN_NAME") + " " + r.getString("TYPE_NAME") + ",";
            // Types text and num map to VARCHAR and INT, and an id column is added first.
            assertEquals("id INT,name VARCHAR,age INT,", columns);
        }
        assertEquals("Unrecognized data type: colour", assertThrows(Exception.class,
                () -> f.SQLCreateTable(URL, USER, "a,colour", "t18c")).getMessage());
        assertThrows(Exception.class, () -> f.SQLCreateTable(URL, USER, "a", "t18c"));
    }

    @Test
    void insert() throws Exception {
        String t = people("t19");
        // Insert columns need not follow the table's column order.
        f.SQLInsertTable(URL, USER, "age:name", "7:cy", t);
        assertEquals("ann:bob:cy:", f.SQLQuery(URL, USER, "name", t));
    }

    @Test
    void query() throws Exception {
        assertEquals("31:42:", f.SQLQuery(URL, USER, "age", people("t20")));
    }

    @Test
    void queryRow() throws Exception {
        String t = people("t21");
        assertEquals("2:bob:42:", f.SQLQueryRow(URL, USER, "2", t));
        // An id with no row yields an empty string.
        assertEquals("", f.SQLQueryRow(URL, USER, "9", t));
    }

    @Test
    void generic() throws Exception {
        String t = people("t22");
        assertEquals("bob:", f.SQLGeneric(URL, USER, "SELECT name FROM " + t + " WHERE age > 40", t, ""));
    }

    @Test
    void deleteId() throws Exception {
        String t = people("t23");
        f.SQLDeleteID(URL, USER, t, "1");
        assertEquals("bob:", f.SQLQuery(URL, USER, "name", t));
    }
}
