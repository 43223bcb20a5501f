/*
 * Supplies a ViewPager2 with one WineListFragment page per wine list id. Each page gets its title,
 * its id and the shared event.
 */
package com.briralia.vinify.ui.eventprofile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.briralia.vinify.data.models.EventList

class WineListAdapter(private val wineIdList: List<Int>, private val wineTitleList: List<String>, currentFragment: Fragment, private val event: EventList.Event?) : FragmentStateAdapter(currentFragment) {

    /**
     * wineTitleList needs at least this many entries, because createFragment indexes both lists
     * with the same position.
     */
    override fun getItemCount() = wineIdList.size

    override fun createFragment(position: Int): Fragment = WineListFragment.newInstance(
        wineTitleList[position],
        wineIdList[position],
        event
    )
}
