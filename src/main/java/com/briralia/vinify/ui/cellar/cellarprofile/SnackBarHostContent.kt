/*
 * Wraps a material3 snack bar host in a composable slot that takes a material SnackbarHostState.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * The slot's own material state argument is ignored; the captured material3 state drives what is
 * shown.
 */
internal fun snackBarHostContent(snackBarHostState: SnackbarHostState) =
    @Composable { _: androidx.compose.material.SnackbarHostState ->
        SnackbarHost(
            snackBarHostState,
            snackbar = { snackbarData -> Snackbar(snackbarData) }
        )
    }
