/*
 * Supplies the three pages of the expanded statistics pager, each a StatsExpandedPageFragment
 * built from its page index and the user id.
 */
package com.briralia.vinify.ui.userprofile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class StatsExpandedAdapter(private val userId: Int, fragment: Fragment)
    : FragmentStateAdapter(fragment) {

    /**
     * Positions 0 to 2 match the three entries of the page title and icon arrays.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment =
        StatsExpandedPageFragment.newInstance(position, userId)
}
