/*
 * Guide screen that turns the guidePages entries from the base activity into GuidePageBean pages.
 * It shows them in a ViewPager2, using a video fragment for type 1 pages and a picture fragment
 * for type 2 pages. onCreate builds the pages in order, and setupPages then hands them to the
 * pager and attaches the dot indicator. Each time the base activity reports a selected page, the
 * countdown restarts, except on the last page. When a countdown finishes, advancePage moves
 * forward one page, or calls startNextActivity if the pager is already on the last page.
 */
package com.elvivan.implement_module_scanner.ui.function.guide

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.databinding.ActivityScanGuideBinding
import com.elvivan.implement_module_scanner.ui.function.guide.fragment.GuidePagePictureFragment
import com.elvivan.implement_module_scanner.ui.function.guide.fragment.GuidePageVideoFragment
import com.elvivan.module.basepage.activity.BaseGuidePageActivity
import com.elvivan.module.bean.GuidePageBean
import com.elvivan.module.utils.timer.CountDownTimer
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import json.JsonUtil

@AndroidEntryPoint
@Route(path = "/scanner/fragment/ScanGuideActivity")
class ScanGuideActivity : Hilt_ScanGuideActivity<ActivityScanGuideBinding>() {


    /**
     * 【Timer】
     */
    val timer: CountDownTimer by lazy {
        // The timer is created lazily on first use in onGuidePageSelected. Its finish callback is
        // what moves the guide forward without a swipe.
        CountDownTimer(lifecycle, 15_000, 1000).apply {
            //开始引导必须播放完成后 进入下一页
            setTickListener(object : CountDownTimer.TickListener {
                override fun onFinish() {
                    advancePage()
                }
            })
        }
    }


    fun finishGuide() {
        startNextActivity()
    }

    fun advancePage() {
        mBinding.viewPager.apply {
            when (currentItem) {
                // With three pages, currentItem 2 ends the guide and currentItem 0 or 1 moves to
                // the next page.
                guidePages!!.size - 1 -> {
                    finishGuide()
                }

                else -> {
                    setCurrentItem(currentItem + 1)
                }
            }
        }
    }

    override fun onGuidePageSelected(position: Int) {
        super.onGuidePageSelected(position)
        // Stopping first means a countdown left over from an earlier page cannot fire after a
        // manual swipe and skip a page.
        timer.stop()
        // No countdown runs on the last page, so the timer never ends the guide from there.
        if (position != (guidePages!!.size - 1)) {
            timer.start()
        }
    }

    var pages = mutableListOf<GuidePageBean>()

    /**
     * The type keys passed to addFragment match the type values that onCreate sets on each
     * GuidePageBean.
     */
    val adapter: SmartViewPager2Adapter<GuidePageBean> by lazy {
        SmartViewPager2Adapter.NewBuilder<GuidePageBean>(this)
            .addLifecycleObserver()
            .addFragment(1, GuidePageVideoFragment::class.java)
            .addFragment(2, GuidePagePictureFragment::class.java)
            .setOffscreenPageLimit(10)
            .build(mBinding.viewPager)

    }

    /**
     * 【界面容器】
     */
    override val viewPager: ViewPager2?
        get() = mBinding.viewPager






    fun setupPages() {
        pages.forEachIndexed { index, it ->
            it.index = index
            // This sets the same index and isLastPage values as onCreate, because pages holds one
            // entry per guidePages entry in the same order.
            it.isLastPage = index == guidePages!!.size - 1
        }
        mBinding.viewPager.apply {
            // The data is added before the adapter is assigned, so the pager sees the full page
            // list from the start.
            this@ScanGuideActivity.adapter.addData(pages)
            this.adapter = this@ScanGuideActivity.adapter
        }

        mBinding.bannerDot.run {
            attachTo(mBinding.viewPager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()

        LogUtils.d("看看当前的数据", JsonUtil.toJson(guidePages))
        guidePages?.forEachIndexed { index, it ->
            val pageBean = if (it.materialUrl.isNullOrEmpty()) {
                GuidePageBean().apply {
                    file = it.coverImage
                    show_image = it.subplot
                    type = 2
                    this.index = index
                    isLastPage = index == guidePages!!.lastIndex
                }
            } else {
                GuidePageBean().apply {
                    cover = it.coverImage
                    file = it.materialUrl
                    show_image = it.subplot
                    type = 1
                    this.index = index
                    isLastPage = index == guidePages!!.lastIndex
                }
            }
            pages.add(pageBean)
        }
        // This must run after pages is filled. If guidePages is null, pages stays empty and
        // setupPages binds an empty adapter.
        setupPages()
    }

    override fun isCreateBaseTitleBar() = false

}
