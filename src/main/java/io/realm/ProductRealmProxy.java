/*
 * Stores each Product field in a column of the class_Product table, reading and writing through
 * the inherited row instead of Java fields. initTable builds the nine columns, with the two int
 * fields non-nullable and every string nullable. validateTable checks an existing table against
 * that layout and returns the column indices the constructor uses. Rows can be filled from a
 * parsed JSONObject or from a streaming JsonReader, or copied in from an outside Product.
 * createDetachedCopy goes the other way, building plain Product objects from rows under a depth
 * limit. It uses a cache that records the shallowest depth at which each row was copied.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

/**
 * Proxy that backs Product with a row of the "class_Product" table; every getter and setter reads
 * or writes that row instead of Java fields.
 */
public class ProductRealmProxy extends Product
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the nine fields, resolved once per table so accessors
     * index the row directly.
     */
    static final class ProductColumnInfo extends ColumnInfo {

        public final long productidIndex;
        public final long product_nameIndex;
        public final long product_descriptionIndex;
        public final long product_imageIndex;
        public final long ingredientIndex;
        public final long priceIndex;
        public final long mark_nameIndex;
        public final long cat_idIndex;
        public final long category_nameIndex;

        ProductColumnInfo(String path, Table table) {
            // Name-to-index map passed to setIndicesMap, letting the base ColumnInfo answer
            // lookups by name; capacity 9 matches the field count.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.productidIndex = getValidColumnIndex(path, table, "Product", "productid");
            indicesMap.put("productid", this.productidIndex);
            this.product_nameIndex = getValidColumnIndex(path, table, "Product", "product_name");
            indicesMap.put("product_name", this.product_nameIndex);
            this.product_descriptionIndex = getValidColumnIndex(path, table, "Product", "product_description");
            indicesMap.put("product_description", this.product_descriptionIndex);
            this.product_imageIndex = getValidColumnIndex(path, table, "Product", "product_image");
            indicesMap.put("product_image", this.product_imageIndex);
            this.ingredientIndex = getValidColumnIndex(path, table, "Product", "ingredient");
            indicesMap.put("ingredient", this.ingredientIndex);
            this.priceIndex = getValidColumnIndex(path, table, "Product", "price");
            indicesMap.put("price", this.priceIndex);
            this.mark_nameIndex = getValidColumnIndex(path, table, "Product", "mark_name");
            indicesMap.put("mark_name", this.mark_nameIndex);
            this.cat_idIndex = getValidColumnIndex(path, table, "Product", "cat_id");
            indicesMap.put("cat_id", this.cat_idIndex);
            this.category_nameIndex = getValidColumnIndex(path, table, "Product", "category_name");
            indicesMap.put("category_name", this.category_nameIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Indices used by every accessor, cast from the generic ColumnInfo given to the constructor;
     * info for another class fails there with ClassCastException.
     */
    private final ProductColumnInfo columnInfo;

    /**
     * The order of these names matches the order in which initTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("productid");
        fieldNames.add("product_name");
        fieldNames.add("product_description");
        fieldNames.add("product_image");
        fieldNames.add("ingredient");
        fieldNames.add("price");
        fieldNames.add("mark_name");
        fieldNames.add("cat_id");
        fieldNames.add("category_name");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ProductRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ProductColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public int getProductid() {
        realm.checkIfValid();
        // The column holds a 64-bit integer and the cast keeps its low 32 bits; values written
        // through setProductid are ints, so they come back unchanged.
        return (int) row.getLong(columnInfo.productidIndex);
    }

    @Override
    public void setProductid(int value) {
        realm.checkIfValid();
        // The int is widened to long; there is no null branch because the column is created
        // non-nullable.
        row.setLong(columnInfo.productidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getProduct_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.product_nameIndex);
    }

    @Override
    public void setProduct_name(String value) {
        realm.checkIfValid();
        // Null is stored as a column null; the same pattern holds for every string setter below.
        if (value == null) {
            row.setNull(columnInfo.product_nameIndex);
            return;
        }
        row.setString(columnInfo.product_nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getProduct_description() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.product_descriptionIndex);
    }

    @Override
    public void setProduct_description(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.product_descriptionIndex);
            return;
        }
        row.setString(columnInfo.product_descriptionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getProduct_image() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.product_imageIndex);
    }

    @Override
    public void setProduct_image(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.product_imageIndex);
            return;
        }
        row.setString(columnInfo.product_imageIndex, value);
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
        return (java.lang.String) row.getString(columnInfo.priceIndex);
    }

    @Override
    public void setPrice(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.priceIndex);
            return;
        }
        row.setString(columnInfo.priceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMark_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.mark_nameIndex);
    }

    @Override
    public void setMark_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.mark_nameIndex);
            return;
        }
        row.setString(columnInfo.mark_nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int getCat_id() {
        realm.checkIfValid();
        // Same 64-bit storage and int cast as getProductid.
        return (int) row.getLong(columnInfo.cat_idIndex);
    }

    @Override
    public void setCat_id(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.cat_idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getCategory_name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.category_nameIndex);
    }

    @Override
    public void setCategory_name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.category_nameIndex);
            return;
        }
        row.setString(columnInfo.category_nameIndex, value);
    }

    /**
     * Columns are added only when the table is absent; false keeps productid and cat_id
     * non-nullable, true makes each string column nullable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Product")) {
            Table table = transaction.getTable("class_Product");
            table.addColumn(RealmFieldType.INTEGER, "productid", false);
            table.addColumn(RealmFieldType.STRING, "product_name", true);
            table.addColumn(RealmFieldType.STRING, "product_description", true);
            table.addColumn(RealmFieldType.STRING, "product_image", true);
            table.addColumn(RealmFieldType.STRING, "ingredient", true);
            table.addColumn(RealmFieldType.STRING, "price", true);
            table.addColumn(RealmFieldType.STRING, "mark_name", true);
            table.addColumn(RealmFieldType.INTEGER, "cat_id", false);
            table.addColumn(RealmFieldType.STRING, "category_name", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Product");
    }

    public static ProductColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Product")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Product class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Product");
        final long columnCount = table.getColumnCount();
        // The column count is checked first, so one extra column fails here as "expected 9 but was
        // 10" before any field check.
        if (columnCount != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects each column's name and type so the checks below find fields by name regardless
        // of position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the field checks because the nullability checks need them.
        final ProductColumnInfo columnInfo = new ProductColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("productid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productid") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'productid' in existing Realm file.");
        }
        // For int fields the rule is reversed: a nullable column fails, because a primitive int
        // cannot hold null; cat_id is checked the same way below.
        if (table.isColumnNullable(columnInfo.productidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productid' does support null values in the existing Realm file. Use corresponding boxed type for field 'productid' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("product_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'product_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("product_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'product_name' in existing Realm file.");
        }
        // String fields must be nullable so the setters can write nulls; each string field below
        // gets the same check.
        if (!table.isColumnNullable(columnInfo.product_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'product_name' is required. Either set @Required to field 'product_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("product_description")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'product_description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("product_description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'product_description' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.product_descriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'product_description' is required. Either set @Required to field 'product_description' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("product_image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'product_image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("product_image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'product_image' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.product_imageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'product_image' is required. Either set @Required to field 'product_image' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("mark_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mark_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mark_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mark_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mark_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mark_name' is required. Either set @Required to field 'mark_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("cat_id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cat_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cat_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'cat_id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cat_idIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cat_id' does support null values in the existing Realm file. Use corresponding boxed type for field 'cat_id' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("category_name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'category_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("category_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'category_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.category_nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'category_name' is required. Either set @Required to field 'category_name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The info returned here is what the constructor receives, so accessors use the file's
        // actual column positions.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Product";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static Product createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A new row exists before any key is read; every key is optional, and an absent key leaves
        // that column as createObject made it.
        Product obj = realm.createObject(Product.class);
        if (json.has("productid")) {
            if (json.isNull("productid")) {
                // Null for an int field throws after the row above has been created and any
                // earlier fields set; this method does not remove that row.
                throw new IllegalArgumentException("Trying to set non-nullable field productid to null.");
            } else {
                // getInt also accepts a numeric string, so "12" gives 12; a value that cannot be
                // read as a number throws JSONException.
                obj.setProductid((int) json.getInt("productid"));
            }
        }
        if (json.has("product_name")) {
            if (json.isNull("product_name")) {
                // Null clears a string field instead of skipping it, unlike an absent key.
                obj.setProduct_name(null);
            } else {
                // getString returns the text form of a non-string value, so a JSON number 4.5 is
                // stored as "4.5".
                obj.setProduct_name((String) json.getString("product_name"));
            }
        }
        if (json.has("product_description")) {
            if (json.isNull("product_description")) {
                obj.setProduct_description(null);
            } else {
                obj.setProduct_description((String) json.getString("product_description"));
            }
        }
        if (json.has("product_image")) {
            if (json.isNull("product_image")) {
                obj.setProduct_image(null);
            } else {
                obj.setProduct_image((String) json.getString("product_image"));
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
        if (json.has("mark_name")) {
            if (json.isNull("mark_name")) {
                obj.setMark_name(null);
            } else {
                obj.setMark_name((String) json.getString("mark_name"));
            }
        }
        if (json.has("cat_id")) {
            if (json.isNull("cat_id")) {
                // Same rule as productid: null for an int column is refused with
                // IllegalArgumentException.
                throw new IllegalArgumentException("Trying to set non-nullable field cat_id to null.");
            } else {
                obj.setCat_id((int) json.getInt("cat_id"));
            }
        }
        if (json.has("category_name")) {
            if (json.isNull("category_name")) {
                obj.setCategory_name(null);
            } else {
                obj.setCategory_name((String) json.getString("category_name"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Product createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before reading, and the reader must be positioned at the start of one
        // JSON object; keys are applied in stream order, so a repeated key leaves its last value.
        Product obj = realm.createObject(Product.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("productid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader stands past that
                    // value but inside the unclosed object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field productid to null.");
                } else {
                    // nextInt also parses a string token such as "7"; a number that is not an int,
                    // such as 7.5, throws NumberFormatException.
                    obj.setProductid((int) reader.nextInt());
                }
            } else if (name.equals("product_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed with skipValue before moving on, or the next
                    // nextName call would hit a value instead of a name.
                    reader.skipValue();
                    obj.setProduct_name(null);
                } else {
                    obj.setProduct_name((String) reader.nextString());
                }
            } else if (name.equals("product_description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProduct_description(null);
                } else {
                    obj.setProduct_description((String) reader.nextString());
                }
            } else if (name.equals("product_image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setProduct_image(null);
                } else {
                    obj.setProduct_image((String) reader.nextString());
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
            } else if (name.equals("mark_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setMark_name(null);
                } else {
                    obj.setMark_name((String) reader.nextString());
                }
            } else if (name.equals("cat_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field cat_id to null.");
                } else {
                    obj.setCat_id((int) reader.nextInt());
                }
            } else if (name.equals("category_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCategory_name(null);
                } else {
                    obj.setCategory_name((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped whole, nested objects and arrays
                // included, keeping the reader aligned on the next name.
                reader.skipValue();
            }
        }
        // After the loop hasNext is false, so the reader sits at the closing brace that endObject
        // consumes.
        reader.endObject();
        return obj;
    }

    /**
     * An object already in a Realm with the same path is returned unchanged; a standalone Product
     * (realm null) or one from another path becomes a new row, and update is only passed on.
     */
    public static Product copyOrUpdate(Realm realm, Product object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static Product copy(Realm realm, Product newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Product has no link fields, so the copy is a plain field-by-field transfer into a fresh
        // row.
        Product realmObject = realm.createObject(Product.class);
        // Registering the source lets a caller copying a linking object find this row through the
        // same cache instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setProductid(newObject.getProductid());
        realmObject.setProduct_name(newObject.getProduct_name());
        realmObject.setProduct_description(newObject.getProduct_description());
        realmObject.setProduct_image(newObject.getProduct_image());
        realmObject.setIngredient(newObject.getIngredient());
        realmObject.setPrice(newObject.getPrice());
        realmObject.setMark_name(newObject.getMark_name());
        realmObject.setCat_id(newObject.getCat_id());
        realmObject.setCategory_name(newObject.getCategory_name());
        return realmObject;
    }

    /**
     * Builds a standalone Product whose fields are plain Java values read from the row;
     * currentDepth is this object's distance from where the copy started.
     */
    public static Product createDetachedCopy(Product realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        Product standaloneObject;
        // A null source or a depth past the limit yields null; with maxDepth 0, a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object; minDepth records the shallowest depth at which
        // it has been copied so far.
        CacheData<Product> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Already copied at this depth or shallower: the cached standalone object is returned
            // as it is; cached at minDepth 1, a call at depth 2 gets it back.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            } else {
                // Reached at a shallower depth than before: the same standalone object is reused,
                // so earlier references stay shared, minDepth is lowered, and its fields are
                // filled again below.
                standaloneObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new standalone Product is cached at this depth before its fields are
            // filled.
            standaloneObject = new Product();
            cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // Each value is read through the proxy's getters, so every field costs one row read.
        standaloneObject.setProductid(realmObject.getProductid());
        standaloneObject.setProduct_name(realmObject.getProduct_name());
        standaloneObject.setProduct_description(realmObject.getProduct_description());
        standaloneObject.setProduct_image(realmObject.getProduct_image());
        standaloneObject.setIngredient(realmObject.getIngredient());
        standaloneObject.setPrice(realmObject.getPrice());
        standaloneObject.setMark_name(realmObject.getMark_name());
        standaloneObject.setCat_id(realmObject.getCat_id());
        standaloneObject.setCategory_name(realmObject.getCategory_name());
        return standaloneObject;
    }

    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Product = [");
        stringBuilder.append("{productid:");
        // The int fields have no null case, so they are appended directly.
        stringBuilder.append(getProductid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_name:");
        // A null string field prints as the text null, e.g. Product =
        // [{productid:3},{product_name:null},...].
        stringBuilder.append(getProduct_name() != null ? getProduct_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_description:");
        stringBuilder.append(getProduct_description() != null ? getProduct_description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{product_image:");
        stringBuilder.append(getProduct_image() != null ? getProduct_image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredient:");
        stringBuilder.append(getIngredient() != null ? getIngredient() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice() != null ? getPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mark_name:");
        stringBuilder.append(getMark_name() != null ? getMark_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cat_id:");
        stringBuilder.append(getCat_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_name:");
        stringBuilder.append(getCategory_name() != null ? getCategory_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from Realm path, table name and row index, not field values, so editing a
        // field leaves it unchanged.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by XORing its halves; index 5 adds 5, so
        // with both names null the result would be 17*31*31*31 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match, so a standalone Product never equals a proxy even when its fields
        // are the same.
        if (o == null || getClass() != o.getClass()) return false;

        ProductRealmProxy aProduct = (ProductRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aProduct.realm.getPath();
        // Null paths count as equal only to each other; the table-name check follows the same
        // rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aProduct.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm and table but a different row index means a different record, whatever the
        // field values.
        if (row.getIndex() != aProduct.row.getIndex()) return false;

        return true;
    }
}
