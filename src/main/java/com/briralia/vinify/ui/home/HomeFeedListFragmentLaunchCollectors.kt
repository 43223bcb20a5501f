package com.briralia.vinify.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchHomeFeedCollectors(fragment: HomeFeedListFragment) {
  // Tab 0 runs the latest-feed collectors, any other tab or missing arguments the following-feed
  // ones; the login preferences collector always runs.
  if (fragment.arguments?.getInt("tabPosition") == HomeFeedListFragment.LATEST_TAB_POSITION) {
  launch { runFeedCollector(fragment) }
      launch { runLoadingMoreCollector(fragment) }
      launch { runScrollToTopCollector(fragment) }
      launch { runWinesNewsCollector(fragment) }
      launch { runWineOfTheDayCollector(fragment) }
      launch { runLocationsNearYouCollector(fragment) }
  } else {
  launch { runFollowingFeedCollector(fragment) }
      launch { runLoadingMoreFollowingFeedCollector(fragment) }
      launch { runScrollFollowingTabToTopCollector(fragment) }
  }
  launch { runLoginPreferencesCollector(fragment) }
}
