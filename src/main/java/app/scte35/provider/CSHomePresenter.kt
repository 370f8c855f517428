/*
 * Fetches scene material lists and checks for app upgrades over HTTP, then passes the results to
 * the view. Opening the page requests scene "1001" and closing it requests "1005". Both go through
 * fetchSceneMaterials, whose consumer picks the view callback by that same scene id. Each request
 * is bound to the view's lifecycle owner through RxHelper.
 */
package app.scte35.provider

import app.reloading.ReloadingCallbacks.ReloadingListener
import app.reloading.ReloadingCallbacks.ReloadingPageListener
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.functions.Consumer
import rxutil.RxHelper
import com.blankj.utilcode.util.AppUtils
import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.lib_common_new.bean.ReloadingBean
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvpbase.BasePresenterImpl

class CSHomePresenter @Inject constructor() : BasePresenterImpl<ReloadingListener>(),
    ReloadingPageListener {
    fun fetchSceneMaterials(type: String) {
        // The scene id goes out as the sceneId query parameter, and the response is parsed as a
        // list of ReloadingBean.
        val d = RxHttp.get("/open/common/scene/material/list").add("sceneId", type)
            .toObservableResponseList(ReloadingBean::class.java)

        // The second consumer takes errors and does nothing with them, so a failed load never
        // reaches the view.
        RxHelper.bindLifecycle(d, view.bindLifecycleOwner())
            .subscribe(UiConfigConsumer(type, this), Consumer<Throwable> { })
    }

    // Hands the loaded materials to the view according to the requested scene.
    private class UiConfigConsumer(
        private val type: String,
        private val presenter: CSHomePresenter
    ) : Consumer<List<ReloadingBean>> {
        override fun accept(result: List<ReloadingBean>) {
            // For example, type "1001" calls onReloadingAdded; any type other than "1001" or
            // "1005" gets no callback.
            if ("1001" == type) {
                presenter.view.onReloadingAdded(result)
            } else if ("1005" == type) {
                presenter.view.onReloadingUpdated(result)
            }
        }
    }

    override fun onPageOpened() {
        this.fetchSceneMaterials("1001")
    }

    override fun onPageClosed() {
        this.fetchSceneMaterials("1005")
    }

    override fun onAutoDisplay() {
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onSplashFinished() {
        view.showLoading("请稍后")
        val call = RxHttp.get("/open/common/app/upgrade/check").add("version",
            AppUtils.getAppVersionCode().toString())
        // typeOf(...).javaType builds the reflected Type the parser needs, and this is why the
        // method carries the OptIn annotation.
        val d = call.toObservableResponse<AppVersionBean>(typeOf<AppVersionBean>().javaType)
        // Both the success and the error branch call hideLoading, so the indicator shown above is
        // cleared either way.
        RxHelper.bindLifecycle(d, view.bindLifecycleOwner())
            .subscribe(Consumer<AppVersionBean> { result ->
                view.hideLoading()
                view.onVersionChecked(result)
                view.showSuccess("暂不支持该功能，请尝试升级到最新版本")
            }, Consumer<Throwable> {
                view.hideLoading()
                view.showSuccess("暂不支持该功能，请尝试升级到最新版本")
            })
    }
}
