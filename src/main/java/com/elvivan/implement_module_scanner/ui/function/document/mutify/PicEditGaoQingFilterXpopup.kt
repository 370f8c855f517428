/*
 * Shows a bottom popup with a horizontal strip of image filters and lets the user pick one, toggle
 * a checkbox and confirm. onCreate builds the filter list from two parallel resource lists and
 * wires the click handlers, then calls updateUI. A tap on a row is turned into a level through
 * GaoQingUtil.prevRotation and passed to the Listener. updateSelection goes the other way: it maps
 * a level to a row through nextRotation and highlights that row. canClick, lastClickTime and
 * gaoqingPath control whether a tap is accepted.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.animation.ScanSettings
import app.brivetec.SalesDataStore
import toast.ToastUtils2
import app.coupon.CouponPopManager
import app.core.ext.getViewString
import app.servicecenter.ServiceCenterApi

import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupPiceditMutipleFilterBinding
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditNewFilterAdapter
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.module.bean.FilterBean
import com.lxj.xpopup.core.BottomPopupView

/**
 * mType is only passed on to the coupon popup; the selected level is held in currentType.
 */
class PicEditGaoQingFilterXpopup(context: Context, var mType: Int) : BottomPopupView(context) {
    interface Listener {
        fun onFilterSelected(level: Int)
        fun onCheckedChanged(checked: Boolean)
        fun onConfirm()
    }

    /**
     * Time of the last accepted tap, used to drop taps that come within 500 ms of it.
     */
    private var lastClickTime: Long = 0
    var listener: Listener? = null
    private var binding: XpopupPiceditMutipleFilterBinding? = null
    private var currentType = -1
    private var showSwitch = false
    var canClick = true
    var gaoqingPath: String? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_picedit_mutiple_filter

