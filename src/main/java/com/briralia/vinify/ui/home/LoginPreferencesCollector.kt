/*
 * Sends each login preferences value to loginPreferencesUserSetter, dropping stale handling on
 * newer emissions.
 */
package com.briralia.vinify.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeFeedListFragment.loginPreferencesCollector() {
    viewModel.loginPreferences.collectLatest(this::loginPreferencesUserSetter)
}
