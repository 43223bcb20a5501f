/*
 * Pairs a filter with the string and drawable resource ids used to display it.
 */
package com.briralia.filters.presentation.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briralia.core.domain.filters.Filter

data class FilterSection(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val filter: Filter<*>,
)
