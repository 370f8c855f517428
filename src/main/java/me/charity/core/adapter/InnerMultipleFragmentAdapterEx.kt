/*
 * A ViewPager2 adapter that resolves each page's fragment through a string route looked up by the
 * entity's fragment type. Routes are registered with addFragmentRoute before pages are shown. The
 * data and itemIds lists move in step through setData, both addData overloads and removeAt. Each
 * id is the entity's hashCode, so equal entities share an id. An unregistered type throws, while a
 * route that yields no fragment falls back to an EmptyFragment page.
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
import app.core.ext.getAdapterFragment
import com.blankj.utilcode.util.LogUtils
import me.charity.core.base.fragment.EmptyFragment
import java.util.ArrayList

class InnerMultipleFragmentAdapterEx<T : FragmentTypeProvider> :
    FragmentStateAdapter {
        val data: MutableList<T> = ArrayList()

        private val itemIds: MutableList<Long> = ArrayList()

        //存储不同类型对应的不同fragment
        private val fragmentRoutes:SparseArray<String> = SparseArray()

        constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity) {}
        constructor(fragment: Fragment) : super(fragment) {}
        constructor(
            fragmentManager: FragmentManager,
            lifecycle: Lifecycle
        ) : super(
          fragmentManager, lifecycle
        ) {
        }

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
            notifyItemRangeInserted(position, newData.size)
        }

        override fun createFragment(position: Int): Fragment {
            val entity = data[position]
            // 创建 Fragment 实例
            val route = fragmentRoutes.get(entity.getFragmentType())?:throw IllegalArgumentException("FragmentType: ${entity.getFragmentType()} found fragment，please use addFragmentType() first!")
            LogUtils.e("createFragment:${route}  type:${entity.getFragmentType()}")
            // When the route resolves to null, an EmptyFragment is shown and the entity is not
            // delivered to it.
            val fragment = getAdapterFragment(route)?:return EmptyFragment()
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

        /**
         * Indexes at or past the end are ignored. A valid index drops the entity and its id
         * together, so the two lists stay aligned.
         */
        fun removeAt(currentItem: Int) {
            if (currentItem < data.size) {
                data.removeAt(currentItem)
                itemIds.removeAt(currentItem)
                notifyItemRemoved(currentItem)
            }
        }

        /**
         * The key is compared with getFragmentType() in createFragment, so pass a fragment type
         * here despite the parameter name.
         */
        fun addFragmentRoute(position: Int, route: String) {
            fragmentRoutes.put(position, route)
        }

        fun addData(newData: Collection<T>) {
            data.addAll(newData)
            val list: MutableList<Long> = ArrayList()
            for (entity in newData) {
                list.add(entity.hashCode().toLong())
            }
            itemIds.addAll(list)
            // Example: 4 existing pages plus 3 new ones gives size 7, and the insertion is
            // reported from index 7 − 3 = 4.
            notifyItemRangeInserted(data.size - newData.size, newData.size)
        }

    }
