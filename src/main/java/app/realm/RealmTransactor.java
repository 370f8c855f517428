/*
 * Runs Realm write transactions in three ways: asynchronously with optional callbacks,
 * synchronously on a freshly opened default instance, or inside a shared, reference-counted
 * transaction on the singleton. acquire opens and begins the shared transaction on the first call
 * and only counts nested calls. release commits and closes it once the count falls to zero. Before
 * starting, each synchronous path commits any transaction already open on the default instance.
 */
package app.realm;

import io.realm.Realm;

public class RealmTransactor {

    public interface Transaction {
        void execute(Realm realm);
    }

    public interface SuccessCallback {
        void onSuccess();
    }

    public interface ErrorCallback {
        void onError(Throwable error);
    }

    public static void executeTransaction(Transaction transaction) {
        executeInternal(transaction, null, null);
    }

    public static synchronized boolean executeSafely(Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
            if (realm.isInTransaction()) {
                realm.commitTransaction();
            }
        realm.close();
        getInstance().acquire();
        try {
            // The work runs inside the shared singleton transaction, and release commits it only
            // if this was the outermost acquire.
            transaction.execute(getInstance().transactionRealm);
            getInstance().release();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // If the shared transaction is still open, its writes are cancelled, the Realm is
            // closed and the count is reset, so the next acquire opens a new one; false is
            // returned either way.
            if (!getInstance().transactionRealm.isClosed() && getInstance().transactionRealm.isInTransaction())
            {
                getInstance().transactionRealm.cancelTransaction();
                getInstance().transactionRealm.close();
                getInstance().refCount = 0;
            }
        }
        return false;
    }


    public static void executeTransactionWithSuccess(Transaction transaction, SuccessCallback success) {
        executeInternal(transaction, success, null);
    }

    public static synchronized void executeInternal(Transaction transaction, SuccessCallback success, ErrorCallback error) {
        // The transaction runs through Realm's asynchronous API, and the success and error
        // callbacks are skipped when null.
        Realm.getDefaultInstance().executeTransactionAsync(realm ->
                        runTransaction(transaction, realm),
                () -> notifySuccess(success),
                err -> notifyError(error, err));
    }

    public static void runTransaction(Transaction transaction, Realm realm) {
        if (transaction != null) {
            transaction.execute(realm);
        }
    }

    public static void notifySuccess(SuccessCallback success) {
        if (success != null) {
            success.onSuccess();
        }
    }

    public static void notifyError(ErrorCallback error, Throwable e) {
        if (error != null) {
            error.onError(e);
        }
    }

    /**
     * Exceptions from the transaction propagate to the caller, after its writes are cancelled.
     */
    public static synchronized void update(Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            if (realm.isInTransaction()) {
                realm.commitTransaction();
            }
            realm.beginTransaction();
            transaction.execute(realm);
            realm.commitTransaction();
        } finally {
            // Still being in a transaction here means execute or the commit threw, so those writes
            // are rolled back before closing.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }

    public static RealmTransactor getInstance() {
        // The holder class defers creating the singleton until first use, and JVM class
        // initialisation guarantees it is created only once.
        return RealmTransactor.InstanceHolder.INSTANCE;
    }

    public static class InstanceHolder {
        public static final RealmTransactor INSTANCE = new RealmTransactor();
    }

    public int refCount = 0;

    /**
     * The Realm that the first acquire opened and began the transaction on; the last release
     * commits and closes it.
     */
    private Realm transactionRealm;

    public Realm getRealm()
    {
        return Realm.getDefaultInstance();
    }

    public synchronized void acquire()
    {
        if (refCount == 0)
        {
            transactionRealm = Realm.getDefaultInstance();
            if (transactionRealm.isInTransaction()) {
                transactionRealm.commitTransaction();
            }
            transactionRealm.beginTransaction();
            refCount = 0;
        }
        // For example, two acquire calls give a count of 2; one release drops it to 1 without
        // committing, and the second reaches 0 and commits.
        refCount++;
    }

    /**
     * commitTransaction and close run only when the count drops to zero or below, so the last
     * release commits what every nested acquire wrote.
     */
    public synchronized void release()
    {
        refCount--;
        if (refCount <= 0)
        {
            transactionRealm.commitTransaction();
            transactionRealm.close();
        }
        // Once the Realm is closed, the count is forced back to 0 for the next acquire.
        if (transactionRealm.isClosed()) {
            refCount = 0;
        }
    }

}
