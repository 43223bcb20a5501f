package com.briralia.home.navigation

import com.briralia.core.presentation.util.auth_navigation.AuthNavigator

/**
 * Private to this file.
 */
private suspend fun sendAuthEvent() {
    AuthNavigator.sendEvent()
}
