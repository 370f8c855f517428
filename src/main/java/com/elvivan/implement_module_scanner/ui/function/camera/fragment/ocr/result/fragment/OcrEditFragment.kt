/*
 * Shows the OCR result pages in a ViewPager2 that cannot be swiped, one OcrRealEditFragment per
 * entry of pageBean.datas, with previous/next buttons, a page counter and a paragraph toggle. The
 * other buttons only post AdEvent codes to the event bus. setEntity must supply pageBean before
 * onFirstVisible runs setupPager, because the lazy adapter dereferences pageBean.datas with !!.
 * pageBean.indexBean.index holds the current page: onPageSelected writes it, copies it to the
 * activity's selectedIndex, and syncPager reads it back.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment

import adapter.MultipleFragmentImpl
import ads.event.AdEvent
import app.core.ext.setGoneIf
import aspect.annotation.ClickTrace
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PageFatherBean
import com.elvivan.implement_module_scanner.bean.PageNewBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrEditBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealEditFragment
import com.smart.adapter.SmartViewPager2Adapter
import me.charity.core.base.fragment.BaseBindingFragment

class OcrEditFragment : BaseBindingFragment<FragmentOcrEditBinding>(), MultipleFragmentImpl<PageFatherBean> {

    /**
     * Assigned in onFirstVisible by casting the host activity, and null until then, yet onClick
     * dereferences its loadingPop with !!.
     */
    var resultActivity: OcrNewResultActivity? = null
    /**
     * Supplied by setEntity; its datas list and indexBean must be non-null before the pager is set
     * up.
     */
    var pageBean: PageFatherBean? = null

    override fun onInvisible() {
        KeyboardUtils.hideSoftInput(this@OcrEditFragment.activity)
    }

    override fun setEntity(bean: PageFatherBean) {
        this.pageBean = bean
    }

    fun onPageDataRefreshed() {
        syncPager()
    }

    /**
     * Built once, on first access in setupPager, so later changes to the size of datas do not
     * change the offscreen limit. With the limit equal to the page count, every page fragment
     * stays alive, and canScroll(false) leaves the buttons as the only way to change page.
     */
    val pagerAdapterLazy by lazy {
        SmartViewPager2Adapter.NewBuilder<PageNewBean>(this)
            .addLifecycleObserver()
            .canScroll(false)
            .setOffscreenPageLimit(pageBean?.datas!!.size)
            .addFragment(0, OcrRealEditFragment::class.java)
            .build(mBinding.viewPager2)
            .addData(pageBean?.datas!!)
    }

    fun setupPager() {
        // 设置适配器
        mBinding.viewPager2.adapter = pagerAdapterLazy

        // 监听ViewPager2的页面滚动事件
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Example: with 3 pages, position 0 gives the title "1/3", a dimmed previous button
            // (0.3) and a full next button (1).
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //赋值
                pageBean?.indexBean?.index = position
                //数量
                mBinding.titleCenterText.text = "${position + 1}/${pageBean?.datas!!.size}"
                mBinding.btnLastButton.alpha = if (position - 1 < 0) 0.3F else 1F
                mBinding.btnNextButton.alpha = if (position + 1 < pageBean?.datas!!.size) 1F else 0.3F
                //分段按钮
                mBinding.btnPargh.isSelected = pageBean?.datas!![position].paghOff
                mBinding.btnPargh.text = if (mBinding.btnPargh.isSelected) "分段: 关" else "分段: 开"
                //发送
                resultActivity?.selectedIndex = position
            }
        })
        //联动
        syncPager()
    }


    @ClickTrace
    override fun onClick(v: View) {
        // Clicks are ignored while the activity's loading popup is still showing.
        if (!resultActivity?.loadingPop!!.isDismiss) {
            return
        }
        when (v.id) {
            R.id.btn_last_button -> {
                // Alpha doubles as the enabled state: onPageSelected sets 1F only when a
                // neighbouring page exists.
                if (mBinding.btnLastButton.alpha == 1F) {
                    mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem - 1
                }
            }
            R.id.btn_next_button -> {
                if (mBinding.btnNextButton.alpha == 1F) {
                    mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem + 1
                }
            }
            R.id.btn_pargh -> {
                // Flips the toggle and posts its new state with code "12".
                mBinding.btnPargh.isSelected = !mBinding.btnPargh.isSelected
                mBinding.btnPargh.text = if (mBinding.btnPargh.isSelected) "分段: 关" else "分段: 开"
                postEventBus(AdEvent("12", mBinding.btnPargh.isSelected))
            }
            R.id.btn_copy_all -> {
                postEventBus(AdEvent("13"))
            }
            R.id.btn_export_word -> {
                postEventBus(AdEvent("14"))
            }
            R.id.btn_save -> {
                postEventBus(AdEvent("17"))
            }
        }
    }

    /**
     * Click listeners and the host activity must be in place before setupPager selects the first
     * page.
     */
    override fun onFirstVisible() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .setOnKeyboardListener { gone, index ->
                // hide the bottom layer while the keyboard is shown
                mBinding.layerBottom.setGoneIf(gone)
            }
            .init()
        setOnClickListeners(
            mBinding.btnLastButton,
            mBinding.btnNextButton,
            mBinding.btnPargh,
            mBinding.btnCopyAll,
            mBinding.btnExportWord,
            mBinding.btnSave
        )
        //赋初值
        resultActivity = this@OcrEditFragment.activity as OcrNewResultActivity?
        //设置列表数据
        setupPager()
    }

    /**
     * Jumps to the stored index without animation, which fires onPageSelected when the page
     * changes.
     */
    fun syncPager() {
        //联动pager
        mBinding.viewPager2.setCurrentItem(pageBean?.indexBean!!.index, false)
    }
}
