// Stand-in for Realm's RealmResults: the objects a query finds, found anew at each use, so they
// follow later writes and removals.
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.realm.internal.UncheckedRow;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final long sortColumn;

    /**
     * sortColumn -1 keeps table order; otherwise rows are in ascending order of that column.
     */
    RealmResults(RealmQuery<E> query, long sortColumn) {
        this.query = query;
        this.sortColumn = sortColumn;
    }

    List<UncheckedRow> rows() {
        List<UncheckedRow> rows = query.rows();
        if (sortColumn >= 0) {
            Collections.sort(rows, new Comparator<UncheckedRow>() {
                @Override
                public int compare(UncheckedRow a, UncheckedRow b) {
                    if (a.getTable().getColumnType(sortColumn) == RealmFieldType.INTEGER) {
                        return Long.compare(a.getLong(sortColumn), b.getLong(sortColumn));
                    }
                    String first = a.getString(sortColumn);
                    String second = b.getString(sortColumn);
                    return first == null ? (second == null ? 0 : -1) : second == null ? 1 : first.compareTo(second);
                }
            });
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return query.getRealm().get(query.getModelClass(), rows().get(location).getIndex());
    }

    @Override
    public int size() {
        return rows().size();
    }

    public boolean isLoaded() {
        return true;
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }

    /**
     * Removes the object's row from the Realm and returns the object, which is no longer valid.
     */
    @Override
    public E remove(int location) {
        E object = get(location);
        object.row.getTable().removeRow(object.row);
        return object;
    }

    /**
     * Removes every row these results hold from the Realm.
     */
    @Override
    public void clear() {
        for (UncheckedRow row : rows()) {
            row.getTable().removeRow(row);
        }
    }

    public RealmQuery<E> where() {
        return new RealmQuery<E>(query.getRealm(), query.getModelClass(), this);
    }
}
