/*
 * Renders the price range filter as a quick-access sheet: a padded range control inside the shared
 * frame, fed by priceRangeUiState, that reports each change as a lower and an upper bound through
 * onRangeChange. Clear-all has no callback of its own. It reuses onRangeChange with the first and
 * last bounds of a freshly built PriceRangeUiState, so the caller handles it like any other range
 * change.
 */
package com.briralia.filters.presentation.price_range

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.briralia.core.R as CoreR
import com.briralia.filters.R
import com.briralia.filters.presentation.components.QuickAccessContainer
import com.briralia.filters.presentation.components.price_range.PriceRange

@Composable
internal fun PriceRangeQuickAccessScreen(
    priceRangeUiState: PriceRangeUiState,
    onClose: () -> Unit,
    onApply: () -> Unit,
    onRangeChange: (Int, Int) -> Unit,
) {
    QuickAccessContainer(
        title = stringResource(R.string.filters_price_range_title),
        onClose = onClose,
        onApply = onApply,
        // Clearing goes back to the whole range.
        onClearAll = { PriceRangeUiState().priceRange.let { onRangeChange(it.first, it.last) } }
    ) {
        PriceRange(
            modifier = Modifier.padding(dimensionResource(CoreR.dimen.spacing_16dp)),
            priceRange = priceRangeUiState.priceRange,
            onPriceRangeChange = onRangeChange
        )
    }
}
