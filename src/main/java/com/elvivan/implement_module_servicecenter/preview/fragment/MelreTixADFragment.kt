/*
 * Shows a preview ad's media view inside this fragment whenever the fragment becomes visible. The
 * pager hands in the bean through setEntity before display. Each onVisible pass detaches the ad's
 * media view from any earlier parent and puts it in containerLayout. onDestroy detaches it again,
 * so the view is not left held by this fragment's layout.
 */
package com.elvivan.implement_module_servicecenter.preview.fragment

import adapter.MultipleFragmentImpl
import app.core.ext.removeFromParent
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentPreviewAdBinding
import com.elvivan.lib_common_new.bean.PreviewInfoBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/servicecenter/preview/ADPreviewFragment")
class MelreTixADFragment :
    CSBasePreviewFragment<CsFragmentPreviewAdBinding>(), MultipleFragmentImpl<PreviewInfoBean> {

    @JvmField
    var previewInfo: PreviewInfoBean? = null

    override fun onVisible() {
        super.onVisible()
        previewInfo?.gmDrawAd?.let { drawAd ->
            drawAd.getMediaView()?.removeFromParent()
            with(mBinding.containerLayout) {
                // Clearing the container first keeps repeated onVisible calls from stacking copies
                // of the media view.
                removeAllViews()
                addView(drawAd.getMediaView())
            }
        }
    }

    override fun setEntity(bean: PreviewInfoBean) {
        this.previewInfo = bean
    }

    override fun initViews()
    {
        super.initViews()
        LogUtils.d("PreviewADFragment initView")
    }
    override fun onDestroy() {
        super.onDestroy()
        previewInfo?.gmDrawAd?.getMediaView()?.removeFromParent()
        LogUtils.d("PreviewADFragment onDestroy")
    }
}
