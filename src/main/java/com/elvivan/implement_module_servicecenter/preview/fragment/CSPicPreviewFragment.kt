/*
 * Shows one preview item as a full-page picture with a caption. setEntity stores the bean, and
 * initViews adds an image view and a title view to the binding's container. setEntity must come
 * before initViews, because a null bean, or one without reloadingBean, leaves the container empty.
 */
package com.elvivan.implement_module_servicecenter.preview.fragment

import adapter.MultipleFragmentImpl
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.core.ext.loadImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentPreviewAdBinding
import com.elvivan.lib_common_new.bean.PreviewInfoBean
import me.charity.core.base.fragment.BaseBindingFragment

/**
 * A picture page of the full-screen preview (its image items, dataType -5): the material's picture
 * fills the page's container, its name below.
 */
@Route(path = "/changeFace/preview/PicPreviewFragment")
class CSPicPreviewFragment :
    BaseBindingFragment<CsFragmentPreviewAdBinding>(), MultipleFragmentImpl<PreviewInfoBean> {

    /**
     * Exposed as a plain field, so Java callers read and write it directly.
     */
    @JvmField
    var previewInfo: PreviewInfoBean? = null

    override fun setEntity(bean: PreviewInfoBean) {
        this.previewInfo = bean
    }

    override fun initViews() {
        super.initViews()
        // Nothing is added when the entity or its reloadingBean is null.
        val bean = previewInfo?.reloadingBean ?: return
        with(mBinding.containerLayout) {
            addView(AppCompatImageView(context).apply {
                // Framework ids let the image and title be found later without layout-defined ids.
                id = android.R.id.icon
                loadImage(bean.getShowImage())
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(AppCompatTextView(context).apply {
                id = android.R.id.title
                // materialName is used only when name is null. An empty name is still shown as is.
                text = bean.name ?: bean.materialName
                textSize = 18f
                // The dp_40 bottom padding lifts the caption off the bottom edge it is anchored
                // to.
                setPadding(0, 0, 0, resources.getDimensionPixelSize(me.charity.core.R.dimen.dp_40))
            }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        }
    }
}
