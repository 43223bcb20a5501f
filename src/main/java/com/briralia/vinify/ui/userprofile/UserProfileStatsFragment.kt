/*
 * Shows a user's rating statistics inside a parent profile screen. It collects a stats state from
 * a view model shared with the parent fragment and switches between a progress bar and the
 * content. When stats arrive, prepareStatsListAndSubmit either shows an empty-state view or passes
 * each part of StatsData to its own update method. The country, region and producer headers each
 * open an expanded stats screen at a fixed tab position: 0, 1 and 2. The style section builds a
 * pie chart and a legend list that share one color list, capped at five slices by merging the
 * tail.
 */
package com.briralia.vinify.ui.userprofile

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Category
import com.briralia.vinify.data.models.CountryItem
import com.briralia.vinify.data.models.StatsData
import com.briralia.vinify.data.models.StatsData.MainCategoryStats.StatsItem
import com.briralia.vinify.data.models.StatsData.UserStats
import com.briralia.vinify.databinding.UserProfileStatsFragmentBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.ordinalOf
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.setListViewHeightBasedOnChildren
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserProfileStatsFragment : Hilt_UserProfileStatsFragment(R.layout.user_profile_stats_fragment) {

    private val binding by viewBinding(UserProfileStatsFragmentBinding::bind)

    /**
     * Scoped to the parent fragment, so this fragment shares the parent's UserProfileViewModel
     * instance and its statsState. requireParentFragment throws if this fragment is not hosted as
     * a child fragment.
     */
    private val viewModel by viewModels<UserProfileViewModel>(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled when the
            // view stops and relaunched when it starts again, so binding is never touched after
            // the view is gone.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.statsState.collect {
                        // Any other event leaves the current views as they are.
                        when (it) {
                            UserProfileViewModel.UserProfileEvent.LoadingIndicator -> {
                                binding.progressBar.visibility = View.VISIBLE
                                binding.contentHolder.visibility = View.GONE
                            }

                            is UserProfileViewModel.UserProfileEvent.ShowStats -> {
                                binding.progressBar.visibility = View.GONE
                                binding.contentHolder.visibility = View.VISIBLE
                                // contentHolder is made visible first, but
                                // prepareStatsListAndSubmit hides it again if the stats turn out
                                // to be empty.
                                prepareStatsListAndSubmit(it.userStats)
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Treats stats as empty only when all four counts are zero and the average is below 1.
     * Otherwise every section is updated, and each section hides itself if its own list is empty.
     */
    private fun prepareStatsListAndSubmit(statsData: StatsData) {

        // Show the empty view when the user has no stats at all
        if (statsData.countries.count == 0 && statsData.regions.count == 0 && statsData.manufacturers.count == 0 && statsData.mainCategories.count == 0 && statsData.userStatistic.averagePoints < 1) {
            showNoStatsView()
            return
        } else {
            // Reverses a previous empty state, since showNoStatsView hid contentHolder and showed
            // noStatsView.
            binding.contentHolder.show()
            binding.noStatsView.hide()
        }

        updateUserStats(statsData.userStatistic)
        updateRatedStyleStats(statsData.mainCategories)
        updateRatedCountriesStats(statsData.countries)
        updateRatedRegion(statsData.regions)
        updateTopProducer(statsData.manufacturers)
    }

    private fun showNoStatsView() {
        binding.contentHolder.hide()
        binding.noStatsView.show()
        // The empty-state button leads the user to search.
        binding.noStatsButton.setOnSafeClickListener {
            UserProfileFragmentDirections.actionGlobalFragmentSearch().apply {
                findNavController().navigate(this)
            }
        }
    }

    /**
     * The header shows the total manufacturers.count, while the list shows at most the first five
     * items. A null manufacturer gives an empty name, and producer rows carry no image.
     */
    private fun updateTopProducer(manufacturers: StatsData.CountryStats) {
        if (manufacturers.list.isEmpty()) {
            binding.ratedProducers.isVisible = false
            binding.ratedProducersList.isVisible = false
        } else {
            binding.ratedProducers.text = getString(R.string.top_producers, manufacturers.count)
            val adapter = StatsCountryAdapter(
                manufacturers.list.take(5).map { statsItem ->
                    CountryItem(
                        id = statsItem.id,
                        name = statsItem.manufacturer?.name.orEmpty(),
                        numberOfRates = statsItem.numberOfRates,
                        averagePoints = statsItem.averagePoints,
                    )
                },
            )
            binding.ratedProducersList.adapter = adapter
            // The list height is recalculated just before the next draw, once the adapter's rows
            // exist and can be measured.
            binding.ratedProducersList.doOnPreDraw { binding.ratedProducersList.setListViewHeightBasedOnChildren() }

            // Position 2 selects the producer tab of the expanded screen.
            binding.ratedProducers.setOnSafeClickListener {
                // If currentUserId is null, tapping the header does nothing.
                viewModel.currentUserId?.let { userId ->
                    findNavController().navigate(
                        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(
                            userId = userId,
                            position = 2,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Same pattern as the producer section. Each row's image is the imageUrl of the region's
     * country, and the header opens tab position 1.
     */
    private fun updateRatedRegion(regions: StatsData.CountryStats) {
        if (regions.list.isEmpty()) {
            binding.ratedRegions.isVisible = false
            binding.ratedRegionsList.isVisible = false
        } else {
            binding.ratedRegions.text = getString(R.string.rated_regions, regions.count)
            val adapter = StatsCountryAdapter(
                regions.list.take(5).map { statsItem ->
                    CountryItem(
                        id = statsItem.id,
                        name = statsItem.region?.name.orEmpty(),
                        image = statsItem.region?.country?.imageUrl,
                        numberOfRates = statsItem.numberOfRates,
                        averagePoints = statsItem.averagePoints,
                    )
                },
            )
            binding.ratedRegionsList.adapter = adapter
            binding.ratedRegionsList.doOnPreDraw { binding.ratedRegionsList.setListViewHeightBasedOnChildren() }

            binding.ratedRegions.setOnSafeClickListener {
                viewModel.currentUserId?.let { userId ->
                    findNavController().navigate(
                        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(
                            userId = userId,
                            position = 1,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Same pattern again, using the country's own name and imageUrl. The header opens tab position
     * 0.
     */
    private fun updateRatedCountriesStats(countries: StatsData.CountryStats) {
        if (countries.list.isEmpty()) {
            binding.ratedCountries.isVisible = false
            binding.ratedCountriesList.isVisible = false
        } else {
            binding.ratedCountries.text = getString(R.string.rated_countries, countries.count)
            val adapter = StatsCountryAdapter(
                countries.list.take(5).map { statsItem ->
                    CountryItem(
                        id = statsItem.id,
                        name = statsItem.country?.name.orEmpty(),
                        image = statsItem.country?.imageUrl,
                        numberOfRates = statsItem.numberOfRates,
                        averagePoints = statsItem.averagePoints,
                    )
                },
            )
            binding.ratedCountriesList.adapter = adapter
            binding.ratedCountriesList.doOnPreDraw { binding.ratedCountriesList.setListViewHeightBasedOnChildren() }

            binding.ratedCountries.setOnSafeClickListener {
                viewModel.currentUserId?.let { userId ->
                    findNavController().navigate(
                        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(
                            userId = userId,
                            position = 0,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Hides the header, list and chart when there are no categories. Otherwise the same truncated
     * list of at most five items feeds both the chart slices and the legend adapter.
     */
    private fun updateRatedStyleStats(mainCategories: StatsData.MainCategoryStats) {
        if (mainCategories.mainCategoryList.isEmpty()) {
            binding.ratedStyles.isVisible = false
            binding.ratedStylesList.isVisible = false
            binding.pieChart.isVisible = false
        } else {
            val pieEntries = arrayListOf<PieEntry>()
            val merged: HashMap<String, Int> = HashMap()
            val truncatedCategories = getFirstFourCategoriesAndMergeOthersIntoFifthCategory(mainCategories.mainCategoryList)

            // Keys are index strings "0" to "4". Each percentage is truncated, so 37.8 becomes a
            // slice of 37.
            truncatedCategories.forEachIndexed { index, statsItem ->
                merged[index.toString()] = statsItem.percentage.toInt()
            }

            // Takes one color per slice from the start of the array, which must hold at least
            // merged.size entries or copyOfRange throws. The same list goes to StatsGrapeAdapter
            // so list rows can match slices by color.
            val colors = resources.getIntArray(R.array.winGrapePieColors).copyOfRange(0, merged.size).toList()
            merged.forEach { mapEntry ->
                pieEntries.add(PieEntry(mapEntry.value.toFloat(), mapEntry.key))
            }

            val dataSet = PieDataSet(pieEntries, getString(R.string.grapes)).apply {
                valueTextSize = 12f
                setColors(colors)
            }
            // Both value text and entry labels are turned off, so the legend list is the only
            // place names and numbers appear.
            val pieData = PieData(dataSet).apply { setDrawValues(false) } // hide values on chart
            binding.pieChart.apply {
                description.isEnabled = false
                isHighlightPerTapEnabled = false
                setTransparentCircleRadius(0f)
                setDrawEntryLabels(false)
                setUsePercentValues(false)
                legend.isEnabled = false
                // A hole radius of 80 percent draws the chart as a thin ring.
                holeRadius = 80f
                data = pieData
                // Forces a redraw so newly set data shows without waiting for another layout pass.
                invalidate()
            }
            // The header uses the full mainCategories.count, not the truncated size.
            binding.ratedStyles.text = getString(R.string.rated_styles, mainCategories.count)
            val adapter = StatsGrapeAdapter(
                grapeList = truncatedCategories,
                colors = colors,
            )
            binding.ratedStylesList.adapter = adapter
            binding.ratedStylesList.doOnPreDraw { binding.ratedStylesList.setListViewHeightBasedOnChildren() }
        }
    }

    /**
     * With more than four items, it keeps the first four and appends an "Others" item with id -1
     * and averagePoints 0.0. That item sums numberOfRates and percentage over the rest. For
     * example, percentages 40, 25, 15, 10, 5, 3, 2 become 40, 25, 15, 10, 10. Lists of four or
     * fewer are returned unchanged.
     */
    private fun getFirstFourCategoriesAndMergeOthersIntoFifthCategory(categories: List<StatsItem>): List<StatsItem> =
        if (categories.size > 4) {
            val slicedList = categories.take(4).toMutableList()
            val restNotRated = categories.subList(4, categories.size)
            slicedList.add(
                StatsItem(
                    id = -1,
                    0,
                    numberOfRates = restNotRated.sumOf { it.numberOfRates },
                    averagePoints = 0.0,
                    percentage = restNotRated.sumOf { it.percentage },
                    mainCategory = Category(
                        id = 0,
                        name = getString(R.string.others),
                        imageUrl = "",
                    ),
                ),
            )
            slicedList
        } else {
            categories
        }

    private fun updateUserStats(statsData: UserStats) {
        binding.rating.text = statsData.averagePoints.roundTo(1).toString()
        // Maps the truncated average onto the bar as (points - 50) * 2. So 50 gives 0, 100 gives
        // 100, and 88.6 becomes 88 and then 76. Averages below 50 give a negative value.
        binding.reviewRatingProgressBar.progress = (statsData.averagePoints.toInt() - 50) * 2
        // A null rank sets null text; the checks below then hide that row.
        binding.activityRankWeekValue.text = statsData.lastWeek?.ordinalOf()
        binding.activityRankYearValue.text = statsData.lastYear?.ordinalOf()
        binding.activityRankVinifyValue.text = statsData.allTime?.ordinalOf()
        // When all three ranks are missing, the whole activity-rank heading is hidden as well as
        // each row.
        if (statsData.lastWeek == null && statsData.lastYear == null && statsData.allTime == null) {
            binding.activityRank.hide()
        }
        if (statsData.lastWeek == null) {
            binding.activityRankWeekValue.hide()
            binding.activityRankWeek.hide()
        }
        if (statsData.lastYear == null) {
            binding.activityRankYearValue.hide()
            binding.activityRankYear.hide()
        }
        if (statsData.allTime == null) {
            binding.activityRankVinifyValue.hide()
            binding.activityRankVinify.hide()
        }
    }
}
