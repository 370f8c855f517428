/*
 * Shows a button-driven pager over the PageNewBean list of a PageFatherBean, with one
 * OcrRealPaghCopyFragment per page, and relays toolbar clicks as AdEvent codes on the event bus.
 * setEntity must run before the fragment first becomes visible, because onFirstVisible builds the
 * lazy adapter from pageBean. The current page index lives in pageBean.indexBean and is rewritten
 * on every page change, so scrollToCurrentPage and onDataUpdated can return to it. Button alpha
 * doubles as enabled state, and codes 8 and 9 from the bus update the copy-select and select-all
 * buttons.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment

import adapter.MultipleFragmentImpl
import ads.event.AdEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.brivetec.LogHelper.logMessage
import aspect.annotation.ClickTrace
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PageFatherBean
import com.elvivan.implement_module_scanner.bean.PageNewBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrCopyPaghBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealPaghCopyFragment
import com.smart.adapter.SmartViewPager2Adapter
import me.charity.core.base.fragment.BaseBindingFragment

class OcrPaghCopyFragment : BaseBindingFragment<FragmentOcrCopyPaghBinding>(),
    MultipleFragmentImpl<PageFatherBean> {
    private var resultActivity: OcrNewResultActivity? = null
    private var pageBean: PageFatherBean? = null
    private var initialized = false

    /**
     * Built on first access in initViewPager. Swiping is off, so pages change only through the
     * buttons, and the offscreen limit equals the page count, so every page fragment stays alive.
     * It throws if pageBean or its datas is null at that moment.
     */
    private val adapter by lazy {
        SmartViewPager2Adapter.NewBuilder<PageNewBean>(this)
            .addLifecycleObserver()
            .canScroll(false)
            .setOffscreenPageLimit(pageBean?.datas!!.size)
            .addFragment(0, OcrRealPaghCopyFragment::class.java)
            .build(mBinding.viewPager2)
            .addData(pageBean?.datas!!)
    }

    private fun initViewPager() {
        mBinding.viewPager2.adapter = adapter
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Writing the position back keeps indexBean in step, so a later
                // scrollToCurrentPage restores this page. With 3 pages at position 0 the title
                // reads 1/3, the previous button dims to 0.3 and next stays at 1; at position 2,
                // next dims instead.
                pageBean?.indexBean?.index = position
                mBinding.txtTitleCenter.text = (position + 1).toString() + "/" + pageBean?.datas!!.size
                mBinding.btnLastButton.alpha = if (position - 1 < 0) 0.3f else 1f
                mBinding.btnNextButton.alpha = if (position + 1 < pageBean?.datas!!.size) 1f else 0.3f
                // Each newly shown page starts with copy-select dimmed and select-all cleared, and
                // the activity is told which page is showing.
                resetSelection()
                resultActivity?.selectedIndex = position
            }
        })
        // Runs after the callback is registered, so a move to the stored page goes through
        // onPageSelected.
        scrollToCurrentPage()
    }

    override fun setEntity(bean: PageFatherBean) {
        pageBean = bean
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    fun onDataUpdated() {
        scrollToCurrentPage()
    }

    /**
     * Sets up listeners, the activity reference and the pager, and flips initialized so that
     * messageEventBusMain starts acting.
     */
    override fun onFirstVisible() {
        initialized = true
        setOnClickListeners(
            mBinding.btnLastButton,
            mBinding.btnNextButton,
            mBinding.btnTextCopy,
            mBinding.btnExportWord,
            mBinding.btnCopySelect,
            mBinding.btnSelectAll,
            mBinding.btnSave
        )
        resultActivity = activity as OcrNewResultActivity?
        initViewPager()
    }

    override fun onInvisible() {}

    override fun messageEventBusMain(messageEvent: AdEvent) {
        // Events that arrive before onFirstVisible or while the fragment is not resumed are
        // dropped, not queued.
        if (isResumed && initialized){
            when(messageEvent.eventCode){
                "8" -> {
                    // The event data must be a Boolean. True sets alpha to exactly 1f, which
                    // onClick reads as copy-select being enabled.
                    mBinding.btnCopySelect.alpha = if (messageEvent.data as Boolean) 1f else 0.5f
                }
                "9" -> {
                    mBinding.btnSelectAll.isSelected = messageEvent.data as Boolean
                }
            }
        }
    }

    @ClickTrace
    override fun onClick(v: View) {
        // Ignore clicks while the activity's loading popup is showing
        if (!resultActivity?.loadingPop!!.isDismiss) {
            return
        }
        // Navigation moves one page only when the button alpha is 1f, which onPageSelected sets
        // only while a neighbouring page exists.
        if (v.id == R.id.btn_last_button) {
            if (mBinding.btnLastButton.alpha == 1f) {
                mBinding.viewPager2.currentItem--
            }
        } else if (v.id == R.id.btn_next_button) {
            if (mBinding.btnNextButton.alpha == 1f) {
                mBinding.viewPager2.currentItem++
            }
        } else if (v.id == R.id.btn_text_copy) {
            postEventBus(AdEvent("11"))
        } else if (v.id == R.id.btn_export_word) {
            postEventBus(AdEvent("14"))
        } else if (v.id == R.id.btn_copy_select) {
            if (mBinding.btnCopySelect.alpha == 1f) {
                postEventBus(AdEvent("15"))
            }else{
                logMessage("请选择要复制的段落")
            }
        } else if (v.id == R.id.btn_select_all) {
            // The toggle is applied locally first, then its new state is posted with code 16.
            mBinding.btnSelectAll.isSelected = !mBinding.btnSelectAll.isSelected
            postEventBus(AdEvent("16",mBinding.btnSelectAll.isSelected))
        } else if (v.id == R.id.btn_save) {
            postEventBus(AdEvent("17"))
        }
    }

    private fun resetSelection() {
        mBinding.btnCopySelect.alpha = 0.5f
        mBinding.btnSelectAll.isSelected = false
    }

    private fun scrollToCurrentPage() {
        // Throws if indexBean is null. smoothScroll is false, so the jump is immediate.
        mBinding.viewPager2.setCurrentItem(pageBean?.indexBean!!.index, false)
    }
}
