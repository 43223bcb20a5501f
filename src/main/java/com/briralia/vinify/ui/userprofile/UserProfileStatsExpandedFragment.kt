/*
 * Reads the user id and start position from the arguments, gives the user id to a three-page
 * statistics pager, and names each tab from PAGE_TITLES by page index.
 */
package com.briralia.vinify.ui.userprofile

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.briralia.vinify.R
import com.briralia.vinify.databinding.UserProfileStatsExpandedFragmentBinding
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A user's full statistics lists in three tabs (countries, regions, producers), opened on the tab
 * whose list header was tapped.
 */
@AndroidEntryPoint
class UserProfileStatsExpandedFragment :
    Hilt_UserProfileStatsExpandedFragment(R.layout.user_profile_stats_expanded_fragment) {

    private val binding by viewBinding(UserProfileStatsExpandedFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was set; a missing key reads as 0, so a missing
        // position opens the first tab.
        val userId = requireArguments().getInt("userId")
        val position = requireArguments().getInt("position")

        binding.countryListToolbar.title = getString(R.string.statistics)
        binding.countryListToolbar.setNavigationIcon(R.drawable.ic_event_back)
        binding.countryListToolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.statsListViewpager.adapter = StatsExpandedAdapter(userId, this)
        // The adapter is set before attach(), which needs it; PAGE_TITLES must hold one title per
        // adapter page, so page 1 is titled rated_regions_title.
        TabLayoutMediator(binding.statsListTab, binding.statsListViewpager) { tab, page ->
            tab.text = getString(PAGE_TITLES[page])
        }.attach()
        // Passing false jumps straight to the page, so position 2 opens producers without
        // scrolling past regions.
        binding.statsListViewpager.setCurrentItem(position, false)
    }

    override fun isBottomNavHidden() = true

    companion object {
        /** Tab titles in page order: countries, regions, producers. */
        val PAGE_TITLES = intArrayOf(R.string.rated_countries_title, R.string.rated_regions_title, R.string.top_producer_title)
    }
}
