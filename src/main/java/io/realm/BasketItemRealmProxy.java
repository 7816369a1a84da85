/*
 * Backs the BasketItem model with a row of the "class_BasketItem" table: each accessor checks that
 * the Realm is still valid, then reads or writes a column of that row. Column indices come from a
 * BasketItemColumnInfo that is resolved once per schema. initTable creates the table, and
 * validateTable checks an existing table and returns those indices. Other static helpers build
 * managed objects from a JSONObject, a streaming JsonReader or a standalone BasketItem.
 * copyOrUpdate, copy and update share a cache of source-to-managed objects, createDetachedCopy
 * walks the other way with a depth-limited cache, and the mProductDetails link is handed to
 * ProductRealmProxy's matching helpers.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import co.cybetor.greenz.model.BasketItem;
import co.cybetor.greenz.model.Product;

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

public class BasketItemRealmProxy extends BasketItem
    implements RealmObjectProxy {

    /**
     * Column names in the same order initTable adds them. The list is wrapped as unmodifiable
     * because getFieldNames hands out this one shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mProductId");
        fieldNames.add("mQuantity");
        fieldNames.add("mProductDetails");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices shared by every proxy of the same schema, so accessors never look a column up
     * by name.
     */
    private final BasketItemColumnInfo columnInfo;

    /**
     * The argument must be a BasketItemColumnInfo or the cast throws ClassCastException. The
     * inherited realm and row fields are not set here: callers such as
     * createOrUpdateUsingJsonObject and copyOrUpdate assign them right after construction, and
     * every accessor dereferences both.
     */
    BasketItemRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (BasketItemColumnInfo)columnInfo;
    }

    /**
     * Integer columns hold longs, so the value is narrowed back to int. Values written through the
     * int setters below round-trip unchanged.
     */
    @SuppressWarnings("cast")
    public int getmProductId() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.mProductIdIndex);
    }

    public void setmProductId(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.mProductIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int getmQuantity() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.mQuantityIndex);
    }

    public void setmQuantity(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.mQuantityIndex, value);
    }

    /**
     * A null link is returned as null; otherwise the linked row index is wrapped as a Product
     * object of this same Realm.
     */
    public Product getmProductDetails() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.mProductDetailsIndex))
            return null;
        else
            return realm.get(Product.class, row.getLink(columnInfo.mProductDetailsIndex));
    }

    /**
     * A null value clears the link. A non-null value must pass isValid and must share this exact
     * Realm instance, compared by reference, because only its row index is stored. Even a
     * different instance open on the same file is rejected.
     */
    public void setmProductDetails(Product value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.mProductDetailsIndex);
            return;
        }
        if (!value.isValid())
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        if (value.realm != this.realm)
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        row.setLink(columnInfo.mProductDetailsIndex, value.row.getIndex());
    }

    /**
     * Builds the table only when it is absent. An existing table is returned as is, with no column
     * check; that check is validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_BasketItem")) {
            Table table = transaction.getTable("class_BasketItem");
            table.addColumn(RealmFieldType.INTEGER, "mProductId", false);
            table.addColumn(RealmFieldType.INTEGER, "mQuantity", false);
            // The Product table must exist before the link column is added, because addColumnLink
            // needs its Table as the target.
            if (!transaction.hasTable("class_Product")) {
                ProductRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "mProductDetails", transaction.getTable("class_Product"));
            // The search index and primary key on mProductId serve the findFirstLong lookups in
            // createOrUpdateUsingJsonObject and copyOrUpdate.
            table.addSearchIndex(table.getColumnIndex("mProductId"));
            table.setPrimaryKey("mProductId");
            return table;
        }
        return transaction.getTable("class_BasketItem");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch: missing table, a column count
     * other than 3, a missing column, a wrong type, a nullable int column, no primary key or
     * search index on mProductId, or a link whose target differs in schema from class_Product. On
     * success it returns the resolved column indices.
     */
    public static BasketItemColumnInfo validateTable(ImplicitTransaction transaction){
        if (!transaction.hasTable("class_BasketItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The BasketItem class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_BasketItem");
        // The count is checked before any name, so an extra fourth column fails even when all
        // three expected columns are present.
        final long columnCount = table.getColumnCount();
        if (columnCount != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Its indices feed the nullability and link-target checks below.
        final BasketItemColumnInfo columnInfo = new BasketItemColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("mProductId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mProductId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mProductId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mProductId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mProductIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mProductId' does support null values in the existing Realm file. Use corresponding boxed type for field 'mProductId' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // getPrimaryKey yields a column index, so it is compared with the index of the mProductId
        // column.
        if (table.getPrimaryKey() != table.getColumnIndex("mProductId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'mProductId' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("mProductId"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'mProductId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("mQuantity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mQuantity' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mQuantity") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'mQuantity' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.mQuantityIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mQuantity' does support null values in the existing Realm file. Use corresponding boxed type for field 'mQuantity' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("mProductDetails")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mProductDetails' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mProductDetails") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Product' for field 'mProductDetails'");
        }
        if (!transaction.hasTable("class_Product")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Product' for field 'mProductDetails'");
        }
        Table table_2 = transaction.getTable("class_Product");
        // The link column's target table must have the same schema as the table stored under
        // class_Product.
        if (!table.getLinkTarget(columnInfo.mProductDetailsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'mProductDetails': '" + table.getLinkTarget(columnInfo.mProductDetailsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_BasketItem";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When update is true and the JSON carries a non-null mProductId, the row with that key is
     * reused through a fresh proxy. Otherwise a new object is created, keyed by the JSON value
     * when present. Each field present in the JSON is then written; absent fields keep their
     * existing or default values. Example: update=true and {"mProductId":5,"mQuantity":2} with row
     * 5 present sets that row's quantity to 2 and leaves its link untouched.
     */
    public static BasketItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        BasketItem obj = null;
        if (update) {
            Table table = realm.getTable(BasketItem.class);
            final long pkColumnIndex = table.getPrimaryKey();
            // JSONObject.isNull is also true when the key is absent, so a JSON without mProductId
            // skips the lookup.
            if (!json.isNull("mProductId")) {
                long rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mProductId"));
                if (rowIndex != -1L) {
                    obj = new BasketItemRealmProxy(realm.schema.getColumnInfo(BasketItem.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            if (json.has("mProductId")) {
                if (json.isNull("mProductId")) {
                    obj = (BasketItem) realm.createObject(BasketItem.class, null);
                } else {
                    obj = (BasketItem) realm.createObject(BasketItem.class, json.getInt("mProductId"));
                }
            } else {
                obj = (BasketItem) realm.createObject(BasketItem.class);
            }
        }
        // For an object just created with this key, the value written here equals the key it was
        // created with.
        if (json.has("mProductId")) {
            if (json.isNull("mProductId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mProductId to null.");
            } else {
                obj.setmProductId((int) json.getInt("mProductId"));
            }
        }
        if (json.has("mQuantity")) {
            if (json.isNull("mQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field mQuantity to null.");
            } else {
                obj.setmQuantity((int) json.getInt("mQuantity"));
            }
        }
        // An explicit JSON null clears the link, while a missing key leaves it as it was. A nested
        // object is built or updated recursively with the same update flag.
        if (json.has("mProductDetails")) {
            if (json.isNull("mProductDetails")) {
                obj.setmProductDetails(null);
            } else {
                Product mProductDetailsObj = ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mProductDetails"), update);
                obj.setmProductDetails(mProductDetailsObj);
            }
        }
        return obj;
    }

    /**
     * Always creates a new row before reading and never looks up an existing one by key. Unknown
     * names are skipped with skipValue. A nested mProductDetails object is consumed from this same
     * reader by ProductRealmProxy, and the loop resumes after it.
     */
    public static BasketItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        BasketItem obj = realm.createObject(BasketItem.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mProductId")) {
                // The null token is consumed before throwing, so the reader sits past the value
                // when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field mProductId to null.");
                } else {
                    obj.setmProductId((int) reader.nextInt());
                }
            } else if (name.equals("mQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field mQuantity to null.");
                } else {
                    obj.setmQuantity((int) reader.nextInt());
                }
            } else if (name.equals("mProductDetails")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setmProductDetails(null);
                } else {
                    Product mProductDetailsObj = ProductRealmProxy.createUsingJsonStream(realm, reader);
                    obj.setmProductDetails(mProductDetailsObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already managed by a Realm with the same path is returned unchanged. With update
     * set, the primary key is looked up. A hit is wrapped, cached and overwritten by update; a
     * miss falls back to copy. Example: update=true and key 7 absent sets canUpdate to false and
     * inserts a new row 7.
     */
    public static BasketItem copyOrUpdate(Realm realm, BasketItem object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        BasketItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BasketItem.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, object.getmProductId());
            if (rowIndex != -1L) {
                realmObject = new BasketItemRealmProxy(realm.schema.getColumnInfo(BasketItem.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // Registered before update follows the link, so a later lookup of the same source
                // object in this pass reuses this row.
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
     * Creates the row under the source's key and caches it before following the link, so a
     * repeated reference maps to this one managed object. The linked Product comes from the cache
     * if present; otherwise it goes through copyOrUpdate with the caller's update flag.
     */
    public static BasketItem copy(Realm realm, BasketItem newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        BasketItem realmObject = realm.createObject(BasketItem.class, newObject.getmProductId());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setmProductId(newObject.getmProductId());
        realmObject.setmQuantity(newObject.getmQuantity());
        Product mProductDetailsObj = newObject.getmProductDetails();
        if (mProductDetailsObj != null) {
            Product cachemProductDetails = (Product) cache.get(mProductDetailsObj);
            if (cachemProductDetails != null) {
                realmObject.setmProductDetails(cachemProductDetails);
            }
            else {
                realmObject.setmProductDetails(ProductRealmProxy.copyOrUpdate(realm, mProductDetailsObj, update, cache));
            }
        } else {
            realmObject.setmProductDetails(null);
        }
        return realmObject;
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth. The cache keeps the
     * shallowest depth at which each object was copied. Example: first copied at depth 2, reached
     * again at depth 1, the same standalone copy is refilled and minDepth becomes 1. Reached at
     * depth 3, it is returned unchanged.
     */
    public static BasketItem createDetachedCopy(BasketItem realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        BasketItem standaloneObject;
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }
        // The raw CacheData cast lets one cache map hold entries for every model class.
        CacheData<BasketItem> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            } else {
                standaloneObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new BasketItem();
            cache.put(realmObject, new CacheData(currentDepth, standaloneObject));
        }
        standaloneObject.setmProductId(realmObject.getmProductId());
        standaloneObject.setmQuantity(realmObject.getmQuantity());
        // The child is requested at currentDepth + 1, so each link followed moves one step closer
        // to maxDepth.
        standaloneObject.setmProductDetails(ProductRealmProxy.createDetachedCopy((Product) realmObject.getmProductDetails(), (currentDepth + 1), maxDepth, cache));
        return standaloneObject;
    }

    /**
     * Leaves the primary key alone, since the row was found by it, and copies only mQuantity and
     * the link. A linked Product not yet in the cache always goes through copyOrUpdate with update
     * true.
     */
    static BasketItem update(Realm realm, BasketItem realmObject, BasketItem newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setmQuantity(newObject.getmQuantity());
        Product mProductDetailsObj = newObject.getmProductDetails();
        if (mProductDetailsObj != null) {
            Product cachemProductDetails = (Product) cache.get(mProductDetailsObj);
            if (cachemProductDetails != null) {
                realmObject.setmProductDetails(cachemProductDetails);
            }
            else {
                realmObject.setmProductDetails(ProductRealmProxy.copyOrUpdate(realm, mProductDetailsObj, true, cache));
            }
        } else {
            realmObject.setmProductDetails(null);
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // No row is read once isValid is false.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BasketItem = [");
        stringBuilder.append("{mProductId:");
        stringBuilder.append(getmProductId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mQuantity:");
        stringBuilder.append(getmQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProductDetails:");
        // The link is shown only by its class name, without descending into the Product.
        stringBuilder.append(getmProductDetails() != null ? "Product" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. The long index is folded by XOR-ing its high and low 32 bits.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BasketItemRealmProxy aBasketItem = (BasketItemRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aBasketItem.realm.getPath();
        // Null-aware comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aBasketItem.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aBasketItem.row.getIndex()) return false;

        return true;
    }

    /**
     * Resolves each column index by name once per table. setIndicesMap then registers the same
     * indices by name in the ColumnInfo base.
     */
    static final class BasketItemColumnInfo extends ColumnInfo {

        public final long mProductIdIndex;
        public final long mQuantityIndex;
        public final long mProductDetailsIndex;

        BasketItemColumnInfo(String path, Table table) {
            // Initial capacity 3 matches the three fields of this model.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.mProductIdIndex = getValidColumnIndex(path, table, "BasketItem", "mProductId");
            indicesMap.put("mProductId", this.mProductIdIndex);
            this.mQuantityIndex = getValidColumnIndex(path, table, "BasketItem", "mQuantity");
            indicesMap.put("mQuantity", this.mQuantityIndex);
            this.mProductDetailsIndex = getValidColumnIndex(path, table, "BasketItem", "mProductDetails");
            indicesMap.put("mProductDetails", this.mProductDetailsIndex);

            setIndicesMap(indicesMap);
        }
    }
}
