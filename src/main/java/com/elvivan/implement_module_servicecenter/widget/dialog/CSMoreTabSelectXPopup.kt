/*
 * Drops down a partial-shadow popup listing TabItems in a 5-column grid. Callers pass data and the
 * selected position through setTabData and setSelectedTab, which go to one lazily created adapter,
 * and register an OnTabSelectedListener. Tapping an item marks it selected, reports its position,
 * then dismisses the popup. onDestroy clears the listener.
 */
package com.elvivan.implement_module_servicecenter.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsXpopupFaceMoreTabBinding
import com.elvivan.implement_module_servicecenter.widget.dialog.adapter.CSMoreTabSelectAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import app.core.ext.getViewColor
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import tab.TabItem

class CSMoreTabSelectXPopup(context: Context) : PartShadowPopupView(context) {

    var binding: CsXpopupFaceMoreTabBinding? = null
    /**
     * This is notified only if set before a tap. It is nulled in onDestroy, so it must be set
     * again after the popup is destroyed.
     */
    private var tabSelectedListener: OnTabSelectedListener? = null

    // 第1步：返回 Layout ID
    override fun getImplLayoutId(): Int {
        return R.layout.cs_xpopup_face_more_tab
    }

    // 第2步：视图初始化完成后操作
    override fun onCreate() {
        super.onCreate()

        binding = CsXpopupFaceMoreTabBinding.bind(popupImplView)
        // The click handler below updates the adapter's selection before notifying the listener,
        // then dismisses, so the grid already shows the new choice when the callback runs.
        binding!!.let { viewBinding ->
            // 设置背景色
            viewBinding.root.setBackgroundColor(getViewColor(R.color.c_tab_more_xpopup_bg))
            // 配置 RecyclerView
            viewBinding.recyclerView.run {
                // With 5 columns, 12 tabs fill rows of 5, 5 and 2.
                layoutManager = GridLayoutManager(context, 5)
                // The adapter is lazy, so data given through setTabData before the popup opens
                // lands in this same instance.
                adapter = mCSMoreTabSelectAdapter

                // 添加间距
                addItemDecoration(
                    GridSpaceItemDecoration(context, me.charity.core.R.dimen.dp_8)
                )
            }

            // 设置点击监听
            mCSMoreTabSelectAdapter.setOnItemClickListener { _, _, position ->
                mCSMoreTabSelectAdapter.setSelectedPosition(position)

                // 通知监听器
                tabSelectedListener?.onTabSelected(position)

                // 关闭弹窗
                dismiss()
            }
        }
    }

    // 第3步：销毁时清理资源
    override fun onDestroy() {
        // Clearing the listener after super.onDestroy drops the popup's reference to the caller.
        super.onDestroy()

        // 清理引用
        setOnTabSelectedChangedListener(null)
    }

    // ============================================
    // 公开方法
    // ============================================

    /**
     * 设置 Tab 选择监听器
     */
    fun setOnTabSelectedChangedListener(listener: OnTabSelectedListener?) {
        this.tabSelectedListener = listener
    }

    /**
     * 设置选中 Tab
     */
    fun setSelectedTab(position: Int) {
        // This works before or after the popup is shown, because it touches only the adapter, not
        // binding.
        mCSMoreTabSelectAdapter.setSelectedPosition(position)
    }

    /**
     * 设置 Tab 数据
     */
    fun setTabData(tabList: List<TabItem>) {
        mCSMoreTabSelectAdapter.setList(tabList)
    }

    /**
     * Tab 选择监听器
     */
    interface OnTabSelectedListener {
        fun onTabSelected(position: Int)
    }

    /**
     * The adapter is created on first access from setTabData, setSelectedTab or onCreate, and it
     * keeps its list and selection for as long as this popup object lives.
     */
    private val mCSMoreTabSelectAdapter : CSMoreTabSelectAdapter by lazy {
        CSMoreTabSelectAdapter()
    }
}
