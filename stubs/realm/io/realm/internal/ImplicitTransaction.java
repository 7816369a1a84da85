// Stand-in for Realm's ImplicitTransaction: the tables of one Realm file, read from that file when
// it is opened and written back to it at each commit.
package io.realm.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;

public class ImplicitTransaction {

    private final String path;
    private final LinkedHashMap<String, Table> tables;
    private boolean inTransaction;

    private ImplicitTransaction(String path, LinkedHashMap<String, Table> tables) {
        this.path = path;
        this.tables = tables;
        for (Table table : tables.values()) {
            table.group = this;
        }
    }

    /**
     * Reads the tables saved in the file at path, or starts empty when there is no file yet.
     */
    @SuppressWarnings("unchecked")
    public static ImplicitTransaction open(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return new ImplicitTransaction(path, new LinkedHashMap<String, Table>());
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return new ImplicitTransaction(path, (LinkedHashMap<String, Table>) in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not read the Realm file " + path, e);
        }
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /**
     * Returns the table of that name, adding an empty one when there is none.
     */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name);
            tables.put(name, table);
        }
        return table;
    }

    public void beginWrite() {
        if (inTransaction) {
            throw new IllegalStateException("Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        inTransaction = true;
    }

    /**
     * Ends the write and saves every table to the file, replacing it whole.
     */
    public void commit() {
        if (!inTransaction) {
            throw new IllegalStateException("Changes can only be committed after beginTransaction().");
        }
        File file = new File(path);
        File temp = new File(path + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeObject(tables);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write the Realm file " + path, e);
        }
        if (!temp.renameTo(file)) {
            throw new IllegalStateException("Could not replace the Realm file " + path);
        }
        inTransaction = false;
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
