package com.briralia.core.presentation.util.auth_navigation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Asks the activity to open sign-in, e.g. when a guest taps an action that needs an account.
 */
object AuthNavigator {
    private val _authNavigateEvent = Channel<Unit>()
    val authNavigateEvent = _authNavigateEvent.receiveAsFlow()

    suspend fun sendEvent() {
        _authNavigateEvent.send(Unit)
    }
}
