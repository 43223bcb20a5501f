package com.briralia.wine_profile.presentation.buying_locations.all_bottle_sizes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briralia.wine_profile.R
import com.briralia.wine_profile.presentation.buying_locations.all_vintages.SelectValuesModal

/**
 * Lets the user tick any of the bottle sizes on offer (searchable); Apply hands back the ticked
 * ones.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllBottleSizesModal(
    sheetState: SheetState,
    selectedBottleSizes: List<Double>,
    allBottleSizes: List<Double>,
    onDismiss: () -> Unit,
    onApply: (List<Double>) -> Unit,
) = SelectValuesModal(
    sheetState = sheetState,
    title = stringResource(R.string.wine_profile_buying_locations_all_bottle_sizes_modal_title),
    searchHint = stringResource(R.string.wine_profile_buying_locations_all_bottle_sizes_modal_search_field_hint),
    selected = selectedBottleSizes,
    all = allBottleSizes.sorted(),
    label = { "$it L" },
    onDismiss = onDismiss,
    onApply = onApply,
)
