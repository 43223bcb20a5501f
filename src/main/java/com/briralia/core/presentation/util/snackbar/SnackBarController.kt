/*
 * Passes snackbar events through a channel that UI collectors read as a flow.
 */
package com.briralia.core.presentation.util.snackbar

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

object SnackBarController {
    /**
     * With the default rendezvous capacity, sendEvent suspends until a collector takes the event.
     */
    private val _events = Channel<SnackBarEvent>()
    val events = _events.receiveAsFlow()

    suspend fun sendEvent(event: SnackBarEvent){
        _events.send(event)
    }
}
