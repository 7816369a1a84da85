/*
 * Backs the address model with a database row: each getter and setter reads or writes one column
 * of a Realm table row through the inherited realm and row fields, checking that the realm is
 * usable first. The nested column-info type looks up the column index of each of the nine fields
 * once, and validateTable returns that lookup, which is the type the constructor casts its
 * argument to. Static helpers create the table with its nine columns or check an existing table
 * against that shape. Other helpers fill a new row from a JSON object or a JSON stream, copy a
 * standalone object into a realm, or build a standalone copy limited by depth. Identity for
 * hashing and equality comes from the realm path, table name and row index, not from field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import co.cybetor.greenz.model.DBAddressInfo;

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
 * Subclass of the model whose accessors are overridden to go to the backing row, so callers
 * holding a DBAddressInfo reference read live column values instead of plain Java fields.
 */
public class DBAddressInfoRealmProxy extends DBAddressInfo
    implements RealmObjectProxy {

    /**
     * Holds the column index of each field, resolved by name against a given table, plus a
     * name-to-index map handed to the base class through setIndicesMap.
     */
    static final class DBAddressInfoColumnInfo extends ColumnInfo {

        /**
         * Each index field is final and set once in the constructor, so a column-info instance
         * stays tied to the table layout it was built from.
         */
        public final long mIDIndex;
        public final long mConsumer_NameIndex;
        public final long mAddressIndex;
        public final long mAddress1Index;
        public final long mCityIndex;
        public final long mStateIndex;
        public final long mCountryIndex;
        public final long mPinCodeIndex;
        public final long mMobileIndex;

        DBAddressInfoColumnInfo(String path, Table table) {
            // Initial capacity 9 matches the nine fields registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            // Each lookup passes the realm path, the table and the class name along with the field
            // name, and the result is stored both in the field and in the map under the same name.
            this.mIDIndex = getValidColumnIndex(path, table, "DBAddressInfo", "mID");
            indicesMap.put("mID", this.mIDIndex);
            this.mConsumer_NameIndex = getValidColumnIndex(path, table, "DBAddressInfo", "mConsumer_Name");
            indicesMap.put("mConsumer_Name", this.mConsumer_NameIndex);
            this.mAddressIndex = getValidColumnIndex(path, table, "DBAddressInfo", "mAddress");
            indicesMap.put("mAddress", this.mAddressIndex);
            this.mAddress1Index = getValidColumnIndex(path, table, "DBAddressInfo", "mAddress1");
            indicesMap.put("mAddress1", this.mAddress1Index);
            this.mCityIndex = getValidColumnIndex(path, table, "DBAddressInfo", "mCity");
            indicesMap.put("mCity", this.mCityIndex);
            this.mStateIndex = getValidColumnIndex(path, table, "DBAddressInfo", "mState");
            indicesMap.put("mState", this.mStateIndex);
            this.mCountryIndex = getValidColumnIndex(path, table, "DBAddressInfo", "mCountry");
            indicesMap.put("mCountry", this.mCountryIndex);
            this.mPinCodeIndex = getValidColumnIndex(path, table, "DBAddressInfo", "mPinCode");
            indicesMap.put("mPinCode", this.mPinCodeIndex);
            this.mMobileIndex = getValidColumnIndex(path, table, "DBAddressInfo", "mMobile");
            indicesMap.put("mMobile", this.mMobileIndex);

            // The map is registered only after all nine entries are in, so the base class sees the
            // full field-to-index set.
            setIndicesMap(indicesMap);
        }

    }
    /**
     * Shared by every accessor below; all row reads and writes go through the indices stored here.
     */
    private final DBAddressInfoColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns initTable creates, wrapped so callers of
     * getFieldNames cannot add or remove entries.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mID");
        fieldNames.add("mConsumer_Name");
        fieldNames.add("mAddress");
        fieldNames.add("mAddress1");
        fieldNames.add("mCity");
        fieldNames.add("mState");
        fieldNames.add("mCountry");
        fieldNames.add("mPinCode");
        fieldNames.add("mMobile");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException if given a ColumnInfo of any other subtype, so callers
     * must pass the object built for this table.
     */
    DBAddressInfoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DBAddressInfoColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getmID() {
        // Every accessor checks the realm before touching the row, so a read or write through a
        // closed or unusable realm fails here rather than at the row.
        realm.checkIfValid();
        // The column stores a long and the cast keeps only the low 32 bits; a stored value of
        // 4294967301 (2^32 + 5) would come back as 5.
        return (int) row.getLong(columnInfo.mIDIndex);
    }

    @Override
    public void setmID(int value) {
        realm.checkIfValid();
        // The int is widened to long for the INTEGER column, so any int value round-trips
        // unchanged through the getter above.
        row.setLong(columnInfo.mIDIndex, value);
    }

    @Override
    public String getmConsumer_Name() {
        realm.checkIfValid();
        return row.getString(columnInfo.mConsumer_NameIndex);
    }

    @Override
    public void setmConsumer_Name(String value) {
        realm.checkIfValid();
        // A null argument clears the column with setNull instead of passing null to setString;
        // every string setter below follows the same pattern, which works because initTable
        // creates these columns as nullable.
        if (value == null) {
            row.setNull(columnInfo.mConsumer_NameIndex);
            return;
        }
        row.setString(columnInfo.mConsumer_NameIndex, value);
    }

    @Override
    public String getmAddress() {
        realm.checkIfValid();
        // Returns whatever the row holds, including null when the column was cleared by the
        // setter.
        return row.getString(columnInfo.mAddressIndex);
    }

    @Override
    public void setmAddress(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mAddressIndex);
            return;
        }
        row.setString(columnInfo.mAddressIndex, value);
    }

    @Override
    public String getmAddress1() {
        realm.checkIfValid();
        return row.getString(columnInfo.mAddress1Index);
    }

    @Override
    public void setmAddress1(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mAddress1Index);
            return;
        }
        row.setString(columnInfo.mAddress1Index, value);
    }

    @Override
    public String getmCity() {
        realm.checkIfValid();
        return row.getString(columnInfo.mCityIndex);
    }

    @Override
    public void setmCity(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mCityIndex);
            return;
        }
        row.setString(columnInfo.mCityIndex, value);
    }

    @Override
    public String getmState() {
        realm.checkIfValid();
        return row.getString(columnInfo.mStateIndex);
    }

    @Override
    public void setmState(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mStateIndex);
            return;
        }
        row.setString(columnInfo.mStateIndex, value);
    }

    @Override
    public String getmCountry() {
        realm.checkIfValid();
        return row.getString(columnInfo.mCountryIndex);
    }

    @Override
    public void setmCountry(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mCountryIndex);
            return;
        }
        row.setString(columnInfo.mCountryIndex, value);
    }

    @Override
    public String getmPinCode() {
        realm.checkIfValid();
        return row.getString(columnInfo.mPinCodeIndex);
    }

    @Override
    public void setmPinCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mPinCodeIndex);
            return;
        }
        row.setString(columnInfo.mPinCodeIndex, value);
    }

    @Override
    public String getmMobile() {
        realm.checkIfValid();
        return row.getString(columnInfo.mMobileIndex);
    }

    @Override
    public void setmMobile(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mMobileIndex);
            return;
        }
        row.setString(columnInfo.mMobileIndex, value);
    }

    /**
     * Creates the table only when the transaction does not already have it, adding mID as a
     * non-nullable INTEGER and the eight string fields as nullable STRING columns, in the order of
     * FIELD_NAMES. An existing table is returned as it is, without any check of its columns;
     * validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBAddressInfo")) {
            Table table = transaction.getTable("class_DBAddressInfo");
            table.addColumn(RealmFieldType.INTEGER, "mID", false);
            table.addColumn(RealmFieldType.STRING, "mConsumer_Name", true);
            table.addColumn(RealmFieldType.STRING, "mAddress", true);
            table.addColumn(RealmFieldType.STRING, "mAddress1", true);
            table.addColumn(RealmFieldType.STRING, "mCity", true);
            table.addColumn(RealmFieldType.STRING, "mState", true);
            table.addColumn(RealmFieldType.STRING, "mCountry", true);
            table.addColumn(RealmFieldType.STRING, "mPinCode", true);
            table.addColumn(RealmFieldType.STRING, "mMobile", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_DBAddressInfo");
    }

    /**
     * Compares an existing table with the expected shape: the table must exist, have exactly nine
     * columns, and each field must be present with the right type and nullability. The first
     * mismatch throws RealmMigrationNeededException carrying the realm path; on success the
     * resolved column info is returned.
     */
    public static DBAddressInfoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBAddressInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DBAddressInfo class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DBAddressInfo");
        // An exact count, so an extra column fails as surely as a missing one; a table with ten
        // columns gives the message "expected 9 but was 10".
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name-to-type pairs for columns 0 to 8 so that each field can be checked by name
        // below, whatever its position.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need the resolved
        // column indices, not just the names.
        final DBAddressInfoColumnInfo columnInfo = new DBAddressInfoColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("mID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // mID must be an INTEGER column, matching the int getter and setter.
        if (columnTypes.get("mID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mID' in existing Realm file.");
        }
        // mID maps to a primitive int, so its column must not accept null; a nullable column there
        // fails validation.
        if (table.isColumnNullable(columnInfo.mIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mID' does support null values in the existing Realm file. Use corresponding boxed type for field 'mID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("mConsumer_Name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mConsumer_Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mConsumer_Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mConsumer_Name' in existing Realm file.");
        }
        // The string columns must be nullable, because the string setters write null through
        // setNull; the same rule is repeated for each string field below.
        if (!table.isColumnNullable(columnInfo.mConsumer_NameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mConsumer_Name' is required. Either set @Required to field 'mConsumer_Name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mAddress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mAddress' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mAddressIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mAddress' is required. Either set @Required to field 'mAddress' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mAddress1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mAddress1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mAddress1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mAddress1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mAddress1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mAddress1' is required. Either set @Required to field 'mAddress1' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mCity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mCity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mCity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mCityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mCity' is required. Either set @Required to field 'mCity' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mState")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mState' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mState") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mState' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mStateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mState' is required. Either set @Required to field 'mState' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mCountry")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mCountry' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCountry") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mCountry' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mCountryIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mCountry' is required. Either set @Required to field 'mCountry' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mPinCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mPinCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mPinCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mPinCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mPinCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mPinCode' is required. Either set @Required to field 'mPinCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mMobile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mMobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mMobile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mMobile' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mMobileIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mMobile' is required. Either set @Required to field 'mMobile' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when every check above passed; the caller uses this to construct proxies
        // for this table.
        return columnInfo;
    }

    /**
     * Same table name that initTable and validateTable look up.
     */
    public static String getTableName() {
        return "class_DBAddressInfo";
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row, then copies each key present in the JSON into it. Missing keys
     * leave that column at its initial value, and an explicit JSON null clears a string field. A
     * null mID instead throws IllegalArgumentException.
     */
    public static DBAddressInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // createObject adds a row to the realm, which Realm only allows inside a write
        // transaction, so callers must already have one open.
        final DBAddressInfo obj = realm.createObject(DBAddressInfo.class);
        if (json.has("mID")) {
            // The row created above is not removed here when this exception is thrown.
            if (json.isNull("mID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mID to null.");
            } else {
                obj.setmID(json.getInt("mID"));
            }
        }
        // has() and isNull() are checked separately so that an absent key leaves the column
        // untouched while a present null sets it to null.
        if (json.has("mConsumer_Name")) {
            if (json.isNull("mConsumer_Name")) {
                obj.setmConsumer_Name(null);
            } else {
                obj.setmConsumer_Name(json.getString("mConsumer_Name"));
            }
        }
        if (json.has("mAddress")) {
            if (json.isNull("mAddress")) {
                obj.setmAddress(null);
            } else {
                obj.setmAddress(json.getString("mAddress"));
            }
        }
        if (json.has("mAddress1")) {
            if (json.isNull("mAddress1")) {
                obj.setmAddress1(null);
            } else {
                obj.setmAddress1(json.getString("mAddress1"));
            }
        }
        if (json.has("mCity")) {
            if (json.isNull("mCity")) {
                obj.setmCity(null);
            } else {
                obj.setmCity(json.getString("mCity"));
            }
        }
        if (json.has("mState")) {
            if (json.isNull("mState")) {
                obj.setmState(null);
            } else {
                obj.setmState(json.getString("mState"));
            }
        }
        if (json.has("mCountry")) {
            if (json.isNull("mCountry")) {
                obj.setmCountry(null);
            } else {
                obj.setmCountry(json.getString("mCountry"));
            }
        }
        if (json.has("mPinCode")) {
            if (json.isNull("mPinCode")) {
                obj.setmPinCode(null);
            } else {
                obj.setmPinCode(json.getString("mPinCode"));
            }
        }
        if (json.has("mMobile")) {
            if (json.isNull("mMobile")) {
                obj.setmMobile(null);
            } else {
                obj.setmMobile(json.getString("mMobile"));
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object from the stream into a new row, matching keys by exact name. Keys
     * may come in any order, and a repeated key is applied again, so its last value wins. Unknown
     * keys are skipped.
     */
    public static DBAddressInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DBAddressInfo obj = realm.createObject(DBAddressInfo.class);
        // The reader must be positioned at the start of an object; beginObject and the endObject
        // call below consume its braces.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mID")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader has
                    // already moved past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field mID to null.");
                } else {
                    obj.setmID(reader.nextInt());
                }
            } else if (name.equals("mConsumer_Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token first, since the value has to be read off
                    // the stream before the next nextName call; the same order is used for every
                    // string field.
                    reader.skipValue();
                    obj.setmConsumer_Name(null);
                } else {
                    obj.setmConsumer_Name(reader.nextString());
                }
            } else if (name.equals("mAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmAddress(null);
                } else {
                    obj.setmAddress(reader.nextString());
                }
            } else if (name.equals("mAddress1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmAddress1(null);
                } else {
                    obj.setmAddress1(reader.nextString());
                }
            } else if (name.equals("mCity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmCity(null);
                } else {
                    obj.setmCity(reader.nextString());
                }
            } else if (name.equals("mState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmState(null);
                } else {
                    obj.setmState(reader.nextString());
                }
            } else if (name.equals("mCountry")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmCountry(null);
                } else {
                    obj.setmCountry(reader.nextString());
                }
            } else if (name.equals("mPinCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmPinCode(null);
                } else {
                    obj.setmPinCode(reader.nextString());
                }
            } else if (name.equals("mMobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmMobile(null);
                } else {
                    obj.setmMobile(reader.nextString());
                }
            } else {
                // Skips the whole value of an unrecognised key, including any nested object or
                // array, so parsing continues at the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a realm with the same path as the
     * target. A standalone object has a null realm field, and one from another realm path has a
     * different path; both are copied into a new row.
     */
    public static DBAddressInfo copyOrUpdate(Realm realm, DBAddressInfo object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row in the target realm and copies all nine fields into it through the proxy
     * setters. A new row is made on every call, whatever the update flag.
     */
    public static DBAddressInfo copy(Realm realm, DBAddressInfo newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        DBAddressInfo realmObject = realm.createObject(DBAddressInfo.class);
        // The source is recorded in the cache before its fields are copied, mapping it to the new
        // proxy; the cast relies on createObject returning a proxy instance.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setmID(newObject.getmID());
        realmObject.setmConsumer_Name(newObject.getmConsumer_Name());
        realmObject.setmAddress(newObject.getmAddress());
        realmObject.setmAddress1(newObject.getmAddress1());
        realmObject.setmCity(newObject.getmCity());
        realmObject.setmState(newObject.getmState());
        realmObject.setmCountry(newObject.getmCountry());
        realmObject.setmPinCode(newObject.getmPinCode());
        realmObject.setmMobile(newObject.getmMobile());
        return realmObject;
    }

    /**
     * Builds a plain DBAddressInfo holding the same nine values as the given object, read through
     * its getters. It returns null when the object is null or currentDepth exceeds maxDepth. The
     * cache, keyed by source object, lets a source met again reuse its earlier copy.
     */
    public static DBAddressInfo createDetachedCopy(DBAddressInfo realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        DBAddressInfo standaloneObject;
        // With maxDepth 0, a call at depth 0 makes a copy and a call at depth 1 returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<DBAddressInfo> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            if (cachedObject != null) {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    // For example, a copy first made at depth 2 and met again at depth 3 is
                    // returned as is, without reading the source again.
                    return cachedObject.object;
                } else {
                    standaloneObject = cachedObject.object;
                    // Met at a shallower depth, say 1 after an earlier 2, the same copy object is
                    // refilled below and its recorded minDepth drops to 1.
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // The new copy is cached with the current depth as its minimum before its fields
                // are filled.
                standaloneObject = new DBAddressInfo();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            // Runs for both a new copy and a reused one, so a reused copy gets values read from
            // the source at the time of this call.
            standaloneObject.setmID(realmObject.getmID());
            standaloneObject.setmConsumer_Name(realmObject.getmConsumer_Name());
            standaloneObject.setmAddress(realmObject.getmAddress());
            standaloneObject.setmAddress1(realmObject.getmAddress1());
            standaloneObject.setmCity(realmObject.getmCity());
            standaloneObject.setmState(realmObject.getmState());
            standaloneObject.setmCountry(realmObject.getmCountry());
            standaloneObject.setmPinCode(realmObject.getmPinCode());
            standaloneObject.setmMobile(realmObject.getmMobile());
        } else {
            standaloneObject = null;
        }
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object gives fixed text without reading any column.
        if (!isValid()) {
            return "Invalid object";
        }
        // For an mID of 7 with all strings null, the result reads "DBAddressInfo =
        // [{mID:7},{mConsumer_Name:null},{mAddress:null},...,{mMobile:null}]", one braced entry
        // per field in column order.
        StringBuilder stringBuilder = new StringBuilder("DBAddressInfo = [");
        stringBuilder.append("{mID:");
        stringBuilder.append(getmID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mConsumer_Name:");
        stringBuilder.append(getmConsumer_Name() != null ? getmConsumer_Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAddress:");
        stringBuilder.append(getmAddress() != null ? getmAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAddress1:");
        stringBuilder.append(getmAddress1() != null ? getmAddress1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCity:");
        stringBuilder.append(getmCity() != null ? getmCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mState:");
        stringBuilder.append(getmState() != null ? getmState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCountry:");
        stringBuilder.append(getmCountry() != null ? getmCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPinCode:");
        stringBuilder.append(getmPinCode() != null ? getmPinCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMobile:");
        stringBuilder.append(getmMobile() != null ? getmMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash comes from where the row lives, not from its values, so two proxies on the same row
     * hash alike even if read at different times. It uses the usual 31-multiplier mix seeded with
     * 17, with 0 standing in for a null path or table name.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for row 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, have the same realm path and the
     * same table name, and point at the same row index. Field values are never compared, which
     * keeps this consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain DBAddressInfo never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        DBAddressInfoRealmProxy aDBAddressInfo = (DBAddressInfoRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDBAddressInfo.realm.getPath();
        // Null-safe comparison: two null paths count as equal, and a null path against a non-null
        // one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDBAddressInfo.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already matching, the row index alone decides equality.
        if (row.getIndex() != aDBAddressInfo.row.getIndex()) return false;

        return true;
    }

}
