/*
 * Pages the home feed's latest and following list tabs in a ViewPager2, building both tab
 * fragments once when the adapter is made.
 */
package com.briralia.vinify.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeFeedViewPagerFragmentStateAdapter(fragmentActivity: FragmentActivity) :
  FragmentStateAdapter(fragmentActivity) {

  val fragments: ArrayList<HomeFeedListFragment> = arrayListOf(
    HomeFeedListFragment.newInstance(HomeFeedListFragment.LATEST_TAB_POSITION),
    HomeFeedListFragment.newInstance(HomeFeedListFragment.FOLLOWING_TAB_POSITION),
  )


  /**
   * Must equal the size of fragments, which both lookups index by position.
   */
  override fun getItemCount(): Int = 2

  override fun createFragment(position: Int): Fragment {
    return fragments[position]
  }

  /**
   * Returns the same instance createFragment handed to the pager.
   */
  fun getFragmentAt(position: Int): HomeFeedListFragment {
    return fragments[position]
  }
}
