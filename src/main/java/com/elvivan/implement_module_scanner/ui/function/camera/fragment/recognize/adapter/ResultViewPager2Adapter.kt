/*
 * Backs a ViewPager2 with one ResultListFragment page per entry in results, passing each page the
 * empty-state image. Page ids are the results' hash codes, and FragmentStateAdapter uses getItemId
 * and containsItem to decide which fragments to keep when the list changes. None of the add
 * methods calls notify, so the pager shows changes only after the caller notifies the adapter.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list.ResultListFragment
import com.elvivan.module.bean.IdentifyResult

class ResultViewPager2Adapter : FragmentStateAdapter {

    val results = mutableListOf<IdentifyResult>()

    lateinit var mEmptyShowImg:String

    /**
     * The only constructor that sets mEmptyShowImg, which createFragment reads for every page.
     */
    constructor(fragmentActivity: FragmentActivity, mEmptyShowImg:String):super(fragmentActivity){
        this.mEmptyShowImg=mEmptyShowImg
    }

    constructor(fragment: Fragment):super(fragment)

    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle):super(fragmentManager, lifecycle)

    /**
     * Inserts the whole list at index 0 and keeps its order; for example, results [C] with [A, B]
     * prepended becomes [A, B, C].
     */
    fun prependResults(list: List<IdentifyResult>) {
        if (list.isEmpty()) return
        results.addAll(0, list)
    }

    fun addResults(list: List<IdentifyResult>) {
        if (list.isEmpty()) return
        results.addAll(list)
    }

    override fun createFragment(position: Int): Fragment {
        return ResultListFragment.newInstance(results[position],mEmptyShowImg)
    }

    override fun getItemCount(): Int = results.size

    override fun getItemId(position: Int): Long {
        return results[position].hashCode().toLong()
    }

    /**
     * Uses the same hash as getItemId, so the check succeeds for any result whose hash still
     * matches the given id.
     */
    override fun containsItem(itemId: Long): Boolean {
        return results.any { it.hashCode().toLong() == itemId }
    }

    fun addResult(bean:IdentifyResult) {
        results.add(bean)
    }
}
