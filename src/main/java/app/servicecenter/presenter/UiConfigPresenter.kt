/*
 * Loads the material list for a fixed scene id and passes it to the view's onListLoaded.
 */
package app.servicecenter.presenter

import com.elvivan.lib_common_new.bean.ReloadingBean
import contract.FilingInfoContract
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import rxutil.RxHelper
import rxhttp.wrapper.param.RxHttp

/**
 * Presenter of ui config
 */
class UiConfigPresenter @Inject constructor() : BasePresenterImpl<FilingInfoContract.View>(),
    FilingInfoContract.Presenter {
    override fun loadUiConfig() {
        RxHelper.bindLifecycle<List<ReloadingBean>>(
            RxHttp.get("/open/common/scene/material/list").add(
                "sceneId",
                "1087"
            ).toObservableResponseList(ReloadingBean::class.java),
            view.bindLifecycleOwner()
        )
            .subscribe(
                {
                    view.onListLoaded(it);
                },
                { _ ->
                    view.onListLoaded(null);
                }
            );
    }
}
