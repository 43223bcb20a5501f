package com.briralia.vinify.ui.home

/**
 * The collectors one feed tab runs while its view is started (see launchHomeFeedCollectors): the
 * latest tab and the following tab each run their own, and both run the login preferences collector.
 */
internal suspend fun runFeedCollector(fragment: HomeFeedListFragment) = fragment.feedCollector()

internal suspend fun runLoadingMoreCollector(fragment: HomeFeedListFragment) = fragment.loadingMoreCollector()

internal suspend fun runScrollToTopCollector(fragment: HomeFeedListFragment) = fragment.scrollToTopCollector()

internal suspend fun runWinesNewsCollector(fragment: HomeFeedListFragment) = fragment.winesNewsCollector()

internal suspend fun runWineOfTheDayCollector(fragment: HomeFeedListFragment) = fragment.collectWineOfTheDay()

internal suspend fun runLocationsNearYouCollector(fragment: HomeFeedListFragment) = fragment.collectLocationsNearYou()

internal suspend fun runFollowingFeedCollector(fragment: HomeFeedListFragment) = fragment.collectFollowingFeed()

internal suspend fun runLoadingMoreFollowingFeedCollector(fragment: HomeFeedListFragment) = fragment.collectLoadingMoreFollowingFeedItems()

internal suspend fun runScrollFollowingTabToTopCollector(fragment: HomeFeedListFragment) = fragment.collectScrollFollowingTabToTop()

internal suspend fun runLoginPreferencesCollector(fragment: HomeFeedListFragment) = fragment.loginPreferencesCollector()
