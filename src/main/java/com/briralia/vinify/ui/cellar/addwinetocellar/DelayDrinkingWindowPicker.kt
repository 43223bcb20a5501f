/*
 * Suspends the calling coroutine for 500 milliseconds, then returns.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import kotlinx.coroutines.delay

private suspend fun delayDrinkingWindowPicker() = delay(500L)
