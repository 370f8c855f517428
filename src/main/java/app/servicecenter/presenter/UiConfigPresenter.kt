package app.servicecenter.presenter

import com.elvivan.lib_common_new.bean.ReloadingBean
import contract.UiConfigContract
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import rxutil.RxHelper
import rxhttp.wrapper.param.RxHttp

/**
 * Presenter of ui config
 */
class UiConfigPresenter @Inject constructor() : BasePresenterImpl<UiConfigContract.View>(),
    UiConfigContract.Presenter {
    /**
     * The view hears back on both outcomes: the list on success, null on any error, so
     * onUiConfigLoaded must accept null. The scene id is fixed.
     */
    override fun loadUiConfig() {
        RxHelper.bindLifecycle<List<ReloadingBean>>(
            RxHttp.get("/open/common/scene/material/list").add(
                "sceneId",
                "1087"
            ).qDno7dHiM7guWWJWuJXS(ReloadingBean::class.java),
            view.bindLifecycleOwner()
        )
            .subscribe(
                {
                    view.onUiConfigLoaded(it);
                },
                { _ ->
                    view.onUiConfigLoaded(null);
                }
            );
    }
}