    override fun onCreate() {
        super.onCreate()
        binding = XpopupPiceditMutipleFilterBinding.bind(popupImplView)
        // The name list and the icon list are read by the same index, so they must keep the same
        // order. An icon list shorter than the name list throws on lookup. Each bean's id is its
        // index, which updateUI matches against.
        val filterBeans = ArrayList<FilterBean>().apply {
            filterNameResIds.forEachIndexed { index, nameResId ->
                val iconResId = filterIconResIds[index]
                val name = getViewString(nameResId)
                add(FilterBean(iconResId, name, index))
            }
        }
        binding?.apply {
            recyclerView.apply {
                adapter = mPicEditNewFilterAdapter.apply {
                    setList(filterBeans)
                    setOnItemClickListener { _, _, position ->
                        val couponBean = SalesDataStore.couponGuide
                        if (couponBean != null && ScanSettings.gqIsNew == 0 && !ServiceCenterApi.isMember()) {
                            // Example: with a coupon guide set, gqIsNew 0, a non-member,
                            // pop_switch 1 and gqHaveNum 0, a tap on row 1 opens the coupon popup.
                            // The tap then stops only if gaoqingPath is null or empty; otherwise
                            // it is handled as a normal selection.
                            if (SalesDataStore.couponGuide?.pop_info?.pop_switch == 1 && position == 1 && ScanSettings.gqHaveNum <= 0) {
                                CouponPopManager.showFirstCouponPop(activity, mType)
                                if (gaoqingPath.isNullOrEmpty()) {
                                    return@setOnItemClickListener
                                }
                            }
                        }

                        if (canClick) {
                            // Taps on the row that is already selected are ignored. So is a second
                            // tap too soon after the last one: taps at 1000 ms and 1300 ms are 300
                            // ms apart, which is not over 500, so the second is dropped.
                            if (selectedPosition != position && (System.currentTimeMillis() - lastClickTime) > 500) {
                                lastClickTime = System.currentTimeMillis()
                                selectedPosition = position
                                val filterBean = getItemOrNull(position)
                                if (filterBean != null) {
                                    listener?.onFilterSelected(GaoQingUtil.prevRotation(position))
                                }
                                // The checkbox hides when the mapped level is 7, the same level
                                // for which updateSelection turns showSwitch off.
                                checkbox.visibility = if (GaoQingUtil.prevRotation(position) == 7) View.GONE else View.VISIBLE

                            }
                        } else {
                            // Shown while canClick is false, telling the user to wait.
                            ToastUtils2.showToast("高清图生成中，请稍后再操作")
                        }
                    }
                }
                layoutManager = LinearLayoutManager(this@PicEditGaoQingFilterXpopup.context, LinearLayoutManager.HORIZONTAL, false)
            }
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                listener?.onCheckedChanged(isChecked)
            }
            checkbox.visibility = if (showSwitch) View.VISIBLE else View.GONE
            // The listener runs before dismiss, while the popup is still showing.
            complite.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            btnDismiss.setOnClickListener { dismiss() }
        }
        updateUI()
    }

    /**
     * Created lazily, so the public methods below can use it even before onCreate has run.
     */
    private val mPicEditNewFilterAdapter by lazy {
        PicEditNewFilterAdapter()
    }

    fun refreshAdapterItems() {
        // The PRO payload lets the adapter do a partial rebind of every item instead of a full redraw.
        mPicEditNewFilterAdapter.notifyItemRangeChanged(0, mPicEditNewFilterAdapter.data.size, PicEditNewFilterAdapter.PRO)
    }

    /**
     * Sets row 1 as selected and reports its mapped level, without calling any notify method on
     * the adapter.
     */
    fun selectOriginFilter() {
        mPicEditNewFilterAdapter.selectedPosition = 1
        listener?.onFilterSelected(GaoQingUtil.prevRotation(1))
    }

    /**
     * The showSwitch argument is not read; the checkbox is shown for any type other than 7.
     */
    fun updateSelection(type: Int, showSwitch: Boolean) {
        currentType = type
        this.showSwitch = type != 7
        updateUI()
    }

    fun updateUI() {
        // Before onCreate the binding is null and nothing happens. The stored state is applied
        // later by the updateUI call at the end of onCreate.
        if (binding != null) {
            binding?.checkbox?.visibility = if (showSwitch) View.VISIBLE else View.GONE
            mPicEditNewFilterAdapter.data.forEach { bean ->
                if (bean.id == GaoQingUtil.nextRotation(currentType)) {
                    mPicEditNewFilterAdapter.selectedPosition = GaoQingUtil.nextRotation(currentType)
                    bean.isSelected = true
                } else {
                    bean.isSelected = false
                }
            }
            mPicEditNewFilterAdapter.notifyDataSetChanged()
            binding?.recyclerView?.scrollToPosition(GaoQingUtil.nextRotation(currentType))
        }
    }

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    companion object {
        val filterNameResIds: ArrayList<Int> = ArrayList<Int>().apply {
            add(R.string.origin_image)
            add(R.string.origin_gaoqing)
            add(R.string.add_power_and_ruihua)
            add(R.string.add_power)
            add(R.string.add_power_light)
            add(R.string.gray_mode)
            add(R.string.blackwhite_mode)
            add(R.string.shengmo)
        }
        val filterIconResIds: ArrayList<Int> = ArrayList<Int>().apply {
            add(com.elvivan.module.res.R.mipmap.filter_ic_origin)
            add(com.elvivan.module.res.R.mipmap.filter_ic_gaoqing)
            add(com.elvivan.module.res.R.mipmap.filter_ic_zqandruihua)
            add(com.elvivan.module.res.R.mipmap.filter_ic_zengqiang)
            add(com.elvivan.module.res.R.mipmap.filter_ic_light)
            add(com.elvivan.module.res.R.mipmap.filter_ic_gray)
            add(com.elvivan.module.res.R.mipmap.filter_ic_blackwhite)
            add(com.elvivan.module.res.R.mipmap.filter_ic_shengmo)
        }
    }
}
