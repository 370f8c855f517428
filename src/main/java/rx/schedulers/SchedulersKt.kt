/*
 * Extensions that subscribe an RxJava 3 Single or Observable on the io scheduler and deliver its
 * results on the Android main thread.
 */
package rx.schedulers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * 往流线程，数据再往主线程
 */
inline fun <T : Any> Single<T>.ioToMainThread(): Single<T> {
    return this
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
}

/**
 * 往流线程，数据再往主线程
 */
inline fun <T : Any> Observable<T>.ioToMainSingle(): Observable<T> {
    // Emissions, errors and completion all reach subscribers on the main thread.
    return this
        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
}
