// Stand-in for Realm's RealmQuery: picks the rows of a model's table, or of earlier results, that
// match every condition.
package io.realm;

import java.util.ArrayList;
import java.util.List;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final RealmResults<E> source;
    private final List<long[]> equalities = new ArrayList<long[]>();

    /**
     * With source null the query runs over the whole table.
     */
    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.source = source;
    }

    Realm getRealm() {
        return realm;
    }

    Class<E> getModelClass() {
        return clazz;
    }

    long columnIndex(String fieldName) {
        long index = table.getColumnIndex(fieldName);
        if (index < 0) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in " + clazz.getSimpleName() + ".");
        }
        return index;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        equalities.add(new long[] {columnIndex(fieldName), value});
        return this;
    }

    /**
     * The matching rows as they are now.
     */
    List<UncheckedRow> rows() {
        realm.checkIfValid();
        List<UncheckedRow> rows = new ArrayList<UncheckedRow>();
        for (UncheckedRow row : source == null ? table.getRows() : source.rows()) {
            boolean match = true;
            for (long[] equality : equalities) {
                match &= row.getLong(equality[0]) == equality[1];
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(this, -1);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return new RealmResults<E>(this, columnIndex(fieldName));
    }

    public E findFirst() {
        List<UncheckedRow> rows = rows();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0).getIndex());
    }

    /**
     * The largest value of an integer field, or null when no row matches.
     */
    public Number max(String fieldName) {
        long column = columnIndex(fieldName);
        Long max = null;
        for (UncheckedRow row : rows()) {
            long value = row.getLong(column);
            if (max == null || value > max) {
                max = value;
            }
        }
        return max;
    }
}
