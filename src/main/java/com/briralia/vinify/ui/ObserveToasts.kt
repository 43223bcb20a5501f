/*
 * Collects toasts on the main dispatcher, without redispatching when already there.
 */
package com.briralia.vinify.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.observeToasts() {
    withContext(Dispatchers.Main.immediate) { collectToastEvents() }
}
