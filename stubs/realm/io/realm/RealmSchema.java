// Stand-in for Realm's RealmSchema: finds a model's proxy by name (io.realm.<Model>RealmProxy),
// has it create and check the model's table, and keeps the column indices it returns.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

final class RealmSchema {

    private final ImplicitTransaction transaction;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<Class<?>, ColumnInfo>();

    RealmSchema(ImplicitTransaction transaction) {
        this.transaction = transaction;
    }

    static Class<?> proxyClass(Class<? extends RealmObject> clazz) {
        try {
            return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy", true, clazz.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(clazz.getName() + " is not part of the schema for this Realm.", e);
        }
    }

    /**
     * A proxy passed in stands for its model, the class it extends.
     */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> Class<E> modelClass(E object) {
        Class<?> clazz = object.getClass();
        return (Class<E>) (clazz.getName().endsWith("RealmProxy") ? clazz.getSuperclass() : clazz);
    }

    static Object callProxy(Class<? extends RealmObject> clazz, String method, Class<?>[] types, Object... args) {
        try {
            return proxyClass(clazz).getMethod(method, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * On first use of a model, its proxy adds the table if the file has none and then checks it.
     */
    ColumnInfo getColumnInfo(Class<? extends RealmObject> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            Class<?>[] types = {ImplicitTransaction.class};
            callProxy(clazz, "initTable", types, transaction);
            columnInfo = (ColumnInfo) callProxy(clazz, "validateTable", types, transaction);
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }

    Table getTable(Class<? extends RealmObject> clazz) {
        getColumnInfo(clazz);
        return transaction.getTable("class_" + clazz.getSimpleName());
    }

    <E extends RealmObject> E newProxy(Class<E> clazz) {
        try {
            Constructor<?> constructor = proxyClass(clazz).getDeclaredConstructor(ColumnInfo.class);
            constructor.setAccessible(true);
            return clazz.cast(constructor.newInstance(getColumnInfo(clazz)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
