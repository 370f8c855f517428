/*
 * Shows OCR results one page at a time in a ViewPager2 whose pages are all
 * OcrRealTextCopyFragment, and turns toolbar taps into numbered AdEvent posts on the event bus.
 * setEntity must supply the PageFatherBean before onFirstVisible runs, because the lazy adapter
 * and the page callback dereference its datas with !!. Page changes write the position back to
 * pageBean.indexBean.index and to the activity's selectedIndex, and the same index is read to
 * restore the page. Incoming events "8" and "9" set the copy and select-all button states that
 * onClick later reads.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment

import adapter.MultipleFragmentImpl
import ads.event.AdEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import aspect.annotation.ClickTrace
import app.brivetec.LogHelper
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PageFatherBean
import com.elvivan.implement_module_scanner.bean.PageNewBean
import com.elvivan.implement_module_scanner.databinding.FragmentOcrCopyTextBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealTextCopyFragment
import com.smart.adapter.SmartViewPager2Adapter
import me.charity.core.base.fragment.BaseBindingFragment

class OcrTextCopyFragment :
    BaseBindingFragment<FragmentOcrCopyTextBinding>(), MultipleFragmentImpl<PageFatherBean> {

    /**
     * Set only by setEntity; datas sizes the pager and indexBean.index holds the current page
     * between restores.
     */
    private var pageBean: PageFatherBean? = null

    private var resultActivity: OcrNewResultActivity? = null

    /**
     * Becomes true only in onFirstVisible, so bus events that arrive before the views and
     * listeners are wired are dropped.
     */
    private var isViewReady = false

    /**
     * Jumps back to the stored index; indexBean must be non-null or this throws.
     */
    fun onDataChanged() {
        // 当数据发生变化时恢复到之前的位置
        restoreViewPagerPosition()
    }


    /* ==================== 懒加载定义 ==================== */

    // 所有页面使用同一个 Fragment 类型，页数与数据条数一致
    private val pagerAdapter by lazy {
        // Built on first access from setupViewPager; the offscreen limit is set to the data count,
        // so with 4 items the limit is 4.
        SmartViewPager2Adapter.NewBuilder<PageNewBean>(this).addLifecycleObserver()
            .canScroll(false)
            .setOffscreenPageLimit(pageBean?.datas!!.size)
            .addFragment(0, OcrRealTextCopyFragment::class.java)
            .build(mBinding.viewPager2)
            .addData(pageBean?.datas!!)
    }


    /* ==================== 设置 ViewPager ==================== */

    private fun setupViewPager() {
        mBinding.viewPager2.adapter = pagerAdapter
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With 3 items, position 0 gives "1/3", previous at 0.3 and next at 1.0; position
                // 2 gives "3/3" and next at 0.3.
                pageBean?.indexBean?.index = position

                mBinding.titleCenterText.text =
                    "${position + 1}/${pageBean?.datas!!.size}"
                // Alpha doubles as the enabled flag, since onClick only moves when a button is
                // exactly 1.0f.
                mBinding.btnLastButton.alpha = if ((position - 1) < 0) 0.3f else 1.0f
                mBinding.btnNextButton.alpha =
                    if ((position + 1) < pageBean?.datas!!.size) 1.0f else 0.3f
                // Any earlier copy selection is cleared on each page change.
                resetCopySelection()

                // 通知 Activity 当前选中的位置
                resultActivity?.selectedIndex = position
            }
        })
        // 恢复到之前保存的位置
        restoreViewPagerPosition()
    }


    /* ==================== 设置数据 ==================== */
    override fun setEntity(bean: PageFatherBean) {
        this.pageBean = bean
    }


    /* ==================== EventBus ==================== */
    override fun isEventBusEnabled() = true


    /**
     * The casts below assume a Boolean payload for codes "8" and "9"; any other payload throws.
     */
    override fun messageEventBusMain(messageEvent: AdEvent) {
        // 仅在页面可见且已初始化时处理
        if (!isResumed || !isViewReady) return
        when (messageEvent.eventCode) {
            "8" -> {
                val allowedCopy = messageEvent.data as Boolean
                // 1.0f here is what lets the copy-selection click post "15".
                mBinding.btnCopySelect.alpha = if (allowedCopy) 1.0f else 0.5f
            }
            "9" -> {
                val isSelected = messageEvent.data as Boolean
                mBinding.btnSelectAll.isSelected = isSelected
            }
        }
    }


    /* ==================== 点击事件 ==================== */
    @ClickTrace
    override fun onClick(v: View) {
        // 防止在弹窗显示时点击
        if (!resultActivity?.loadingPop!!.isDismiss) return

        when (v.id) {
            R.id.btn_last_button -> {
                // Exact float comparison works because only the literals 1.0f and 0.3f are ever
                // assigned.
                if (mBinding.btnLastButton.alpha == 1.0f) {
                    mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem - 1
                }
            }
            R.id.btn_next_button -> {
                if (mBinding.btnNextButton.alpha == 1.0f) {
                    mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem + 1
                }
            }
            R.id.btn_pargh_copy -> {
                postEventBus(AdEvent("10"))
            }
            R.id.btn_export_word -> {
                resetCopySelection()
                postEventBus(AdEvent("14"))
            }
            R.id.btn_copy_select -> {
                // Stays at 0.5f after resetCopySelection until an "8" event with true raises it.
                if (mBinding.btnCopySelect.alpha == 1.0f) {
                    postEventBus(AdEvent("15"))
                } else {
                    LogHelper.logMessage("请选择要复制的文字")
                }
            }
            R.id.btn_select_all -> {
                // The new toggled state is sent with "16" so listeners receive the value after the
                // flip.
                mBinding.btnSelectAll.isSelected = !mBinding.btnSelectAll.isSelected
                postEventBus(AdEvent("16", mBinding.btnSelectAll.isSelected))
            }
            R.id.btn_save -> {
                postEventBus(AdEvent("17"))
            }
        }
    }


    /**
     * Restores the defaults used after page changes and before a Word export.
     */
    private fun resetCopySelection() {
        mBinding.btnCopySelect.alpha = 0.5f
        mBinding.btnSelectAll.isSelected = false
    }


    /* ==================== 初始化 ==================== */
    override fun onFirstVisible() {
        isViewReady = true
        setOnClickListeners(
            mBinding.btnLastButton,
            mBinding.btnNextButton,
            mBinding.btnParghCopy,
            mBinding.btnExportWord,
            mBinding.btnCopySelect,
            mBinding.btnSelectAll,
            mBinding.btnSave
        )
        // onClick later dereferences resultActivity's loadingPop with !!, so the host must be
        // OcrNewResultActivity.
        resultActivity = activity as OcrNewResultActivity?
        setupViewPager()
    }


    /* ==================== 恢复 ViewPager 位置 ==================== */

    private fun restoreViewPagerPosition() {
        // Passing false jumps straight to the page, and onPageSelected then updates the title and
        // buttons.
        mBinding.viewPager2.setCurrentItem(pageBean?.indexBean!!.index, false)
    }


    /**
     * Intentionally empty; nothing is paused or released when hidden.
     */
    override fun onInvisible() {

    }
}
