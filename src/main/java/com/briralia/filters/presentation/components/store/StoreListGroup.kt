/*
 * Defines two store list groups, each of which supplies a string resource ID as its Group label.
 */
package com.briralia.filters.presentation.components.store

import com.briralia.core.R
import com.briralia.core.presentation.components.list.Group

internal enum class StoreListGroup(override val label: Int) : Group {
    Favorites(R.string.core_favourites_label),
    ClosestToYou(R.string.core_closest_to_you_label)
}
