/*
 * Each entry bundles the icon drawable id and the label string id for one quick action, so a
 * single value is enough to draw its button.
 */
package com.briralia.home.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briralia.home.R

/**
 * The home quick actions, in the order the bar shows them.
 */
enum class QuickActionBar(@DrawableRes val iconRes: Int, @StringRes val labelRes: Int) {
    /**
     * Entries follow declaration order in entries and in ordinals, so moving a line here changes
     * where that action appears.
     */
    Stores(R.drawable.ic_quick_action_bar_stores, R.string.home_quick_action_bar_stores),
    Events(R.drawable.ic_quick_action_bar_events, R.string.home_quick_action_bar_events),
    BestInRestaurants(R.drawable.ic_quick_action_bar_bir, R.string.home_quick_action_bar_bir),
    TopWines(R.drawable.ic_quick_action_bar_top_wines, R.string.home_quick_action_bar_top_wines),
}
