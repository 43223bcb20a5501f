/*
 * Lists the two snackbar types that an event can carry.
 */
package com.briralia.core.presentation.util.snackbar

enum class SnackBarType {
    Success,
    Vinify
}
