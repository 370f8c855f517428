/*
 * Decides where to go after the OCR check. On true it wraps the current crop bean in a one-item
 * list and opens /scanner/OcrResultActivity. Otherwise it sends a request from the top activity
 * tagged with the function type name.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import app.animation.ImageProcessor
import android.os.Bundle
import androidx.core.os.bundleOf
import app.brivetec.CenterServicesUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import ui.effects.navigateFromActivity

/**
 * OCR导航回调
 */
class OcrNavigationCallback(private val activity: PicEditSingleActivity) :
    Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        if (result) {
            // 创建裁剪列表
            val cropBeans: ArrayList<PicEditCropBean> = ArrayList()
            // The !! throws if mPicEditCropBean is null, e.g. when the launch intent carried no
            // "data" extra.
            cropBeans.add(activity.mPicEditCropBean!!)

            // 打包Bundle
            val bundle: Bundle = Bundle()
            bundle.putParcelableArrayList("cropBeans", cropBeans)

            // 跳转到OCR结果页面
            activity.navigateFromActivity("/scanner/OcrResultActivity",
                bundle,
                false
            )
        } else {
            // 携带来源信息发起请求
            CenterServicesUtils.requestWithTopActivity(
                bundleOf("orderFrom" to ImageProcessor.toTypeName(activity.functionId))
            )
        }
    }
}
