package com.briralia.home.navigation

import com.briralia.core.presentation.util.auth_navigation.AuthNavigator

/**
 * Private to this file, so each file's copy is separate.
 */
private suspend fun sendAuthEvent() {
    AuthNavigator.sendEvent()
}
