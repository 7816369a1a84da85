// Stand-in for Realm's LinkView: the list of target rows held in a row's list column.
package io.realm.internal;

public class LinkView {

    /**
     * Reads the owning row's list cell, where Realm's LinkView wraps a native link list.
     */
    private final UncheckedRow row;
    private final long columnIndex;

    LinkView(UncheckedRow row, long columnIndex) {
        this.row = row;
        this.columnIndex = columnIndex;
    }

    public long size() {
        return row.links(columnIndex).size();
    }

    public long getTargetRowIndex(long pos) {
        return row.links(columnIndex).get((int) pos).getIndex();
    }

    public void add(long targetRowIndex) {
        row.getTable().group.checkInTransaction();
        UncheckedRow target = row.getTable().getLinkTarget(columnIndex).getUncheckedRow(targetRowIndex);
        row.links(columnIndex).add(target);
    }

    public void clear() {
        row.getTable().group.checkInTransaction();
        row.links(columnIndex).clear();
    }
}
