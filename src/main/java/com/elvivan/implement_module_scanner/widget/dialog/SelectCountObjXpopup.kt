/*
 * Shows a centered popup whose tabs are the material categories in SmartCountFragment.countBeans,
 * with one CountSelectFragment page per category listing its materials. Picking a material in any
 * page stores it in mBean and relabels the select button. Pressing that button passes mBean to the
 * listener and dismisses the popup. The constructor used decides whether a fragment or an activity
 * hosts the pager adapter. mCategoryId must be set before onCreate runs so the pager can scroll to
 * the matching category's tab.
 */
package com.elvivan.implement_module_scanner.widget.dialog

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.ext.navigateContext
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.XpopupSelectCountObjBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.CountSelectFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.SmartCountFragment
import com.elvivan.module.bean.Material
import com.lxj.xpopup.core.CenterPopupView
import com.smart.adapter.SmartNoDataAdapter
import com.smart.adapter.SmartViewPager2Adapter

class SelectCountObjXpopup : CenterPopupView {
    /**
     * Exactly one of mFragment and mActivity is set, depending on the constructor, and onCreate
     * prefers mFragment.
     */
    var mFragment: Fragment?=null
    var mActivity: FragmentActivity?=null

    constructor(context: Context, fragment: Fragment) : super(context) {
        this.mFragment = fragment
    }

    constructor(context: Context, fragment: FragmentActivity):super(context){
        this.mActivity = fragment
    }

    var mBinding: XpopupSelectCountObjBinding?=null

    /**
     * Read only in onCreate, so setting it after the popup is created has no effect.
     */
    var mCategoryId:String ?= null
    /**
     * Holds the last material picked in any page and stays null until a pick, in which case the
     * listener receives null.
     */
    var mBean: Material?= null
    private var listener: OnMaterialSelectListener?=null

    fun setListener(listener: OnMaterialSelectListener) {
        this.listener = listener
    }

    interface OnMaterialSelectListener{
        fun onMaterialSelected(bean: Material?)
    }

    lateinit var mAdapter: SmartNoDataAdapter
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_select_count_obj
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = XpopupSelectCountObjBinding.bind(popupImplView)

        mBinding?.let {

            // Builds the adapter from whichever host is non-null; if neither is set, the !!
            // throws.
            mAdapter = if (mFragment != null){
                SmartViewPager2Adapter.NoDataBuilder(mFragment!!).build(it.viewPager2)
            }else{
                SmartViewPager2Adapter.NoDataBuilder(mActivity!!).build(it.viewPager2)
            }

            val titles = ArrayList<String>()
            val fragments: ArrayList<Fragment> = ArrayList()

            // Stays -1 when no category matches; if several match, the last one wins, e.g. three
            // categories with mCategoryId equal to the second's id give 1.
            var selectIndex = -1
            // A null countBeans leaves both lists empty, so the pager and tabs show nothing.
            SmartCountFragment.countBeans?.forEachIndexed { index, material ->
                fragments.add(CountSelectFragment().apply {
                    this.materials = material.materials
                    this.selectType = index
                    this.selectListener = (object : CountSelectFragment.OnMaterialSelectedListener{
                        override fun onMaterialSelected(
                            bean: Material?,
                            selectIndex: Int
                        ) {
                            this@SelectCountObjXpopup.mBean = bean
                            it.selectBtn.text = "选择【${bean?.name}】"
                        }
                    })
                })
                // Titles are added in the same order as fragments, so tab i labels page i.
                titles.add(material.name)
                if (material.id == mCategoryId) {
                    selectIndex = index
                }
            }
            mAdapter.setFragmentList(fragments)
            it.viewPager2.adapter = mAdapter

            it.slidingTabLayout.setViewPager(it.viewPager2, titles)

            LogUtils.d("拍照计数", "0000", selectIndex)

            // Jump to the tab of the current category once the pager is ready
            if (selectIndex != -1) {
                // The delay lets the tab layout bind first; the jump then smooth-scrolls to the
                // page.
                it.viewPager2.postDelayed({ selectTab(it, selectIndex) }, 500)
            }

            it.close.setOnClickListener { onCloseClick(it) }
            it.selectBtn.setOnClickListener { onSelectClick(it) }
            it.desc.setOnClickListener { onFeedbackClick(it) }
        }
    }
    private fun selectTab(binding:XpopupSelectCountObjBinding, selectIndex: Int) {
        binding.viewPager2.setCurrentItem(selectIndex, true)
    }


    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    private fun onSelectClick(view: View) {
        // Without a listener, this click only dismisses.
        this.listener?.onMaterialSelected(mBean)
        this.dismiss()
    }

    private fun onFeedbackClick(view:View){
        // Navigates by route path with a title and a type extra, leaving the popup open.
        context.navigateContext("/scanner/activity/WebViewCountActivity", bundleOf("title" to "问题反馈","type" to 2))
    }
}
