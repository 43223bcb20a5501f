/*
 * Shows a bottom sheet where the user picks one sort choice from a list, and reports each tap back
 * to the caller. SortByModal wraps SortByContent in a sheet with a titled app bar. SortByContent
 * lays out one SortChoice row per entry and marks the row equal to the current choice. No
 * selection state is held here: it comes in through sortChoiceState, and taps go out through
 * onSortChoiceClick, so the caller must update that state for the checkmark to move.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.briralia.core.presentation.components.modals.sort

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.sort.SortChoice
import com.briralia.core.presentation.util.sort.SortChoiceState
import com.briralia.core.ui.theme.navy50
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * A null sortChoiceState gives a null choice, so no row is marked as selected. Dismissal from the
 * sheet is passed straight to onDismiss.
 */
@Composable
fun SortByModal(
    sheetState: SheetState,
    sortChoiceState: SortChoiceState?,
    onDismiss: () -> Unit,
    sortChoices: List<SortChoice>,
    onSortChoiceClick: (SortChoice) -> Unit
) {
    BottomSheetContainer(
        sheetState = sheetState,
        onDismiss = onDismiss,
    ) {
        AppBarContainer(
            title = stringResource(R.string.core_sort_by_modal_title),
        ) {
            SortByContent(
                sortChoices = sortChoices,
                choice = sortChoiceState?.sortChoice,
                onSortChoiceClick = onSortChoiceClick
            )
        }
    }
}

@Composable
fun SortByContent(
    sortChoices: List<SortChoice>,
    choice: SortChoice?,
    onSortChoiceClick: (SortChoice) -> Unit
) {
    LazyColumn(
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.spacing_16dp))
    ) {
        // Selection is decided by equality with choice, so only rows equal to it show the
        // checkmark. An empty list renders no rows and no dividers.
        itemsIndexed(sortChoices) { index, sortChoice ->
            val selected = sortChoice == choice
            SortChoice(
                choice = sortChoice,
                selected = selected,
                onSortChoiceClick = { onSortChoiceClick(it) }
            )
            // Dividers go only between rows. With three choices, rows 0 and 1 each get a divider,
            // and row 2, the lastIndex, gets none.
            if (index != sortChoices.lastIndex)
                HorizontalDivider(color = navy50)
        }
    }
}

@Composable
internal fun SortChoice(
    choice: SortChoice,
    selected: Boolean,
    onSortChoiceClick: (SortChoice) -> Unit
) {
    // The whole 56dp row is clickable and reports its own choice, whether or not it is the
    // selected one.
    Row(
        modifier = Modifier
            .rippleClickable(onClick = { onSortChoiceClick(choice) })
            .height(56.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_8dp)),
            text = stringResource(choice.text),
            style = MaterialTheme.typography.roboto.b0Regular
        )
        // The weighted spacer takes up the leftover width, which pushes the checkmark to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        if (selected) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_checkmark_large),
                contentDescription = null,
                tint = red500
            )
        }
    }
}

/**
 * Previews only the list, without the sheet or app bar, using every SortChoice entry with one of
 * them preselected.
 */
@Preview
@Composable
private fun SortByModalPreview() {
    SortByContent(
        sortChoices = SortChoice.entries,
        choice = SortChoice.PriceH2L,
        onSortChoiceClick = {}
    )
}
