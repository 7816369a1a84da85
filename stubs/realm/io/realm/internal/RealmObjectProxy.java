// Stand-in for Realm's RealmObjectProxy: the type of the generated proxies that back managed objects.
package io.realm.internal;

import io.realm.RealmObject;

public interface RealmObjectProxy {

    /**
     * A detached copy made by createDetachedCopy and the smallest link depth it was reached at.
     */
    class CacheData<E extends RealmObject> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
