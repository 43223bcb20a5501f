/*
 * Draws a full-width header bar that shows the current sort choice beside a down arrow and, when a
 * list view style is given, a label and icon on the far right naming the other view style. A tap
 * on the bar sets a remembered flag that composes a bottom-sheet sort modal. Picking a choice in
 * the modal hides the sheet in a coroutine, clears the flag once the sheet is hidden, and passes
 * the choice to the SortChoiceState. The file-level opt-in covers the experimental Material3
 * bottom-sheet state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.briralia.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.domain.viewstyle.ListViewStyle
import com.briralia.core.presentation.components.modals.sort.SortByModal
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.modifiers.topBorder
import com.briralia.core.presentation.util.sort.SortChoice
import com.briralia.core.presentation.util.sort.SortChoiceState
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy50
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

import kotlinx.coroutines.launch

/**
 * Sample choices fed to the preview below.
 */
val previewSortChoices = listOf(
    SortChoice.RatingH2L,
    SortChoice.RatingL2H,
    SortChoice.PriceH2L
)

/**
 * With a null sortChoiceState, no choice label is shown and selections are not passed on. With a
 * null style, the right-hand item is left out.
 */
@Composable
fun SortHeader(
    sortChoiceState: SortChoiceState?,
    sortChoices: List<SortChoice>,
    style: ListViewStyle? = null
) {
    // This flag alone decides whether SortByModal is composed. A tap on the row sets it to true,
    // and dismissing the modal or finishing the hide after a pick sets it to false.
    val modalOpen = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // The click handler below and the modal share this sheet state, so the handler can start the
    // hide animation itself.
    val sortByModalSheetState = rememberModalBottomSheetState()

    Row(
        modifier = Modifier
            .topBorder(1.dp, navy300)
            .fillMaxWidth()
            .background(navy50)
            .padding(horizontal = dimensionResource(id = R.dimen.spacing_16dp), vertical = 18.dp)
            .rippleLessClickable { modalOpen.value = true },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TextWithDrawable(
            text = {
                sortChoiceState?.sortChoice?.let {
                    Text(
                        text = stringResource(id = it.text),
                        style = MaterialTheme.typography.roboto.b0Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            },
            drawable = { SortButton() },
            drawablePosition = TextDrawablePosition.RIGHT,
        )
        // The weighted spacer takes all the free width, which pushes the style item to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        if (style != null) {
            // The label and icon name the opposite style. For Feed it shows the compact string
            // with ic_list, and for any other style it shows the feed string with ic_feed. This
            // item has no click handler of its own.
            TextWithDrawable(
                    text = {
                    Text(
                        text = if (style == ListViewStyle.Feed) stringResource(
                            id = R.string.core_compact
                        )
                        else stringResource(id = R.string.core_feed),
                        style = MaterialTheme.typography.roboto.b0Regular,
                        textAlign = TextAlign.Center,
                    )
                },
                spacing = 6.dp,
                drawablePosition = TextDrawablePosition.LEFT,
                drawable = {
                    Icon(
                        modifier = Modifier.size(20.dp),
                        imageVector = ImageVector.vectorResource(
                            if (style == ListViewStyle.Feed) R.drawable.ic_list else R.drawable.ic_feed
                        ),
                        contentDescription = null,
                        tint = navy800
                    )
                },
            )
        }
    }
    // The choice is applied at once, while the flag is cleared only after the hide coroutine ends
    // and isVisible is false. This keeps the modal composed until the sheet has finished hiding.
    if (modalOpen.value) SortByModal(
        sheetState = sortByModalSheetState,
        sortChoiceState = sortChoiceState,
        onDismiss = { modalOpen.value = false },
        sortChoices = sortChoices,
        onSortChoiceClick = {
            coroutineScope.launch { sortByModalSheetState.hide() }
                .invokeOnCompletion { if (!sortByModalSheetState.isVisible) modalOpen.value = false }
            sortChoiceState?.updateSortChoice(it)
        },
    )
}

@Preview(showBackground = true)
@Composable
private fun SortHeaderPreview() {
    // A null state and no style give a preview with just the arrow and no right-hand item.
    SortHeader(
        sortChoiceState = null,
        sortChoices = previewSortChoices,
    )
}

@Composable
private fun SortButton() {
    // The arrow is decorative, so its content description is null.
    Icon(
        modifier = Modifier.size(16.dp),
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down),
        contentDescription = null,
        tint = navy800
    )
}
