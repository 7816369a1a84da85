/*
 * Backs the DBProfileCustomerInfo model with one row of a Realm table: each overridden getter and
 * setter reads or writes one column of the bound row, addressing it through indices held in a
 * shared DBProfileCustomerInfoColumnInfo. The static methods deal with the table itself: initTable
 * creates the six-column class_DBProfileCustomerInfo table when it is absent, and validateTable
 * checks an existing one and returns the column info that the constructor needs. Further static
 * helpers fill a new managed row from a JSONObject, a streaming JsonReader or another instance,
 * and createDetachedCopy goes the other way, copying a row's values into a plain object. Equality
 * and hashing go by Realm path, table name and row index, not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import co.cybetor.greenz.model.DBProfileCustomerInfo;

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
 * The realm and row fields that every accessor uses are inherited from the superclass and are not
 * declared here, so an instance can only be read or written once those are bound.
 */
public class DBProfileCustomerInfoRealmProxy extends DBProfileCustomerInfo
        implements RealmObjectProxy {

    /**
     * Resolves the six column indices once, by field name, so that each accessor can address its
     * column with a stored long instead of looking the name up on every call.
     */
    static final class DBProfileCustomerInfoColumnInfo extends ColumnInfo {

        public final long mSignUp_IDIndex;
        public final long mFNameIndex;
        public final long mLNameIndex;
        public final long mMobileNumberIndex;
        public final long mEmailIdIndex;
        public final long mEncodedImageIndex;

        DBProfileCustomerInfoColumnInfo(String path, Table table) {
            // The same name-to-index pairs are also collected in this map, sized for the six
            // columns, and passed to setIndicesMap.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.mSignUp_IDIndex = getValidColumnIndex(path, table, "DBProfileCustomerInfo", "mSignUp_ID");
            indicesMap.put("mSignUp_ID", this.mSignUp_IDIndex);
            this.mFNameIndex = getValidColumnIndex(path, table, "DBProfileCustomerInfo", "mFName");
            indicesMap.put("mFName", this.mFNameIndex);
            this.mLNameIndex = getValidColumnIndex(path, table, "DBProfileCustomerInfo", "mLName");
            indicesMap.put("mLName", this.mLNameIndex);
            this.mMobileNumberIndex = getValidColumnIndex(path, table, "DBProfileCustomerInfo", "mMobileNumber");
            indicesMap.put("mMobileNumber", this.mMobileNumberIndex);
            this.mEmailIdIndex = getValidColumnIndex(path, table, "DBProfileCustomerInfo", "mEmailId");
            indicesMap.put("mEmailId", this.mEmailIdIndex);
            this.mEncodedImageIndex = getValidColumnIndex(path, table, "DBProfileCustomerInfo", "mEncodedImage");
            indicesMap.put("mEncodedImage", this.mEncodedImageIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared with the table this proxy reads; every getter and setter takes its
     * index from here.
     */
    private final DBProfileCustomerInfoColumnInfo columnInfo;

    /**
     * Names of the six persisted fields, in the same order as the columns added in initTable; the
     * list is wrapped unmodifiable so that callers of getFieldNames cannot alter the shared copy.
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
     * The cast throws ClassCastException for any ColumnInfo that is not a
     * DBProfileCustomerInfoColumnInfo, so callers must pass the kind of object that validateTable
     * returns.
     */
    DBProfileCustomerInfoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DBProfileCustomerInfoColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getmSignUp_ID() {
        realm.checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only its low 32 bits; a stored
        // 4294967297 would read back as 1, but values written through setmSignUp_ID always fit in
        // an int.
        return (int) row.getLong(columnInfo.mSignUp_IDIndex);
    }

    @Override
    public void setmSignUp_ID(int value) {
        realm.checkIfValid();
        // The int widens to long without loss, so any int value comes back unchanged from
        // getmSignUp_ID.
        row.setLong(columnInfo.mSignUp_IDIndex, value);
    }

    @Override
    public String getmFName() {
        realm.checkIfValid();
        // Returns null when the column holds null, which is what setmFName writes for a null
        // argument.
        return row.getString(columnInfo.mFNameIndex);
    }

    @Override
    public void setmFName(String value) {
        realm.checkIfValid();
        // A null argument can't go through setString, so it is written with setNull instead; this
        // works because initTable creates the column as nullable and validateTable rejects a table
        // where it isn't.
        if (value == null) {
            row.setNull(columnInfo.mFNameIndex);
            return;
        }
        row.setString(columnInfo.mFNameIndex, value);
    }

    @Override
    public String getmLName() {
        realm.checkIfValid();
        return row.getString(columnInfo.mLNameIndex);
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
        return row.getString(columnInfo.mMobileNumberIndex);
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
        return row.getString(columnInfo.mEmailIdIndex);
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
        return row.getString(columnInfo.mEncodedImageIndex);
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
     * Adds the table and its columns only when the transaction lacks it; an existing table is
     * returned as it stands, without any check of its columns, which is the job of validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBProfileCustomerInfo")) {
            Table table = transaction.getTable("class_DBProfileCustomerInfo");
            // mSignUp_ID is the only non-nullable column, matching its primitive int, while the
            // five string columns are nullable, which is exactly what validateTable later demands.
            table.addColumn(RealmFieldType.INTEGER, "mSignUp_ID", false);
            table.addColumn(RealmFieldType.STRING, "mFName", true);
            table.addColumn(RealmFieldType.STRING, "mLName", true);
            table.addColumn(RealmFieldType.STRING, "mMobileNumber", true);
            table.addColumn(RealmFieldType.STRING, "mEmailId", true);
            table.addColumn(RealmFieldType.STRING, "mEncodedImage", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_DBProfileCustomerInfo");
    }

    /**
     * Checks, in order, that the table exists, that it has exactly six columns, and that each
     * expected field is present with the right type and nullability, throwing
     * RealmMigrationNeededException at the first mismatch; on success the returned column info is
     * what the proxy constructor takes.
     */
    public static DBProfileCustomerInfoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBProfileCustomerInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DBProfileCustomerInfo class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DBProfileCustomerInfo");
        // A table with an extra or a missing column fails here, before any per-field check, so a
        // seven-column table reports only its count and not the name of the extra column.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each of the six column names to its type so that every field below can be checked
        // by name, whatever its position in the table.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved before the per-field checks because the nullability tests below
        // address columns by index.
        final DBProfileCustomerInfoColumnInfo columnInfo = new DBProfileCustomerInfoColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("mSignUp_ID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mSignUp_ID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mSignUp_ID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mSignUp_ID' in existing Realm file.");
        }
        // For the int field the rule is reversed: a nullable column is rejected because a
        // primitive int has no way to hold null.
        if (table.isColumnNullable(columnInfo.mSignUp_IDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mSignUp_ID' does support null values in the existing Realm file. Use corresponding boxed type for field 'mSignUp_ID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("mFName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mFName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mFName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mFName' in existing Realm file.");
        }
        // String fields must be nullable; a non-nullable column means the stored schema and this
        // class disagree about whether null is allowed.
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

    /**
     * The same name that initTable and validateTable look up in the transaction.
     */
    public static String getTableName() {
        return "class_DBProfileCustomerInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Each call creates a new row through realm.createObject and then sets only the keys present
     * in the JSON, so absent keys leave that column at the new row's default.
     */
    public static DBProfileCustomerInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DBProfileCustomerInfo obj = realm.createObject(DBProfileCustomerInfo.class);
        if (json.has("mSignUp_ID")) {
            // A JSON null for the int id is rejected with IllegalArgumentException, which is
            // thrown after the row has already been created above.
            if (json.isNull("mSignUp_ID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mSignUp_ID to null.");
            } else {
                // In org.json, getInt accepts a number or a numeric string and throws
                // JSONException if the value can't be read as an int.
                obj.setmSignUp_ID(json.getInt("mSignUp_ID"));
            }
        }
        if (json.has("mFName")) {
            if (json.isNull("mFName")) {
                obj.setmFName(null);
            } else {
                // In org.json, getString returns a non-string value in its string form, so a
                // numeric JSON value such as 42 is stored as the text "42".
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
     * Reads exactly one JSON object from the stream, matching keys by name in whatever order they
     * appear; as with the JSONObject path, the row is created before any value is read, so an
     * exception later in the object is raised after that row exists.
     */
    public static DBProfileCustomerInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DBProfileCustomerInfo obj = realm.createObject(DBProfileCustomerInfo.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mSignUp_ID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader's position is
                    // already past the value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field mSignUp_ID to null.");
                } else {
                    // nextInt accepts a number, or a numeric string that fits an int, and throws
                    // NumberFormatException for anything else.
                    obj.setmSignUp_ID(reader.nextInt());
                }
            } else if (name.equals("mFName")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token; without it the next nextName call would
                    // find a value where a name is expected.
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
                // Unknown keys have their whole value consumed, nested objects and arrays
                // included, so the loop resumes at the next name.
                reader.skipValue();
            }
        }
        // Requires the closing brace of the object, so the reader ends positioned just after it.
        reader.endObject();
        return obj;
    }

    /**
     * An object already bound to a Realm with the same path is returned as it is; anything else,
     * including an object whose realm is null, has its fields copied into a new row.
     */
    public static DBProfileCustomerInfo copyOrUpdate(Realm realm, DBProfileCustomerInfo object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The cache maps the source object to the row created for it, and the entry is put in before
     * any field is copied; the values are read through the source's own getters.
     */
    public static DBProfileCustomerInfo copy(Realm realm, DBProfileCustomerInfo newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        DBProfileCustomerInfo realmObject = realm.createObject(DBProfileCustomerInfo.class);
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
     * Builds a plain DBProfileCustomerInfo holding the row's current values, returning null for a
     * null input or once currentDepth exceeds maxDepth. The cache keeps one copy per managed
     * object together with the smallest depth it was reached at. For example, a first visit at
     * depth 2 creates the copy, a later visit at depth 1 lowers minDepth to 1 and rewrites the
     * fields, and a visit at depth 3 returns the copy unchanged.
     */
    @SuppressWarnings("unchecked")
    public static DBProfileCustomerInfo createDetachedCopy(DBProfileCustomerInfo realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DBProfileCustomerInfo standaloneObject;
        CacheData<DBProfileCustomerInfo> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached copy; if it was made deeper, refresh its fields at the lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new DBProfileCustomerInfo();
            // New copies are cached with the current depth as their minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // The values are snapshots taken now; later changes to the row do not reach
        // standaloneObject.
        standaloneObject.setmSignUp_ID(realmObject.getmSignUp_ID());
        standaloneObject.setmFName(realmObject.getmFName());
        standaloneObject.setmLName(realmObject.getmLName());
        standaloneObject.setmMobileNumber(realmObject.getmMobileNumber());
        standaloneObject.setmEmailId(realmObject.getmEmailId());
        standaloneObject.setmEncodedImage(realmObject.getmEncodedImage());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // A proxy failing isValid yields fixed text instead of reading any column.
        if (!isValid()) {
            return "Invalid object";
        }
        // With id 5, a first name of x and all other fields null, the result is
        // DBProfileCustomerInfo =
        // [{mSignUp_ID:5},{mFName:x},{mLName:null},{mMobileNumber:null},{mEmailId:null},{mEncodedImage:null}].
        StringBuilder stringBuilder = new StringBuilder("DBProfileCustomerInfo = [");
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
     * Hashes where the row lives, not what it holds, combining path, table name and row index with
     * the 17 and 31 scheme, so proxies that are equal under equals produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves; for any index
        // below 2^32, such as 5, the result is the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row index of the same table in the
     * Realm at the same path; field values are never compared, so two rows with identical data are
     * unequal.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain DBProfileCustomerInfo never equals a proxy, even
        // when every value matches.
        if (o == null || getClass() != o.getClass()) return false;

        DBProfileCustomerInfoRealmProxy aDBProfileCustomerInfo = (DBProfileCustomerInfoRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDBProfileCustomerInfo.realm.getPath();
        // Null-safe comparison in which two null paths count as equal; the table name below is
        // compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDBProfileCustomerInfo.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, and only after path and table already match.
        if (row.getIndex() != aDBProfileCustomerInfo.row.getIndex()) return false;

        return true;
    }

}
