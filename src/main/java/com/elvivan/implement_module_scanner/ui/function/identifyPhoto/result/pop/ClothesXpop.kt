/*
 * Bottom popup that shows a list of clothes categories beside a pager of ClothesListFragment
 * pages, with back and save buttons. In onCreate it binds the layout, parses the category list
 * from JSON held in ScanSettings and hands that same list to both the category adapter and the
 * pager adapter. Tapping a category selects it and moves the pager to the matching page. Back,
 * save and dismissal are passed on to an optional FileSaveListener.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.ClothesCategoryBean
import com.elvivan.implement_module_scanner.databinding.XpopLayoutClothesBinding
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter.ClothesCategoryAdapter
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.fragment.ClothesListFragment
import com.lxj.xpopup.core.BottomPopupView
import com.smart.adapter.SmartViewPager2Adapter
import app.animation.ScanSettings
import json.JsonUtil

class ClothesXpop(context: Context) : BottomPopupView(context) {

    private var mBinding: XpopLayoutClothesBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_layout_clothes
    }

    override fun dismissWith(runnable: Runnable?) {
        super.dismissWith(runnable)
    }

    /**
     * Works by index only: because both adapters get the same list, category n maps to page n.
     */
    private val mAdapter: ClothesCategoryAdapter by lazy {
        ClothesCategoryAdapter().apply {
            setOnItemClickListener { _, _, position ->
                setSelectedPosition(position)
                mBinding!!.viewpager2Clothes.setCurrentItem(position)
            }
        }
    }

    /**
     * Built on first access, which onCreate reaches only after mBinding is set; touching it
     * earlier throws on mBinding!!. The cast needs the popup to be created with a FragmentActivity
     * context.
     */
    private val mSmartAdapter: SmartViewPager2Adapter<ClothesCategoryBean> by lazy {
        SmartViewPager2Adapter.NewBuilder<ClothesCategoryBean>(context as FragmentActivity)
            .addLifecycleObserver()
            .canScroll(false)
            .setOffscreenPageLimit(5)
            .addFragment(1, ClothesListFragment::class.java)
            .build(mBinding!!.viewpager2Clothes)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = XpopLayoutClothesBinding.bind(popupImplView)
        mBinding?.run {
            val clothesCategoryList = JsonUtil.fromJson<MutableList<ClothesCategoryBean>>(
                ScanSettings.mClothesCategoryJson,
                object : TypeToken<MutableList<ClothesCategoryBean>>() {}.type
            )
            recyclerViewCategory.adapter = mAdapter
            mAdapter.setList(clothesCategoryList)
            viewpager2Clothes.adapter = mSmartAdapter
            mSmartAdapter.addData(clothesCategoryList)
            imgBack.setOnClickListener {
                listener?.onBack()
            }
            btnSaveClothes.setOnClickListener {
                listener?.onSave()
            }
        }
    }

    /**
     * Stays null until setListener is called; each callback uses ?., so the buttons and dismissal
     * do nothing without a listener.
     */
    private var listener: FileSaveListener? = null

    fun setListener(listener: FileSaveListener) {
        this.listener = listener
    }

    interface FileSaveListener {

        fun onSave()

        fun onBack()

        fun onDismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        listener?.onDismiss()
    }
}
