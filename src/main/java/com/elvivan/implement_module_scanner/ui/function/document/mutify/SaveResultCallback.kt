/*
 * Acts on the result of a free-use check made before OCR. When isFree is true, it collects each
 * page that has a source path, filters any page that still lacks a filter path, and opens the OCR
 * result screen with those beans. Otherwise it calls requestWithTopActivity, passing the
 * function's type name as orderFrom.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify

import app.animation.ImageProcessor
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import app.brivetec.CenterServicesUtils
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import ui.effects.navigateFromActivity

class SaveResultCallback(private val activity: PicEditMutipleNewActivity) : (Boolean) -> Unit {
    override fun invoke(isFree: Boolean) {
        if (isFree) {
            val cropBeans = ArrayList<PicEditCropBean>()
            activity.run {
                adapter!!.let {
                    for (bean in it.data) {
                        if (TextUtils.isEmpty(bean.sourcePath)) continue
                        if (TextUtils.isEmpty(bean.filterPath)) {
                            // A page that was never filtered is processed here before it is passed
                            // on. scannerSdk must be non-null at this point.
                            ImageProcessor.applyFilter(bean, this, scannerSdk!!, threadContext)
                        }
                        cropBeans.add(bean)
                    }
                }
            }
            val bundle = Bundle().apply { putParcelableArrayList("cropBeans", cropBeans) }
            activity.navigateFromActivity("/scanner/OcrResultActivity", bundle)
        } else {
            CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to ImageProcessor.toTypeName(activity.functionId)))
        }
    }
}
