package com.briralia.vinify.ui.home

import com.briralia.core.data.local.LoginPreferences

internal fun HomeFeedListFragment.loginPreferencesUserSetter(
    preferences: LoginPreferences
) {
    // A missing user id is passed on as -1.
    controller?.loggedUserId = preferences.userId ?: -1
    // Without arguments or a tabPosition entry this reads as tab 0.
    val tabPosition = arguments?.getInt("tabPosition") ?: 0
    // The second tab needs a signed-in user
    controller?.showNoAuthorizedMessage = tabPosition == 1
            && preferences.accessToken == null
}
