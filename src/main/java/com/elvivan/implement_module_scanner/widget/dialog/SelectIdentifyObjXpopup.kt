/*
 * Presents a centered popup where the user picks one IdentifyBean, reading both the saved choice
 * and the full list as JSON from ScanSettings when created. The list goes into setIdentifyList,
 * and updateUI turns it into an IdentifySelectFragment shown inside a ViewPager2. Picks made in
 * that fragment update selectedIdentify and the button label through a listener. Tapping the
 * select button closes the popup and hands selectedIdentify to the outside IdentifySelectCallback.
 */
package com.elvivan.implement_module_scanner.widget.dialog

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.animation.ScanSettings
import app.core.ext.navigateViewFragment
import json.JsonUtil
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupSelectIdentifyObjBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.IdentifySelectFragment
import com.elvivan.module.bean.IdentifyBean
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.adapter.InnerPagerState2Adapter

class SelectIdentifyObjXpopup(context: Context) : CenterPopupView(context) {
    @JvmField
    var identifyList: MutableList<IdentifyBean> = mutableListOf()
    var binding: XpopupSelectIdentifyObjBinding? = null
    /**
     * Current choice: starts from the saved JSON, changes with picks in the fragment, and is
     * passed on when the select button is tapped.
     */
    var selectedIdentify: IdentifyBean? = null
    var listener: IdentifySelectCallback? = null
    val fragmentList: MutableList<IdentifySelectFragment> by lazy { mutableListOf() }
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_select_identify_obj
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupSelectIdentifyObjBinding.bind(popupImplView)
        // 选择识别对象信息
        selectedIdentify =
            JsonUtil.fromJson(ScanSettings.selectIdentifyRedy, IdentifyBean::class.java)
        binding?.also {
            it.close.setOnClickListener { onCancelClick(it) }
            it.selectBtn.setOnClickListener { onSelectClick(it) }
        }
        // With no saved list the popup shows only its buttons, and any pick stays the saved one.
        if (ScanSettings.identifyRedyJson.isNullOrEmpty()) {
            return
        }
        val identifyData: List<IdentifyBean> = JsonUtil.fromJson(
            ScanSettings.identifyRedyJson,
            object : TypeToken<List<IdentifyBean>>() {}.type
        )
        setIdentifyList(identifyData)
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onSelectClick(view: View?) {
        // The popup is dismissed before the callback runs, so the callback sees it already
        // closing.
        dismiss()
        listener?.onIdentifySelected(selectedIdentify)
    }

    fun setIdentifyList(identifyList: List<IdentifyBean>) {
        // Once a list is held, later calls are ignored; a second call after onCreate loaded data
        // does nothing.
        if (this.identifyList.size > 0) {
            return
        }
        this.identifyList.clear()
        this.identifyList.addAll(identifyList)
        updateUI()
    }

    fun updateUI() {
        if (identifyList.isEmpty()) {
            return
        }
        LogUtils.d("这边没有进来吗", "000000", selectedIdentify == null)
        // Without a bound view (before onCreate) nothing is built.
        binding?.also {
            val fragment: IdentifySelectFragment =
                navigateViewFragment(
                    "/scanner/IdentifySelectFragment",
                    bundleOf("data" to identifyList, "identify" to selectedIdentify)
                ) as IdentifySelectFragment
            // The label shows the saved choice at once, before any new pick.
            selectedIdentify?.let { sIden ->
                it.selectBtn?.text = "选择【${sIden.name}】"
            }
            fragment.listener = (object :
                IdentifySelectFragment.OnIdentifySelectListener {
                override fun onIdentifySelected(identify: IdentifyBean?) {
                    selectedIdentify = identify
                    selectedIdentify?.let { sIden ->
                        it.selectBtn?.text = "选择【${sIden.name}】"
                    }
                }
            })
            fragmentList.add(fragment)
            val listAdapter = InnerPagerState2Adapter(activity as FragmentActivity)
            listAdapter.setFragments(fragmentList)
            it.viewPager2.apply {
                adapter = listAdapter
                // Setting the limit to the item count keeps every page alive, so no fragment is
                // recreated while swiping.
                offscreenPageLimit = listAdapter.itemCount
            }
        }
    }

    /**
     * Called once per select-button tap with the current choice, which may be null.
     */
    interface IdentifySelectCallback {
        fun onIdentifySelected(identity: IdentifyBean?)
    }
}
