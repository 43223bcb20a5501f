/*
 * Shows the style filter as a quick-access sheet: the shared container carries the title and the
 * close, apply and clear-all actions around a chip group padded by spacing_16dp. The chips and the
 * loading and error flags are read from uiState. Each chip toggle goes back through onStyleToggle
 * with the chip and a Boolean.
 */
package com.briralia.filters.presentation.style

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.briralia.core.R as CoreR
import com.briralia.filters.R
import com.briralia.filters.domain.ChipItem
import com.briralia.filters.presentation.components.ChipSelection
import com.briralia.filters.presentation.components.QuickAccessContainer

@Composable
fun StyleQuickAccessScreen(
    uiState: StyleUiState,
    onClose: () -> Unit,
    onApply: () -> Unit,
    onClearAll: () -> Unit,
    onStyleToggle: (ChipItem, Boolean) -> Unit,
) {
    QuickAccessContainer(
        title = stringResource(R.string.filters_style_title),
        onClose = onClose,
        onApply = onApply,
        onClearAll = onClearAll
    ) {
        ChipSelection(
            modifier = Modifier.padding(dimensionResource(CoreR.dimen.spacing_16dp)),
            chipSelections = uiState.styles,
            isLoading = uiState.isLoading,
            isError = uiState.isError,
            onCheckChange = onStyleToggle
        )
    }
}
