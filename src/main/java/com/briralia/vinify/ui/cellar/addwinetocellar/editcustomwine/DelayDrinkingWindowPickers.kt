/*
 * Suspends the calling coroutine for 500 milliseconds, cancellably.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import kotlinx.coroutines.delay

internal suspend fun EditCustomWineFragment.delayDrinkingWindowPickers() =
    delay(500)
