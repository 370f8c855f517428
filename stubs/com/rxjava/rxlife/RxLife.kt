// Stand-in for RxLife (not served here): binds an Observable to a LifecycleOwner, disposing it on ON_DESTROY;
// its callers update their views in the callbacks, so it delivers on the main thread.
package com.rxjava.rxlife

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, owner)

class ObservableLife<T : Any>(private val upstream: Observable<T>, private val owner: LifecycleOwner) {
    fun subscribe(): Disposable = subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

    fun subscribe(onNext: Consumer<in T>): Disposable =
        subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
        subscribe(onNext, onError, Functions.EMPTY_ACTION)

    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return Disposable.disposed()
        var disposable: Disposable? = null
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposable?.dispose()
        }
        val main = Handler(Looper.getMainLooper())
        main.post { owner.lifecycle.addObserver(observer) }
        // This observeOn makes every subscription deliver on the main thread. RxLife's own life()
        // keeps the upstream's thread, and only its lifeOnMain() switches to the main thread.
        val d = upstream
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { main.post { owner.lifecycle.removeObserver(observer) } }
            .subscribe(onNext, onError, onComplete)
        disposable = d
        return d
    }
}
