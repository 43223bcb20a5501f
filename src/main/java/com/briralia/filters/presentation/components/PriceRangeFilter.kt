/*
 * Builds the price range filter section: a FilterHeader from the section's icon and title, then a
 * PriceRange control fed the section's current value. Nothing is stored here; onPriceRangeChange
 * is passed through unchanged.
 */
package com.briralia.filters.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.briralia.core.R
import com.briralia.filters.presentation.components.price_range.PriceRange
import com.briralia.filters.presentation.util.FilterSection

@Composable
fun PriceRangeFilter(
    filterSection: FilterSection,
    onPriceRangeChange: (Int, Int) -> Unit
) {
    // The column has no top padding because FilterHeader supplies its own 16dp top inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing_16dp),
                end = dimensionResource(R.dimen.spacing_16dp),
                bottom = dimensionResource(R.dimen.spacing_16dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterHeader(
            icon = filterSection.icon,
            title = filterSection.title
        )

        // filter.value must hold an IntRange; any other type makes this cast throw
        // ClassCastException during composition.
        PriceRange(
            priceRange = filterSection.filter.value as IntRange,
            onPriceRangeChange = onPriceRangeChange,
        )
    }
}
