/*
 * Shows the materials of one clothes category in a list and relays taps to other screens through
 * the event bus. setEntity must run before the first visibility, because onFirstVisible reads the
 * lateinit mBean. On first visibility the fragment attaches the adapter and plays a loading
 * animation for 1.5 seconds. It then adds a horizontal header and fills the list from the category
 * JSON. Item taps post code "701" with the item, header-image taps post "702", and incoming events
 * set the selection to -2.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.elvivan.implement_module_scanner.bean.ClothesCategoryBean
import com.elvivan.implement_module_scanner.databinding.FragmentClothesListBinding
import com.elvivan.implement_module_scanner.databinding.HeadviewClothesListBinding
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter.ClothesListAdapter
import app.animation.ScanSettings
import dagger.hilt.android.AndroidEntryPoint
import ads.event.AdEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import adapter.MultipleFragmentImpl
import json.JsonUtil

@AndroidEntryPoint
class ClothesListFragment : Hilt_ClothesListFragment<FragmentClothesListBinding>(),
    MultipleFragmentImpl<ClothesCategoryBean> {


    /**
     * Set only by setEntity; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBean: ClothesCategoryBean


    private val adapter: ClothesListAdapter by lazy {
        ClothesListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                setSelectedPosition(position)
                // This fragment also receives its own "701" event; the isResumed check in
                // messageEventBusMain keeps the tapped selection.
                postEventBus(AdEvent("701",bean))
            }
        }
    }
    private val mHeadBinding: HeadviewClothesListBinding by lazy {
        HeadviewClothesListBinding.inflate(layoutInflater)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        mBinding.run {
            recyclerView.adapter = adapter
            lifecycleScope.launch(Dispatchers.Main) {
                // Shows the loading animation for a moment before the list is filled
                lottieLoading.visibility = View.VISIBLE
                lottieLoading.playAnimation()
                delay(1500L)
                lottieLoading.run {
                    visibility = View.GONE
                    cancelAnimation()
                }
                mHeadBinding.root.run {
                    adapter.addHeaderView(this, -1, LinearLayout.HORIZONTAL)
                }

                // The parse runs on the main thread inside the coroutine, after the delay.
                val clothesCategoryList =
                    JsonUtil.fromJson<List<ClothesCategoryBean>>(
                        ScanSettings.mClothesCategoryJson,
                        object : TypeToken<List<ClothesCategoryBean>>() {}.type
                    )
                // Each match calls setList, which replaces the list, so with duplicate names the
                // last match wins; with no match the list stays empty.
                clothesCategoryList.forEach {
                    if (it.name == mBean.name) {
                        adapter.setList(it.materials)
                    }
                }
                mHeadBinding.img.setOnClickListener {
                    postEventBus(AdEvent("702"))
                }
            }
        }
    }

    override fun setEntity(bean: ClothesCategoryBean) {
        mBean = bean
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    // Clears this list's selection when an item is chosen elsewhere
    override fun messageEventBusMain(messageEvent: AdEvent) {
        when (messageEvent.eventCode) {
            "701" -> {
                // Only a fragment that is not resumed resets its selection here, so the resumed
                // fragment keeps the highlight set by the tap.
                if (!isResumed) {
                    adapter.setSelectedPosition(-2)
                }
            }
            "702" ->{
                adapter.setSelectedPosition(-2)
            }
            "703" ->{
                adapter.setSelectedPosition(-2)
            }
        }
    }
}
