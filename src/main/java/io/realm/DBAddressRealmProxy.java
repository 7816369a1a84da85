/*
 * Binds the DBAddress model's seven string fields to the Realm table "class_DBAddress", overriding
 * each getter and setter to read or write the current row through column indices instead of plain
 * Java fields. initTable creates that table with nullable string columns. validateTable checks an
 * existing table against that shape and returns the DBAddressColumnInfo the constructor needs, so
 * validation has to happen before any proxy is built. The JSON readers, copy and copyOrUpdate
 * create a managed row with realm.createObject and fill it through the overridden setters, while
 * createDetachedCopy goes the other way into a plain DBAddress. equals and hashCode identify an
 * object by Realm path, table name and row index, not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import co.cybetor.greenz.model.DBAddress;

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

public class DBAddressRealmProxy extends DBAddress
    implements RealmObjectProxy {

    /**
     * Resolves the column index of each of the seven fields by name once for a given table, so the
     * accessors can use a stored long instead of looking up a name on every call.
     */
    static final class DBAddressColumnInfo extends ColumnInfo {

        /**
         * Column indices into the table passed to the constructor; they are read from that table's
         * layout once and, being final, never change afterwards.
         */
        public final long userNameIndex;
        public final long userMobileNumberIndex;
        public final long userAddress1Index;
        public final long userAddress2Index;
        public final long userCityIndex;
        public final long userLocalityIndex;
        public final long userPinCodeIndex;

        DBAddressColumnInfo(String path, Table table) {
            // Sized for the seven entries added below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.userNameIndex = getValidColumnIndex(path, table, "DBAddress", "userName");
            indicesMap.put("userName", this.userNameIndex);
            this.userMobileNumberIndex = getValidColumnIndex(path, table, "DBAddress", "userMobileNumber");
            indicesMap.put("userMobileNumber", this.userMobileNumberIndex);
            this.userAddress1Index = getValidColumnIndex(path, table, "DBAddress", "userAddress1");
            indicesMap.put("userAddress1", this.userAddress1Index);
            this.userAddress2Index = getValidColumnIndex(path, table, "DBAddress", "userAddress2");
            indicesMap.put("userAddress2", this.userAddress2Index);
            this.userCityIndex = getValidColumnIndex(path, table, "DBAddress", "userCity");
            indicesMap.put("userCity", this.userCityIndex);
            this.userLocalityIndex = getValidColumnIndex(path, table, "DBAddress", "userLocality");
            indicesMap.put("userLocality", this.userLocalityIndex);
            this.userPinCodeIndex = getValidColumnIndex(path, table, "DBAddress", "userPinCode");
            indicesMap.put("userPinCode", this.userPinCodeIndex);

            // Registers the same seven name-to-index pairs with the ColumnInfo base class,
            // alongside the typed index fields above.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column layout used by every accessor; it has to be the one validateTable produced for the
     * table this row lives in, or the indices point at the wrong columns.
     */
    private final DBAddressColumnInfo columnInfo;
    /**
     * Field names in the same order as the columns initTable adds, wrapped as unmodifiable so
     * getFieldNames can hand out this one shared list without callers altering it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userName");
        fieldNames.add("userMobileNumber");
        fieldNames.add("userAddress1");
        fieldNames.add("userAddress2");
        fieldNames.add("userCity");
        fieldNames.add("userLocality");
        fieldNames.add("userPinCode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException unless the caller passes the DBAddressColumnInfo made by
     * validateTable for this class.
     */
    DBAddressRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DBAddressColumnInfo) columnInfo;
    }

    /**
     * Each accessor calls realm.checkIfValid before touching the row. The value is read straight
     * from the row at the cached column index, so it reflects what is stored, and a null column
     * comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUserName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.userNameIndex);
    }

    /**
     * Null is written with setNull rather than setString, which the columns accept because
     * initTable creates them nullable; any other string is stored as given.
     */
    @Override
    public void setUserName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.userNameIndex);
        } else {
            row.setString(columnInfo.userNameIndex, value);
        }
    }

    /**
     * Same read path as getUserName, using userMobileNumberIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUserMobileNumber() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.userMobileNumberIndex);
    }

    @Override
    public void setUserMobileNumber(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.userMobileNumberIndex);
        } else {
            row.setString(columnInfo.userMobileNumberIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUserAddress1() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.userAddress1Index);
    }

    @Override
    public void setUserAddress1(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.userAddress1Index);
        } else {
            row.setString(columnInfo.userAddress1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUserAddress2() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.userAddress2Index);
    }

    @Override
    public void setUserAddress2(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.userAddress2Index);
        } else {
            row.setString(columnInfo.userAddress2Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUserCity() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.userCityIndex);
    }

    @Override
    public void setUserCity(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.userCityIndex);
        } else {
            row.setString(columnInfo.userCityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUserLocality() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.userLocalityIndex);
    }

    @Override
    public void setUserLocality(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.userLocalityIndex);
        } else {
            row.setString(columnInfo.userLocalityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUserPinCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.userPinCodeIndex);
    }

    /**
     * The pin code is held in a string column, so any leading zeros are kept exactly as written.
     */
    @Override
    public void setUserPinCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.userPinCodeIndex);
        } else {
            row.setString(columnInfo.userPinCodeIndex, value);
        }
    }

    /**
     * Creates the table and its seven columns only when the transaction does not have it yet; an
     * existing table is returned untouched, with no check of its columns, which is left to
     * validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBAddress")) {
            Table table = transaction.getTable("class_DBAddress");
            // The third argument makes the column nullable, which the isColumnNullable checks in
            // validateTable require; columns are added in the same order as FIELD_NAMES.
            table.addColumn(RealmFieldType.STRING, "userName", true);
            table.addColumn(RealmFieldType.STRING, "userMobileNumber", true);
            table.addColumn(RealmFieldType.STRING, "userAddress1", true);
            table.addColumn(RealmFieldType.STRING, "userAddress2", true);
            table.addColumn(RealmFieldType.STRING, "userCity", true);
            table.addColumn(RealmFieldType.STRING, "userLocality", true);
            table.addColumn(RealmFieldType.STRING, "userPinCode", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_DBAddress");
    }

    /**
     * Checks, in this order, that the table exists, that it has exactly seven columns, and that
     * each field is present, is a STRING column and is nullable. It throws
     * RealmMigrationNeededException carrying the Realm path at the first mismatch. For example, a
     * file holding an extra eighth column fails the count check before any single field is looked
     * at.
     */
    public static DBAddressColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBAddress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DBAddress class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DBAddress");
        // The count must match exactly, so both missing and extra columns are rejected here.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        // Name-to-type map of the table's columns, used for the presence and type checks below;
        // looping to 7 is sound because the count check above just guaranteed exactly that many
        // columns.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need each field's
        // column index from it.
        final DBAddressColumnInfo columnInfo = new DBAddressColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("userName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userName' in existing Realm file.");
        }
        // A non-nullable column is rejected, since every setter writes null through setNull.
        if (!table.isColumnNullable(columnInfo.userNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userName' is required. Either set @Required to field 'userName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("userMobileNumber")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userMobileNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userMobileNumber") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userMobileNumber' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userMobileNumberIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userMobileNumber' is required. Either set @Required to field 'userMobileNumber' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("userAddress1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userAddress1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userAddress1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userAddress1' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userAddress1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userAddress1' is required. Either set @Required to field 'userAddress1' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("userAddress2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userAddress2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userAddress2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userAddress2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userAddress2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userAddress2' is required. Either set @Required to field 'userAddress2' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("userCity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userCity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userCity") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userCity' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userCityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userCity' is required. Either set @Required to field 'userCity' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("userLocality")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userLocality' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userLocality") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userLocality' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userLocalityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userLocality' is required. Either set @Required to field 'userLocality' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("userPinCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userPinCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userPinCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userPinCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userPinCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userPinCode' is required. Either set @Required to field 'userPinCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    /**
     * Same table-name literal that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_DBAddress";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new row with realm.createObject and copies over only the keys present in json. An
     * explicit JSON null clears the field, and an absent key is not written at all. For
     * {"userCity":"Pune"} only userCity is set, and the other six fields keep whatever the new row
     * already held. Unrecognised keys are ignored.
     */
    @SuppressWarnings("cast")
    public static DBAddress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DBAddress obj = realm.createObject(DBAddress.class);
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                obj.setUserName(null);
            } else {
                obj.setUserName((String) json.getString("userName"));
            }
        }
        if (json.has("userMobileNumber")) {
            if (json.isNull("userMobileNumber")) {
                obj.setUserMobileNumber(null);
            } else {
                obj.setUserMobileNumber((String) json.getString("userMobileNumber"));
            }
        }
        if (json.has("userAddress1")) {
            if (json.isNull("userAddress1")) {
                obj.setUserAddress1(null);
            } else {
                obj.setUserAddress1((String) json.getString("userAddress1"));
            }
        }
        if (json.has("userAddress2")) {
            if (json.isNull("userAddress2")) {
                obj.setUserAddress2(null);
            } else {
                obj.setUserAddress2((String) json.getString("userAddress2"));
            }
        }
        if (json.has("userCity")) {
            if (json.isNull("userCity")) {
                obj.setUserCity(null);
            } else {
                obj.setUserCity((String) json.getString("userCity"));
            }
        }
        if (json.has("userLocality")) {
            if (json.isNull("userLocality")) {
                obj.setUserLocality(null);
            } else {
                obj.setUserLocality((String) json.getString("userLocality"));
            }
        }
        if (json.has("userPinCode")) {
            if (json.isNull("userPinCode")) {
                obj.setUserPinCode(null);
            } else {
                obj.setUserPinCode((String) json.getString("userPinCode"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object from the stream into a new row, matching keys by exact name in
     * any order. Unknown keys have their values skipped so the reader stays aligned. A key that
     * appears twice is applied each time, so the last value wins.
     */
    @SuppressWarnings("cast")
    public static DBAddress createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DBAddress obj = realm.createObject(DBAddress.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userName")) {
                // A NULL token has to be consumed with skipValue before the field is cleared,
                // since nextString throws on a NULL token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUserName(null);
                } else {
                    obj.setUserName((String) reader.nextString());
                }
            } else if (name.equals("userMobileNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUserMobileNumber(null);
                } else {
                    obj.setUserMobileNumber((String) reader.nextString());
                }
            } else if (name.equals("userAddress1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUserAddress1(null);
                } else {
                    obj.setUserAddress1((String) reader.nextString());
                }
            } else if (name.equals("userAddress2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUserAddress2(null);
                } else {
                    obj.setUserAddress2((String) reader.nextString());
                }
            } else if (name.equals("userCity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUserCity(null);
                } else {
                    obj.setUserCity((String) reader.nextString());
                }
            } else if (name.equals("userLocality")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUserLocality(null);
                } else {
                    obj.setUserLocality((String) reader.nextString());
                }
            } else if (name.equals("userPinCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUserPinCode(null);
                } else {
                    obj.setUserPinCode((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unknown key, including any nested object or array,
                // so the next nextName call lands on a key.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is left positioned just after this
        // object.
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm with the same path is returned as it is, without
     * copying. A standalone object (realm null) or one belonging to another Realm file is copied
     * into realm as a new row.
     */
    public static DBAddress copyOrUpdate(Realm realm, DBAddress object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Inserts a new row, registers it in cache against the source object, then copies the seven
     * values across through the source's getters and the new row's setters.
     */
    public static DBAddress copy(Realm realm, DBAddress newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        DBAddress realmObject = realm.createObject(DBAddress.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setUserName(newObject.getUserName());
        realmObject.setUserMobileNumber(newObject.getUserMobileNumber());
        realmObject.setUserAddress1(newObject.getUserAddress1());
        realmObject.setUserAddress2(newObject.getUserAddress2());
        realmObject.setUserCity(newObject.getUserCity());
        realmObject.setUserLocality(newObject.getUserLocality());
        realmObject.setUserPinCode(newObject.getUserPinCode());
        return realmObject;
    }

    /**
     * Builds a plain DBAddress holding the current field values, for use outside the Realm. It
     * returns null for a null input or once currentDepth exceeds maxDepth; with maxDepth 0, a call
     * at depth 0 still copies, since only depth greater than maxDepth is refused. cache maps each
     * managed object to its copy and the shallowest depth it has been reached at.
     */
    public static DBAddress createDetachedCopy(DBAddress realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        DBAddress standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<DBAddress> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an entry with minDepth 2 reached again at depth 3 is returned
                // unchanged; reached at depth 1, it takes the else branch, minDepth becomes 1, and
                // the same instance is refilled below.
                return cachedObject.object;
            } else {
                standaloneObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new DBAddress();
            // A new copy is cached before its fields are filled, recording the depth of this first
            // visit as its minDepth.
            cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setUserName(realmObject.getUserName());
        standaloneObject.setUserMobileNumber(realmObject.getUserMobileNumber());
        standaloneObject.setUserAddress1(realmObject.getUserAddress1());
        standaloneObject.setUserAddress2(realmObject.getUserAddress2());
        standaloneObject.setUserCity(realmObject.getUserCity());
        standaloneObject.setUserLocality(realmObject.getUserLocality());
        standaloneObject.setUserPinCode(realmObject.getUserPinCode());
        return standaloneObject;
    }

    /**
     * Returns "Invalid object" without reading any field when isValid is false. Otherwise it lists
     * all seven fields in a fixed order with null shown as the text null, producing output that
     * starts DBAddress = [{userName:A},{userMobileNumber:null},.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBAddress = [");
        stringBuilder.append("{userName:");
        stringBuilder.append(getUserName() != null ? getUserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userMobileNumber:");
        stringBuilder.append(getUserMobileNumber() != null ? getUserMobileNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAddress1:");
        stringBuilder.append(getUserAddress1() != null ? getUserAddress1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAddress2:");
        stringBuilder.append(getUserAddress2() != null ? getUserAddress2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCity:");
        stringBuilder.append(getUserCity() != null ? getUserCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userLocality:");
        stringBuilder.append(getUserLocality() != null ? getUserLocality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userPinCode:");
        stringBuilder.append(getUserPinCode() != null ? getUserPinCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row index with the usual 17-seed, 31-multiplier
     * scheme, so it agrees with equals and does not change when field values are edited.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half: for
        // rowIndex 4294967299 (2^32 + 3), the shift gives 1, the XOR gives 4294967298, and the
        // cast keeps the low 32 bits, 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same row index in a
     * table of the same name, in a Realm with the same path. Field values are never compared, so
     * two rows holding identical addresses are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DBAddressRealmProxy aDBAddress = (DBAddressRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDBAddress.realm.getPath();
        // Null-safe comparison: two null paths count as equal, but one null and one non-null path
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDBAddress.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aDBAddress.row.getIndex()) return false;

        return true;

    }

}
