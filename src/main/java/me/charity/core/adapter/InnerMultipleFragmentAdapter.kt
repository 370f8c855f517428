/*
 * A ViewPager2 adapter that builds each page's fragment from the page's data entity. The fragment
 * class is chosen by the entity's fragment type. Callers register a class for each type with
 * addFragmentType, then fill the pages with setData or addData. Two parallel lists are kept: data
 * holds the entities and itemIds holds their ids, index for index. Every mutation updates both
 * lists before notifying, so the ids FragmentStateAdapter uses for fragment state stay aligned
 * with the pages.
 */
package me.charity.core.adapter

import adapter.MultipleFragmentImpl
import ads.event.FragmentTypeProvider
import android.util.SparseArray
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class InnerMultipleFragmentAdapter<T : FragmentTypeProvider> :
    FragmentStateAdapter {
        val data: MutableList<T> = ArrayList()

        /**
         * Page ids are derived from each entity's hashCode. Two equal entities therefore share one
         * id, and containsItem cannot tell them apart.
         */
        private val itemIds: MutableList<Long> = ArrayList()

        //存储不同类型对应的不同fragment
        private val fragmentClasses:SparseArray<Class<out Fragment>> = SparseArray()

        constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity) {}
        constructor(fragment: Fragment) : super(fragment) {}
        constructor(
                fragmentManager: FragmentManager,
                lifecycle: Lifecycle
        ) : super(
          fragmentManager, lifecycle
        ) {
        }

        /**
         * Replaces all pages. Because a full refresh is notified, existing fragments are rebound
         * through getItemId and containsItem.
         */
        fun setData(newData: Collection<T>) {
            data.clear()
            data.addAll(newData)
            itemIds.clear()
            for (entity in newData) {
                itemIds.add(entity.hashCode().toLong())
            }
            notifyDataSetChanged()
        }

        fun getItem(position: Int): T {
            return data[position]
        }

        fun addData(@IntRange(from = 0) position: Int, newData: Collection<T>) {
            data.addAll(position, newData)
            val list: MutableList<Long> = ArrayList()
            for (entity in newData) {
                list.add(entity.hashCode().toLong())
            }
            itemIds.addAll(position, list)
            // Example: inserting 2 entities at position 1 into 3 pages reports pages 1 and 2 as
            // new, and the old pages 1–2 shift to 3–4.
            notifyItemRangeInserted(position, newData.size)
        }

        override fun createFragment(position: Int): Fragment {
            val entity = data[position]
            // 创建 Fragment 实例
            val clazz = fragmentClasses.get(entity.getFragmentType())?:throw IllegalArgumentException("FragmentType: ${entity.getFragmentType()} found fragment，please use addFragmentType() first!")
            // The registered class must have a public no-argument constructor for this reflective
            // call to succeed.
            val fragment = clazz.newInstance()
            (fragment as MultipleFragmentImpl<FragmentTypeProvider>).setEntity(entity)
            return fragment
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun getItemId(position: Int): Long {
            return itemIds[position]
        }

        override fun containsItem(itemId: Long): Boolean {
            return itemIds.contains(itemId)
        }

        fun addFragmentType(fragmentType: Int, fragmentClass: Class<out Fragment>) {
            fragmentClasses.put(fragmentType,fragmentClass)
        }

        fun addData(newData: Collection<T>) {
            data.addAll(newData)
            val list: MutableList<Long> = ArrayList()
            for (entity in newData) {
                list.add(entity.hashCode().toLong())
            }
            itemIds.addAll(list)
            // New items are appended at the end. Example: with 3 pages, adding 2 gives size 5, and
            // the inserted range starts at 5 − 2 = 3.
            notifyItemRangeInserted(data.size - newData.size, newData.size)
        }
    }
