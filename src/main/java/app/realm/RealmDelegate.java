/*
 * Forwards every FileSaveListener call to one RealmStore built in the constructor, and adds no
 * logic of its own. Each override passes its arguments unchanged to the RealmStore method of the
 * same name and returns that RxStream as it is. Some operations take a Realm and others a
 * DynamicRealm, so callers must supply the instance type each signature names. The store is the
 * only state and is fixed once constructed.
 */
package app.realm;

import realm.DynamicRealmObject;
import io.realm.RealmList;
import realm.RealmObject;
import io.realm.RealmResults;

import reactive.RxStream;

import annotations.NonNull;

import changes.CollectionChange;
import changes.ObjectChange;

import store.RealmStore;

import io.realm.DynamicRealm;
import io.realm.Realm;

public class RealmDelegate implements FileSaveListener {

    /**
     * Public and final, so callers can reach the store directly without these wrappers; it is
     * never reassigned.
     */
    public final RealmStore realmStore;

    /**
     * The flag goes straight to RealmStore; this class never reads it.
     */
    public RealmDelegate(Boolean deleteRealmIfMigrationNeeded){
        realmStore = new RealmStore(deleteRealmIfMigrationNeeded);
    }

    @Override
    public <T extends RealmObject> RxStream<ObjectChange<T>> copyToRealm(@NonNull Realm realm, @NonNull T realmObject) {
        return realmStore.copyToRealm(realm, realmObject);
    }

    @Override
    public RxStream<Realm> openRealm(@NonNull Realm realm) {
        return realmStore.openRealm(realm);
    }

    @Override
    public <T> RxStream<RealmResults<T>> copyResultsFromRealm(@NonNull Realm realm, @NonNull RealmResults<T> realmObjectList) {
        return realmStore.copyResultsFromRealm(realm, realmObjectList);
    }

    @Override
    public RxStream<DynamicRealmObject> createObject(@NonNull DynamicRealm config, @NonNull DynamicRealmObject list) {
        return realmStore.createObject(config, list);
    }

    @Override
    public <T> RxStream<RealmList<T>> copyListFromRealm(@NonNull DynamicRealm config, @NonNull RealmList<T> list) {
        return realmStore.copyListFromRealm(config, list);
    }

    @Override
    public RxStream<DynamicRealm> getInstance(@NonNull DynamicRealm config) {
        return realmStore.getInstance(config);
    }

    @Override
    public <T> RxStream<CollectionChange<RealmResults<T>>> copyResultsToRealm(@NonNull DynamicRealm config, @NonNull RealmResults<T> realmObjectList) {
        return realmStore.copyResultsToRealm(config, realmObjectList);
    }

    @Override
    public <T> RxStream<CollectionChange<RealmList<T>>> copyListToRealm(@NonNull Realm realm, @NonNull RealmList<T> realmObjectList) {
        return realmStore.copyListToRealm(realm, realmObjectList);
    }

    @Override
    public RxStream<ObjectChange<DynamicRealmObject>> copyObjectToRealm(@NonNull DynamicRealm config, @NonNull DynamicRealmObject realmObject) {
        return realmStore.copyObjectToRealm(config, realmObject);
    }

    /**
     * Unlike removeList and removeResults, which emit CollectionChange wrappers, this returns a
     * stream typed by the removed object itself.
     */
    @Override
    public <T extends RealmObject> RxStream<T> removeFromRealm(@NonNull Realm realm, @NonNull T realmObject) {
        return realmStore.removeFromRealm(realm, realmObject);
    }

    @Override
    public <T> RxStream<CollectionChange<RealmList<T>>> removeList(@NonNull DynamicRealm config, @NonNull RealmList<T> list) {
        return realmStore.removeList(config, list);
    }

    @Override
    public <T> RxStream<CollectionChange<RealmResults<T>>> removeResults(@NonNull Realm realm, @NonNull RealmResults<T> list) {
        return realmStore.removeResults(realm, list);
    }

    /**
     * Unlike copyListToRealm, this stream carries the RealmList itself rather than a
     * CollectionChange wrapper.
     */
    @Override
    public <T> RxStream<RealmList<T>> addList(@NonNull Realm realm, @NonNull RealmList<T> list) {
        return realmStore.addList(realm, list);
    }

    @Override
    public <T> RxStream<RealmResults<T>> queryResults(@NonNull DynamicRealm realm, @NonNull RealmResults<T> list) {
        return realmStore.queryResults(realm, list);
    }
}
