/*
 * Starts the user profile fragment's observers in the given scope, each in its own coroutine, so
 * one suspended collection does not hold up the others. Ranking results drive a shimmer
 * placeholder and the leaderboard list. Loading shows the shimmer, while success or error fills
 * the list and stops the shimmer.
 */
package com.briralia.vinify.ui.userprofile

import androidx.lifecycle.lifecycleScope
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun UserProfileFragment.observeUserProfile(scope: CoroutineScope) {

    scope.launch { collectUserProfileLoading() }
    scope.launch { collectNotificationEvents() }
    scope.launch { collectUserProfileUiState() }
    scope.launch { collectUserProfileEvents() }

    scope.launch {
        viewModel.followEvent.collect(FollowEventCollector(this@observeUserProfile))
    }

    scope.launch {
        // collectLatest cancels the work for an earlier ranking value once a newer one arrives,
        // and null values are ignored.
        viewModel.userRanks.collectLatest { rankResource ->
            rankResource?.run {
                when (this) {
                    is Resource.Loading -> {
                        with(binding.shimmerLayoutRankings) {
                            show()
                            startShimmer()
                        }
                    }

                    is Resource.Success -> {
                        // List and view updates run in the view lifecycle scope, so they stop when
                        // the fragment's view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            userLeaderboardAdapter?.submitList(this@run.data?.payload.orEmpty())

                            // An empty payload hides the leaderboard, and so does a missing one,
                            // because orEmpty turns it into an empty list.
                            if (userLeaderboardAdapter?.itemCount == 0) {
                                binding.userLeaderboardItems.hide()
                            }
                            with(binding.shimmerLayoutRankings) {
                                hide()
                                stopShimmer()
                            }
                        }
                    }

                    is Resource.Error -> {
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Any data carried by the error is still submitted, but the
                            // leaderboard is hidden in every error case.
                            userLeaderboardAdapter?.submitList(this@run.data?.payload.orEmpty())
                            binding.userLeaderboardItems.hide()
                            with(binding.shimmerLayoutRankings) {
                                hide()
                                stopShimmer()
                            }
                        }
                    }
                }
            }
        }
    }
}
