/*
 * Watches the UI state's snack bar and shows each new non-null value through the host state, then
 * notifies the caller.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun collectSnackBars(
    uiState: CellarProfileUiState,
    onSnackBarShow: () -> Unit,
    snackBarHostState: SnackbarHostState
) = snapshotFlow { uiState.snackBar }
    .distinctUntilChanged()
    .filterNotNull()
    .collect { snackBarType ->
        snackBarHostState.showSnackbar(snackBarType.message)
        // The show call suspends until the snack bar is dismissed, so this runs afterwards; a
        // repeated identical value is skipped unless null comes between.
        onSnackBarShow()
    }
