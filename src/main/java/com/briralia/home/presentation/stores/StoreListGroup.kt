/*
 * Defines the two sections of the stores list, each carrying a string resource id as its label.
 */
package com.briralia.home.presentation.stores

import androidx.annotation.StringRes

import com.briralia.core.R
import com.briralia.core.presentation.components.list.Group

enum class StoreListGroup(@StringRes override val label: Int) : Group {
  Favorites(R.string.core_favourites_label),
  ClosestToYou(R.string.core_closest_to_you_label)
}
