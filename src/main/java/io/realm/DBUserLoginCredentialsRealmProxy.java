/*
 * Maps the DBUserLoginCredentials model onto a Realm table named class_DBUserLoginCredentials,
 * which has an int primary key mSignUp_ID and five nullable string columns. initTable creates that
 * table when it is absent, and validateTable checks an existing one and returns the column indices
 * that each proxy then uses to read and write its row. The static factories fill managed objects
 * from a JSONObject, from a streaming JsonReader or from a plain instance, and they look up an
 * existing row by primary key when updating. createDetachedCopy goes the other way, into a plain
 * object. Every accessor first calls realm.checkIfValid, so a proxy can be used only while its
 * Realm is valid.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import co.cybetor.greenz.model.DBUserLoginCredentials;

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

/**
 * Subclass whose getters and setters are overridden to go through the realm and row fields
 * assigned on the instance, so values are kept in the database row rather than in Java fields. A
 * proxy built by the constructor is usable only after both fields are set, which
 * createOrUpdateUsingJsonObject and copyOrUpdate do straight after constructing one.
 */
public class DBUserLoginCredentialsRealmProxy extends DBUserLoginCredentials
    implements RealmObjectProxy {

    /**
     * Holds one column index per field, resolved once per table by validateTable and then handed
     * to every proxy, so the accessors never look a column up by name.
     */
    static final class DBUserLoginCredentialsColumnInfo extends ColumnInfo {

        public final long mSignUp_IDIndex;
        public final long mFNameIndex;
        public final long mLNameIndex;
        public final long mMobileNumberIndex;
        public final long mEmailIdIndex;
        public final long mPasswordIndex;

        /**
         * Each index is looked up by its field name and also stored in a name-to-index map passed
         * to setIndicesMap, so the map ends up with six entries in the same order as FIELD_NAMES.
         */
        DBUserLoginCredentialsColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.mSignUp_IDIndex = getValidColumnIndex(path, table, "DBUserLoginCredentials", "mSignUp_ID");
            indicesMap.put("mSignUp_ID", mSignUp_IDIndex);
            this.mFNameIndex = getValidColumnIndex(path, table, "DBUserLoginCredentials", "mFName");
            indicesMap.put("mFName", mFNameIndex);
            this.mLNameIndex = getValidColumnIndex(path, table, "DBUserLoginCredentials", "mLName");
            indicesMap.put("mLName", mLNameIndex);
            this.mMobileNumberIndex = getValidColumnIndex(path, table, "DBUserLoginCredentials", "mMobileNumber");
            indicesMap.put("mMobileNumber", mMobileNumberIndex);
            this.mEmailIdIndex = getValidColumnIndex(path, table, "DBUserLoginCredentials", "mEmailId");
            indicesMap.put("mEmailId", mEmailIdIndex);
            this.mPasswordIndex = getValidColumnIndex(path, table, "DBUserLoginCredentials", "mPassword");
            indicesMap.put("mPassword", mPasswordIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Supplies the row column for every accessor; it is fixed at construction and shared with the
     * other proxies of the same table.
     */
    private final DBUserLoginCredentialsColumnInfo columnInfo;

    /**
     * Listed in the same order in which initTable adds the columns, and wrapped as unmodifiable so
     * callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mSignUp_ID");
        fieldNames.add("mFName");
        fieldNames.add("mLName");
        fieldNames.add("mMobileNumber");
        fieldNames.add("mEmailId");
        fieldNames.add("mPassword");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException if given any other ColumnInfo subtype; realm and row are
     * not set here and must be assigned before any accessor runs.
     */
    DBUserLoginCredentialsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DBUserLoginCredentialsColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getmSignUp_ID() {
        // The column is stored as a long, and the cast keeps its low 32 bits; the setter only ever
        // writes an int, so a stored -3 reads back as -3.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.mSignUp_IDIndex);
    }

    @Override
    public void setmSignUp_ID(int value) {
        realm.checkIfValid();
        // The int is widened to long for the integer column, so no value is lost on the way in.
        row.setLong(columnInfo.mSignUp_IDIndex, value);
    }

    @Override
    public String getmFName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mFNameIndex);
    }

    @Override
    public void setmFName(String value) {
        realm.checkIfValid();
        // The string columns are created nullable, so null is written as a real null cell through
        // setNull instead of passing null to setString; the other four string setters follow the
        // same rule.
        if (value == null) {
            row.setNull(columnInfo.mFNameIndex);
            return;
        }
        row.setString(columnInfo.mFNameIndex, value);
    }

    @Override
    public String getmLName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mLNameIndex);
    }

    @Override
    public void setmLName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mLNameIndex);
            return;
        }
        row.setString(columnInfo.mLNameIndex, value);
    }

    @Override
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
    public String getmEmailId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mEmailIdIndex);
    }

    @Override
    public void setmEmailId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mEmailIdIndex);
            return;
        }
        row.setString(columnInfo.mEmailIdIndex, value);
    }

    @Override
    public String getmPassword() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mPasswordIndex);
    }

    @Override
    public void setmPassword(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mPasswordIndex);
            return;
        }
        row.setString(columnInfo.mPasswordIndex, value);
    }

    /**
     * Returns an existing table as it is, without checking its columns, because that is left to
     * validateTable; only a missing table gets the six columns created.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBUserLoginCredentials")) {
            Table table = transaction.getTable("class_DBUserLoginCredentials");
            table.addColumn(RealmFieldType.INTEGER, "mSignUp_ID", false);
            table.addColumn(RealmFieldType.STRING, "mFName", true);
            table.addColumn(RealmFieldType.STRING, "mLName", true);
            table.addColumn(RealmFieldType.STRING, "mMobileNumber", true);
            table.addColumn(RealmFieldType.STRING, "mEmailId", true);
            table.addColumn(RealmFieldType.STRING, "mPassword", true);
            // The search index is added before the primary key is set, and validateTable later
            // rejects a table that lacks either of them on mSignUp_ID.
            table.addSearchIndex(table.getColumnIndex("mSignUp_ID"));
            table.setPrimaryKey("mSignUp_ID");
            return table;
        }
        return transaction.getTable("class_DBUserLoginCredentials");
    }

    /**
     * Throws RealmMigrationNeededException on the first mismatch it finds: a missing table, a
     * wrong column count, or a field that is absent or has the wrong type, nullability, primary
     * key or index. On success it returns the resolved column indices.
     */
    public static DBUserLoginCredentialsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBUserLoginCredentials")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DBUserLoginCredentials class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DBUserLoginCredentials");
        // The count must be exactly 6, so a table with an extra column fails here just as one with
        // a missing column does.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reading indices 0 to 5 is in range only because the count check above has already
        // passed.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks so that the nullability checks can use its indices;
        // the same instance is what the method returns.
        final DBUserLoginCredentialsColumnInfo columnInfo = new DBUserLoginCredentialsColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("mSignUp_ID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mSignUp_ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mSignUp_ID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mSignUp_ID' in existing Realm file.");
        }
        // mSignUp_ID must be non-nullable to match a primitive int, while the four string checks
        // below require the opposite, nullable columns.
        if (table.isColumnNullable(columnInfo.mSignUp_IDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mSignUp_ID' does support null values in the existing Realm file. Use corresponding boxed type for field 'mSignUp_ID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Compares the table's primary key column index with the index of mSignUp_ID, so a primary
        // key on any other column also fails.
        if (table.getPrimaryKey() != table.getColumnIndex("mSignUp_ID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'mSignUp_ID' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("mSignUp_ID"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'mSignUp_ID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("mFName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mFName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mFName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mFName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mFNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mFName' is required. Either set @Required to field 'mFName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mLName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mLName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mLName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mLName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mLNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mLName' is required. Either set @Required to field 'mLName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("mEmailId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mEmailId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mEmailId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mEmailId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mEmailIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mEmailId' is required. Either set @Required to field 'mEmailId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mPassword")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mPassword' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPassword") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mPassword' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mPasswordIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mPassword' is required. Either set @Required to field 'mPassword' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_DBUserLoginCredentials";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static DBUserLoginCredentials createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DBUserLoginCredentials obj = null;
        // With update set, the method reuses the row whose primary key matches the JSON id, if
        // there is one; otherwise it falls through to creating a row.
        if (update) {
            Table table = realm.getTable(DBUserLoginCredentials.class);
            long pkColumnIndex = table.getPrimaryKey();
            // org.json isNull is true both for an explicit null and for an absent key, so the
            // lookup runs only when a non-null id is present.
            if (!json.isNull("mSignUp_ID")) {
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mSignUp_ID"));
                // findFirstLong returns -1 when no row has that key; obj then stays null and a new
                // row is created below.
                if (rowIndex != -1L) {
                    obj = new DBUserLoginCredentialsRealmProxy(realm.schema.getColumnInfo(DBUserLoginCredentials.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        // Picks one of three creation paths: a null id is passed on as null, a present id is given
        // as the primary key, and a missing id creates the object without one.
        if (obj == null) {
            if (json.has("mSignUp_ID")) {
                if (json.isNull("mSignUp_ID")) {
                    obj = realm.createObject(DBUserLoginCredentials.class, null);
                } else {
                    obj = realm.createObject(DBUserLoginCredentials.class, json.getInt("mSignUp_ID"));
                }
            } else {
                obj = realm.createObject(DBUserLoginCredentials.class);
            }
        }
        // Writes the id even to a row found by that same id. For example, with update true and
        // {"mSignUp_ID":5,"mFName":"A"} matching an existing row, id 5 is written again, mFName
        // becomes "A" and the other four columns keep their values. A null id ends in
        // IllegalArgumentException here.
        if (json.has("mSignUp_ID")) {
            if (json.isNull("mSignUp_ID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mSignUp_ID to null.");
            } else {
                obj.setmSignUp_ID((int) json.getInt("mSignUp_ID"));
            }
        }
        // Only keys that are present are written, and an explicit JSON null clears the column, so
        // a partial object changes only the columns it names.
        if (json.has("mFName")) {
            if (json.isNull("mFName")) {
                obj.setmFName(null);
            } else {
                obj.setmFName((String) json.getString("mFName"));
            }
        }
        if (json.has("mLName")) {
            if (json.isNull("mLName")) {
                obj.setmLName(null);
            } else {
                obj.setmLName((String) json.getString("mLName"));
            }
        }
        if (json.has("mMobileNumber")) {
            if (json.isNull("mMobileNumber")) {
                obj.setmMobileNumber(null);
            } else {
                obj.setmMobileNumber((String) json.getString("mMobileNumber"));
            }
        }
        if (json.has("mEmailId")) {
            if (json.isNull("mEmailId")) {
                obj.setmEmailId(null);
            } else {
                obj.setmEmailId((String) json.getString("mEmailId"));
            }
        }
        if (json.has("mPassword")) {
            if (json.isNull("mPassword")) {
                obj.setmPassword(null);
            } else {
                obj.setmPassword((String) json.getString("mPassword"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static DBUserLoginCredentials createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before any token is read and without a primary key argument; its
        // id is set when the mSignUp_ID name comes up, so keys may appear in any order.
        DBUserLoginCredentials obj = realm.createObject(DBUserLoginCredentials.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mSignUp_ID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader past
                    // that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field mSignUp_ID to null.");
                } else {
                    obj.setmSignUp_ID((int) reader.nextInt());
                }
            } else if (name.equals("mFName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmFName(null);
                } else {
                    obj.setmFName((String) reader.nextString());
                }
            } else if (name.equals("mLName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmLName(null);
                } else {
                    obj.setmLName((String) reader.nextString());
                }
            } else if (name.equals("mMobileNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmMobileNumber(null);
                } else {
                    obj.setmMobileNumber((String) reader.nextString());
                }
            } else if (name.equals("mEmailId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmEmailId(null);
                } else {
                    obj.setmEmailId((String) reader.nextString());
                }
            } else if (name.equals("mPassword")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmPassword(null);
                } else {
                    obj.setmPassword((String) reader.nextString());
                }
            } else {
                // Names that match no field are skipped together with their whole value, nested
                // objects and arrays included, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object.
        reader.endObject();
        return obj;
    }

    public static DBUserLoginCredentials copyOrUpdate(Realm realm, DBUserLoginCredentials object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned as it is, with no copy
        // and no cache entry.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        } else {
            DBUserLoginCredentials realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(DBUserLoginCredentials.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The lookup uses the plain object's primary key value, read through its getter.
                long rowIndex = table.findFirstLong(pkColumnIndex, object.getmSignUp_ID());
                if (rowIndex != -1L) {
                    realmObject = new DBUserLoginCredentialsRealmProxy(realm.schema.getColumnInfo(DBUserLoginCredentials.class));
                    realmObject.realm = realm;
                    realmObject.row = table.getUncheckedRow(rowIndex);
                    // Recording the mapping from the input object to its managed row lets the
                    // caller's cache reuse that row if the same input comes up again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No row with that key exists, so the update falls back to inserting a new
                    // one.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    public static DBUserLoginCredentials copy(Realm realm, DBUserLoginCredentials newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The row is created with the primary key already set, and the cache entry is added before
        // the field copies so that the input maps to this managed object.
        DBUserLoginCredentials realmObject = realm.createObject(DBUserLoginCredentials.class, newObject.getmSignUp_ID());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Rewrites the same id that createObject was given; the five string fields that follow are
        // copied as they are, nulls included.
        realmObject.setmSignUp_ID(newObject.getmSignUp_ID());
        realmObject.setmFName(newObject.getmFName());
        realmObject.setmLName(newObject.getmLName());
        realmObject.setmMobileNumber(newObject.getmMobileNumber());
        realmObject.setmEmailId(newObject.getmEmailId());
        realmObject.setmPassword(newObject.getmPassword());
        return realmObject;
    }

    public static DBUserLoginCredentials createDetachedCopy(DBUserLoginCredentials realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        DBUserLoginCredentials standaloneObject;
        // Returns null both for a null input and once currentDepth has passed maxDepth, which
        // bounds how deep a detached graph can go.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so every occurrence of one row within a single
        // detach maps to one plain instance.
        RealmObjectProxy.CacheData<DBUserLoginCredentials> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            } else {
                // For example, an object first seen at depth 2 and reached again at depth 1 gives
                // 1 < 2, so the same instance is refilled below and minDepth drops to 1. Reached
                // at depth 3 instead, 3 >= 2 returns it untouched.
                standaloneObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new DBUserLoginCredentials();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // Each value is read through the getters of realmObject, which require its Realm to still
        // be valid during the copy.
        standaloneObject.setmSignUp_ID(realmObject.getmSignUp_ID());
        standaloneObject.setmFName(realmObject.getmFName());
        standaloneObject.setmLName(realmObject.getmLName());
        standaloneObject.setmMobileNumber(realmObject.getmMobileNumber());
        standaloneObject.setmEmailId(realmObject.getmEmailId());
        standaloneObject.setmPassword(realmObject.getmPassword());
        return standaloneObject;
    }

    /**
     * Writes the five string fields but not mSignUp_ID, because the row was found by that key and
     * already holds the same value.
     */
    static DBUserLoginCredentials update(Realm realm, DBUserLoginCredentials realmObject, DBUserLoginCredentials newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setmFName(newObject.getmFName());
        realmObject.setmLName(newObject.getmLName());
        realmObject.setmMobileNumber(newObject.getmMobileNumber());
        realmObject.setmEmailId(newObject.getmEmailId());
        realmObject.setmPassword(newObject.getmPassword());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object whose row or Realm is no longer valid prints a fixed marker instead of reading
        // the row, since its getters would fail.
        if (!isValid()) {
            return "Invalid object";
        }
        // The output looks like DBUserLoginCredentials = [{mSignUp_ID:5},{mFName:null},...], with
        // every column value written out and nulls shown as the text null.
        StringBuilder stringBuilder = new StringBuilder("DBUserLoginCredentials = [");
        stringBuilder.append("{mSignUp_ID:");
        stringBuilder.append(getmSignUp_ID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFName:");
        stringBuilder.append(getmFName() != null ? getmFName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLName:");
        stringBuilder.append(getmLName() != null ? getmLName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMobileNumber:");
        stringBuilder.append(getmMobileNumber() != null ? getmMobileNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEmailId:");
        stringBuilder.append(getmEmailId() != null ? getmEmailId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPassword:");
        stringBuilder.append(getmPassword() != null ? getmPassword() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from identity alone: the Realm path, the table name and the row index.
        // Changing a field therefore leaves it unchanged, which keeps it consistent with equals.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves; a row index of 7
        // contributes 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class comparison means a plain DBUserLoginCredentials never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        DBUserLoginCredentialsRealmProxy aDBUserLoginCredentials = (DBUserLoginCredentialsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDBUserLoginCredentials.realm.getPath();
        // Two proxies are equal only when they point at the same row of the same table in a Realm
        // with the same path; field contents are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDBUserLoginCredentials.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows in the same table at the same path are told apart by row index alone.
        if (row.getIndex() != aDBUserLoginCredentials.row.getIndex()) return false;

        return true;
    }

}
