/*
 * Sends a counting request for an uploaded image and hands the resulting task to the view.
 * onPathsChosen posts the image URL and count type, binds the request to the view's lifecycle
 * owner, and on success hides loading and passes the task bean on. On error,
 * BriveTecHelpUtil.queryTaskStatusForView is consulted first. If that also fails,
 * CenterServicesUtils.navigateWithBundle gets the mapped error code and message plus an
 * IntegralView callback, which either resends the same request or ends with a null task.
 */
package com.elvivan.implement_module_scanner.ui.function.count

import androidx.core.os.bundleOf
import app.brivetec.BriveTecHelpUtil
import app.brivetec.CenterServicesUtils
import app.brivetec.LogHelper
import app.channel.ErrorMessageMapper
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.bean.BaseTaksBean
import integral.IntegralView
import javax.inject.Inject
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp
import rxutil.RxHelper

class CountPresenter @Inject constructor() : BasePresenterImpl<SelectCallbacks.TaskListener>(),
    SelectCallbacks.PathListener {
    /**
     * Each final branch calls hideLoading before onTaskSelected, so the view gets either a task
     * bean or null once loading ends. A retry instead re-enters this method with the same
     * arguments.
     */
    override fun onPathsChosen(imgUrl: String, type: String) {
        // The same function id given here is also passed to navigateWithBundle in the failure
        // path.
        val request = RxHttp
            .postJson("/open/scan/task/takepictures/count/v2")
            .add("functionId", 9009)
            .add("img", imgUrl)
            .add("countType", type)
            .toObservableResponse(BaseTaksBean::class.java)

        RxHelper
            .bindLifecycle(request, getView().bindLifecycleOwner())
            .subscribe({ t: BaseTaksBean ->
                getView().hideLoading()
                getView().onTaskSelected(t)
            }, { throwable: Throwable ->
                BriveTecHelpUtil
                    .queryTaskStatusForView(getView(), throwable, object : BriveTecHelpUtil.TaskStatusListener {
                        override fun onSuccess(bean: BaseTaksBean) {
                            getView().hideLoading()
                            getView().onTaskSelected(bean)
                        }

                        override fun onFailure() {
                            // The activity on top when the failure happens, not one held by the
                            // presenter, becomes the navigation host.
                            val activity = ActivityUtils.getTopActivity()
                            val bundle = bundleOf(
                                "functionPage" to "拍照计数",
                                "function" to "计数接口",
                                "orderFrom" to "Counting"
                            )
                            CenterServicesUtils.navigateWithBundle(
                                activity,
                                ErrorMessageMapper.getErrorCode(throwable),
                                9009,
                                bundle,
                                ErrorMessageMapper.getErrorMessage(
                                    throwable
                                ),
                                object : IntegralView {
                                    // Unlocked: send the request again
                                    override fun onRetry() {
                                        onPathsChosen(imgUrl, type)
                                    }

                                    override fun onMessage(string: String?) {
                                        getView().hideLoading()
                                        // This ends the flow with a null task, as otherError does;
                                        // otherError also logs a fixed message.
                                        getView().onTaskSelected(null)
                                    }

                                    override fun otherError() {
                                        getView().hideLoading()
                                        LogHelper.logMessage("系统繁忙，请稍后再试")
                                        getView().onTaskSelected(null)
                                    }
                                })
                        }
                    })
            })
    }
}
