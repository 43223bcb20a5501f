/*
 * Supplies the two ViewPager2 pages of the user profile, with a reviews page at ACTIVITY_TAB and a
 * stats page at STATS_TAB.
 */
package com.briralia.vinify.ui.userprofile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.briralia.vinify.ui.userprofile.userprofilereviews.UserProfileReviewsFragment

class UserProfileAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    companion object {
        const val NUMBER_OF_USER_PROFILE_TABS = 2
        const val ACTIVITY_TAB = 0
        const val STATS_TAB = 1
    }

    override fun getItemCount(): Int = NUMBER_OF_USER_PROFILE_TABS

    override fun createFragment(position: Int): Fragment {
        // A position that matches neither tab constant gets an empty Fragment, and getItemCount
        // limits requests to positions 0 and 1.
        return when (position) {
            ACTIVITY_TAB -> UserProfileReviewsFragment()
            STATS_TAB -> UserProfileStatsFragment()
            else -> Fragment()
        }
    }
}
