// Stand-in for Realm's Realm: one instance per Realm file, shared by every getInstance call until
// each has been closed; writes go inside begin/commitTransaction, and each commit saves the file.
package io.realm;

import java.util.HashMap;
import java.util.Map;

import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

public final class Realm {

    private static final Map<String, Realm> OPEN = new HashMap<String, Realm>();

    private final ImplicitTransaction transaction;
    final RealmSchema schema;
    private int references;

    private Realm(ImplicitTransaction transaction) {
        this.transaction = transaction;
        this.schema = new RealmSchema(transaction);
    }

    /**
     * Returns the open instance for the configuration's file, or opens the file anew, reading what
     * was committed to it before.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (OPEN) {
            Realm realm = OPEN.get(configuration.getPath());
            if (realm == null) {
                realm = new Realm(ImplicitTransaction.open(configuration.getPath()));
                OPEN.put(configuration.getPath(), realm);
            }
            realm.references++;
            return realm;
        }
    }

    /**
     * Closes one getInstance; the instance stays usable until all of them are closed.
     */
    public void close() {
        synchronized (OPEN) {
            if (references > 0 && --references == 0) {
                OPEN.remove(getPath());
            }
        }
    }

    boolean isClosed() {
        return references == 0;
    }

    void checkIfValid() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public String getPath() {
        return transaction.getPath();
    }

    public void beginTransaction() {
        checkIfValid();
        transaction.beginWrite();
    }

    public void commitTransaction() {
        checkIfValid();
        transaction.commit();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz, null);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return copy(object, false);
    }

    /**
     * Like copyToRealm, but an object whose primary key is already stored updates that row.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    private <E extends RealmObject> E copy(E object, boolean update) {
        checkIfValid();
        Class<E> clazz = RealmSchema.modelClass(object);
        Class<?>[] types = {Realm.class, clazz, boolean.class, Map.class};
        return clazz.cast(RealmSchema.callProxy(clazz, "copyOrUpdate", types,
                this, object, update, new HashMap<RealmObject, RealmObjectProxy>()));
    }

    public void clear(Class<? extends RealmObject> clazz) {
        checkIfValid();
        getTable(clazz).clear();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        return get(clazz, getTable(clazz).addEmptyRow());
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return get(clazz, getTable(clazz).addEmptyRowWithPrimaryKey(primaryKeyValue));
    }

    Table getTable(Class<? extends RealmObject> clazz) {
        return schema.getTable(clazz);
    }

    /**
     * A new proxy over the row at rowIndex of the model's table.
     */
    <E extends RealmObject> E get(Class<E> clazz, long rowIndex) {
        E object = schema.newProxy(clazz);
        object.realm = this;
        object.row = getTable(clazz).getUncheckedRow(rowIndex);
        return object;
    }
}
