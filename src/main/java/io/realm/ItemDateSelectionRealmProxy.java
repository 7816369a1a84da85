/*
 * Stores each ItemDateSelection field in a column of a Realm table, reading and writing through
 * the inherited row and realm instead of Java fields. initTable builds the table with five
 * columns, setting up the linked Items table first. validateTable checks an existing table against
 * the same layout and returns the column indices that the constructor receives as ColumnInfo.
 * Every getter and setter checks the Realm, then uses those indices. copyOrUpdate and copy bring
 * an object from outside this Realm in as a new row. They share a cache map across one copy run,
 * so an Items already copied is linked again rather than copied twice.
 */
package io.realm;

import co.cybetor.greenz.model.ItemDateSelection;
import co.cybetor.greenz.model.Items;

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
 * Proxy that backs ItemDateSelection with a row of the "class_ItemDateSelection" table; every
 * getter and setter reads or writes that row instead of Java fields. image, name and price are
 * stored when the selection is copied in, from the getters that read them through items.
 */
public class ItemDateSelectionRealmProxy extends ItemDateSelection
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the five fields, looked up by name once per table, so
     * accessors index the row directly instead of searching columns by name on each call.
     */
    static final class ItemDateSelectionColumnInfo extends ColumnInfo {

        public final long itemsIndex;
        public final long dateIndex;
        public final long imageIndex;
        public final long nameIndex;
        public final long priceIndex;

        ItemDateSelectionColumnInfo(String path, Table table) {
            // Name-to-index map handed to setIndicesMap below, so the base ColumnInfo can also
            // answer lookups by field name; capacity 5 matches the five fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.itemsIndex = getValidColumnIndex(path, table, "ItemDateSelection", "items");
            indicesMap.put("items", this.itemsIndex);
            this.dateIndex = getValidColumnIndex(path, table, "ItemDateSelection", "date");
            indicesMap.put("date", this.dateIndex);
            this.imageIndex = getValidColumnIndex(path, table, "ItemDateSelection", "image");
            indicesMap.put("image", this.imageIndex);
            this.nameIndex = getValidColumnIndex(path, table, "ItemDateSelection", "name");
            indicesMap.put("name", this.nameIndex);
            this.priceIndex = getValidColumnIndex(path, table, "ItemDateSelection", "price");
            indicesMap.put("price", this.priceIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices used by every accessor; the constructor casts the generic ColumnInfo it is
     * given, so info built for another class fails there with ClassCastException rather than on
     * first field access.
     */
    private final ItemDateSelectionColumnInfo columnInfo;

    /**
     * The order of these names matches the order in which initTable adds the columns.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("items");
        fieldNames.add("date");
        fieldNames.add("image");
        fieldNames.add("name");
        fieldNames.add("price");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ItemDateSelectionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ItemDateSelectionColumnInfo) columnInfo;
    }

    @Override
    public Items getItems() {
        // The Realm is checked before the row is touched, as in every accessor here.
        realm.checkIfValid();
        // An empty link yields null instead of an Items object.
        if (row.isNullLink(columnInfo.itemsIndex)) {
            return null;
        }
        // The link column stores only a target row index; realm.get turns that index into an Items
        // object of the same Realm.
        return realm.get(Items.class, row.getLink(columnInfo.itemsIndex));
    }

    @Override
    public void setItems(Items value) {
        realm.checkIfValid();
        // Null clears the link instead of storing a row index.
        if (value == null) {
            row.nullifyLink(columnInfo.itemsIndex);
            return;
        }
        // Only a valid managed Items can be linked, because the link stores value.row's index and
        // a standalone object has no row to point at.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference, so an Items from a different Realm instance
        // is rejected even if that instance has the same file path.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the row index is written; the column's target table is class_Items, fixed when
        // initTable added the link column.
        row.setLink(columnInfo.itemsIndex, value.row.getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String getDate() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.dateIndex);
    }

    @Override
    public void setDate(String value) {
        realm.checkIfValid();
        // Null has to go through setNull; the column accepts it because initTable creates it
        // nullable and validateTable rejects a file where it is not.
        if (value == null) {
            row.setNull(columnInfo.dateIndex);
            return;
        }
        row.setString(columnInfo.dateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.imageIndex);
    }

    @Override
    public void setImage(String value) {
        realm.checkIfValid();
        // Null is stored as a column null, the same handling as setDate.
        if (value == null) {
            row.setNull(columnInfo.imageIndex);
            return;
        }
        row.setString(columnInfo.imageIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        realm.checkIfValid();
        // Null is stored as a column null, the same handling as setDate.
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
            return;
        }
        row.setString(columnInfo.nameIndex, value);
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
        // Null is stored as a column null, the same handling as setDate.
        if (value == null) {
            row.setNull(columnInfo.priceIndex);
            return;
        }
        row.setString(columnInfo.priceIndex, value);
    }

    /**
     * Columns are added only when the table is absent, so repeated calls add no duplicate columns;
     * an existing table is returned as it is, unchecked, since validateTable does the checking.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ItemDateSelection")) {
            Table table = transaction.getTable("class_ItemDateSelection");
            // The items link column needs its target table to exist, so class_Items is set up
            // before the link is added.
            if (!transaction.hasTable("class_Items")) {
                ItemsRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "items", transaction.getTable("class_Items"));
            // The true flag makes each string column nullable, which the string setters and
            // validateTable rely on; the add order fixes the indices listed in FIELD_NAMES.
            table.addColumn(RealmFieldType.STRING, "date", true);
            table.addColumn(RealmFieldType.STRING, "image", true);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "price", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_ItemDateSelection");
    }

    public static ItemDateSelectionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_ItemDateSelection")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The ItemDateSelection class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_ItemDateSelection");
        // The count is checked before any field, so a table with an extra or absent column fails
        // here; for example, 6 columns gives "expected 5 but was 6".
        final long columnCount = table.getColumnCount();
        if (columnCount != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + columnCount);
        }
        // Collects each column's name and type, so the checks below find fields by name wherever
        // they sit in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because the link-target and nullability
        // checks below need them.
        final ItemDateSelectionColumnInfo columnInfo = new ItemDateSelectionColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("items")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'items' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("items") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Items' for field 'items'");
        }
        // The link target must exist as class_Items and have the same schema; a link column
        // pointing at a table with a different layout fails at the next check.
        if (!transaction.hasTable("class_Items")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Items' for field 'items'");
        }
        Table table_2 = transaction.getTable("class_Items");
        if (!table.getLinkTarget(columnInfo.itemsIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'items': '" + table.getLinkTarget(columnInfo.itemsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'date' in existing Realm file.");
        }
        // Each string field must be nullable in the file so the setters can write nulls; the same
        // rule is applied to image, name and price below.
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'image' is required. Either set @Required to field 'image' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        // This returned info is what the constructor later receives, so accessors use the file's
        // real column positions.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_ItemDateSelection";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * An object already in a Realm with the same path is returned unchanged, not copied; a
     * standalone object (realm null) or one from a Realm at another path becomes a new row; update
     * is only passed on.
     */
    public static ItemDateSelection copyOrUpdate(Realm realm, ItemDateSelection object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static ItemDateSelection copy(Realm realm, ItemDateSelection newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The new row starts empty; each field is then written through the new object's setters.
        ItemDateSelection realmObject = realm.createObject(ItemDateSelection.class);
        // Registering the source before following its link means any later lookup of newObject in
        // the same cache finds this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        Items itemsObj = newObject.getItems();
        if (itemsObj != null) {
            // Reuses an Items already copied earlier in this run, so two selections sharing one
            // Items end up linked to a single row.
            Items cacheItems = (Items) cache.get(itemsObj);
            if (cacheItems != null) {
                realmObject.setItems(cacheItems);
            } else {
                // Otherwise the Items is brought in by its own proxy; the result belongs to this
                // Realm, which setItems requires.
                realmObject.setItems(ItemsRealmProxy.copyOrUpdate(realm, itemsObj, update, cache));
            }
        } else {
            // With no source Items the new row's link is cleared explicitly.
            realmObject.setItems(null);
        }
        // The string fields are copied value by value through the source's getters; a null source
        // value becomes a column null.
        realmObject.setDate(newObject.getDate());
        realmObject.setImage(newObject.getImage());
        realmObject.setName(newObject.getName());
        realmObject.setPrice(newObject.getPrice());
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose row is no longer valid prints a fixed marker without reading the row.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemDateSelection = [");
        stringBuilder.append("{items:");
        // The linked Items is shown only as the word "Items" or "null", never its fields, e.g.
        // ItemDateSelection = [{items:Items},{date:null},...].
        stringBuilder.append(getItems() != null ? "Items" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(getDate() != null ? getDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(getImage() != null ? getImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice() != null ? getPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from Realm path, table name and row index, not from field values, so
        // changing a field leaves it the same while the row index stays.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into 32 bits by XORing its halves; index 5 contributes 5, so
        // with both names null the result would be 17*31*31*31 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match, so only another ItemDateSelectionRealmProxy can be equal; a
        // standalone ItemDateSelection never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ItemDateSelectionRealmProxy aItemDateSelection = (ItemDateSelectionRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aItemDateSelection.realm.getPath();
        // Null paths count as equal only to each other; the table-name check below follows the
        // same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aItemDateSelection.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different record, even when every
        // field value matches.
        if (row.getIndex() != aItemDateSelection.row.getIndex()) return false;

        return true;
    }
}
