// Stand-in for Realm's UncheckedRow: one row of a Table, read and written by the proxies' accessors.
package io.realm.internal;

import java.io.Serializable;
import java.util.ArrayList;

import io.realm.RealmFieldType;

public class UncheckedRow implements Serializable {

    private final Table table;
    /**
     * The row's cells live in this array and are saved with its table, where Realm's UncheckedRow
     * reads and writes them through a pointer into the native Realm file.
     */
    private final Object[] values;
    /** The row's place in its table, or -1 once it is removed. */
    long index;

    UncheckedRow(Table table, Object[] values, long index) {
        this.table = table;
        this.values = values;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isAttached() {
        return index >= 0;
    }

    void detach() {
        index = -1;
    }

    Object get(long columnIndex) {
        checkAttached();
        return values[(int) columnIndex];
    }

    void set(long columnIndex, Object value) {
        table.group.checkInTransaction();
        checkAttached();
        Table.Column column = table.column(columnIndex);
        if (value == null && !column.nullable) {
            throw new IllegalArgumentException("Field '" + column.name + "' of " + table.getName() + " is not nullable.");
        }
        if (columnIndex == table.getPrimaryKey()) {
            long other = table.findFirst(columnIndex, value);
            if (other != -1 && other != index) {
                throw new IllegalArgumentException("Primary key value already exists: " + value + " in " + table.getName());
            }
        }
        values[(int) columnIndex] = value;
    }

    private void checkAttached() {
        if (index < 0) {
            throw new IllegalStateException("The row of " + table.getName() + " has been removed.");
        }
    }

    public long getLong(long columnIndex) {
        return (Long) get(columnIndex);
    }

    public void setLong(long columnIndex, long value) {
        set(columnIndex, value);
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) get(columnIndex);
    }

    public void setBoolean(long columnIndex, boolean value) {
        set(columnIndex, value);
    }

    public String getString(long columnIndex) {
        return (String) get(columnIndex);
    }

    public void setString(long columnIndex, String value) {
        set(columnIndex, value);
    }

    public void setNull(long columnIndex) {
        set(columnIndex, null);
    }

    /**
     * A link whose target row was removed reads as null.
     */
    public boolean isNullLink(long columnIndex) {
        UncheckedRow target = (UncheckedRow) get(columnIndex);
        return target == null || !target.isAttached();
    }

    public long getLink(long columnIndex) {
        return ((UncheckedRow) get(columnIndex)).getIndex();
    }

    /**
     * Holds the target row itself, so removing other rows of the target table does not move the
     * link.
     */
    public void setLink(long columnIndex, long targetRowIndex) {
        set(columnIndex, table.getLinkTarget(columnIndex).getUncheckedRow(targetRowIndex));
    }

    public void nullifyLink(long columnIndex) {
        set(columnIndex, null);
    }

    public LinkView getLinkList(long columnIndex) {
        if (table.getColumnType(columnIndex) != RealmFieldType.LIST) {
            throw new IllegalArgumentException("Field '" + table.getColumnName(columnIndex) + "' is not a list.");
        }
        return new LinkView(this, columnIndex);
    }

    @SuppressWarnings("unchecked")
    ArrayList<UncheckedRow> links(long columnIndex) {
        ArrayList<UncheckedRow> links = (ArrayList<UncheckedRow>) get(columnIndex);
        // Rows removed from the target table drop out of the list.
        for (int i = links.size() - 1; i >= 0; i--) {
            if (!links.get(i).isAttached()) {
                links.remove(i);
            }
        }
        return links;
    }
}
