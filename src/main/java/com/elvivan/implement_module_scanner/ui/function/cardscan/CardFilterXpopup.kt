/*
 * Shows a bottom sheet with a horizontal strip of image filters and reports the user's choice to a
 * CardFilterListener. onCreate builds the filter list from the two companion lists and wires the
 * item clicks and the confirm and dismiss buttons. It then calls updateUI to mark the filter last
 * passed to selectFilter. Indices go in through GaoQingUtil.nextRotationSwitch and clicks go out
 * through GaoQingUtil.prevRotationSwitch, so the adapter's positions differ from the numbering
 * used by selectFilter and the listener. selectFilter may be called before the popup is created,
 * because the index is kept and applied in onCreate.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.brivetec.LogHelper
import app.core.ext.getViewString
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupPiceditMutipleFilterBinding
import com.elvivan.implement_module_scanner.ui.function.document.adapter.PicEditNewFilterAdapter
import com.elvivan.implement_module_scanner.utils.GaoQingUtil
import com.elvivan.module.bean.FilterBean
import com.lxj.xpopup.core.BottomPopupView

class CardFilterXpopup(
    context: Context
): BottomPopupView(context) {

    /**
     * Null until onCreate binds the layout, so updateUI does nothing before then.
     */
    private var binding : XpopupPiceditMutipleFilterBinding? = null
    private var listener : CardFilterListener?= null
    /**
     * -1 means no filter has been chosen yet. The value is mapped through nextRotationSwitch
     * before it is matched to adapter items.
     */
    private var selectedIndex : Int = -1
    private var switchVisible : Boolean = false

    fun setListener(listener: CardFilterListener?) {
        this.listener = listener
    }

    fun selectFilter(index:Int,highQuality: Boolean){
        selectedIndex = index
        switchVisible = index != 7
        updateUI()
    }

    /**
     * When false, filter taps are ignored and each blocked tap only writes a log message.
     */
    private var canClick = true
    private val mPicEditNewFilterAdapter : PicEditNewFilterAdapter by lazy { PicEditNewFilterAdapter() }

    fun setCanClick(canClick: Boolean) {
        this.canClick = canClick
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupPiceditMutipleFilterBinding.bind(getPopupImplView())
        binding?.run {
            val data = arrayListOf<FilterBean>()
            // resIDs is read at each index of stringIDs, so it must be at least as long. The list
            // position is passed as the bean's third argument.
            stringIDs.forEachIndexed { index, i ->
                data.add(FilterBean(resIDs[index], getViewString(i),index))
            }

            //滤镜列表
            recyclerView.adapter = mPicEditNewFilterAdapter.apply {
                setList(data)
                setOnItemClickListener { _, _, position ->
                    if (canClick) {
                        // Drops a tap on the item that is already selected, and any tap within 500
                        // ms of the last accepted one. For example, if a tap is accepted at 1000
                        // ms, a tap at 1300 ms is dropped and one at 1600 ms is taken.
                        if (selectedPosition != position && System.currentTimeMillis() - lastClickTime > 500L){
                            lastClickTime = System.currentTimeMillis()
                            selectedPosition = position
                            // The adapter position is mapped back with prevRotationSwitch, so the
                            // listener gets the same numbering that selectFilter takes.
                            getItemOrNull(position)?.let { listener?.onFilterSelected(GaoQingUtil.prevRotationSwitch(position)) }
                            checkbox.visibility = View.GONE
                        }
                    } else {
                        LogHelper.logMessage("高清图生成中，请稍后再操作")
                    }
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            //开关事件
            checkbox.setOnCheckedChangeListener{_,checked ->
                listener?.onSwitch(checked)
            }
            checkbox.visibility = View.GONE
            // The listener is told before the popup closes.
            complite.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            btnDismiss.setOnClickListener {
                dismiss()
            }
        }
        updateUI()
    }

    // 增加防抖所需的全局变量
    private var lastClickTime: Long = 0

    fun updateUI(){
        binding?.run {
            checkbox.visibility = View.GONE
            mPicEditNewFilterAdapter.data.forEach {
                // Only the item whose id equals the mapped index is marked, and every other item
                // is cleared.
                if (it.id == GaoQingUtil.nextRotationSwitch(selectedIndex)) {
                    mPicEditNewFilterAdapter.selectedPosition = (GaoQingUtil.nextRotationSwitch(selectedIndex))
                    it.isSelected = true
                } else {
                    it.isSelected = false
                }
            }
            mPicEditNewFilterAdapter.notifyDataSetChanged()
            // Scrolls only when the mapped position is past 4, so the start of the strip stays in
            // view otherwise.
            if (GaoQingUtil.nextRotationSwitch(selectedIndex)>4){
                recyclerView.scrollToPosition(GaoQingUtil.nextRotationSwitch(selectedIndex))
            }
        }
    }

    companion object {
        /**
         * Both lists are read pairwise by position, so their order must match. Each has eight
         * entries.
         */
        val stringIDs = arrayListOf(
            R.string.origin_image,R.string.origin_gaoqing,R.string.add_power_and_ruihua,
            R.string.add_power,R.string.add_power_light,R.string.gray_mode,R.string.blackwhite_mode,R.string.shengmo)
        val resIDs = arrayListOf(
            com.elvivan.module.res.R.mipmap.filter_ic_origin,com.elvivan.module.res.R.mipmap.filter_ic_gaoqing,
            com.elvivan.module.res.R.mipmap.filter_ic_zqandruihua,
            com.elvivan.module.res.R.mipmap.filter_ic_zengqiang,com.elvivan.module.res.R.mipmap.filter_ic_light,
            com.elvivan.module.res.R.mipmap.filter_ic_gray,com.elvivan.module.res.R.mipmap.filter_ic_blackwhite,
            com.elvivan.module.res.R.mipmap.filter_ic_shengmo)
    }



    override fun getImplLayoutId(): Int = R.layout.xpopup_picedit_mutiple_filter

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    /**
     * Implemented by the caller. onFilterSelected receives the mapped index, onSwitch receives the
     * checkbox state, and onConfirm runs just before dismiss.
     */
    interface CardFilterListener{
        fun onFilterSelected(index : Int)
        fun onSwitch(checked: Boolean)
        fun onConfirm()
    }
}
