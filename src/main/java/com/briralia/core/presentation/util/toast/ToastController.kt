/*
 * Relays toast messages across the whole process. sendEvent suspends until a collector of events
 * takes each message, because the default Channel has no buffer.
 */
package com.briralia.core.presentation.util.toast

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

object ToastController {
    private val _events = Channel<ToastEvent>()
    val events: Flow<ToastEvent> = _events.receiveAsFlow()

    suspend fun sendEvent(event: ToastEvent) {
        _events.send(event)
    }
}
