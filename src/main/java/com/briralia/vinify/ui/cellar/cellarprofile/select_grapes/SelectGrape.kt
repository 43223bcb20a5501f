/*
 * Renders a full-screen grape picker with a white toolbar holding a back arrow and a title, and
 * below it either a centred loading indicator or a search field above a lazy list of grapes
 * filtered by the query. SelectGrape owns the list's scroll state and passes it down to
 * GrapesList, together with the filtered grapes and the selected id. GrapesList draws one
 * GrapeItem per grape, with dividers between rows. Tapping a row reports the grape's name and id
 * through onGrapeClick, and the row whose id equals selectedGrape shows a checkmark. Both the
 * system back gesture and the toolbar arrow call onBackPressed.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_grapes

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Grape
import com.briralia.vinify.ui.components.LoadingIndicator

import kotlinx.coroutines.launch

/**
 * Apart from scroll position this composable holds no state: uiState supplies the loading flag,
 * the query state and the grapes, and selectedGrape is an id compared against Grape.id.
 */
@Composable
fun SelectGrape(
    uiState: SelectGrapeUiState,
    selectedGrape: Int,
    onBackPressed: () -> Unit,
    onGrapeClick: (SelectedGrape) -> Unit
) {

    // The list state is created here rather than inside GrapesList so that the query effect below
    // can reset it.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Routes the system back press to the same callback as the toolbar arrow, and stays enabled
    // for as long as this screen is in composition.
    BackHandler(enabled = true) {
        onBackPressed()
    }

    // The interop connection lets the list's scrolling take part in nested scrolling when a
    // View-based parent hosts this content.
    Scaffold(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        topBar = {
            Toolbar(onBackPressed = onBackPressed)
        }
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            // While loading, neither the search field nor the list is composed, so the effect
            // below is absent too. When loading ends, the effect enters composition and runs once,
            // starting the list at item 0.
            if (uiState.isLoading) {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                // Only the content column takes the Scaffold padding, which keeps it below the
                // toolbar. The loading indicator is centred in the full box instead.
                Column(modifier = Modifier.padding(paddingValues)) {
                    SearchField(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        state = uiState.searchQuery,
                        hint = stringResource(R.string.find_grapes)
                    )

                    // Commas and periods in grape names are ignored when matching the query
                    val filteredGrapes =
                        uiState.grapes.filter {
                            // The grape name and the query are both stripped of commas and
                            // periods, so a query typed as the name is written still matches.
                            it.name.replace(
                                ",", ""
                            ).replace(".", "")
                                .contains(
                                    uiState.searchQuery.text.toString().replace(",", "").replace(".", ""),
                                    ignoreCase = true
                                )
                        }
                    // Runs only when the query changes, so other recompositions here keep the
                    // scroll position. The query
                    // is likely to change the filtered set, and the previous offset may point past
                    // the new end.
                    LaunchedEffect(uiState.searchQuery.text) {
                        listState.scrollToItem(0)
                    }
                    // filteredGrapes is recomputed on each recomposition. For example, a grape
                    // named "St. Laurent" becomes "St Laurent", which the query "st laurent"
                    // matches. An empty query matches every grape.
                    GrapesList(
                        listState = listState,
                        grapes = filteredGrapes,
                        selectedGrape = selectedGrape,
                        onGrapeClick = onGrapeClick
                    )
                }
            }
        }
    }

}

/**
 * Both children overlap inside the Box, so the title is centred across the full width regardless
 * of the icon button's size.
 */
@Composable
private fun Toolbar(onBackPressed: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        content = {

            IconButton(
                onClick = onBackPressed,
                content = ComposableSingletonsSelectGrapeKt.backArrowIcon,
                modifier = Modifier.align(Alignment.CenterStart)
            )

            Text(
                text = stringResource(id = R.string.grapes),
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.navy_800),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.roboto.a1Bold
            )
        }
    )
}

/**
 * Rows are keyed by grape id, so ids must be unique within the list, because LazyColumn rejects
 * duplicate keys. The stable keys also let animateItem animate rows as the filter adds or removes
 * them.
 */
@Composable
fun GrapesList(
    listState: LazyListState,
    grapes: List<Grape>,
    selectedGrape: Int,
    onGrapeClick: (SelectedGrape) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            start = dimensionResource(R.dimen.spacing_double_semi),
            end = dimensionResource(R.dimen.spacing_normal)
        )
    ) {
        // The index is used only to decide whether a divider follows the row.
        itemsIndexed(
            items = grapes,
            key = { _, item -> item.id }
        ) { index, grape ->
            GrapeItem(
                modifier = Modifier.animateItem(),
                grape = grape,
                selectedGrape = selectedGrape,
                onGrapeClick = onGrapeClick
            )
            // With three grapes, rows 0 and 1 get a divider and row 2 (the lastIndex) does not. An
            // empty list draws nothing.
            if (index < grapes.lastIndex) {
                HorizontalDivider(color = colorResource(R.color.navy_50))
            }
        }
    }
}

/**
 * Each grape appears as a single clickable row with a fixed height of 60dp.
 */
@Composable
fun GrapeItem(
    modifier: Modifier = Modifier,
    grape: Grape,
    selectedGrape: Int,
    onGrapeClick: (SelectedGrape) -> Unit
) {
    Row(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth()
            .background(Color.White)
            .rippleLessClickable {
                // The row only reports the tap and does not change the selection itself. The
                // checkmark moves only when the caller passes a new selectedGrape.
                onGrapeClick(SelectedGrape(grape.name, grape.id))
            },
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.spacing_normal)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_filter_grapes_filled),
            contentDescription = null
        )
        // The weight gives the name all remaining width, which keeps the checkmark at the end.
        // Long names are cut to one line with an ellipsis.
        Text(
            text = grape.name,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.navy_800),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.roboto.b0Regular
        )
        // If selectedGrape matches no visible grape, for example because the query filtered it
        // out, no row shows the checkmark.
        if (grape.id == selectedGrape) {
            Icon(
                painter = painterResource(R.drawable.ic_selection_checkmark),
                contentDescription = null,
                tint = colorResource(R.color.red_500)
            )
        }
    }
}
