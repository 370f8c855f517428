package com.elvivan.implement_module_servicecenter.preview.fragment

import listener.FileSaveListener
import app.core.ext.removeFromParent
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentPreviewAdBinding
import com.elvivan.lib_common_new.bean.PreviewInfoBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/servicecenter/preview/ADPreviewFragment")
class MelreTixADFragment :
    CSBasePreviewFragment<CsFragmentPreviewAdBinding>(), FileSaveListener<PreviewInfoBean> {

    @JvmField
    var previewInfo: PreviewInfoBean? = null

    override fun onVisible() {
        super.onVisible()
        previewInfo?.gmDrawAd?.let { drawAd ->
            drawAd.mediaView?.removeFromParent()
            with(binding.containerLayout) {
                removeAllViews()
                addView(drawAd.mediaView)
            }
        }
    }

    override fun setPreviewInfo(bean: PreviewInfoBean) {
        this.previewInfo = bean
    }

    override fun initView()
    {
        super.initView()
        LogUtils.d("PreviewADFragment initView")
    }
    override fun onDestroy() {
        super.onDestroy()
        previewInfo?.gmDrawAd?.mediaView?.removeFromParent()
        LogUtils.d("PreviewADFragment onDestroy")
    }
}
