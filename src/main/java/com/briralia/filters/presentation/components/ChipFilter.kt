/*
 * Renders one filter section as a full-width column: a header built from the section's icon and
 * title, followed by the section's chips. The items, the loading and error flags and the change
 * callback go straight through to ChipSelection, so this composable keeps no state of its own.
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
import com.briralia.filters.domain.ChipItem
import com.briralia.filters.presentation.util.FilterSection

@Composable
internal fun ChipFilter(
    filterSection: FilterSection,
    items: List<ChipItem>,
    isLoading: Boolean,
    isError: Boolean,
    onCheckChange: (item: ChipItem, isChecked: Boolean) -> Unit
) {
    // The 16dp start and end padding is applied here so the header and the chips share one inset,
    // while the bottom gap sits on the chip block.
    Column(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing_16dp),
                end = dimensionResource(R.dimen.spacing_16dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterHeader(icon = filterSection.icon, title = filterSection.title)

        ChipSelection(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_16dp)),
            chipSelections = items,
            isLoading = isLoading,
            isError = isError,
            onCheckChange = onCheckChange,
        )
    }
}
