// Stand-in for Realm's RealmList: a plain list of objects until its owner is managed, then a view of
// the owner's list column.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;

import io.realm.internal.LinkView;

public class RealmList<E extends RealmObject> extends AbstractList<E> {

    private final ArrayList<E> unmanaged;
    private final Class<E> clazz;
    private final LinkView view;
    private final Realm realm;

    public RealmList() {
        this.unmanaged = new ArrayList<E>();
        this.clazz = null;
        this.view = null;
        this.realm = null;
    }

    RealmList(Class<E> clazz, LinkView view, Realm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
    }

    /**
     * In a managed list the object must be managed by the same Realm.
     */
    @Override
    public boolean add(E object) {
        if (view == null) {
            return unmanaged.add(object);
        }
        realm.checkIfValid();
        if (!object.isValid() || object.realm != realm) {
            throw new IllegalArgumentException("Only valid objects of the same Realm can be added to a managed RealmList.");
        }
        view.add(object.row.getIndex());
        return true;
    }

    @Override
    public E get(int location) {
        if (view == null) {
            return unmanaged.get(location);
        }
        realm.checkIfValid();
        return realm.get(clazz, view.getTargetRowIndex(location));
    }

    @Override
    public int size() {
        if (view == null) {
            return unmanaged.size();
        }
        realm.checkIfValid();
        return (int) view.size();
    }

    @Override
    public void clear() {
        if (view == null) {
            unmanaged.clear();
        } else {
            realm.checkIfValid();
            view.clear();
        }
    }
}
