/*
 * Builds a guide-page screen. initView creates one fragment per entry in guidePages and loads them
 * into a ViewPager2. It also fills a horizontal indicator list from the same entries. Page changes
 * run through onGuidePageSelected, which swaps the title image, moves the indicator highlight and
 * toggles the next-step and start buttons. Button clicks either advance the pager or call
 * startNextActivity.
 */
package com.elvivan.implement_module_servicecenter.entrance.activity

import aspect.annotation.ClickTrace
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import app.core.ext.loadImage
import app.core.ext.navigateActivityFragment
import app.core.ext.setGoneIf
import ui.effects.startPulse
import app.servicecenter.ServiceCenterUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsActivityGuidePageBinding
import com.elvivan.implement_module_servicecenter.entrance.adapter.CSGuideIndicatorAdapter
import com.elvivan.module.basepage.activity.BaseGuidePageActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 *  description：引导页面
 */
@AndroidEntryPoint
@Route(path = "/servicecenter/entrance/GuidePageActivity")
class CSGuidePageActivity : Hilt_CSGuidePageActivity<CsActivityGuidePageBinding>() {

    @Inject lateinit var mCSGuideIndicatorAdapter: CSGuideIndicatorAdapter

    /**
     * Filled once in initView with one fragment per guide page, in the same order, so
     * fragments.size - 1 is the index of the last page.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun onGuidePageSelected(position: Int) {
        super.onGuidePageSelected(position)
        mBinding.guideTitleImage.loadImage(guidePages!![position].coverImage)
        mCSGuideIndicatorAdapter.setSelectedPosition(mBinding.viewPager2.currentItem)
        // The start button shows only on the last page. With 3 pages, it is visible when
        // currentItem is 2 and gone at 0 and 1.
        mBinding.startUse.setGoneIf(mBinding.viewPager2.currentItem != fragments.size -1)
        // post runs the pulse later on the UI thread, after the visibility change above has been
        // applied.
        mBinding.startUse.post {
            mBinding.startUse.startPulse()
        }
        // Inverse of the start button rule: next step is hidden only on the last page.
        mBinding.nextStep.setGoneIf(mBinding.viewPager2.currentItem == fragments.size -1 )
    }

    override val viewPager: ViewPager2
        get() = mBinding.viewPager2

    override fun initView() {
        super.initView()
        // Needs guidePages to be non-null and non-empty. It marks the first entry checked before
        // the indicator adapter receives the list.
        guidePages!![0].isChecked = true
        mBinding.apply {
            val module = ServiceCenterUtil.getSubModuleInitService()
            // The mask is hidden when the sub-module service exists but is disabled. When no
            // service is returned, the mask keeps its layout visibility.
            module?.let {
                mBinding.guideMask.setGoneIf( !module.isEnabled())
            }
            addOnClickListener(
                nextStep,
                startLearn,
                startUse,
                skipGuidePage
            )
            //添加指示点
            previewWidth.apply {
                adapter = mCSGuideIndicatorAdapter
                layoutManager = LinearLayoutManager(this@CSGuidePageActivity, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(SpacesItemDecoration(this@CSGuidePageActivity, 0).apply {
                    setParam(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_6)
                })
            }
            mCSGuideIndicatorAdapter.setList(guidePages)
            //添加Fragments
            guidePages!!.forEach {
                fragments += this@CSGuidePageActivity.navigateActivityFragment(
                    "/servicecenter/entrance/GuidePageFragment",
                    bundleOf("guidePageBean" to it)
                )
            }
            viewPager2.apply {
                adapter = InnerPagerState2Adapter(this@CSGuidePageActivity).apply { setFragments(fragments) }
                // The limit equals the page count, so every guide fragment stays created while
                // swiping.
                offscreenPageLimit = fragments.size
            }
        }
    }

    override fun isCreateBaseTitleBar(): Boolean {
        // Inverts the base-class answer for whether a title bar is created.
        return !super.isCreateBaseTitleBar()
    }

    @ClickTrace
    override fun onClick(view: View) {
        when (view.id) {
            R.id.start_learn -> {
                // Only start learn passes the current page's entry. Skip and start use call
                // startNextActivity without one.
                startNextActivity(guidePages!![mBinding.viewPager2.currentItem])
            }
            R.id.next_step -> {
                // Setting currentItem moves the pager, and onGuidePageSelected is then called
                // directly with the new index.
                mBinding.viewPager2.currentItem += 1
                onGuidePageSelected(mBinding.viewPager2.currentItem)
            }
            R.id.skip_guide_page -> {
                startNextActivity()
            }
            R.id.start_use -> startNextActivity()
            else -> {
            }
        }
    }
}
