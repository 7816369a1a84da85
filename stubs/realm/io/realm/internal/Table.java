// Stand-in for Realm's Table: a model's typed columns and its rows, kept in memory and saved with
// the rest of the Realm file by ImplicitTransaction.
package io.realm.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.RealmFieldType;

public class Table implements Serializable {

    private static final long NO_PRIMARY_KEY = -2;

    static final class Column implements Serializable {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final Table target;
        boolean indexed;

        Column(String name, RealmFieldType type, boolean nullable, Table target) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.target = target;
        }
    }

    private final String name;
    private final ArrayList<Column> columns = new ArrayList<Column>();
    private final ArrayList<UncheckedRow> rows = new ArrayList<UncheckedRow>();
    private long primaryKey = NO_PRIMARY_KEY;
    transient ImplicitTransaction group;

    Table(ImplicitTransaction group, String name) {
        this.group = group;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columns.add(new Column(name, type, isNullable, null));
        return columns.size() - 1;
    }

    public long addColumnLink(RealmFieldType type, String name, Table table) {
        columns.add(new Column(name, type, true, table));
        return columns.size() - 1;
    }

    public void addSearchIndex(long columnIndex) {
        columns.get((int) columnIndex).indexed = true;
    }

    public boolean hasSearchIndex(long columnIndex) {
        return columns.get((int) columnIndex).indexed;
    }

    /**
     * An empty name means the table has no primary key.
     */
    public void setPrimaryKey(String columnName) {
        primaryKey = columnName.isEmpty() ? NO_PRIMARY_KEY : getColumnIndex(columnName);
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long getColumnCount() {
        return columns.size();
    }

    /**
     * Returns -1 when the table has no column of that name.
     */
    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return -1;
    }

    public String getColumnName(long columnIndex) {
        return columns.get((int) columnIndex).name;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columns.get((int) columnIndex).type;
    }

    public boolean isColumnNullable(long columnIndex) {
        return columns.get((int) columnIndex).nullable;
    }

    public Table getLinkTarget(long columnIndex) {
        return columns.get((int) columnIndex).target;
    }

    public boolean hasSameSchema(Table table) {
        if (table.columns.size() != columns.size()) {
            return false;
        }
        for (int i = 0; i < columns.size(); i++) {
            Column mine = columns.get(i);
            Column other = table.columns.get(i);
            if (!mine.name.equals(other.name) || mine.type != other.type) {
                return false;
            }
        }
        return true;
    }

    /**
     * The live rows in table order; a row removed later leaves this copy untouched.
     */
    public List<UncheckedRow> getRows() {
        return Collections.unmodifiableList(new ArrayList<UncheckedRow>(rows));
    }

    /**
     * Returns the row itself: it keeps its identity when rows before it are removed, and only its
     * index changes.
     */
    public UncheckedRow getUncheckedRow(long index) {
        return rows.get((int) index);
    }

    /**
     * Returns the index of the first row holding the value, or -1.
     */
    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    long findFirst(long columnIndex, Object value) {
        for (UncheckedRow row : rows) {
            Object cell = row.get(columnIndex);
            if (cell == null ? value == null : cell.equals(value)) {
                return row.getIndex();
            }
        }
        return -1;
    }

    /**
     * Adds a row of default values: 0, false, an empty string (null where the column allows it),
     * no link and an empty link list. With a primary key the default must not be taken already.
     */
    public long addEmptyRow() {
        group.checkInTransaction();
        Object[] values = defaultValues();
        if (primaryKey != NO_PRIMARY_KEY) {
            checkKeyFree(values[(int) primaryKey]);
        }
        return add(values);
    }

    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue) {
        if (primaryKey == NO_PRIMARY_KEY) {
            throw new IllegalStateException(name + " has no primary key.");
        }
        Object value = primaryKeyValue instanceof Number ? ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        group.checkInTransaction();
        if (value == null && !columns.get((int) primaryKey).nullable) {
            throw new IllegalArgumentException("The primary key of " + name + " can't be null.");
        }
        checkKeyFree(value);
        Object[] values = defaultValues();
        values[(int) primaryKey] = value;
        return add(values);
    }

    private Object[] defaultValues() {
        Object[] values = new Object[columns.size()];
        for (int i = 0; i < values.length; i++) {
            Column column = columns.get(i);
            switch (column.type) {
                case INTEGER: values[i] = 0L; break;
                case BOOLEAN: values[i] = false; break;
                case STRING: values[i] = column.nullable ? null : ""; break;
                case LIST: values[i] = new ArrayList<UncheckedRow>(); break;
                default: values[i] = null;
            }
        }
        return values;
    }

    private long add(Object[] values) {
        rows.add(new UncheckedRow(this, values, rows.size()));
        return rows.size() - 1;
    }

    void checkKeyFree(Object value) {
        if (findFirst(primaryKey, value) != -1) {
            throw new IllegalArgumentException("Primary key value already exists: " + value + " in " + name);
        }
    }

    /**
     * Removes the row; the rows after it move up one place, and links to it read as null.
     */
    public void removeRow(UncheckedRow row) {
        group.checkInTransaction();
        int index = (int) row.getIndex();
        rows.remove(index);
        row.detach();
        for (int i = index; i < rows.size(); i++) {
            rows.get(i).index = i;
        }
    }

    public void clear() {
        group.checkInTransaction();
        for (UncheckedRow row : rows) {
            row.detach();
        }
        rows.clear();
    }

    Column column(long columnIndex) {
        return columns.get((int) columnIndex);
    }
}
