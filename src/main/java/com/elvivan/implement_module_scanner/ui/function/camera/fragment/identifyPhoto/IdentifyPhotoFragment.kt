/*
 * Shows a thumbnail list and a pager built from the same IdentBean list, which is parsed from
 * ScanSettings.mTakeIdentJson. Loading waits until the fragment first becomes visible, through
 * onHiddenChanged(false) or the first onResume, and then runs 100 ms later. Tapping a thumbnail
 * selects it and moves the pager to it. The button opens the detail screen with the selected bean.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.animation.ScanSettings
import app.core.ext.navigateFragmentAndFinish
import json.JsonUtil
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.bean.IdentBean
import com.elvivan.implement_module_scanner.databinding.FragmentCameraIdentifyPhotoBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto.adapter.IdentPicAdapter
import com.smart.adapter.SmartViewPager2Adapter
import me.charity.core.base.fragment.BaseBindingFragment

class IdentifyPhotoFragment : BaseBindingFragment<FragmentCameraIdentifyPhotoBinding>() {
    /**
     * 相片列表
     */
    private val picAdapter: IdentPicAdapter by lazy {
        IdentPicAdapter().apply {
            // The pager is built with canScroll(false), so in this code these taps are how its
            // page changes.
            setOnItemClickListener { adapter, view, position ->
                selectPosition(position)
                mBinding.viewPager2Ident.setCurrentItem(position)
            }
        }
    }
    private val pagerAdapter: SmartViewPager2Adapter<IdentBean> by lazy {
        // The context is cast to FragmentActivity when this is first used in populateViews, so it
        // needs an attached fragment at that point.
        SmartViewPager2Adapter.NewBuilder<IdentBean>(context as FragmentActivity)
            .addLifecycleObserver()
            .canScroll(false)
            .addFragment(0, IdentTakPicFragment::class.java)
            .build(mBinding.viewPager2Ident)
    }

    private var beans: List<IdentBean>? = null
    override fun initViews() {
        super.initViews()
        mBinding.btnIdentTakepic.setOnClickListener {
            // Does nothing before the list has loaded. The bean sent is the one at the adapter's
            // selectedPosition.
            if (!beans.isNullOrEmpty()) {
                navigateFragmentAndFinish(
                    "/scanner/IdentDetailActivity",
                    bundleOf("bean" to picAdapter.getItem(picAdapter.selectedPosition))
                )
            }
        }
    }

    /**
     * Makes sure the load is scheduled only once.
     */
    private var lazyInitDone = false
    /**
     * Records that a visibility signal has already been seen, so onResume does not send another.
     */
    private var visibilityChecked = false

    private fun customLazyInit() {
        mBinding.recyclerViewIdentTakepic.postDelayed({
            populateViews()
        }, 100L)
    }

    private fun populateViews() {
        // Once beans has loaded, later calls do nothing. If parsing yields null or an empty list,
        // no adapter is attached.
        if (beans.isNullOrEmpty()) {
            val data = ScanSettings.mTakeIdentJson
            val listType = object : TypeToken<List<IdentBean>>() {}.type
            beans = JsonUtil.fromJson(data, listType)

            if (!beans.isNullOrEmpty()) {
                mBinding.recyclerViewIdentTakepic.adapter = picAdapter
                picAdapter.setList(beans)
                pagerAdapter.addData(beans!!)
                mBinding.viewPager2Ident.adapter = pagerAdapter
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Set before the check, so a later first onResume will not call this again.
        visibilityChecked = true
        if (!hidden && !lazyInitDone) {
            lazyInitDone = true
            customLazyInit()
        }
    }

    override fun onResume() {
        super.onResume()
        // the first resume without a hidden change counts as becoming visible
        if (!visibilityChecked) {
            visibilityChecked = true
            onHiddenChanged(false)
        }
    }
}
