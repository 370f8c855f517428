/*
 * Every public entry point here, the seven named aliases in RxHelper and the Observable extension,
 * forwards its arguments unchanged to RxHelper.bindLifecycle, so changing that one method changes
 * them all.
 */
package rxutil

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs a request on the io scheduler, delivers on the main thread and disposes it when the owner
 * is destroyed (no further callbacks then). The lifecycle observer is added on the main thread.
 */
object RxHelper {
    /**
     * The first doOnLifecycle hook runs on each subscribe with that subscription's disposable;
     * posting to the main looper lets subscribe happen on any thread, because lifecycle observers
     * must be added on the main thread. The second hook, run on dispose, does nothing.
     */
    @JvmStatic
    fun <T : Any> bindLifecycle(source: Observable<T>, owner: LifecycleOwner): Observable<T> =
        source.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnLifecycle({ disposable ->
                Handler(Looper.getMainLooper()).post {
                    // A new observer is made per subscription, so each subscription is disposed on
                    // its own when the owner reaches ON_DESTROY.
                    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            disposable.dispose()
                        }
                    })
                }
            }, {})

    /**
     * This and the aliases below add no behaviour of their own.
     */
    @JvmStatic
    fun <T : Any> rx(source: Observable<T>, owner: LifecycleOwner) = bindLifecycle(source, owner)

    @JvmStatic
    fun <T : Any> request(source: Observable<T>, owner: LifecycleOwner) = bindLifecycle(source, owner)

    @JvmStatic
    fun <T : Any> bindRequest(source: Observable<T>, owner: LifecycleOwner) = bindLifecycle(source, owner)

    @JvmStatic
    fun <T : Any> withLifecycle(source: Observable<T>, owner: LifecycleOwner) = bindLifecycle(source, owner)

    @JvmStatic
    fun <T : Any> subscribeWithLifecycle(source: Observable<T>, owner: LifecycleOwner) = bindLifecycle(source, owner)

    @JvmStatic
    fun <T : Any> observe(source: Observable<T>, owner: LifecycleOwner) = bindLifecycle(source, owner)

    @JvmStatic
    fun <T : Any> noComplete(source: Observable<T>, owner: LifecycleOwner) = bindLifecycle(source, owner)
}

/**
 * Lets Kotlin callers chain source.bindLifecycle(owner); the qualified RxHelper call keeps it from
 * calling itself.
 */
fun <T : Any> Observable<T>.bindLifecycle(owner: LifecycleOwner): Observable<T> = RxHelper.bindLifecycle(this, owner)
