/*
 * Shows a bottom sheet where the user ticks vintages from a searchable list. AllVintagesModal
 * sorts the years newest first, labels any year of 0 or below "NV", and passes everything to the
 * generic SelectValuesModal. That sheet keeps its own ticked list, seeded from the caller's
 * selection, and matches the search text against each row's label. It reports the ticked values
 * only when Apply is pressed; dismissing calls onDismiss without them.
 */
package com.briralia.wine_profile.presentation.buying_locations.all_vintages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R as CoreR
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.R

/**
 * Lets the user tick any of the vintages on offer (searchable); Apply hands back the ticked ones.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllVintagesModal(
    sheetState: SheetState,
    selectedVintages: List<Int>,
    allVintages: List<Int>,
    onDismiss: () -> Unit,
    onApply: (List<Int>) -> Unit,
) = SelectValuesModal(
    sheetState = sheetState,
    title = stringResource(R.string.wine_profile_buying_locations_quick_access_vintage_filter_label),
    searchHint = stringResource(R.string.wine_profile_buying_locations_all_vintages_modal_search_field_hint),
    selected = selectedVintages,
    all = allVintages.sortedDescending(),
    label = { if (it > 0) it.toString() else "NV" },
    onDismiss = onDismiss,
    onApply = onApply,
)

/**
 * A sheet with a title, a search field filtering the labels, one tick row per value and Apply.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> SelectValuesModal(
    sheetState: SheetState,
    title: String,
    searchHint: String,
    selected: List<T>,
    all: List<T>,
    label: (T) -> String,
    onDismiss: () -> Unit,
    onApply: (List<T>) -> Unit,
) {
    // The list is seeded once, because remember has no keys, so a new `selected` passed while the
    // sheet stays composed does not reset the ticks. Duplicates in `selected` are kept, and each
    // untick removes only one of them.
    val ticked = remember { mutableStateListOf<T>().apply { addAll(selected) } }
    // The text starts empty, and contains("") is true for every label, so all rows show until the
    // user types.
    val query = rememberTextFieldState()
    BottomSheetContainer(sheetState = sheetState, onDismiss = onDismiss) {
        Column(
            modifier = Modifier.padding(dimensionResource(CoreR.dimen.spacing_16dp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(CoreR.dimen.spacing_12dp)),
        ) {
            Text(text = title, style = MaterialTheme.typography.roboto.a1Bold)
            SearchField(state = query, hint = searchHint)
            LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                // The filter runs on labels, not values, and is recomputed on each recomposition.
                // For example, the query "nv" keeps the row for vintage 0 because its label is
                // "NV" and case is ignored, while "20" keeps both 2019 and 2020. The rows have no
                // keys, so they are matched by position.
                items(all.filter { label(it).contains(query.text.toString(), ignoreCase = true) }) { value ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(CoreR.dimen.spacing_12dp)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weight takes the leftover width, which pushes the tick box to the
                        // end of the row.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = label(value),
                            style = MaterialTheme.typography.roboto.b0Regular
                        )
                        // Ticks on rows hidden by the filter stay in `ticked` and are still
                        // applied. Membership and removal use equals.
                        TickBox(
                            isTicked = value in ticked,
                            onTickChange = { isTicked -> if (isTicked) ticked.add(value) else ticked.remove(value) },
                            tickColor = navy800,
                        )
                    }
                }
            }
            // onApply gets a copy in tick order, not display order. For example, seeded [2018]
            // plus a tick on 2020 yields [2018, 2020]. The sheet does not close itself here.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onApply(ticked.toList()) },
                label = stringResource(CoreR.string.core_apply_label),
            )
        }
    }
}
