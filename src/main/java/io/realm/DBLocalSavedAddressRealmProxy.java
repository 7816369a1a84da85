/*
 * initTable creates the table with its thirteen columns and makes mId the indexed primary key.
 * validateTable checks an existing file against that same schema and returns the column indexes.
 * The getters and setters then read and write through those indexes on the row the proxy is
 * attached to. copyOrUpdate chooses between copy, which inserts a new row, and update, which
 * overwrites the row holding the same mId, and it records each source-to-proxy pairing in the
 * caller's cache. equals and hashCode identify a proxy by Realm path, table name and row index,
 * never by field values.
 */
package io.realm;

import co.cybetor.greenz.model.DBLocalSavedAddress;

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
 * Proxy that backs DBLocalSavedAddress with a row of the "class_DBLocalSavedAddress" table; every
 * getter and setter reads or writes that row instead of Java fields.
 */
public class DBLocalSavedAddressRealmProxy extends DBLocalSavedAddress
    implements RealmObjectProxy {

    /**
     * Looks up each column's index by name once per table, so the accessors never look up a name
     * again.
     */
    static final class DBLocalSavedAddressColumnInfo extends ColumnInfo {

        public final long mIdIndex;
        public final long mNameIndex;
        public final long mAddressIndex;
        public final long mAddress1Index;
        public final long mLocalityIdIndex;
        public final long mLocalityIndex;
        public final long mCityIdIndex;
        public final long mCityIndex;
        public final long mStateIndex;
        public final long mCountryIndex;
        public final long mPinCodeIndex;
        public final long mMobileIndex;
        public final long isSelectedIndex;

        /**
         * Built inside validateTable after the column count check but before the per-field checks,
         * which need these indexes to test nullability.
         */
        DBLocalSavedAddressColumnInfo(String path, Table table) {
            // Sized for the thirteen fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.mIdIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mId");
            indicesMap.put("mId", this.mIdIndex);
            this.mNameIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mName");
            indicesMap.put("mName", this.mNameIndex);
            this.mAddressIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mAddress");
            indicesMap.put("mAddress", this.mAddressIndex);
            this.mAddress1Index = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mAddress1");
            indicesMap.put("mAddress1", this.mAddress1Index);
            this.mLocalityIdIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mLocalityId");
            indicesMap.put("mLocalityId", this.mLocalityIdIndex);
            this.mLocalityIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mLocality");
            indicesMap.put("mLocality", this.mLocalityIndex);
            this.mCityIdIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mCityId");
            indicesMap.put("mCityId", this.mCityIdIndex);
            this.mCityIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mCity");
            indicesMap.put("mCity", this.mCityIndex);
            this.mStateIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mState");
            indicesMap.put("mState", this.mStateIndex);
            this.mCountryIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mCountry");
            indicesMap.put("mCountry", this.mCountryIndex);
            this.mPinCodeIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mPinCode");
            indicesMap.put("mPinCode", this.mPinCodeIndex);
            this.mMobileIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "mMobile");
            indicesMap.put("mMobile", this.mMobileIndex);
            this.isSelectedIndex = getValidColumnIndex(path, table, "DBLocalSavedAddress", "isSelected");
            indicesMap.put("isSelected", this.isSelectedIndex);

            // Hands the name-to-index map to the ColumnInfo base class.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the general ColumnInfo in the constructor; every accessor reads its column index
     * from here.
     */
    private final DBLocalSavedAddressColumnInfo columnInfo;

    /**
     * The order of these names matches the order in which initTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mId");
        fieldNames.add("mName");
        fieldNames.add("mAddress");
        fieldNames.add("mAddress1");
        fieldNames.add("mLocalityId");
        fieldNames.add("mLocality");
        fieldNames.add("mCityId");
        fieldNames.add("mCity");
        fieldNames.add("mState");
        fieldNames.add("mCountry");
        fieldNames.add("mPinCode");
        fieldNames.add("mMobile");
        fieldNames.add("isSelected");
        // Made unmodifiable because getFieldNames returns this one shared list to every caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast fails on column info built for another class. copyOrUpdate passes the info that
     * realm.schema holds for DBLocalSavedAddress.
     */
    DBLocalSavedAddressRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DBLocalSavedAddressColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getmId() {
        // Each accessor calls realm.checkIfValid() before touching the row, so a proxy whose Realm
        // can no longer be used fails before any read or write.
        realm.checkIfValid();
        // The column holds a long. The int cast keeps only the low 32 bits of any stored value
        // outside int range.
        return (int) row.getLong(columnInfo.mIdIndex);
    }

    @Override
    public void setmId(int value) {
        realm.checkIfValid();
        // The int widens to long without loss.
        row.setLong(columnInfo.mIdIndex, value);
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
        // String columns are nullable, so null is stored as a null cell rather than passed to
        // setString. Each string setter below follows the same rule.
        if (value == null) {
            row.setNull(columnInfo.mNameIndex);
            return;
        }
        row.setString(columnInfo.mNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getmAddress() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mAddressIndex);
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
    @SuppressWarnings("cast")
    public String getmAddress1() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mAddress1Index);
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
    @SuppressWarnings("cast")
    public int getmLocalityId() {
        realm.checkIfValid();
        // Same narrowing from long to int as getmId.
        return (int) row.getLong(columnInfo.mLocalityIdIndex);
    }

    @Override
    public void setmLocalityId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.mLocalityIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getmLocality() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mLocalityIndex);
    }

    @Override
    public void setmLocality(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mLocalityIndex);
            return;
        }
        row.setString(columnInfo.mLocalityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getmCityId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.mCityIdIndex);
    }

    @Override
    public void setmCityId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.mCityIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getmCity() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mCityIndex);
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
    @SuppressWarnings("cast")
    public String getmState() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mStateIndex);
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
    @SuppressWarnings("cast")
    public String getmCountry() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mCountryIndex);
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
    @SuppressWarnings("cast")
    public String getmPinCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mPinCodeIndex);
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
    @SuppressWarnings("cast")
    public String getmMobile() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mMobileIndex);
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

    @Override
    public boolean isSelected() {
        realm.checkIfValid();
        // A non-nullable boolean column, so neither the getter nor the setter has a null branch.
        return row.getBoolean(columnInfo.isSelectedIndex);
    }

    @Override
    public void setIsSelected(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isSelectedIndex, value);
    }

    /**
     * Creates the table only when it is absent. An existing table is returned as it stands;
     * checking it is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBLocalSavedAddress")) {
            Table table = transaction.getTable("class_DBLocalSavedAddress");
            // The order of these calls fixes the column indexes of a new table and follows
            // FIELD_NAMES. The last argument allows null: false for the three ints and the
            // boolean, true for the nine strings.
            table.addColumn(RealmFieldType.INTEGER, "mId", false);
            table.addColumn(RealmFieldType.STRING, "mName", true);
            table.addColumn(RealmFieldType.STRING, "mAddress", true);
            table.addColumn(RealmFieldType.STRING, "mAddress1", true);
            table.addColumn(RealmFieldType.INTEGER, "mLocalityId", false);
            table.addColumn(RealmFieldType.STRING, "mLocality", true);
            table.addColumn(RealmFieldType.INTEGER, "mCityId", false);
            table.addColumn(RealmFieldType.STRING, "mCity", true);
            table.addColumn(RealmFieldType.STRING, "mState", true);
            table.addColumn(RealmFieldType.STRING, "mCountry", true);
            table.addColumn(RealmFieldType.STRING, "mPinCode", true);
            table.addColumn(RealmFieldType.STRING, "mMobile", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isSelected", false);
            // The search index and primary key on mId are exactly what validateTable later
            // requires and what copyOrUpdate's lookup by mId uses.
            table.addSearchIndex(table.getColumnIndex("mId"));
            table.setPrimaryKey("mId");
            return table;
        }
        return transaction.getTable("class_DBLocalSavedAddress");
    }

    /**
     * Checks run in a fixed order: the table exists, it has exactly 13 columns, then each field's
     * presence, type and nullability, plus mId's primary key and search index. The first mismatch
     * throws RealmMigrationNeededException with the file path, so a file of another schema is
     * rejected before any row is read through wrong indexes.
     */
    public static DBLocalSavedAddressColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBLocalSavedAddress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DBLocalSavedAddress class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DBLocalSavedAddress");
        final long columnCount = table.getColumnCount();
        // A table with 12 or 14 columns fails here, before any name is looked at.
        if (columnCount != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + columnCount);
        }
        // Builds a name-to-type map once, so each field check below is a single lookup.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Must come before the nullability checks below, which read their column indexes from it.
        final DBLocalSavedAddressColumnInfo columnInfo = new DBLocalSavedAddressColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("mId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mId' in existing Realm file.");
        }
        // A primitive int field needs a non-nullable column; a nullable one would call for a boxed
        // Integer field in the model.
        if (table.isColumnNullable(columnInfo.mIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mId' does support null values in the existing Realm file. Use corresponding boxed type for field 'mId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // mId must be the table's primary key, as set by initTable's setPrimaryKey.
        if (table.getPrimaryKey() != table.getColumnIndex("mId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'mId' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index is required on top of the key, again matching initTable.
        if (!table.hasSearchIndex(table.getColumnIndex("mId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'mId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("mName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mName' in existing Realm file.");
        }
        // The reverse of the int rule: the model's String fields accept null, so their columns
        // must too.
        if (!table.isColumnNullable(columnInfo.mNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mName' is required. Either set @Required to field 'mName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        // mLocalityId and mCityId get the same three checks as mId (present, INTEGER, not
        // nullable), without the key and index checks.
        if (!columnTypes.containsKey("mLocalityId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mLocalityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mLocalityId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mLocalityId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mLocalityIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mLocalityId' does support null values in the existing Realm file. Use corresponding boxed type for field 'mLocalityId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("mLocality")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mLocality' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mLocality") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mLocality' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mLocalityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mLocality' is required. Either set @Required to field 'mLocality' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("mCityId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mCityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCityId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mCityId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mCityIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mCityId' does support null values in the existing Realm file. Use corresponding boxed type for field 'mCityId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        // The boolean field must be a BOOLEAN column that is not nullable, like the int fields.
        if (!columnTypes.containsKey("isSelected")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isSelected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSelected") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isSelected' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isSelectedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isSelected' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSelected' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Only a table that passed every check above returns its column info.
        return columnInfo;
    }

    /**
     * Must match the literal table name used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_DBLocalSavedAddress";
    }

    /**
     * Returns the same unmodifiable list each time, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static DBLocalSavedAddress copyOrUpdate(Realm realm, DBLocalSavedAddress object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object already managed by this same Realm file is returned untouched. One from a
        // different file goes on to be copied like an unmanaged object.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DBLocalSavedAddress realmObject = null;
        boolean canUpdate = update;
        // With update requested, looks for the row whose primary key equals the object's mId;
        // findFirstLong gives -1 when there is none.
        if (canUpdate) {
            Table table = realm.getTable(DBLocalSavedAddress.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getmId());
            if (rowIndex != -1L) {
                // Wraps the found row in a new proxy and records the pairing in the cache before
                // its fields are overwritten.
                realmObject = new DBLocalSavedAddressRealmProxy(realm.schema.getColumnInfo(DBLocalSavedAddress.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row holds that id, so the object is inserted instead. With update true, mId 7
                // already stored leads to update, and mId 7 absent leads to copy.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static DBLocalSavedAddress copy(Realm realm, DBLocalSavedAddress newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // createObject with the mId value makes the new row with its primary key already set. The
        // cache then maps the source object to the new proxy.
        DBLocalSavedAddress realmObject = realm.createObject(DBLocalSavedAddress.class, newObject.getmId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setmId(newObject.getmId());
        realmObject.setmName(newObject.getmName());
        realmObject.setmAddress(newObject.getmAddress());
        realmObject.setmAddress1(newObject.getmAddress1());
        realmObject.setmLocalityId(newObject.getmLocalityId());
        realmObject.setmLocality(newObject.getmLocality());
        realmObject.setmCityId(newObject.getmCityId());
        realmObject.setmCity(newObject.getmCity());
        realmObject.setmState(newObject.getmState());
        realmObject.setmCountry(newObject.getmCountry());
        realmObject.setmPinCode(newObject.getmPinCode());
        realmObject.setmMobile(newObject.getmMobile());
        realmObject.setIsSelected(newObject.isSelected());
        return realmObject;
    }

    static DBLocalSavedAddress update(Realm realm, DBLocalSavedAddress realmObject, DBLocalSavedAddress newObject, Map<RealmObject, RealmObjectProxy> cache) {
        // Every column except mId is overwritten. mId already matches, since the row was found by
        // it, and null strings become null cells through the setters.
        realmObject.setmName(newObject.getmName());
        realmObject.setmAddress(newObject.getmAddress());
        realmObject.setmAddress1(newObject.getmAddress1());
        realmObject.setmLocalityId(newObject.getmLocalityId());
        realmObject.setmLocality(newObject.getmLocality());
        realmObject.setmCityId(newObject.getmCityId());
        realmObject.setmCity(newObject.getmCity());
        realmObject.setmState(newObject.getmState());
        realmObject.setmCountry(newObject.getmCountry());
        realmObject.setmPinCode(newObject.getmPinCode());
        realmObject.setmMobile(newObject.getmMobile());
        realmObject.setIsSelected(newObject.isSelected());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object whose row is no longer valid prints a fixed text instead of reading the row.
        if (!isValid()) {
            return "Invalid object";
        }
        // Produces, for example, DBLocalSavedAddress =
        // [{mId:3},{mName:...},...,{isSelected:false}], with a null string printed as null.
        StringBuilder stringBuilder = new StringBuilder("DBLocalSavedAddress = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(getmId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mName:");
        // The explicit null check yields the text null for an empty cell.
        stringBuilder.append(getmName() != null ? getmName() : "null");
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
        stringBuilder.append("{mLocalityId:");
        stringBuilder.append(getmLocalityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLocality:");
        stringBuilder.append(getmLocality() != null ? getmLocality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCityId:");
        stringBuilder.append(getmCityId());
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
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the same three values equals compares, so two proxies for one row hash alike
        // whatever their field contents.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xor-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another object of exactly this proxy class can be equal; an unmanaged
        // DBLocalSavedAddress never is.
        if (o == null || getClass() != o.getClass()) return false;

        DBLocalSavedAddressRealmProxy aDBLocalSavedAddress = (DBLocalSavedAddressRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDBLocalSavedAddress.realm.getPath();
        // The path comparison treats two null paths as equal and one null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDBLocalSavedAddress.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal when path, table name and row index all match; field values are never compared.
        if (row.getIndex() != aDBLocalSavedAddress.row.getIndex()) return false;

        return true;
    }
}
