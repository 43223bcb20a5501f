/*
 * Enumerates four bottom-bar options; declaration order fixes each constant's ordinal.
 */
package com.briralia.wine_profile.presentation.components.bottom_actions_bar

enum class BottomActionsBarOption {
    Rate,
    Taste,
    Bookmark,
    Cellar
}
