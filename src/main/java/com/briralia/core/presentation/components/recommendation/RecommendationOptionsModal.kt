/*
 * Shows a bottom sheet that lists every RecommendationOption as a tappable row, with dividers
 * between rows. RecommendationOptionsModal places the list in BottomSheetContainer under a blank
 * white top bar. It wraps the caller's click handler so that a tap first reports the chosen option
 * and then calls onDismiss. RecommendationOptions walks the enum entries in declaration order, and
 * OptionItem draws each row's icon and label, coloring Delete red500 and every other entry
 * navy800.
 */
package com.briralia.core.presentation.components.recommendation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendationOptionsModal(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onRecommendationOptionClick: (RecommendationOption) -> Unit
) {
    BottomSheetContainer(
        sheetState = sheetState,
        onDismiss = onDismiss,
    ) {
        Column{
            // The app bar has an empty title and only reserves 44dp of white space above the
            // options, keeping the same white when scrolled.
            CenterAlignedTopAppBar(
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    scrolledContainerColor = Color.White,
                ),
                title = {},
                expandedHeight = 44.dp
            )
            // The selection is passed on before onDismiss, so the caller gets the option before
            // the sheet is asked to close.
            RecommendationOptions(onRecommendationOptionClick = {
                onRecommendationOptionClick(it)
                onDismiss()
            })
        }
    }
}
@Composable
private fun RecommendationOptions(
    onRecommendationOptionClick: (RecommendationOption) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Rows follow the enum's declaration order, so adding an entry adds a row without changes
        // here.
        RecommendationOption.entries.forEachIndexed{ index, recommendationOption ->
            OptionItem(recommendationOption, onRecommendationOptionClick)
            // Dividers go only between rows: with three entries, indices 0 and 1 get one and index
            // 2, the lastIndex, does not; a single entry gets none.
            if (index != RecommendationOption.entries.lastIndex){
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
                    color = navy100)
            }
        }
    }
}
@Composable
fun OptionItem(
    recommendationOption: RecommendationOption,
    onRecommendationOptionClick: (RecommendationOption) -> Unit
) {
    // rippleClickable comes before background and padding in the chain, so it applies to the whole
    // padded, full-width row.
    Row(
        modifier = Modifier
            .rippleClickable { onRecommendationOptionClick(recommendationOption) }
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_16dp),
                vertical = dimensionResource(R.dimen.spacing_8dp)
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ){
        Box(modifier = Modifier.padding(dimensionResource(R.dimen.spacing_8dp)), contentAlignment = Alignment.TopStart) {

            // contentDescription is null, so the label Text below is what describes the row.
            Icon(
                imageVector = ImageVector.vectorResource(id = recommendationOption.iconRes),
                contentDescription = null,
                tint =if (recommendationOption == RecommendationOption.Delete) red500 else navy800
            )
        }
        Text(
            text = stringResource(recommendationOption.labelRes),
            style = MaterialTheme.typography.roboto.b0Regular.copy(color = if (recommendationOption == RecommendationOption.Delete) red500 else navy800)
        )
    }
}
@Preview(showBackground = true)
@Composable
private fun TastingNoteOptionsModalPreview() {
    // Renders only the option list, without the sheet or top bar, and ignores clicks.
    RecommendationOptions {}
}
