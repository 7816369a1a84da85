// Stand-in for Realm's RealmFieldType: the types of the columns that the models use.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    OBJECT,
    LIST
}
