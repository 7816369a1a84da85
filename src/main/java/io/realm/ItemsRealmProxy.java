/*
 * Maps the Items model onto a Realm table named "class_Items" with eight columns: one non-null
 * integer, productID, and seven nullable strings. Static helpers create or check that table and
 * build managed objects in four ways: from a JSONObject, from a streaming JsonReader, by copying a
 * standalone Items, or in the other direction as a detached copy. Column positions are resolved
 * once by name into ItemsColumnInfo, and every accessor reads or writes the bound row through
 * those cached indices. Equality and hashing use the Realm path, table name and row index, not the
 * field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import co.cybetor.greenz.model.Items;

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

public class ItemsRealmProxy extends Items
    implements RealmObjectProxy {

    /**
     * Holds the table column index of each Items field, looked up by name so that accessors do not
     * depend on column order in the file.
     */
    static final class ItemsColumnInfo extends ColumnInfo {

        public final long productIDIndex;
        public final long productNameIndex;
        public final long productDescriptionIndex;
        public final long productImageIndex;
        public final long ingredientIndex;
        public final long priceIndex;
        public final long markNameIndex;
        public final long categoryNameIndex;

        ItemsColumnInfo(String path, Table table) {
            // Capacity 8 matches the eight fields registered below, so the map holds them all
            // without resizing.
            Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.productIDIndex = getValidColumnIndex(path, table, "Items", "productID");
            indicesMap.put("productID", this.productIDIndex);
            this.productNameIndex = getValidColumnIndex(path, table, "Items", "productName");
            indicesMap.put("productName", this.productNameIndex);
            this.productDescriptionIndex = getValidColumnIndex(path, table, "Items", "productDescription");
            indicesMap.put("productDescription", this.productDescriptionIndex);
            this.productImageIndex = getValidColumnIndex(path, table, "Items", "productImage");
            indicesMap.put("productImage", this.productImageIndex);
            this.ingredientIndex = getValidColumnIndex(path, table, "Items", "ingredient");
            indicesMap.put("ingredient", this.ingredientIndex);
            this.priceIndex = getValidColumnIndex(path, table, "Items", "price");
            indicesMap.put("price", this.priceIndex);
            this.markNameIndex = getValidColumnIndex(path, table, "Items", "markName");
            indicesMap.put("markName", this.markNameIndex);
            this.categoryNameIndex = getValidColumnIndex(path, table, "Items", "categoryName");
            indicesMap.put("categoryName", this.categoryNameIndex);

            // The name-to-index map is handed to the ColumnInfo base class, so code that only
            // knows a field's name can find its column there.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared index table that every getter and setter uses; it is cast from the ColumnInfo passed
     * to the constructor.
     */
    private final ItemsColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns added by initTable. The list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("productID");
        fieldNames.add("productName");
        fieldNames.add("productDescription");
        fieldNames.add("productImage");
        fieldNames.add("ingredient");
        fieldNames.add("price");
        fieldNames.add("markName");
        fieldNames.add("categoryName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires the caller to pass an ItemsColumnInfo, such as the one returned by
     * validateTable; any other ColumnInfo subtype fails here with ClassCastException.
     */
    ItemsRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ItemsColumnInfo)columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getProductID() {
        // Every accessor checks the Realm before it touches the row, so reads and writes on a
        // Realm that is no longer usable fail at this call instead of reaching the underlying row.
        realm.checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits. Values written
        // through setProductID always fit, because the setter widens an int.
        return (int) row.getLong(columnInfo.productIDIndex);
    }

    @Override
    public void setProductID(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.productIDIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getProductName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.productNameIndex);
    }

    @Override
    public void setProductName(String value) {
        realm.checkIfValid();
        // A null name clears the cell rather than storing a string. This works only because
        // initTable creates the column as nullable and validateTable requires that it stays
        // nullable.
        if (value == null) {
            row.setNull(columnInfo.productNameIndex);
            return;
        }
        row.setString(columnInfo.productNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getProductDescription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.productDescriptionIndex);
    }

    @Override
    public void setProductDescription(String value) {
        realm.checkIfValid();
        // Same null handling as productName: a null clears the nullable column.
        if (value == null) {
            row.setNull(columnInfo.productDescriptionIndex);
            return;
        }
        row.setString(columnInfo.productDescriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getProductImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.productImageIndex);
    }

    @Override
    public void setProductImage(String value) {
        realm.checkIfValid();
        // Null clears the cell. Any other value, including an empty string, is stored as given.
        if (value == null) {
            row.setNull(columnInfo.productImageIndex);
            return;
        }
        row.setString(columnInfo.productImageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getIngredient() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.ingredientIndex);
    }

    @Override
    public void setIngredient(String value) {
        realm.checkIfValid();
        // Same null-to-setNull rule as the other string setters.
        if (value == null) {
            row.setNull(columnInfo.ingredientIndex);
            return;
        }
        row.setString(columnInfo.ingredientIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getPrice() {
        realm.checkIfValid();
        // The price is stored and returned as text, not as a number, so any formatting or parsing
        // is left to the caller.
        return (java.lang.String) row.getString(columnInfo.priceIndex);
    }

    @Override
    public void setPrice(String value) {
        realm.checkIfValid();
        // A null price is stored as a null cell, which getPrice then returns as null.
        if (value == null) {
            row.setNull(columnInfo.priceIndex);
            return;
        }
        row.setString(columnInfo.priceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMarkName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.markNameIndex);
    }

    @Override
    public void setMarkName(String value) {
        realm.checkIfValid();
        // Same null handling as the other nullable string columns.
        if (value == null) {
            row.setNull(columnInfo.markNameIndex);
            return;
        }
        row.setString(columnInfo.markNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCategoryName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.categoryNameIndex);
    }

    @Override
    public void setCategoryName(String value) {
        realm.checkIfValid();
        // The last of the seven nullable string columns, with the same null-clearing rule.
        if (value == null) {
            row.setNull(columnInfo.categoryNameIndex);
            return;
        }
        row.setString(columnInfo.categoryNameIndex, value);
    }

    /**
     * Creates the table only when the transaction does not already have it. The columns are added
     * in FIELD_NAMES order: productID is non-nullable (the third argument is false) and the seven
     * strings are nullable. An existing table is returned as it stands, with no schema check;
     * validateTable does that check.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Items")) {
            Table table = transaction.getTable("class_Items");
            // The false flag makes productID reject nulls, which matches the primitive int in the
            // model and the non-null check in validateTable.
            table.addColumn(RealmFieldType.INTEGER, "productID", false);
            table.addColumn(RealmFieldType.STRING, "productName", true);
            table.addColumn(RealmFieldType.STRING, "productDescription", true);
            table.addColumn(RealmFieldType.STRING, "productImage", true);
            table.addColumn(RealmFieldType.STRING, "ingredient", true);
            table.addColumn(RealmFieldType.STRING, "price", true);
            table.addColumn(RealmFieldType.STRING, "markName", true);
            table.addColumn(RealmFieldType.STRING, "categoryName", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Items");
    }

    /**
     * Checks an existing file against the model in a fixed order: the table must exist, it must
     * have exactly 8 columns, and then each field in turn must be present, have the right type and
     * have the right nullability. The first mismatch throws RealmMigrationNeededException with the
     * file path, so a single call reports only one problem.
     */
    public static ItemsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Items")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Items class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Items");
        // An exact count is required, so a file with a ninth column fails here even if all eight
        // expected fields are present and correct.
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Records the name and type of columns 0 to 7. The count check above guarantees these are
        // all the columns, so the map has one entry per distinct column name.
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Index lookup happens before the per-field checks below, because the nullability checks
        // need the resolved column index of each field.
        final ItemsColumnInfo columnInfo = new ItemsColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("productID")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productID") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'productID' in existing Realm file.");
        }
        // productID is the only field that must be non-nullable, matching the primitive int
        // getter. A nullable column here is rejected rather than converted.
        if (table.isColumnNullable(columnInfo.productIDIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productID' does support null values in the existing Realm file. Use corresponding boxed type for field 'productID' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("productName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productName' in existing Realm file.");
        }
        // String fields are the reverse case: each must allow null, because the setters write null
        // with setNull. A non-nullable string column is rejected.
        if (!table.isColumnNullable(columnInfo.productNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productName' is required. Either set @Required to field 'productName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("productDescription")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productDescriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productDescription' is required. Either set @Required to field 'productDescription' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("productImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productImage' is required. Either set @Required to field 'productImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("ingredient")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ingredient' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ingredient") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ingredient' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ingredientIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ingredient' is required. Either set @Required to field 'ingredient' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("price")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("price") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'price' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.priceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'price' is required. Either set @Required to field 'price' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("markName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'markName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("markName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'markName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.markNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'markName' is required. Either set @Required to field 'markName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("categoryName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'categoryName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("categoryName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'categoryName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.categoryNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'categoryName' is required. Either set @Required to field 'categoryName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        return columnInfo;
    }

    /**
     * Same table name that initTable and validateTable use, so callers outside this class can
     * refer to the table.
     */
    public static String getTableName() {
        return "class_Items";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * A new row is created before any key is read, so every call adds a row, whatever the update
     * flag. Keys absent from the JSON are not written and keep the new row's initial values. A
     * present JSON null clears a string field, but for productID it throws
     * IllegalArgumentException after the row has already been created.
     */
    @SuppressWarnings("cast")
    public static Items createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Items obj = realm.createObject(Items.class);
        if (json.has("productID")) {
            if (json.isNull("productID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field productID to null.");
            } else {
                // Reads the value with JSONObject.getInt, which throws JSONException when the
                // value cannot be read as an int.
                obj.setProductID((int) json.getInt("productID"));
            }
        }
        // has() and isNull() are checked separately: a missing key leaves the field alone, while
        // an explicit null sets it to null.
        if (json.has("productName")) {
            if (json.isNull("productName")) {
                obj.setProductName(null);
            } else {
                obj.setProductName((String) json.getString("productName"));
            }
        }
        if (json.has("productDescription")) {
            if (json.isNull("productDescription")) {
                obj.setProductDescription(null);
            } else {
                obj.setProductDescription((String) json.getString("productDescription"));
            }
        }
        if (json.has("productImage")) {
            if (json.isNull("productImage")) {
                obj.setProductImage(null);
            } else {
                obj.setProductImage((String) json.getString("productImage"));
            }
        }
        if (json.has("ingredient")) {
            if (json.isNull("ingredient")) {
                obj.setIngredient(null);
            } else {
                obj.setIngredient((String) json.getString("ingredient"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                obj.setPrice(null);
            } else {
                obj.setPrice((String) json.getString("price"));
            }
        }
        if (json.has("markName")) {
            if (json.isNull("markName")) {
                obj.setMarkName(null);
            } else {
                obj.setMarkName((String) json.getString("markName"));
            }
        }
        if (json.has("categoryName")) {
            if (json.isNull("categoryName")) {
                obj.setCategoryName(null);
            } else {
                obj.setCategoryName((String) json.getString("categoryName"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object, one name at a time, in the order the input gives. Names are matched
     * exactly, unknown names have their values skipped, and a name that appears twice is written
     * twice, so the last value wins. As in the JSONObject path, the row exists before parsing
     * starts.
     */
    @SuppressWarnings("cast")
    public static Items createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Items obj = realm.createObject(Items.class);
        // The reader must be positioned at the start of an object. When this method returns
        // normally, endObject has consumed the closing brace, and the reader is ready for whatever
        // follows.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("productID")) {
                // peek is needed because nextInt cannot consume a JSON null. The null is skipped
                // first, so the stream is past the value when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field productID to null.");
                } else {
                    obj.setProductID((int) reader.nextInt());
                }
            } else if (name.equals("productName")) {
                // A null token must be consumed with skipValue before moving on. Otherwise the
                // next nextName call would find a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProductName(null);
                } else {
                    obj.setProductName((String) reader.nextString());
                }
            } else if (name.equals("productDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProductDescription(null);
                } else {
                    obj.setProductDescription((String) reader.nextString());
                }
            } else if (name.equals("productImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProductImage(null);
                } else {
                    obj.setProductImage((String) reader.nextString());
                }
            } else if (name.equals("ingredient")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setIngredient(null);
                } else {
                    obj.setIngredient((String) reader.nextString());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setPrice(null);
                } else {
                    obj.setPrice((String) reader.nextString());
                }
            } else if (name.equals("markName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMarkName(null);
                } else {
                    obj.setMarkName((String) reader.nextString());
                }
            } else if (name.equals("categoryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCategoryName(null);
                } else {
                    obj.setCategoryName((String) reader.nextString());
                }
            } else {
                // Skipping the value of an unknown name keeps the reader in step. Nested objects
                // or arrays under unknown names are passed over whole.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object already bound to a Realm at the same path is returned unchanged, with no copy and
     * no new row. A standalone object has a null realm and is always copied, and so is an object
     * from a Realm at another path. The update flag is only passed on to copy.
     */
    public static Items copyOrUpdate(Realm realm, Items object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row and copies all eight fields through the getters and setters. The
     * cache entry maps the source object to its new managed proxy and is added before any field is
     * copied. The cast assumes createObject returns a proxy instance.
     */
    public static Items copy(Realm realm, Items newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        Items realmObject = realm.createObject(Items.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setProductID(newObject.getProductID());
        realmObject.setProductName(newObject.getProductName());
        realmObject.setProductDescription(newObject.getProductDescription());
        realmObject.setProductImage(newObject.getProductImage());
        realmObject.setIngredient(newObject.getIngredient());
        realmObject.setPrice(newObject.getPrice());
        realmObject.setMarkName(newObject.getMarkName());
        realmObject.setCategoryName(newObject.getCategoryName());
        return realmObject;
    }

    /**
     * Builds a plain Items with no Realm binding and copies all eight values. The cache is keyed
     * by the managed object and remembers the shallowest depth at which each object was copied.
     * Example: with maxDepth 2, a call at depth 3 returns null at once. An object first copied at
     * depth 2 and met again at depth 1 is refilled, and its minDepth becomes 1. If it is met again
     * at depth 2, the cached instance is returned as it is.
     */
    public static Items createDetachedCopy(Items realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        Items standaloneObject;
        // The depth test comes before the null test and the cache lookup, so objects beyond
        // maxDepth are never read or added to the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<Items> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            } else {
                 standaloneObject = cachedObject.object;
                 // The existing instance is reused rather than replaced, so other references to it
                 // that were already handed out see the refreshed values.
                 cachedObject.minDepth = currentDepth;
            }
        } else {
             standaloneObject = new Items();
             // New entries record the depth at which this copy was made, which the branch above
             // compares against on later visits.
             cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        standaloneObject.setProductID(realmObject.getProductID());
        standaloneObject.setProductName(realmObject.getProductName());
        standaloneObject.setProductDescription(realmObject.getProductDescription());
        standaloneObject.setProductImage(realmObject.getProductImage());
        standaloneObject.setIngredient(realmObject.getIngredient());
        standaloneObject.setPrice(realmObject.getPrice());
        standaloneObject.setMarkName(realmObject.getMarkName());
        standaloneObject.setCategoryName(realmObject.getCategoryName());
        return standaloneObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // The validity check keeps the getters, each of which checks the Realm, from being reached
        // for an invalid object. For example, a valid row might print as Items =
        // [{productID:7},{productName:null},...] with one brace group per field.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Items = [");
        stringBuilder.append("{");
        stringBuilder.append("productID:");
        stringBuilder.append(getProductID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("productName:");
        // The getter is called twice per field, once for the null test and once for the value.
        // Null prints as the literal text null.
        stringBuilder.append(getProductName() != null ? getProductName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("productDescription:");
        stringBuilder.append(getProductDescription() != null ? getProductDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("productImage:");
        stringBuilder.append(getProductImage() != null ? getProductImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ingredient:");
        stringBuilder.append(getIngredient() != null ? getIngredient() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("price:");
        stringBuilder.append(getPrice() != null ? getPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("markName:");
        stringBuilder.append(getMarkName() != null ? getMarkName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("categoryName:");
        stringBuilder.append(getCategoryName() != null ? getCategoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses identity only: Realm path, table name and row index. Two proxies for the
        // same row therefore hash alike even though their field values are never read. Editing
        // fields does not change the hash, but a change in the row index would.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Example: rowIndex 4294967299 (2^32 + 3) has high
        // word 1, so 4294967299 ^ 1 = 4294967298, and the int cast keeps the low word, 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so a standalone Items, or any other subclass, never equals
        // a proxy even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;

        ItemsRealmProxy aItems = (ItemsRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aItems.realm.getPath();
        // Null-tolerant string compare: two null paths count as equal, and one null path with one
        // non-null does not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aItems.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by index last, so two proxies are equal only if they point to the same
        // row of the same table in the same Realm file, matching what hashCode combines.
        if (row.getIndex() != aItems.row.getIndex()) return false;

        return true;
    }

}
