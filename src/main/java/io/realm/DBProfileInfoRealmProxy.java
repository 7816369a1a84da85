/*
 * Maps DBProfileInfo objects onto rows of the Realm table "class_DBProfileInfo", which has two
 * non-null integer columns and one link column to a DBProfileCustomerInfo row. The static
 * initTable builds that table, and validateTable checks it. validateTable returns the column
 * indexes that each proxy is built with, and the getters and setters use them to read and write
 * the bound row. JSON import, copyOrUpdate/copy/update and createDetachedCopy move data between
 * JSON, unmanaged objects and the database. They hand the linked object to
 * DBProfileCustomerInfoRealmProxy and pass one shared cache down each call chain, so a source
 * object already handled in that chain is reused. equals and hashCode identify a proxy by Realm
 * path, table name and row index, not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import co.cybetor.greenz.model.DBProfileInfo;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DBProfileInfoRealmProxy extends co.cybetor.greenz.model.DBProfileInfo
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the three fields, looked up by name in the given table. It
     * also registers the same name-to-index pairs with the base class through setIndicesMap.
     */
    static final class DBProfileInfoColumnInfo extends ColumnInfo {

        public final long mCustomerIdIndex;
        public final long mStatusIndex;
        public final long dbCustomerInfoIndex;

        DBProfileInfoColumnInfo(String path, Table table) {
            // The capacity of 3 matches the three fields put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.mCustomerIdIndex = getValidColumnIndex(path, table, "DBProfileInfo", "mCustomerId");
            indicesMap.put("mCustomerId", mCustomerIdIndex);
            this.mStatusIndex = getValidColumnIndex(path, table, "DBProfileInfo", "mStatus");
            indicesMap.put("mStatus", mStatusIndex);
            this.dbCustomerInfoIndex = getValidColumnIndex(path, table, "DBProfileInfo", "dbCustomerInfo");
            indicesMap.put("dbCustomerInfo", dbCustomerInfoIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Every accessor uses these indexes, so they must describe the table that row belongs to.
     */
    private final DBProfileInfoColumnInfo columnInfo;

    /**
     * Listed in the same order as the columns added in initTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mCustomerId");
        fieldNames.add("mStatus");
        fieldNames.add("dbCustomerInfo");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException if a ColumnInfo of another subclass is passed, so callers
     * must pass the info registered for DBProfileInfo.
     */
    DBProfileInfoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DBProfileInfoColumnInfo) columnInfo;
    }

    public int getmCustomerId() {
        // Every accessor checks the owning Realm first, before touching row.
        realm.checkIfValid();
        // The column is read as a long and narrowed to int; values written through setmCustomerId
        // come from an int, so they come back unchanged.
        return (int) row.getLong(columnInfo.mCustomerIdIndex);
    }

    public void setmCustomerId(int value) {
        realm.checkIfValid();
        // This is the primary-key column; copy writes it again right after creating the row with
        // the same key.
        row.setLong(columnInfo.mCustomerIdIndex, value);
    }

    public int getmStatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.mStatusIndex);
    }

    public void setmStatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.mStatusIndex, value);
    }

    public co.cybetor.greenz.model.DBProfileCustomerInfo getDbCustomerInfo() {
        realm.checkIfValid();
        // An empty link reads as null, not as an error.
        if (row.isNullLink(columnInfo.dbCustomerInfoIndex)) {
            return null;
        }
        // For a set link, the result is the managed DBProfileCustomerInfo at the linked row index
        // of its own table.
        return realm.get(co.cybetor.greenz.model.DBProfileCustomerInfo.class, row.getLink(columnInfo.dbCustomerInfoIndex));
    }

    public void setDbCustomerInfo(co.cybetor.greenz.model.DBProfileCustomerInfo value) {
        realm.checkIfValid();
        // Passing null clears the link rather than deleting the target row.
        if (value == null) {
            row.nullifyLink(columnInfo.dbCustomerInfoIndex);
            return;
        }
        if (!value.isValid()) {
            throw new java.lang.IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The Realm instances are compared by reference, so an object from another instance opened
        // on the same file is still rejected.
        if (value.realm != this.realm) {
            throw new java.lang.IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is stored; the link follows that row inside the
        // class_DBProfileCustomerInfo table.
        row.setLink(columnInfo.dbCustomerInfoIndex, value.row.getIndex());
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // The table is built only when it is absent. An existing table is returned as is, without
        // any schema check; validateTable does that.
        if (!transaction.hasTable("class_DBProfileInfo")) {
            Table table = transaction.getTable("class_DBProfileInfo");
            table.addColumn(RealmFieldType.INTEGER, "mCustomerId", false);
            table.addColumn(RealmFieldType.INTEGER, "mStatus", false);
            // The target table must exist before addColumnLink below can point at it, so it is
            // created first when missing.
            if (!transaction.hasTable("class_DBProfileCustomerInfo")) {
                DBProfileCustomerInfoRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "dbCustomerInfo", transaction.getTable("class_DBProfileCustomerInfo"));
            // mCustomerId gets a search index and becomes the primary key; validateTable later
            // requires both.
            table.addSearchIndex(table.getColumnIndex("mCustomerId"));
            table.setPrimaryKey("mCustomerId");
            return table;
        }
        return transaction.getTable("class_DBProfileInfo");
    }

    /**
     * Checks the stored table against the model in a fixed order. The first mismatch throws
     * RealmMigrationNeededException carrying the file path. On success it returns the column info
     * that proxies are built with.
     */
    public static DBProfileInfoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBProfileInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DBProfileInfo class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DBProfileInfo");
        final long columnCount = table.getColumnCount();
        // The count must be exactly 3, so one extra column fails even when all three expected
        // fields are correct.
        if (columnCount != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indexes are resolved before the per-field checks, because the nullability and
        // link-target checks below use them.
        final DBProfileInfoColumnInfo columnInfo = new DBProfileInfoColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("mCustomerId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mCustomerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCustomerId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mCustomerId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mCustomerIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mCustomerId' does support null values in the existing Realm file. Use corresponding boxed type for field 'mCustomerId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The primary key must be exactly the mCustomerId column; a key on any other column fails
        // here.
        if (table.getPrimaryKey() != table.getColumnIndex("mCustomerId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'mCustomerId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("mCustomerId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'mCustomerId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("mStatus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mStatusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'mStatus' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("dbCustomerInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'dbCustomerInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("dbCustomerInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'DBProfileCustomerInfo' for field 'dbCustomerInfo'");
        }
        if (!transaction.hasTable("class_DBProfileCustomerInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_DBProfileCustomerInfo' for field 'dbCustomerInfo'");
        }
        Table table_3 = transaction.getTable("class_DBProfileCustomerInfo");
        // The link column's own target table must have the same schema as the
        // class_DBProfileCustomerInfo table found by name.
        if (!table.getLinkTarget(columnInfo.dbCustomerInfoIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'dbCustomerInfo': '" + table.getLinkTarget(columnInfo.dbCustomerInfoIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_DBProfileInfo";
    }

    /**
     * This is the shared unmodifiable list built in the static block; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a non-null mCustomerId, it binds a proxy to the existing row with that
     * key; otherwise it creates a new object. It then sets only the fields present in the JSON,
     * and absent fields keep their values. Example: update true and {"mCustomerId":5,"mStatus":2}
     * with row 5 present: status becomes 2 and the link stays unchanged. If row 5 is absent,
     * createObject makes row 5 first.
     */
    @SuppressWarnings("cast")
    public static DBProfileInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DBProfileInfo obj = null;
        if (update) {
            Table table = realm.getTable(DBProfileInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            // JSONObject.isNull is also true when the key is missing, so the key lookup is skipped
            // in both cases.
            if (!json.isNull("mCustomerId")) {
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mCustomerId"));
                // findFirstLong yields -1 when no row holds the key; the code then falls through
                // to creating the object.
                if (rowIndex != -1L) {
                    obj = new DBProfileInfoRealmProxy(realm.schema.getColumnInfo(DBProfileInfo.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            if (json.has("mCustomerId")) {
                if (json.isNull("mCustomerId")) {
                    obj = (DBProfileInfo) realm.createObject(DBProfileInfo.class, null);
                } else {
                    obj = (DBProfileInfo) realm.createObject(DBProfileInfo.class, json.getInt("mCustomerId"));
                }
            } else {
                obj = (DBProfileInfo) realm.createObject(DBProfileInfo.class);
            }
        }
        // An explicit null for mCustomerId throws here, after an object may already have been
        // created above.
        if (json.has("mCustomerId")) {
            if (json.isNull("mCustomerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mCustomerId to null.");
            } else {
                obj.setmCustomerId(json.getInt("mCustomerId"));
            }
        }
        if (json.has("mStatus")) {
            if (json.isNull("mStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mStatus to null.");
            } else {
                obj.setmStatus(json.getInt("mStatus"));
            }
        }
        if (json.has("dbCustomerInfo")) {
            if (json.isNull("dbCustomerInfo")) {
                obj.setDbCustomerInfo(null);
            } else {
                // The nested object goes through the same method with the same update flag, so its
                // own row may also be updated by its key.
                co.cybetor.greenz.model.DBProfileCustomerInfo dbCustomerInfoObj = DBProfileCustomerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("dbCustomerInfo"), update);
                obj.setDbCustomerInfo(dbCustomerInfoObj);
            }
        }
        return obj;
    }

    /**
     * Always creates a new object before reading any field, so no primary-key lookup or update
     * happens. Fields are applied in stream order, and names other than the three fields are
     * skipped.
     */
    @SuppressWarnings("cast")
    public static DBProfileInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DBProfileInfo obj = realm.createObject(DBProfileInfo.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mCustomerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is not left on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field mCustomerId to null.");
                } else {
                    obj.setmCustomerId(reader.nextInt());
                }
            } else if (name.equals("mStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field mStatus to null.");
                } else {
                    obj.setmStatus(reader.nextInt());
                }
            } else if (name.equals("dbCustomerInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setDbCustomerInfo(null);
                } else {
                    // The reader sits at the start of the nested object, and the nested call reads
                    // it through its closing brace.
                    co.cybetor.greenz.model.DBProfileCustomerInfo dbCustomerInfoObj = DBProfileCustomerInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setDbCustomerInfo(dbCustomerInfoObj);
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace so a caller reading an enclosing structure continues at the
        // next token.
        reader.endObject();
        return obj;
    }

    public static DBProfileInfo copyOrUpdate(Realm realm, DBProfileInfo object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned unchanged, even if it
        // is a different instance on that file.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DBProfileInfo realmObject = null;
        // canUpdate drops to false when no row has the key. Example: update true and key 7 with no
        // row 7, so copy creates row 7.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DBProfileInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getmCustomerId());
            if (rowIndex != -1L) {
                realmObject = new DBProfileInfoRealmProxy(realm.schema.getColumnInfo(DBProfileInfo.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The existing row is cached before update runs, so nested calls in the same pass
                // resolve this source object to it.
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
     * Creates the row with the source's key and registers it in the cache before following the
     * link. The copied fields and link then come from the source object.
     */
    public static DBProfileInfo copy(Realm realm, DBProfileInfo newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        DBProfileInfo realmObject = realm.createObject(DBProfileInfo.class, newObject.getmCustomerId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setmCustomerId(newObject.getmCustomerId());
        realmObject.setmStatus(newObject.getmStatus());

        co.cybetor.greenz.model.DBProfileCustomerInfo dbCustomerInfoObj = newObject.getDbCustomerInfo();
        if (dbCustomerInfoObj != null) {
            // A linked object already copied in this pass is reused instead of being copied a
            // second time.
            co.cybetor.greenz.model.DBProfileCustomerInfo cachedbCustomerInfo = (co.cybetor.greenz.model.DBProfileCustomerInfo) cache.get(dbCustomerInfoObj);
            if (cachedbCustomerInfo != null) {
                realmObject.setDbCustomerInfo(cachedbCustomerInfo);
            } else {
                // The caller's update flag passes through, so the linked object may update an
                // existing row.
                realmObject.setDbCustomerInfo(DBProfileCustomerInfoRealmProxy.copyOrUpdate(realm, dbCustomerInfoObj, update, cache));
            }
        } else {
            realmObject.setDbCustomerInfo(null);
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth link levels; null input or a depth past maxDepth
     * gives null. Example: with maxDepth 0, the two ints are copied, and the link call at depth 1
     * returns null, so dbCustomerInfo is null.
     */
    public static DBProfileInfo createDetachedCopy(DBProfileInfo realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        DBProfileInfo unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and records the smallest depth at which each
        // copy was filled.
        CacheData<DBProfileInfo> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            } else {
                unmanagedObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new DBProfileInfo();
            // The entry is added before the fields and link are copied, so the same managed object
            // reached again during recursion maps to this unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        unmanagedObject.setmCustomerId(realmObject.getmCustomerId());
        unmanagedObject.setmStatus(realmObject.getmStatus());

        // Deep copy of dbCustomerInfo
        unmanagedObject.setDbCustomerInfo(DBProfileCustomerInfoRealmProxy.createDetachedCopy(realmObject.getDbCustomerInfo(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * The row was already found by mCustomerId, so only status and link are overwritten. A null
     * link in newObject clears the stored link. The linked object is always passed on with update
     * true.
     */
    static DBProfileInfo update(Realm realm, DBProfileInfo realmObject, DBProfileInfo newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setmStatus(newObject.getmStatus());
        co.cybetor.greenz.model.DBProfileCustomerInfo dbCustomerInfoObj = newObject.getDbCustomerInfo();
        if (dbCustomerInfoObj != null) {
            co.cybetor.greenz.model.DBProfileCustomerInfo cachedbCustomerInfo = (co.cybetor.greenz.model.DBProfileCustomerInfo) cache.get(dbCustomerInfoObj);
            if (cachedbCustomerInfo != null) {
                realmObject.setDbCustomerInfo(cachedbCustomerInfo);
            } else {
                realmObject.setDbCustomerInfo(DBProfileCustomerInfoRealmProxy.copyOrUpdate(realm, dbCustomerInfoObj, true, cache));
            }
        } else {
            realmObject.setDbCustomerInfo(null);
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy yields a fixed text instead of reading its row.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBProfileInfo = [");
        stringBuilder.append("{mCustomerId:");
        stringBuilder.append(getmCustomerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mStatus:");
        stringBuilder.append(getmStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dbCustomerInfo:");
        // The link is shown only by type name, never by its contents.
        stringBuilder.append(getDbCustomerInfo() != null ? "DBProfileCustomerInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and row index with the usual 17/31 scheme; this matches the
     * three values equals compares. The long index is folded by xoring its high and low halves, so
     * index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm at
     * the same path; field values are not compared. The getClass check means a plain DBProfileInfo
     * never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DBProfileInfoRealmProxy aDBProfileInfo = (DBProfileInfoRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDBProfileInfo.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDBProfileInfo.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDBProfileInfo.row.getIndex()) return false;

        return true;
    }

}
