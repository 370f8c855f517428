/*
 * Shows one page of the scan guide. setEntity stores the page bean and copies its last-page flag
 * and index; initViews then loads the bean's two images and labels the next button from that flag.
 * setEntity must run before initViews, or page stays null and lastPage keeps its false default.
 * Click handling is wired on first visibility, and clicks are forwarded to the host, which must be
 * ScanGuideActivity or the cast fails.
 */
package com.elvivan.implement_module_scanner.ui.function.guide.fragment

import adapter.MultipleFragmentImpl
import android.view.View
import app.core.ext.getFragmentString
import app.core.ext.loadImage
import aspect.annotation.NeedsPermission
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FragmentGuidePagePictureBinding
import com.elvivan.implement_module_scanner.ui.function.guide.ScanGuideActivity
import com.elvivan.module.bean.GuidePageBean
import me.charity.core.base.fragment.BaseBindingFragment
import ui.extensions.pulseLong

class GuidePagePictureFragment :
    BaseBindingFragment<FragmentGuidePagePictureBinding>(),
    MultipleFragmentImpl<GuidePageBean> {

    /**
     * 是否是最后一页
     */
    private var lastPage = false

    /**
     * 该页的下标
     */
    private var pageIndex = 0

    private var page: GuidePageBean? = null

    override fun initViews() {
        com.gyf.immersionbar.ImmersionBar.setStatusBarView(this, mBinding.tvNone)
        mBinding.guideImage.loadImage(page?.file)

        mBinding.guideTitleImage.loadImage(page?.show_image)
        // On the last page the button text changes, the try-now button is hidden, and the button
        // pulses.
        if (lastPage) {

            mBinding.nextStep.text = getFragmentString(R.string.use_immediately)
            mBinding.experlenceImmediately.visibility = View.GONE
            // 最后一页的动画
            mBinding.nextStep.post {
                with(mBinding) {
                    mBinding.nextStep.pulseLong()
                }
            }
        } else {
            mBinding.nextStep.text = getFragmentString(R.string.next_page)
        }
    }

    override fun onVisible() {

    }

    override fun onFirstVisible() {
        setOnClickListeners(mBinding.skipGuide, mBinding.nextStep, mBinding.experlenceImmediately)
    }

    @NeedsPermission
    override fun onClick(v: View) {
        // Skip and try-now both end the guide, next advances it, and other ids are ignored.
        when (v.id) {
            R.id.experlence_immediately, R.id.skip_guide -> {
                (requireActivity() as ScanGuideActivity).finishGuide()
            }

            R.id.next_step -> {
                (requireActivity() as ScanGuideActivity).advancePage()
            }

            else -> {}
        }
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    /**
     * Changing this after initViews does not relabel the button, since the text is set only there.
     */
    fun setLastPage(lastPage: Boolean) {

        this.lastPage = lastPage
    }

    fun isLastPage(): Boolean {
        return lastPage
    }


    override fun setEntity(bean: GuidePageBean) {
        // 获取当前的页数信息
        page = bean
        lastPage = bean.isLastPage
        pageIndex = bean.index
    }

    fun getPage(): GuidePageBean? {
        return page
    }

    fun setPage(page: GuidePageBean?) {
        this.page = page
    }
}
