package ui.extensions

import mvpbase.IBaseView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import rxhttp.wrapper.param.RxHttp

/**
 * 通用的扩展函数（带可选参数）
 * @param mView 目标视图
 * @param loadMsg 提示文本
 */
fun RxHttp.withLoading(
    mView: IBaseView,
    loadMsg: String = ""
) = apply {
    // showLoading runs when this is called, not on subscription; the receiver is returned
    // unchanged.
    mView.showLoading(loadMsg)
}

/**
 * 统一处理 Loading 状态的扩展函数
 * @param mView 需实现加载接口的 BaseView
 * @return 新的被观察者（支持链式调用）
 */
fun <T : Any> Observable<T>.observeAndHideLoading(mView: IBaseView): Observable<T> {
    // hideLoading is handed over as a callback here rather than called directly.
    return observeOn(AndroidSchedulers.mainThread())  // 绑定主线程调度
        .doFinally { mView.hideLoading() }  // 统一隐藏逻辑
}

/**
 * 扩展函数支持Loading管理
 */
fun Completable.withLoadingCompletable(
    mView: IBaseView,
    loadMsg: String = "",
): Completable {
    // Loading shows at call time, before any subscription; the same instance is returned.
    mView.showLoading(loadMsg)
    return this
}

/**
 * 统一处理 Loading 状态的扩展函数
 * @param mView 需实现加载接口的 BaseView
 * @return 新的被观察者（支持链式调用）
 */
fun <T : Any> Observable<T>.observeAndHideLoadingOnTerminate(mView: IBaseView): Observable<T> {
    // Like observeAndHideLoading, but hideLoading goes through a different callback.
    return observeOn(AndroidSchedulers.mainThread())  // 绑定主线程调度
        .doOnTerminate { mView.hideLoading() }  // 统一隐藏逻辑
}
