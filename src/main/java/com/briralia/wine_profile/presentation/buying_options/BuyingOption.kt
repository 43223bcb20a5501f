/*
 * Defines the two buying options, each pairing an icon drawable with a label string resource so
 * one value supplies both for rendering.
 */
package com.briralia.wine_profile.presentation.buying_options

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briralia.wine_profile.R

enum class BuyingOption(
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int
) {
    /**
     * Its icon comes from the core module's resources, while Online uses this module's own
     * drawable.
     */
    Locations(
        iconRes = com.briralia.core.R.drawable.ic_location_filled,
        labelRes = R.string.wine_profile_buying_options_locations_label,
    ),
    Online(
        iconRes = R.drawable.ic_delivery_filled,
        labelRes = R.string.wine_profile_buying_options_online_label,
    )
}
