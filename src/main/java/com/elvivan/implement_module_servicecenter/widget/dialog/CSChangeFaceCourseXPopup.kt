/*
 * Centered XPopup dialog that shows the cs_xpopup_change_face_course layout. Tapping the view with
 * id xpopup_close dismisses it; no other view in the dialog is wired here.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.implement_module_servicecenter.R
import com.lxj.xpopup.core.CenterPopupView

/** 换脸教程弹窗：关闭按钮关闭弹窗。 */
class CSChangeFaceCourseXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_change_face_course
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.xpopup_close).setOnClickListener { dismiss() }
    }
}
