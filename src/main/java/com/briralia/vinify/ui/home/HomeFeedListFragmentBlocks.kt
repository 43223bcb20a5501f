package com.briralia.vinify.ui.home

/**
 * The collectors one feed tab runs while its view is started (see launchHomeFeedBlocks): the
 * latest tab 1 to 6, the following tab 7 to 9, both block 10.
 */
internal suspend fun launchBlock1(fragment: HomeFeedListFragment) = fragment.feedCollector()

internal suspend fun launchBlock2(fragment: HomeFeedListFragment) = fragment.loadingMoreCollector()

internal suspend fun launchBlock3(fragment: HomeFeedListFragment) = fragment.scrollToTopCollector()

internal suspend fun launchBlock4(fragment: HomeFeedListFragment) = fragment.winesNewsCollector()

internal suspend fun launchBlock5(fragment: HomeFeedListFragment) = fragment.collectWineOfTheDay()

internal suspend fun launchBlock6(fragment: HomeFeedListFragment) = fragment.collectLocationsNearYou()

internal suspend fun launchBlock7(fragment: HomeFeedListFragment) = fragment.collectFollowingFeed()

internal suspend fun launchBlock8(fragment: HomeFeedListFragment) = fragment.collectLoadingMoreFollowingFeedItems()

internal suspend fun launchBlock9(fragment: HomeFeedListFragment) = fragment.collectScrollFollowingTabToTop()

internal suspend fun launchBlock10(fragment: HomeFeedListFragment) = fragment.loginPreferencesCollector()
