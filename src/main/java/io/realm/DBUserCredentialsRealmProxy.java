/*
 * Maps the DBUserCredentials model onto a Realm table with three string columns, where
 * mFaceBoookID is a non-null, indexed primary key and the other two columns accept null. initTable
 * creates that table when it is absent, and validateTable checks an existing one. validateTable
 * also builds the DBUserCredentialsColumnInfo whose column indices the proxy constructor receives,
 * and every accessor then reads or writes the bound row through those indices after
 * realm.checkIfValid. copyOrUpdate chooses between copying an object into a new row and
 * overwriting the row that already holds its primary key, and records the source object in the
 * caller's cache. Equality and hashing use the Realm path, table name and row index, not field
 * values.
 */
package io.realm;

import co.cybetor.greenz.model.DBUserCredentials;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Proxy that backs DBUserCredentials with a row of the "class_DBUserCredentials" table; every
 * getter and setter reads or writes that row instead of Java fields.
 */
public class DBUserCredentialsRealmProxy extends DBUserCredentials
    implements RealmObjectProxy {

    /**
     * Holds the position of each field's column in the table, resolved once at construction so
     * that accessors can index the row directly without looking up names.
     */
    static final class DBUserCredentialsColumnInfo extends ColumnInfo {

        public final long mNameIndex;
        public final long mMobileNumberIndex;
        public final long mFaceBoookIDIndex;

        DBUserCredentialsColumnInfo(String path, Table table) {
            // Passes the same indices to ColumnInfo keyed by field name; the initial capacity of 3
            // matches the three fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.mNameIndex = getValidColumnIndex(path, table, "DBUserCredentials", "mName");
            indicesMap.put("mName", this.mNameIndex);
            this.mMobileNumberIndex = getValidColumnIndex(path, table, "DBUserCredentials", "mMobileNumber");
            indicesMap.put("mMobileNumber", this.mMobileNumberIndex);
            this.mFaceBoookIDIndex = getValidColumnIndex(path, table, "DBUserCredentials", "mFaceBoookID");
            indicesMap.put("mFaceBoookID", this.mFaceBoookIDIndex);

            setIndicesMap(indicesMap);
        }
    }

    private final DBUserCredentialsColumnInfo columnInfo;

    /**
     * The order of these names matches the order in which initTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mName");
        fieldNames.add("mMobileNumber");
        fieldNames.add("mFaceBoookID");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a DBUserCredentialsColumnInfo, such as the one validateTable returns,
     * or the cast throws ClassCastException. realm and row are not set here; copyOrUpdate assigns
     * them after construction, and every accessor needs both.
     */
    DBUserCredentialsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DBUserCredentialsColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String getmName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mNameIndex);
    }

    @Override
    public void setmName(String value) {
        realm.checkIfValid();
        // A null value writes a null cell instead of calling setString; the mName column is
        // created nullable by initTable.
        if (value == null) {
            row.setNull(columnInfo.mNameIndex);
            return;
        }
        row.setString(columnInfo.mNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getmMobileNumber() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mMobileNumberIndex);
    }

    @Override
    public void setmMobileNumber(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mMobileNumberIndex);
            return;
        }
        row.setString(columnInfo.mMobileNumberIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getmFaceBoookID() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mFaceBoookIDIndex);
    }

    @Override
    public void setmFaceBoookID(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mFaceBoookIDIndex);
            return;
        }
        row.setString(columnInfo.mFaceBoookIDIndex, value);
    }

    /**
     * Adds columns only the first time; an existing table is returned unchanged, without checking
     * its shape. The third argument to addColumn is nullability: true for mName and mMobileNumber,
     * and false for mFaceBoookID.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBUserCredentials")) {
            Table table = transaction.getTable("class_DBUserCredentials");
            table.addColumn(RealmFieldType.STRING, "mName", true);
            table.addColumn(RealmFieldType.STRING, "mMobileNumber", true);
            table.addColumn(RealmFieldType.STRING, "mFaceBoookID", false);
            // Adds the search index and the primary key on the same column, and validateTable
            // later requires both.
            table.addSearchIndex(table.getColumnIndex("mFaceBoookID"));
            table.setPrimaryKey("mFaceBoookID");
            return table;
        }
        return transaction.getTable("class_DBUserCredentials");
    }

    /**
     * The checks run in a fixed order, and the first mismatch throws RealmMigrationNeededException
     * with the file path. The order is: table presence, exactly three columns, then presence,
     * STRING type and nullability for each field, and finally the primary key and search index on
     * mFaceBoookID.
     */
    public static DBUserCredentialsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBUserCredentials")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DBUserCredentials class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DBUserCredentials");
        // For example, a table with 4 columns fails here with "expected 3 but was 4" before any
        // single field is examined.
        final long columnCount = table.getColumnCount();
        if (columnCount != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, so its getValidColumnIndex calls run against the
        // table first; the nullability checks below then use its indices.
        final DBUserCredentialsColumnInfo columnInfo = new DBUserCredentialsColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("mName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mName' is required. Either set @Required to field 'mName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mMobileNumber")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mMobileNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mMobileNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mMobileNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mMobileNumberIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mMobileNumber' is required. Either set @Required to field 'mMobileNumber' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mFaceBoookID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mFaceBoookID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mFaceBoookID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mFaceBoookID' in existing Realm file.");
        }
        // Inverted relative to the two nullability checks above: this column must reject null
        // because it is the primary key.
        if (table.isColumnNullable(columnInfo.mFaceBoookIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mFaceBoookID' does support null values in the existing Realm file. Use corresponding boxed type for field 'mFaceBoookID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey yields a column index, which is compared here with the index of the
        // mFaceBoookID column.
        if (table.getPrimaryKey() != table.getColumnIndex("mFaceBoookID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'mFaceBoookID' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("mFaceBoookID"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'mFaceBoookID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_DBUserCredentials";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * An object already attached to a Realm with the same path is returned as it is, with no copy
     * and no cache entry. With update set to true, the object's primary key value is searched for
     * in the table. A hit binds a new proxy to that row and updates it, while a miss falls back to
     * copy. For example, with update true and an mFaceBoookID of "x" that is not stored, rowIndex
     * is -1, canUpdate becomes false, and copy creates a new row.
     */
    public static DBUserCredentials copyOrUpdate(Realm realm, DBUserCredentials object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DBUserCredentials realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DBUserCredentials.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstString(pkColumnIndex, object.getmFaceBoookID());
            if (rowIndex != -1L) {
                realmObject = new DBUserCredentialsRealmProxy(realm.schema.getColumnInfo(DBUserCredentials.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Records the source object against the proxy bound to the existing row before its
                // fields are overwritten.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * createObject receives the primary key value, so the row starts with its key already set. The
     * remaining fields are then copied through the proxy setters. The update flag is not read in
     * this method.
     */
    public static DBUserCredentials copy(Realm realm, DBUserCredentials newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        DBUserCredentials realmObject = realm.createObject(DBUserCredentials.class, newObject.getmFaceBoookID());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setmName(newObject.getmName());
        realmObject.setmMobileNumber(newObject.getmMobileNumber());
        realmObject.setmFaceBoookID(newObject.getmFaceBoookID());
        return realmObject;
    }

    /**
     * Copies only the two non-key fields, because the row was found by its primary key, which
     * therefore already matches. realm and cache are not read here.
     */
    static DBUserCredentials update(Realm realm, DBUserCredentials realmObject, DBUserCredentials newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setmName(newObject.getmName());
        realmObject.setmMobileNumber(newObject.getmMobileNumber());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns early for an invalid object, so the getters, which call checkIfValid, are never
        // reached on it.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBUserCredentials = [");
        stringBuilder.append("{mName:");
        // A null field is printed as the text null, not omitted.
        stringBuilder.append(getmName() != null ? getmName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMobileNumber:");
        stringBuilder.append(getmMobileNumber() != null ? getmMobileNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFaceBoookID:");
        stringBuilder.append(getmFaceBoookID() != null ? getmFaceBoookID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so proxies that are equal also
        // produce equal hashes; 17 and 31 serve as seed and multiplier.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for example,
        // index 5 contributes 5 and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only other DBUserCredentialsRealmProxy instances can be
        // equal, never plain DBUserCredentials objects.
        if (o == null || getClass() != o.getClass()) return false;

        DBUserCredentialsRealmProxy aDBUserCredentials = (DBUserCredentialsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDBUserCredentials.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDBUserCredentials.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point to the same row index in same-named tables of
        // Realms with the same path, whatever their field values.
        if (row.getIndex() != aDBUserCredentials.row.getIndex()) return false;

        return true;
    }
}
