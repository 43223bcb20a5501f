/*
 * Starts coroutines in the caller's scope that push view-model state into the fragment's
 * controller: the tasting location and profile events through helper collectors, the paged wine
 * list with header rows added, the wines count, and the review data. Each stream uses
 * collectLatest, so a newer emission cancels unfinished work on the older one. While headers are
 * computed, headers and wines are also appended to the view model's allWineCellarWineListTypes. A
 * null controller means those values are dropped.
 */
package com.briralia.vinify.ui.locationprofile

import android.util.Log
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.briralia.vinify.data.models.WineCellarListItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun LocationProfileFragment.launchSections(scope: CoroutineScope) {
    scope.launch { collectTastingLocation() }
    scope.launch { collectLocationProfileEvents() }
    scope.launch {
        // The 100 ms delay inside collectLatest acts as a debounce: emissions arriving closer
        // together cancel the earlier one. Null lists are ignored.
        viewModel.wineCellarListView.collectLatest {
            Log.d("StateLoad", "wineCellarListView: $it")
            delay(100L)
            it?.let {
                // For wines A (Red, France, Bordeaux), B (Red, France, Burgundy) and C (White, …),
                // this gives a category header before A, a region header before B and a category
                // header before C.
                val items: PagingData<WineCellarListItemType> =
                    it.insertSeparators { before: WineCellarListItemType.WineCellarWineData?, after: WineCellarListItemType.WineCellarWineData? ->
                        if (after == null) {
                            // we're at the end of the list
                            return@insertSeparators null
                        }

                        if (before == null
                            || before.getCategoryNamePrioritized() != after.getCategoryNamePrioritized()
                        ) {
                            // we're at the beginning of the list or a new category starts
                            WineCellarListItemType.CategoryWithRegionListType(
                                regionName = after.getRegionNamePrioritized(),
                                countryName = after.getCountryNamePrioritized(),
                                categoryName = after.getCategoryNamePrioritized()
                            ).also {
                                // The header is recorded first and then the wine after it,
                                // following display order.
                                viewModel.allWineCellarWineListTypes.add(it)
                                viewModel.allWineCellarWineListTypes.add(after)
                            }
                        } else {
                            // Same category but a different country or region gets a region-only
                            // header.
                            if (before.getCountryNamePrioritized() != after.getCountryNamePrioritized()
                                || before.getRegionNamePrioritized() != after.getRegionNamePrioritized()
                            ) {
                                WineCellarListItemType.RegionListType(
                                    regionName = after.getRegionNamePrioritized(),
                                    countryName = after.getCountryNamePrioritized()
                                ).also {
                                    viewModel.allWineCellarWineListTypes.add(it)
                                    viewModel.allWineCellarWineListTypes.add(after)
                                }
                            } else {
                                // between items with same category, country and region
                                viewModel.allWineCellarWineListTypes.add(after)
                                // Returning null adds no separator, although the wine is still
                                // recorded.
                                null
                            }
                        }
                    }
                // Nothing is shown if the controller is null at this point.
                locationProfileController?.submitData(items)
            }
        }
    }
    scope.launch {
        // Sets the count on the controller; a value that arrives while the controller is null is
        // lost.
        viewModel.winesCount.collectLatest {
            locationProfileController?.apply {
                winesCount = it
            }
        }
    }
    scope.launch {
        // Review data is handled the same way as the count.
        viewModel.reviewData.collectLatest {
            locationProfileController?.apply {
                reviewData = it
            }
        }
    }
}
