/*
 * Backs the DBCustomerInfo model with a row in the class_DBCustomerInfo table, so each getter and
 * setter reads or writes a column of that row instead of a Java field. Static helpers create or
 * check the table schema, build objects from JSON (a parsed JSONObject or a streaming JsonReader),
 * copy standalone objects into a Realm or update rows matched by the mSignUp_ID primary key, and
 * make detached standalone copies. validateTable yields the column-index holder that the
 * constructor needs, so the schema is checked before any proxy is built. Identity in equals and
 * hashCode is the Realm path plus table row, not the field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import co.cybetor.greenz.model.DBCustomerInfo;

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

public class DBCustomerInfoRealmProxy extends DBCustomerInfo
        implements RealmObjectProxy {

    /**
     * Holds the column index of each of the six fields, looked up once per table so accessors can
     * address columns by number; it also hands a name-to-index map to the base ColumnInfo through
     * setIndicesMap.
     */
    static final class DBCustomerInfoColumnInfo extends ColumnInfo {
        public final long mSignUp_IDIndex;
        public final long mFNameIndex;
        public final long mLNameIndex;
        public final long mMobileNumberIndex;
        public final long mEmailIdIndex;
        public final long mEncodedImageIndex;

        DBCustomerInfoColumnInfo(String path, Table table) {
            // Sized for the six entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.mSignUp_IDIndex = getValidColumnIndex(path, table, "DBCustomerInfo", "mSignUp_ID");
            indicesMap.put("mSignUp_ID", this.mSignUp_IDIndex);
            this.mFNameIndex = getValidColumnIndex(path, table, "DBCustomerInfo", "mFName");
            indicesMap.put("mFName", this.mFNameIndex);
            this.mLNameIndex = getValidColumnIndex(path, table, "DBCustomerInfo", "mLName");
            indicesMap.put("mLName", this.mLNameIndex);
            this.mMobileNumberIndex = getValidColumnIndex(path, table, "DBCustomerInfo", "mMobileNumber");
            indicesMap.put("mMobileNumber", this.mMobileNumberIndex);
            this.mEmailIdIndex = getValidColumnIndex(path, table, "DBCustomerInfo", "mEmailId");
            indicesMap.put("mEmailId", this.mEmailIdIndex);
            this.mEncodedImageIndex = getValidColumnIndex(path, table, "DBCustomerInfo", "mEncodedImage");
            indicesMap.put("mEncodedImage", this.mEncodedImageIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for the table this proxy's row belongs to; every getter and setter takes its
     * index from here.
     */
    private final DBCustomerInfoColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns added in initTable; wrapped as unmodifiable, so
     * callers of getFieldNames cannot change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mSignUp_ID");
        fieldNames.add("mFName");
        fieldNames.add("mLName");
        fieldNames.add("mMobileNumber");
        fieldNames.add("mEmailId");
        fieldNames.add("mEncodedImage");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the shared column info, as from realm.schema.getColumnInfo; the cast means a
     * ColumnInfo of any other type fails here with ClassCastException. The inherited realm and row
     * fields are set afterwards by the caller, as in createOrUpdateUsingJsonObject.
     */
    DBCustomerInfoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DBCustomerInfoColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getmSignUp_ID() {
        // checkIfValid runs before the row is touched, as in every accessor here. The column holds
        // a long; the cast keeps only the low 32 bits, so a stored 4294967297 reads back as 1.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.mSignUp_IDIndex);
    }

    @Override
    public void setmSignUp_ID(int value) {
        realm.checkIfValid();
        // The int widens to long without loss, so any int written here comes back unchanged from
        // getmSignUp_ID.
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
        // A null value becomes a stored null rather than an empty string, as in each string
        // setter; initTable creates these columns nullable and validateTable insists they stay so.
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
    public String getmEncodedImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mEncodedImageIndex);
    }

    @Override
    public void setmEncodedImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mEncodedImageIndex);
            return;
        }
        row.setString(columnInfo.mEncodedImageIndex, value);
    }

    /**
     * Creates the table only when the transaction lacks it, adding the six columns in FIELD_NAMES
     * order; mSignUp_ID is the only non-nullable column and gets a search index and the primary
     * key. An existing table is returned untouched with no schema check; validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBCustomerInfo")) {
            Table table = transaction.getTable("class_DBCustomerInfo");
            table.addColumn(RealmFieldType.INTEGER, "mSignUp_ID", false);
            table.addColumn(RealmFieldType.STRING, "mFName", true);
            table.addColumn(RealmFieldType.STRING, "mLName", true);
            table.addColumn(RealmFieldType.STRING, "mMobileNumber", true);
            table.addColumn(RealmFieldType.STRING, "mEmailId", true);
            table.addColumn(RealmFieldType.STRING, "mEncodedImage", true);
            // The search index is added before setPrimaryKey; validateTable later requires both on
            // mSignUp_ID.
            table.addSearchIndex(table.getColumnIndex("mSignUp_ID"));
            table.setPrimaryKey("mSignUp_ID");
            return table;
        }
        return transaction.getTable("class_DBCustomerInfo");
    }

    /**
     * Checks an existing table against the model and returns its column indices, throwing
     * RealmMigrationNeededException at the first mismatch: missing table, a column count other
     * than 6, then for each field in turn its presence, type and nullability, and for mSignUp_ID
     * also the primary key and search index.
     */
    public static DBCustomerInfoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBCustomerInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DBCustomerInfo class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DBCustomerInfo");
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                     "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each of the six column names to its type, so the checks below test presence and
        // type by name whatever the column order.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests need the indices it
        // resolves.
        final DBCustomerInfoColumnInfo columnInfo = new DBCustomerInfoColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("mSignUp_ID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mSignUp_ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mSignUp_ID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mSignUp_ID' in existing Realm file.");
        }
        // An int field cannot hold null, so a nullable key column is rejected.
        if (table.isColumnNullable(columnInfo.mSignUp_IDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mSignUp_ID' does support null values in the existing Realm file. Use corresponding boxed type for field 'mSignUp_ID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey returns a column index, which must equal the index of mSignUp_ID.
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
        // The string fields go the other way: their columns must allow null, matching the null
        // branch in the setters.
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
        if (!columnTypes.containsKey("mEncodedImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mEncodedImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mEncodedImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mEncodedImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mEncodedImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mEncodedImage' is required. Either set @Required to field 'mEncodedImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_DBCustomerInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a DBCustomerInfo from a JSONObject in two phases: first find or create the row, then
     * copy every field whose key the JSON has. With update true and a non-null mSignUp_ID, the row
     * holding that key is reused; otherwise a new row is created, keyed by mSignUp_ID when the
     * JSON has one. Keys absent from the JSON leave the column as it was, while an explicit JSON
     * null clears a string column.
     */
    @SuppressWarnings("cast")
    public static DBCustomerInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DBCustomerInfo obj = null;
        if (update) {
            Table table = realm.getTable(DBCustomerInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("mSignUp_ID")) {
                // findFirstLong gives -1 when no row has this key; for example {"mSignUp_ID": 7}
                // with no row 7 leaves obj null and falls through to creation below.
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mSignUp_ID"));
                if (rowIndex != -1L) {
                    // A proxy made directly needs realm and row set by hand before any accessor is
                    // used, since each accessor calls realm.checkIfValid and reads row.
                    obj = new DBCustomerInfoRealmProxy(realm.schema.getColumnInfo(DBCustomerInfo.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            if (json.has("mSignUp_ID")) {
                if (json.isNull("mSignUp_ID")) {
                    obj = (DBCustomerInfo) realm.createObject(DBCustomerInfo.class, null);
                } else {
                    obj = (DBCustomerInfo) realm.createObject(DBCustomerInfo.class, json.getInt("mSignUp_ID"));
                }
            } else {
                obj = (DBCustomerInfo) realm.createObject(DBCustomerInfo.class);
            }
        }
        // Runs for found and new rows alike, so the key is written again even when it already
        // matches.
        if (json.has("mSignUp_ID")) {
            if (json.isNull("mSignUp_ID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mSignUp_ID to null.");
            } else {
                obj.setmSignUp_ID(json.getInt("mSignUp_ID"));
            }
        }
        if (json.has("mFName")) {
            if (json.isNull("mFName")) {
                obj.setmFName(null);
            } else {
                obj.setmFName(json.getString("mFName"));
            }
        }
        if (json.has("mLName")) {
            if (json.isNull("mLName")) {
                obj.setmLName(null);
            } else {
                obj.setmLName(json.getString("mLName"));
            }
        }
        if (json.has("mMobileNumber")) {
            if (json.isNull("mMobileNumber")) {
                obj.setmMobileNumber(null);
            } else {
                obj.setmMobileNumber(json.getString("mMobileNumber"));
            }
        }
        if (json.has("mEmailId")) {
            if (json.isNull("mEmailId")) {
                obj.setmEmailId(null);
            } else {
                obj.setmEmailId(json.getString("mEmailId"));
            }
        }
        if (json.has("mEncodedImage")) {
            if (json.isNull("mEncodedImage")) {
                obj.setmEncodedImage(null);
            } else {
                obj.setmEncodedImage(json.getString("mEncodedImage"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created row, applying fields in the order
     * they appear. Unlike the JSONObject path it never looks for an existing row. A field repeated
     * in the stream is simply written twice, the last value winning.
     */
    public static DBCustomerInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DBCustomerInfo obj = realm.createObject(DBCustomerInfo.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mSignUp_ID")) {
                // peek shows a null token without consuming it; skipValue then consumes it so the
                // reader stays positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field mSignUp_ID to null.");
                } else {
                    obj.setmSignUp_ID(reader.nextInt());
                }
            } else if (name.equals("mFName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmFName(null);
                } else {
                    obj.setmFName(reader.nextString());
                }
            } else if (name.equals("mLName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmLName(null);
                } else {
                    obj.setmLName(reader.nextString());
                }
            } else if (name.equals("mMobileNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmMobileNumber(null);
                } else {
                    obj.setmMobileNumber(reader.nextString());
                }
            } else if (name.equals("mEmailId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmEmailId(null);
                } else {
                    obj.setmEmailId(reader.nextString());
                }
            } else if (name.equals("mEncodedImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmEncodedImage(null);
                } else {
                    obj.setmEncodedImage(reader.nextString());
                }
            } else {
                // Skips the whole value, nested objects or arrays included, for names the model
                // lacks, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for a caller
        // reading further values.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a Realm at the same path, so nothing is
     * copied. Otherwise, with update true, it looks up a row with the same mSignUp_ID: a hit goes
     * to update, which overwrites that row's non-key fields; a miss clears canUpdate and falls
     * back to copy, which creates a new row. The cache records which source object maps to which
     * proxy.
     */
    public static DBCustomerInfo copyOrUpdate(Realm realm, DBCustomerInfo object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DBCustomerInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DBCustomerInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getmSignUp_ID());
            if (rowIndex != -1L) {
                realmObject = new DBCustomerInfoRealmProxy(realm.schema.getColumnInfo(DBCustomerInfo.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row has this key, so there is nothing to update and a fresh row is created
                // instead.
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
     * Creates the row with the primary key passed to createObject, then copies all six fields; the
     * source goes into the cache before the fields are copied.
     */
    public static DBCustomerInfo copy(Realm realm, DBCustomerInfo newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        DBCustomerInfo realmObject = realm.createObject(DBCustomerInfo.class, newObject.getmSignUp_ID());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setmSignUp_ID(newObject.getmSignUp_ID());
        realmObject.setmFName(newObject.getmFName());
        realmObject.setmLName(newObject.getmLName());
        realmObject.setmMobileNumber(newObject.getmMobileNumber());
        realmObject.setmEmailId(newObject.getmEmailId());
        realmObject.setmEncodedImage(newObject.getmEncodedImage());
        return realmObject;
    }

    /**
     * Builds a standalone DBCustomerInfo holding the row's values, returning null past maxDepth or
     * for a null input. The cache keeps one copy per source with the smallest depth seen: a copy
     * cached at depth 3 is returned as is when met again at depth 4, but when met at depth 1 the
     * same object is refilled and its minDepth lowered to 1.
     */
    public static DBCustomerInfo createDetachedCopy(DBCustomerInfo realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        DBCustomerInfo standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<DBCustomerInfo> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new DBCustomerInfo();
            cache.put(realmObject, new CacheData(currentDepth, standaloneObject));
        }
        standaloneObject.setmSignUp_ID(realmObject.getmSignUp_ID());
        standaloneObject.setmFName(realmObject.getmFName());
        standaloneObject.setmLName(realmObject.getmLName());
        standaloneObject.setmMobileNumber(realmObject.getmMobileNumber());
        standaloneObject.setmEmailId(realmObject.getmEmailId());
        standaloneObject.setmEncodedImage(realmObject.getmEncodedImage());
        return standaloneObject;
    }

    /**
     * Overwrites the five non-key fields from newObject; mSignUp_ID is left alone because
     * copyOrUpdate found this row by that very key. The realm and cache parameters are not used by
     * the body.
     */
    static DBCustomerInfo update(Realm realm, DBCustomerInfo realmObject, DBCustomerInfo newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setmFName(newObject.getmFName());
        realmObject.setmLName(newObject.getmLName());
        realmObject.setmMobileNumber(newObject.getmMobileNumber());
        realmObject.setmEmailId(newObject.getmEmailId());
        realmObject.setmEncodedImage(newObject.getmEncodedImage());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text instead of reading columns, since the getters would
        // fail checkIfValid.
        if (!isValid()) {
            return "Invalid object";
        }
        // Output looks like DBCustomerInfo = [{mSignUp_ID:7},{mFName:null},...], with a null
        // string shown as the word null.
        StringBuilder stringBuilder = new StringBuilder("DBCustomerInfo = [");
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
        stringBuilder.append("{mEncodedImage:");
        stringBuilder.append(getmEncodedImage() != null ? getmEncodedImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and row index, not the field values, so two proxies on one
     * row agree, consistent with equals. Starting at 17, a path hash p and table hash t give
     * 31*(31*17+p)+t before the index term. The last step folds the long index: 5 adds 5, while
     * for 4294967297 the high and low halves cancel to 0.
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
     * Two proxies are equal only when they are the same proxy class and point to the same row
     * index of a same-named table in a Realm at the same path; field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DBCustomerInfoRealmProxy aDBCustomerInfo = (DBCustomerInfoRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDBCustomerInfo.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDBCustomerInfo.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDBCustomerInfo.row.getIndex()) return false;

        return true;
    }

}
