/*
 * Shows a bottom sheet listing wine titles to pick a profession from, with a red checkmark on each
 * title marked selected. SelectProfessionScreen wraps the list in BottomSheetContainer and
 * AppBarContainer and turns each entry of uiState.wineTitles into a ProfessionItem row, with
 * dividers between rows. A tap passes the row's title text up through onProfessionClick. The
 * screen keeps no state of its own, so the checkmark moves only when the caller supplies a new
 * uiState with updated isSelected flags.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectprofession

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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

import com.briralia.auth.R
import com.briralia.core.R as CoreR
import com.briralia.core.domain.model.wine_title.WineTitle
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy50
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SelectProfessionScreen(
    uiState: SelectProfessionUiState,
    onCloseClick: () -> Unit,
    onProfessionClick: (String) -> Unit
) {
    // Dismissing the sheet and tapping the app bar's close label both go through onCloseClick, so
    // the caller handles both ways of closing in one place.
    BottomSheetContainer(
        onDismiss = onCloseClick
    ) {
        AppBarContainer(
            title = stringResource(R.string.auth_profession),
            onLeftActionClick = onCloseClick,
            leftActionType = LeftActionType.CloseLabel
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Rows appear in list order, and the callback receives only the title text, so
                // entries that share a title report the same value.
                uiState.wineTitles.forEachIndexed { index, item ->
                    ProfessionItem(
                        title = item,
                        onClick = { clickedProfession -> onProfessionClick(clickedProfession) }
                    )
                    // Dividers go only between rows: with three items, indices 0 and 1 get one and
                    // index 2, the lastIndex, does not. An empty list draws nothing.
                    if (index != uiState.wineTitles.lastIndex) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = dimensionResource(CoreR.dimen.spacing_16dp)),
                            color = navy50
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ProfessionItem(
    title: WineTitle,
    onClick: (String) -> Unit,
) {
    // rippleClickable comes before the background and padding, so the whole full-width 56dp row is
    // the tap target. The two horizontal paddings stack, insetting the content by their sum.
    Row(
        modifier = Modifier
            .rippleClickable { onClick(title.title) }
            .fillMaxWidth()
            .height(56.dp)
            .background(color = Color.White)
            .padding(horizontal = dimensionResource(CoreR.dimen.spacing_16dp))
            .padding(horizontal = dimensionResource(CoreR.dimen.spacing_8dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title.title, style = MaterialTheme.typography.roboto.b0Regular)
        // The weighted spacer takes the leftover width and pushes the checkmark to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        if (title.isSelected) {
            Icon(
                imageVector = ImageVector.vectorResource(CoreR.drawable.ic_checkmark_large),
                contentDescription = null,
                tint = red500
            )
        }
    }
}

@Preview
@Composable
private fun SelectProfessionModalPreview() {
    // All four rows share one label and only the third is selected, so the preview shows three
    // dividers and a single checkmark.
    val uiState = SelectProfessionUiState(
        wineTitles = listOf(
            WineTitle("Option 1", isSelected = false),
            WineTitle("Option 1", isSelected = false),
            WineTitle("Option 1", isSelected = true),
            WineTitle("Option 1", isSelected = false),
        )
    )
    SelectProfessionScreen(uiState = uiState, {}, {})
}
