/*
 * Defines a fixed set of three constants that name where a dialog is opened from.
 */
package com.briralia.vinify.ui.home

enum class DialogSource {
    HOME,
    TASTING_NOTE,
    WINE_PROFILE
}
