// Stand-in for Realm (not served here): a list field of a model; elements are stored objects of their own class, and an object added to a stored object's list is stored in its own table.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    boolean managed;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        for (E e : objects) add(e);
    }

    public RealmList(Collection<? extends E> objects) {
        super(objects);
    }

    @Override
    public boolean add(E e) {
        return super.add(managed && e instanceof RealmModel ? RealmStore.get().put(e, true) : e);
    }

    public boolean isManaged() {
        return managed;
    }

    public boolean deleteAllFromRealm() {
        for (E e : new ArrayList<>(this)) RealmStore.get().delete(e);
        clear();
        return true;
    }

    public void deleteFromRealm(int location) {
        RealmStore.get().delete(remove(location));
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(this).sort(fieldName, sortOrder);
    }
}
