/*
 * Reacts to a version-check result by showing a modal update popup unless isNewVersion() reports
 * true. Back press and outside touches cannot close the popup, and it is destroyed on dismiss;
 * errors are ignored.
 */
package app.callbacks

import android.app.Activity
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.export_module_servicecenter.bean.AppVersionBean
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import integral.LoadingCallback
import com.lxj.xpopup.XPopup

/**
 * 版本更新回调 - 处理版本更新检查结果
 */
class AppUpdateCallback(private val activity: Activity) : LoadingCallback<AppVersionBean> {

    override fun onSuccess(response: AppVersionBean) {
        if (response.isNewVersion()) {
            return // isNewVersion 为 true 时不显示更新对话框
        }

        // 构建并显示更新弹窗
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(AppUpdateXPopup(activity).apply {
                // The popup receives the response serialized back to JSON by Gson, not the bean
                // itself.
                setUpdateInfo(GsonUtils.toJson(response))

            })
            .show()
    }

    override fun onError(t: Throwable) {
        // 不处理错误
    }
}
