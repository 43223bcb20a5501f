/*
 * Shows one page of a user's statistics, chosen by the index and user id kept in its arguments. It
 * sets the page and user on UserStatsViewModel, waits for the page to be set, then fetches and
 * collects results while the view is started. Scrolling to the bottom asks the view model for more
 * rows. A tap on a row opens the details screen with the id that matches this page's kind.
 */
package com.briralia.vinify.ui.userprofile

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.CountryItem
import com.briralia.vinify.data.models.StatsData
import com.briralia.vinify.databinding.StatsExpandedPageFragmentBinding
import com.briralia.vinify.databinding.TitledListBinding
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Argument keys written by newInstance and read back by the position and userId getters.
 */
private const val POSITION = "POSITION"
private const val USER_ID = "USER_ID"

/**
 * One page of the expanded statistics: the user's rated countries (0), regions (1) or producers
 * (2), loaded page by page as the list scrolls.
 */
@AndroidEntryPoint
class StatsExpandedPageFragment : Hilt_StatsExpandedPageFragment(R.layout.stats_expanded_page_fragment),
    CountryItemAdapter.OnCountryItemClickedListener {

    private val binding by viewBinding(StatsExpandedPageFragmentBinding::bind)
    private val viewModel: UserStatsViewModel by viewModels()
    private val position get() = requireArguments().getInt(POSITION)
    private val userId get() = requireArguments().getInt(USER_ID)
    /**
     * Rows shown so far; later results are appended here rather than replacing it.
     */
    private var items: List<StatsData.CountryStats.StatsItem> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val countryAdapter = CountryItemAdapter(this)
        TitledListBinding.inflate(layoutInflater, binding.recView).recList.apply {
            adapter = countryAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Title and icon are looked up by position, so position must be 0, 1 or 2.
        binding.statsTitle.text = getString(UserProfileStatsExpandedFragment.PAGE_TITLES[position])
        binding.statsImage.setImageResource(PAGE_ICONS[position])
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY >= v.getChildAt(0).measuredHeight - v.measuredHeight) {
                // The number of rows already in the adapter is passed with the request.
                viewModel.loadMoreExpandedStatsItems(countryAdapter.itemCount)
            }
        })

        // The user id is set before any fetch so that fetchData works for this user.
        viewModel.currentUserId = userId
        viewLifecycleOwner.lifecycleScope.launch {
            // join makes fetchData wait until the page is set, so it reads the right page.
            viewModel.setCurrentPage(position).join()
            viewModel.fetchData()
            // Collection stops when the view drops below STARTED and restarts when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userStatsState.collect { state ->
                    if (state !is UserStatsViewModel.UserStatsEvent.ShowUserStats) return@collect
                    // Later pages are added below the rows already shown.
                    items = if (viewModel.currentPage > 1) items + state.countryStats.list else state.countryStats.list
                    // The loading flag is reset only once a result has been applied.
                    viewModel.resetIsLoading()
                    binding.statsText.text = state.countryStats.count.toString()
                    countryAdapter.submitList(items.map { it.toCountryItem() })
                }
            }
        }
    }

    /**
     * The name comes from the country, else the region, else the manufacturer, and is empty if
     * none is set. The image comes from the country, else the region's country.
     */
    private fun StatsData.CountryStats.StatsItem.toCountryItem() = CountryItem(
        id = id,
        name = (country?.name ?: region?.name ?: manufacturer?.name).orEmpty(),
        numberOfRates = numberOfRates,
        averagePoints = averagePoints,
        image = country?.imageUrl ?: region?.country?.imageUrl
    )

    /**
     * Only the id for this page's kind is filled and the other two are -1: on page 1 regionId gets
     * the row id.
     */
    override fun onItemClick(countryItem: CountryItem, position: Int) {
        findNavController().navigate(
            MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(
                userId = userId,
                image = countryItem.image,
                name = countryItem.name,
                rateNumber = countryItem.numberOfRates,
                avgPoints = countryItem.averagePoints.toFloat(),
                countryId = if (this.position == 0) countryItem.id else -1,
                regionId = if (this.position == 1) countryItem.id else -1,
                producerId = if (this.position == 2) countryItem.id else -1
            )
        )
    }

    companion object {
        /**
         * Order matches the page positions: countries, regions, producers.
         */
        private val PAGE_ICONS = intArrayOf(R.drawable.ic_ranking_flag, R.drawable.ic_ranking_region, R.drawable.ic_ranking_producer)

        fun newInstance(position: Int, userId: Int) = StatsExpandedPageFragment().apply {
            // The values live in the arguments bundle, so they are still there when the fragment
            // is rebuilt.
            arguments = bundleOf(POSITION to position, USER_ID to userId)
        }
    }
}
