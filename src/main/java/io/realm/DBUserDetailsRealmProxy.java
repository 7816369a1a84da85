/*
 * Maps the DBUserDetails model onto one row of a Realm table: every getter and setter first checks
 * that the Realm is still usable, then reads or writes the row column whose index
 * DBUserDetailsColumnInfo resolved by name. The static methods either create the table schema
 * (initTable) or check an existing one (validateTable), and build managed objects from JSON
 * objects, JSON streams or standalone objects, handing the customerInfo link and the
 * addressInfoList list to the DBCustomerInfo and DBAddressInfo proxies. copyOrUpdate looks up
 * mCustomerId as the primary key to choose between update and copy, and the shared cache map lets
 * a source object already copied in the same pass be reused when it is linked again.
 * createDetachedCopy works the other way, building standalone objects down to a depth limit. Two
 * proxies are equal when they share Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import co.cybetor.greenz.model.DBAddressInfo;
import co.cybetor.greenz.model.DBCustomerInfo;
import co.cybetor.greenz.model.DBUserDetails;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DBUserDetailsRealmProxy extends DBUserDetails
        implements RealmObjectProxy {

    /**
     * Resolves the four field columns by name in the given table, keeps each index in a final
     * field for the accessors, and hands the same name-to-index pairs to setIndicesMap.
     */
    static final class DBUserDetailsColumnInfo extends ColumnInfo {
        public final long mCustomerIdIndex;
        public final long mStatusIndex;
        public final long customerInfoIndex;
        public final long addressInfoListIndex;

        DBUserDetailsColumnInfo(String path, Table table) {
            // Initial capacity 4 matches the four model fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.mCustomerIdIndex = getValidColumnIndex(path, table, "DBUserDetails", "mCustomerId");
            indicesMap.put("mCustomerId", this.mCustomerIdIndex);
            this.mStatusIndex = getValidColumnIndex(path, table, "DBUserDetails", "mStatus");
            indicesMap.put("mStatus", this.mStatusIndex);
            this.customerInfoIndex = getValidColumnIndex(path, table, "DBUserDetails", "customerInfo");
            indicesMap.put("customerInfo", this.customerInfoIndex);
            this.addressInfoListIndex = getValidColumnIndex(path, table, "DBUserDetails", "addressInfoList");
            indicesMap.put("addressInfoList", this.addressInfoListIndex);
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the general ColumnInfo in the constructor, so passing any other ColumnInfo
     * subclass fails there with a ClassCastException.
     */
    private final DBUserDetailsColumnInfo columnInfo;
    /**
     * Created on the first getAddressInfoList call and returned by every later call on this proxy.
     */
    private RealmList<DBAddressInfo> addressInfoListRealmList;
    /**
     * Listed in the same order initTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mCustomerId");
        fieldNames.add("mStatus");
        fieldNames.add("customerInfo");
        fieldNames.add("addressInfoList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    DBUserDetailsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (DBUserDetailsColumnInfo) columnInfo;
    }

    @Override
    public int getmCustomerId() {
        realm.checkIfValid();
        // The column is a 64-bit INTEGER, but the setter only writes int values, so the narrowing
        // cast gives back what was stored.
        return (int) row.getLong(columnInfo.mCustomerIdIndex);
    }

    @Override
    public void setmCustomerId(int value) {
        realm.checkIfValid();
        // mCustomerId is the primary key column set up in initTable.
        row.setLong(columnInfo.mCustomerIdIndex, value);
    }

    @Override
    public int getmStatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.mStatusIndex);
    }

    @Override
    public void setmStatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.mStatusIndex, value);
    }

    @Override
    public DBCustomerInfo getCustomerInfo() {
        realm.checkIfValid();
        // An empty link is reported as null rather than passed to getLink.
        if (row.isNullLink(columnInfo.customerInfoIndex)) {
            return null;
        }
        // The link holds only a target row index; realm.get wraps that row of the DBCustomerInfo
        // table in a managed object.
        return realm.get(DBCustomerInfo.class, row.getLink(columnInfo.customerInfoIndex));
    }

    @Override
    public void setCustomerInfo(DBCustomerInfo value) {
        realm.checkIfValid();
        // Null clears the link and skips the validity checks.
        if (value == null) {
            row.nullifyLink(columnInfo.customerInfoIndex);
            return;
        }
        // The link can only store a row index, so the value must be a valid managed object; the
        // realm check compares instances by reference, so an object from another Realm instance is
        // rejected.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.customerInfoIndex, value.row.getIndex());
    }

    @Override
    public RealmList<DBAddressInfo> getAddressInfoList() {
        realm.checkIfValid();
        // use the cached value if available
        if (addressInfoListRealmList != null) {
            return addressInfoListRealmList;
        } else {
            // The RealmList wraps the row's LinkView, so adds and removes on it write straight
            // into the link column.
            LinkView linkView = row.getLinkList(columnInfo.addressInfoListIndex);
            addressInfoListRealmList = new RealmList<DBAddressInfo>(DBAddressInfo.class, linkView, realm);
            return addressInfoListRealmList;
        }
    }

    @Override
    public void setAddressInfoList(RealmList<DBAddressInfo> value) {
        realm.checkIfValid();
        // The list is cleared before the null check, so passing null leaves the column empty
        // rather than unchanged.
        LinkView links = row.getLinkList(columnInfo.addressInfoListIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element is checked as it is added, so if the third element is invalid the list
        // keeps the first two and then the exception is thrown.
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates the table only when it is missing and returns the existing one otherwise; link
     * columns need their target tables, so those are created first through the other proxies'
     * initTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBUserDetails")) {
            Table table = transaction.getTable("class_DBUserDetails");
            table.addColumn(RealmFieldType.INTEGER, "mCustomerId", false);
            table.addColumn(RealmFieldType.INTEGER, "mStatus", false);
            // addColumnLink needs the target table to exist, hence the check just before it.
            if (!transaction.hasTable("class_DBCustomerInfo")) {
                DBCustomerInfoRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "customerInfo", transaction.getTable("class_DBCustomerInfo"));
            if (!transaction.hasTable("class_DBAddressInfo")) {
                DBAddressInfoRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "addressInfoList", transaction.getTable("class_DBAddressInfo"));
            // validateTable later requires both the search index and the primary key on
            // mCustomerId, so both are set here.
            table.addSearchIndex(table.getColumnIndex("mCustomerId"));
            table.setPrimaryKey("mCustomerId");
            return table;
        }
        return transaction.getTable("class_DBUserDetails");
    }

    /**
     * Checks an existing table against this model and returns its column indices; the first
     * mismatch throws RealmMigrationNeededException, naming the field.
     */
    public static DBUserDetailsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_DBUserDetails")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The DBUserDetails class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_DBUserDetails");
        final long columnCount = table.getColumnCount();
        // The count is checked first, so a table holding the four expected columns plus an extra
        // one still fails here.
        if (columnCount != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + columnCount);
        }
        // Types are keyed by column name so the checks below do not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks use its
        // resolved indices.
        final DBUserDetailsColumnInfo columnInfo = new DBUserDetailsColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("mCustomerId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mCustomerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCustomerId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mCustomerId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mCustomerIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mCustomerId' does support null values in the existing Realm file. Use corresponding boxed type for field 'mCustomerId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey returns a column index, so it is compared with the index of mCustomerId.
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
        if (!columnTypes.containsKey("customerInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'customerInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("customerInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'DBCustomerInfo' for field 'customerInfo'");
        }
        if (!transaction.hasTable("class_DBCustomerInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_DBCustomerInfo' for field 'customerInfo'");
        }
        Table table_2 = transaction.getTable("class_DBCustomerInfo");
        // The link column's target table must have the same schema as the DBCustomerInfo table.
        if (!table.getLinkTarget(columnInfo.customerInfoIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'customerInfo': '" + table.getLinkTarget(columnInfo.customerInfoIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("addressInfoList")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'addressInfoList'");
        }
        if (columnTypes.get("addressInfoList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'DBAddressInfo' for field 'addressInfoList'");
        }
        if (!transaction.hasTable("class_DBAddressInfo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_DBAddressInfo' for field 'addressInfoList'");
        }
        Table table_3 = transaction.getTable("class_DBAddressInfo");
        // The list column's target table must have the same schema as the DBAddressInfo table.
        if (!table.getLinkTarget(columnInfo.addressInfoListIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'addressInfoList': '" + table.getLinkTarget(columnInfo.addressInfoListIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_DBUserDetails";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a non-null mCustomerId, an existing row with that key is reused;
     * otherwise a new row is created. Only keys present in the JSON are then written, so for
     * {"mCustomerId":7,"mStatus":1} with row 7 present, mStatus becomes 1 and customerInfo and
     * addressInfoList stay as they were.
     */
    public static DBUserDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        DBUserDetails obj = null;
        if (update) {
            Table table = realm.getTable(DBUserDetails.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("mCustomerId")) {
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mCustomerId"));
                // findFirstLong returns -1 when no row has that key.
                if (rowIndex != -1L) {
                    obj = new DBUserDetailsRealmProxy(realm.schema.getColumnInfo(DBUserDetails.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            if (json.has("mCustomerId")) {
                if (json.isNull("mCustomerId")) {
                    // A null key still reaches createObject here; the mCustomerId check below then
                    // throws.
                    obj = realm.createObject(DBUserDetails.class, null);
                } else {
                    obj = realm.createObject(DBUserDetails.class, json.getInt("mCustomerId"));
                }
            } else {
                obj = realm.createObject(DBUserDetails.class);
            }
        }
        // The key is written again even when it was just used to find or create the row; the value
        // is the same.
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
        if (json.has("customerInfo")) {
            if (json.isNull("customerInfo")) {
                obj.setCustomerInfo(null);
            } else {
                // The nested object gets the same update flag, so it may reuse an existing
                // DBCustomerInfo row by its own key.
                DBCustomerInfo customerInfoObj = DBCustomerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customerInfo"), update);
                obj.setCustomerInfo(customerInfoObj);
            }
        }
        if (json.has("addressInfoList")) {
            if (json.isNull("addressInfoList")) {
                obj.setAddressInfoList(null);
            } else {
                // Existing elements are removed first, then each array element is converted with
                // the same update flag and appended in array order.
                obj.getAddressInfoList().clear();
                JSONArray array = json.getJSONArray("addressInfoList");
                for (int i = 0; i < array.length(); i++) {
                    DBAddressInfo item = DBAddressInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getAddressInfoList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Always creates a new object with no key lookup, then sets fields in the order they appear in
     * the stream; keys not listed here are skipped.
     */
    public static DBUserDetails createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DBUserDetails obj = realm.createObject(DBUserDetails.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mCustomerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits past the
                    // value.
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
            } else if (name.equals("customerInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCustomerInfo(null);
                } else {
                    DBCustomerInfo customerInfoObj = DBCustomerInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setCustomerInfo(customerInfoObj);
                }
            } else if (name.equals("addressInfoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setAddressInfoList(null);
                } else {
                    // Each array element is read by the DBAddressInfo proxy, which consumes one
                    // full object per call.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DBAddressInfo item = DBAddressInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getAddressInfoList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm at the same path is returned unchanged; otherwise, with
     * update true and a row found for its mCustomerId, that row is overwritten through update, and
     * in every other case a new row is made through copy.
     */
    public static DBUserDetails copyOrUpdate(Realm realm, DBUserDetails object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Compared by file path, not by Realm instance.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        DBUserDetails realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DBUserDetails.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getmCustomerId());
            if (rowIndex != -1L) {
                realmObject = new DBUserDetailsRealmProxy(realm.schema.getColumnInfo(DBUserDetails.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Cached before update runs, so nested references back to this object resolve to
                // the found row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // Falls back to copy, which still receives the original update flag for nested
                // objects.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static DBUserDetails copy(Realm realm, DBUserDetails newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The row is created with the primary key value up front.
        DBUserDetails realmObject = realm.createObject(DBUserDetails.class, newObject.getmCustomerId());
        // Cached before the links are copied, so a link that leads back to newObject reuses this
        // row instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setmCustomerId(newObject.getmCustomerId());
        realmObject.setmStatus(newObject.getmStatus());

        DBCustomerInfo customerInfoObj = newObject.getCustomerInfo();
        if (customerInfoObj != null) {
            // A source object linked from several places, such as one address in two lists, is
            // copied once and the cached row is reused.
            DBCustomerInfo cachedCustomerInfo = (DBCustomerInfo) cache.get(customerInfoObj);
            if (cachedCustomerInfo != null) {
                realmObject.setCustomerInfo(cachedCustomerInfo);
            } else {
                realmObject.setCustomerInfo(DBCustomerInfoRealmProxy.copyOrUpdate(realm, customerInfoObj, update, cache));
            }
        } else {
            realmObject.setCustomerInfo(null);
        }
        RealmList<DBAddressInfo> newAddressInfoList = newObject.getAddressInfoList();
        // A null source list leaves the new row's list as it was created.
        if (newAddressInfoList != null) {
            RealmList<DBAddressInfo> addressInfoListRealmList = realmObject.getAddressInfoList();
            for (int i = 0; i < newAddressInfoList.size(); i++) {
                DBAddressInfo addressInfoListItem = newAddressInfoList.get(i);
                DBAddressInfo cachedAddressInfo = (DBAddressInfo) cache.get(addressInfoListItem);
                if (cachedAddressInfo != null) {
                    addressInfoListRealmList.add(cachedAddressInfo);
                } else {
                    addressInfoListRealmList.add(DBAddressInfoRealmProxy.copyOrUpdate(realm, newAddressInfoList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null input. The cache records the shallowest depth at
     * which each object was copied; reaching it again at that depth or deeper reuses the copy, but
     * reaching it shallower refills the same copy. For example, with maxDepth 2, an object first
     * reached at depth 2 has a null list; reaching it later at depth 1 fills its list.
     */
    public static DBUserDetails createDetachedCopy(DBUserDetails realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        DBUserDetails standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<DBUserDetails> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            // Lowering minDepth makes later visits at depth 1 or deeper reuse this refilled copy.
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new DBUserDetails();
            cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setmCustomerId(realmObject.getmCustomerId());
        standaloneObject.setmStatus(realmObject.getmStatus());
        // The linked object is copied one level deeper with the same cache.
        standaloneObject.setCustomerInfo(DBCustomerInfoRealmProxy.createDetachedCopy(realmObject.getCustomerInfo(), currentDepth + 1, maxDepth, cache));

        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than an empty list.
            standaloneObject.setAddressInfoList(null);
        } else {
            RealmList<DBAddressInfo> managedAddressInfoList = realmObject.getAddressInfoList();
            RealmList<DBAddressInfo> standaloneAddressInfoList = new RealmList<DBAddressInfo>();
            standaloneObject.setAddressInfoList(standaloneAddressInfoList);

            // Every element is copied at the same next depth.
            int nextDepth = currentDepth + 1;
            int size = managedAddressInfoList.size();
            for (int i = 0; i < size; i++) {
                DBAddressInfo item = DBAddressInfoRealmProxy.createDetachedCopy(managedAddressInfoList.get(i), nextDepth, maxDepth, cache);
                standaloneAddressInfoList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * The primary key is left alone because the row was found by it; mStatus and both links are
     * overwritten, and nested objects are copied or updated with update true.
     */
    static DBUserDetails update(Realm realm, DBUserDetails realmObject, DBUserDetails newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setmStatus(newObject.getmStatus());
        DBCustomerInfo customerInfoObj = newObject.getCustomerInfo();
        if (customerInfoObj != null) {
            DBCustomerInfo cachedCustomerInfo = (DBCustomerInfo) cache.get(customerInfoObj);
            if (cachedCustomerInfo != null) {
                realmObject.setCustomerInfo(cachedCustomerInfo);
            } else {
                realmObject.setCustomerInfo(DBCustomerInfoRealmProxy.copyOrUpdate(realm, customerInfoObj, true, cache));
            }
        } else {
            realmObject.setCustomerInfo(null);
        }
        RealmList<DBAddressInfo> newAddressInfoList = newObject.getAddressInfoList();
        RealmList<DBAddressInfo> addressInfoListRealmList = realmObject.getAddressInfoList();
        // The existing list is cleared first, so a null source list leaves it empty.
        addressInfoListRealmList.clear();
        if (newAddressInfoList != null) {
            for (int i = 0; i < newAddressInfoList.size(); i++) {
                DBAddressInfo addressInfoListItem = newAddressInfoList.get(i);
                DBAddressInfo cachedAddressInfo = (DBAddressInfo) cache.get(addressInfoListItem);
                if (cachedAddressInfo != null) {
                    addressInfoListRealmList.add(cachedAddressInfo);
                } else {
                    addressInfoListRealmList.add(DBAddressInfoRealmProxy.copyOrUpdate(realm, newAddressInfoList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text for an invalid object rather than reading its columns.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBUserDetails = [");
        stringBuilder.append("{mCustomerId:");
        stringBuilder.append(getmCustomerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mStatus:");
        stringBuilder.append(getmStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerInfo:");
        // The link is shown only as its type name or null and the list only by its size, so no
        // nested objects are printed.
        stringBuilder.append(getCustomerInfo() != null ? "DBCustomerInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressInfoList:");
        stringBuilder.append("RealmList<DBAddressInfo>[").append(getAddressInfoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Built from the same three values equals compares, so equal proxies hash alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for row index 5 this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means only proxies of this exact class can compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        DBUserDetailsRealmProxy aDBUserDetails = (DBUserDetailsRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aDBUserDetails.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aDBUserDetails.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two separate proxy instances for the same row in the same Realm file are equal.
        if (row.getIndex() != aDBUserDetails.row.getIndex()) return false;

        return true;
    }

}
