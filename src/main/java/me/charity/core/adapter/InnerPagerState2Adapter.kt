/*
 * Pages a ViewPager2 through a caller-supplied list of ready-made Fragment instances. setFragments
 * replaces the list and refreshes every page, and createFragment returns the stored instance
 * itself.
 */
package me.charity.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class InnerPagerState2Adapter : FragmentStateAdapter {

  constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity) {}
  constructor(fragment: Fragment) : super(fragment) {}
  constructor(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
  ) : super(fragmentManager, lifecycle) {
  }

  private val fragments = mutableListOf<Fragment>()

  fun setFragments(list: List<Fragment>) {
    fragments.clear()
    fragments.addAll(list)
    notifyDataSetChanged()
  }

  override fun createFragment(position: Int): Fragment {
    return fragments[position]
  }

  override fun getItemCount(): Int {
    return fragments.size
  }

  /**
   * Returns the same instance createFragment hands out. An index outside the list throws
   * IndexOutOfBoundsException.
   */
  fun getFragment(position:Int):Fragment = fragments[position]
}
