// Stand-in for Realm's RealmObject: the base of the models. A managed object is a proxy whose
// accessors read and write its row; a plain instance keeps its values in its own fields.
package io.realm;

import io.realm.internal.UncheckedRow;

public abstract class RealmObject {

    protected Realm realm;
    protected UncheckedRow row;

    /**
     * False for a plain object, for a removed row and once the Realm is closed.
     */
    public boolean isValid() {
        return realm != null && !realm.isClosed() && row.isAttached();
    }
}
