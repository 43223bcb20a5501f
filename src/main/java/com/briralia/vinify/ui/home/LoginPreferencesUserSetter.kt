/*
 * Updates the controller from the login preferences by storing the user id and deciding whether
 * the unauthorized message shows.
 */
package com.briralia.vinify.ui.home

import com.briralia.core.data.local.LoginPreferences

internal fun HomeFeedListFragment.loginPreferencesUserSetter(
    preferences: LoginPreferences
) {
    // An absent user id is stored as -1.
    controller?.loggedUserId = preferences.userId ?: -1
    // With no arguments the latest tab is assumed, so the message stays hidden.
    val tabPosition = arguments?.getInt("tabPosition") ?: HomeFeedListFragment.LATEST_TAB_POSITION
    // The second tab needs a signed-in user
    controller?.showNoAuthorizedMessage = tabPosition == HomeFeedListFragment.FOLLOWING_TAB_POSITION
            && preferences.accessToken == null
}
