/*
 * Supplies a two-page ViewPager2 with one FollowsFragment per tab, each built for the same userId
 * and given its own tab position as preOpenTab.
 */
package com.briralia.vinify.ui.userprofile.follow

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FollowsAdapter(
    fragment: Fragment,
    val userId: Int,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return NUMBER_OF_USER_FOLLOWS_TABS
    }

    /**
     * Any position other than 0 or 1 throws, which matches the count returned by getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            FOLLOWERS_TAB -> {
                FollowsFragment(userId = userId, preOpenTab = position)
            }

            FOLLOWING_TAB -> {
                FollowsFragment(userId = userId, preOpenTab = position)
            }

            else -> throw IllegalStateException("Invalid adapter position")
        }
    }

    companion object {
        const val NUMBER_OF_USER_FOLLOWS_TABS = 2
        const val FOLLOWERS_TAB = 0
        const val FOLLOWING_TAB = 1
    }
}
