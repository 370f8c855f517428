/*
 * Bottom sheet that shows the apps from setList in a four-column grid, plus a non-member banner
 * that opens the purchase request. The list can arrive before or after the view exists. setList
 * always stores it, and initAdapter builds a fresh adapter from it whenever the binding is
 * available, either in onCreate or straight away. A grid tap maps the clicked position back into
 * appList and passes that AppInfo to the AppClickListener. The banner's visibility is updated from
 * ServiceCenterApi.isMember() through a registered callback.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.pop

import android.content.Context
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.animation.ScanSettings
import app.brivetec.CenterServicesUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupBottomAllappsBinding
import com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter.AllAppsAdapter
import com.elvivan.module.bean.AppInfo
import com.lxj.xpopup.core.BottomPopupView
import events.EventReporter
import ui.extensions.applyVisibility
import app.servicecenter.ServiceCenterApi

/**
 * 全部应用列表底部弹框
 */
class BottomAllAppsXPopup(context: Context) : BottomPopupView(context) {
    private var binding: XpopupBottomAllappsBinding? = null
    private var appClickListener: AppClickListener? = null
    /**
     * Starts empty, so onCreate can build an empty grid when setList has not been called yet.
     */
    private var appList: List<AppInfo> = ArrayList()

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_bottom_allapps
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupBottomAllappsBinding.bind(popupImplView)

        // Every later step dereferences binding with !!, so nothing is wired up without it.
        if (null == binding) return

        binding!!.txtNomember.text = ScanSettings.watermarkDes
        initAdapter()

        //关闭
        binding!!.imgClosePop.setOnClickListener { dismiss() }
        // Must run after bind, because the callback it registers writes to layerNomember.
        observeMemberState() //会员状态观察

        binding!!.imgNomember.setOnClickListener { view ->
            EventReporter.reportEvent(getContext(), "removevm.button.click")
            CenterServicesUtils.requestWithTopActivity(bundleOf("orderFrom" to "Share")) { _, _ -> }
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onShow() {
        super.onShow()
        EventReporter.reportEvent(getContext(), "removevm.open.show")
    }

    /**
     * 会员状态观察
     */
    fun observeMemberState() {
        if (null != binding) {
            ServiceCenterApi.initAndRegisterPush(activity) { state ->
                binding!!.layerNomember.applyVisibility(!ServiceCenterApi.isMember())
            }
        }
    }

    /**
     * 初始化数据
     */
    private fun initAdapter() {
        // 创建适配器和设置数据
        val adapter = AllAppsAdapter()
        // Each call creates a new adapter from the current appList instead of updating the old
        // one.
        adapter.setList(appList)
        binding!!.rvAllapps.layoutManager = GridLayoutManager(context, 4)
        binding!!.rvAllapps.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if (null != appClickListener) {
                // The position indexes appList, the same list this adapter was built from. setList
                // replaces both together, so they stay aligned.
                appClickListener!!.onAppClick(appList[position])
            }
        }
    }

    fun setList(list: List<AppInfo>) {
        this.appList = list
        // Before onCreate, the list is only stored and picked up later when onCreate calls
        // initAdapter.
        if (null != this.binding) {
            initAdapter()
        }
    }

    fun setListener(listener: AppClickListener) {
        this.appClickListener = listener
    }

    interface AppClickListener {
        fun onAppClick(app: AppInfo)
    }
}
