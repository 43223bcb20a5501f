/*
 * Pairs each best-wines price tier with a background drawable and a title string, so a caller can
 * draw a tier's card from the enum value alone.
 */
package com.briralia.home.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briralia.home.R

/**
 * Entries run from the lowest price cap to no cap, and values() and ordinal report them in that
 * order.
 */
enum class BestWinesItemType(
    @DrawableRes val backgroundRes: Int,
    @StringRes val titleRes: Int,
) {
    Under200(
        backgroundRes = R.drawable.best_wines_under_200_background,
        titleRes = R.string.home_best_wines_under_200_label,
    ),
    Under500(
        backgroundRes = R.drawable.best_wines_under_500_background,
        titleRes = R.string.home_best_wines_under_500_label,
    ),
    Under1000(
        backgroundRes = R.drawable.best_wines_under_1000_background,
        titleRes = R.string.home_best_wines_under_1000_label,
    ),
    AnyPrice(
        backgroundRes = R.drawable.best_wines_available_any_price_background,
        titleRes = R.string.home_best_available_wines_any_price_label,
    ),
}
