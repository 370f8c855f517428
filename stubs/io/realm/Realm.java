// Stand-in for Realm (not served here): a handle on the app's object store (RealmStore); transactions, queries, copies in and out.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Unlike real Realm, which keeps one reference-counted instance per thread, getDefaultInstance
 * here gives a fresh handle on each call, and closing one handle leaves the store and every other
 * handle usable.
 */
public class Realm implements java.io.Closeable {
    private boolean closed;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        RealmStore.init(context);
    }

    public static Realm getDefaultInstance() {
        RealmStore.get();
        return new Realm();
    }

    private RealmStore store() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        return RealmStore.get();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        store();
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        store().begin();
    }

    public void commitTransaction() {
        store().commit();
    }

    public void cancelTransaction() {
        store().cancel();
    }

    public boolean isInTransaction() {
        return store().inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /** The transaction runs at once; its callback is posted to this thread's looper, as the library delivers it. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Throwable error = null;
        try {
            executeTransaction(transaction);
        } catch (Throwable e) {
            error = e;
        }
        final Throwable failure = error;
        Runnable callback = () -> {
            if (failure == null && onSuccess != null) onSuccess.onSuccess();
            if (failure != null && onError != null) onError.onError(failure);
        };
        // Real Realm runs the transaction on a background thread and refuses callbacks on a thread
        // without a Looper; here the transaction has already run on the calling thread, and with
        // no Looper the callback runs before this method returns.
        Looper looper = Looper.myLooper();
        if (looper != null) new Handler(looper).post(callback); else callback.run();
        return new RealmAsyncTask() {
            // Unlike real Realm, cancel does nothing and isCancelled is always false, since the
            // work is already done.
            @Override public void cancel() { }
            @Override public boolean isCancelled() { return false; }
        };
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store().create(clazz, primaryKeyValue);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return store().create(clazz, null);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store().put(object, false);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(copyToRealm(o));
        return out;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store().put(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(copyToRealmOrUpdate(o));
        return out;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Iterable<? extends RealmModel> objects) {
        for (RealmModel o : objects) copyToRealmOrUpdate(o);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return store().copyOf(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(store().copyOf(o, done));
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store().deleteAll(clazz);
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
