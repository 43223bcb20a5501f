/*
 * Shows each shared toast event; collectLatest cancels an older event's handling once a newer
 * arrives.
 */
package com.briralia.vinify.ui

import com.briralia.core.presentation.util.toast.ToastController
import kotlinx.coroutines.flow.collectLatest

suspend fun MainActivity.collectToastEvents() {
    ToastController.events.collectLatest { event -> showToastEvent(event) }
}
