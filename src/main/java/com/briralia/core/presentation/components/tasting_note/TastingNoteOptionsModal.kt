/*
 * Shows a bottom sheet listing every TastingNoteOption entry as a tappable row of icon and label,
 * with the Publish entry shown only when the caller allows it. TastingNoteOptionsModal wraps the
 * list in BottomSheetContainer under a blank white header bar. The click path runs from OptionItem
 * through TastingNoteOptions to the modal, which first passes the chosen option to the caller and
 * then dismisses the sheet. Delete is drawn in red and all other options in navy.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.briralia.core.presentation.components.tasting_note

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

@Composable
fun TastingNoteOptionsModal(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    isPublishOptionVisible: Boolean,
    onTastingNoteOptionClick: (TastingNoteOption) -> Unit
) {
    BottomSheetContainer(
        sheetState = sheetState,
        onDismiss = onDismiss
    ) {
        Column {
            // An empty, 44dp-tall white top bar that puts a blank header strip above the first
            // option.
            CenterAlignedTopAppBar(
                title = {},
                expandedHeight = 44.dp,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    scrolledContainerColor = Color.White,
                )
            )
            // The option callback runs before onDismiss, so the caller receives the choice before
            // the sheet's dismiss handler fires.
            TastingNoteOptions(
                isPublishOptionVisible = isPublishOptionVisible,
                onOptionClick = { option ->
                    onTastingNoteOptionClick(option)
                    onDismiss()
                }
            )
        }
    }

}


@Composable
private fun TastingNoteOptions(
    isPublishOptionVisible: Boolean,
    onOptionClick: (TastingNoteOption) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Rows follow the declaration order of the enum entries.
        TastingNoteOption.entries.forEachIndexed { index, currOption ->
            if (isPublishOptionVisible ||
                (!isPublishOptionVisible && currOption != TastingNoteOption.Publish)
            ) {
                OptionItem(currOption, onOptionClick)
                // Whether a divider is drawn depends on the index among all entries, not among the
                // rows actually shown. Every shown row except the final entry gets a divider.
                if (index != TastingNoteOption.entries.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
                        color = navy100
                    )
                }
            }
        }
    }
}

@Composable
fun OptionItem(
    tastingNoteOption: TastingNoteOption,
    onTastingNoteOptionClick: (TastingNoteOption) -> Unit
) {
    // rippleClickable is first in the modifier chain, so the tappable area covers the whole padded
    // row.
    Row(
        modifier = Modifier
            .rippleClickable(
                onClick = { onTastingNoteOptionClick(tastingNoteOption) })
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_16dp),
                vertical = dimensionResource(
                    R.dimen.spacing_8dp
                )
            ),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.spacing_16dp)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.padding(dimensionResource(R.dimen.spacing_8dp))) {
            // contentDescription is null because the label text next to the icon already names the
            // option.
            Icon(
                imageVector = ImageVector.vectorResource(tastingNoteOption.iconRes),
                contentDescription = null,
                tint = if (tastingNoteOption == TastingNoteOption.Delete) red500 else navy800
            )
        }
        Text(
            text = stringResource(tastingNoteOption.labelRes),
            style = MaterialTheme.typography.roboto.b0Regular.copy(
                color = if (tastingNoteOption == TastingNoteOption.Delete) red500 else navy800
            )
        )
    }
}

/**
 * Renders only the option list, with Publish visible and a no-op click handler, without the sheet
 * or its SheetState.
 */
@Preview
@Composable
private fun TastingNoteOptionsModalPreview() {
    TastingNoteOptions(
        isPublishOptionVisible = true,
        onOptionClick = {}
    )
}
