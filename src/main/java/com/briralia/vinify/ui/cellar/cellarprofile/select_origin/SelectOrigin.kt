/*
 * Shows a full-screen origin picker with a back toolbar, a search field and a scrolling list of
 * origins filtered by the current query. SelectOrigin takes loading state, query and origins from
 * SelectOriginUiState. While loading it shows only a spinner; otherwise it filters the origins and
 * passes them to OriginList, which draws one OriginItem per entry. Tapping a row builds a
 * SelectedOrigin and sends it up through onOriginClick, and the system back action and the toolbar
 * arrow both call onBackPressed.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_origin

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.roboto
import com.briralia.vinify.R
import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.ui.components.LoadingIndicator

import kotlinx.coroutines.launch

/**
 * selectedOrigin is matched against each origin's label to place the checkmark, and an empty
 * string marks no row.
 */
@Composable
fun SelectOrigin(
    uiState: SelectOriginUiState,
    selectedOrigin: String,
    onBackPressed: () -> Unit,
    onOriginClick: (SelectedOrigin) -> Unit
) {
    // The list state is created here rather than inside OriginList, so the scroll reset below can
    // reach the LazyColumn.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Sends the system back action to the same callback as the toolbar arrow.
    BackHandler { onBackPressed() }

    // The interop connection lets scrolling inside this screen pass to an enclosing View-based
    // nested-scroll parent.
    Scaffold(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        topBar = { Toolbar(onBackPressed) },
        containerColor = Color.White,
        contentColor = Color.White
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // While loading, neither the search field nor the list is composed, so the query
            // cannot be edited until loading ends.
            if (uiState.isLoading) {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                Column(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SearchField(
                        Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        uiState.searchQuery,
                        stringResource(R.string.find_origin)
                    )

                    // Commas and periods are removed from both the label and the query before a
                    // case-insensitive substring test. For example, the query "st emilion" matches
                    // the label "St. Emilion", and "bordeaux france" matches "Bordeaux, France".
                    // An empty query keeps every origin, because any string contains "".
                    val list = uiState.origins.filter { origin ->
                        val label = origin.label.replace(",", "").replace(".", "")
                        label.contains(
                            uiState.searchQuery.text.toString().replace(",", "").replace(".", ""),
                            ignoreCase = true
                        )
                    }

                    // scroll to first element after filtering
                    scope.launch { listState.scrollToItem(0) }

                    OriginList(listState, list, selectedOrigin, onOriginClick)
                }
            }
        }
    }
}

/**
 * The title is centred across the full width, independent of the back button, so it stays centred
 * however wide the button is.
 */
@Composable
private fun Toolbar(onBackPressed: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        IconButton(
            onClick = onBackPressed,
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = stringResource(id = R.string.empty),
                tint = colorResource(R.color.navy_800)
            )
        }

        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.origin),
            color = colorResource(R.color.navy_800),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.roboto.a1Bold
        )
    }
}

/**
 * Draws the given origins in order with no filtering of its own; the caller decides which entries
 * appear.
 */
@Composable
fun OriginList(
    listState: LazyListState,
    origins: List<OriginDropdown>,
    selectedOrigin: String,
    onOriginClick: (SelectedOrigin) -> Unit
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
        // Items are keyed by label, so labels must be unique within the list: duplicate keys make
        // LazyColumn throw. Stable keys also let animateItem animate rows when the filter changes.
        itemsIndexed(origins, key = { _, item -> item.label }) { index, origin ->
            OriginItem(
                modifier = Modifier.animateItem(),
                origin = origin,
                selectedOrigin = selectedOrigin,
                onOriginClick = onOriginClick
            )

            // Dividers go only between rows. With three origins, lastIndex is 2, so dividers
            // follow rows 0 and 1.
            if (index < origins.lastIndex) {
                HorizontalDivider(color = colorResource(R.color.navy_50))
            }
        }
    }
}

/**
 * Shows one fixed-height row with an image, the label and, for the selected origin, a checkmark.
 */
@Composable
fun OriginItem(
    modifier: Modifier = Modifier,
    origin: OriginDropdown,
    selectedOrigin: String,
    onOriginClick: (SelectedOrigin) -> Unit
) {
    Row(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth()
            .background(Color.White)
            .rippleLessClickable {
                // The callback receives a copy of the label and the three ids; subRegionId on the
                // source maps to subregionId on SelectedOrigin.
                onOriginClick(
                    SelectedOrigin(
                        label = origin.label,
                        countryId = origin.countryId,
                        regionId = origin.regionId,
                        subregionId = origin.subRegionId
                    )
                )
            },
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_normal)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DynamicImage(
            Modifier
                .size(22.5.dp),
            imageUrl = origin.imageUrl,
            null,
            shape = CircleShape
        )
        // weight(1f) gives the label all remaining width, which keeps the checkmark at the end,
        // and a long label is cut with an ellipsis on one line.
        Text(
            modifier = Modifier.weight(1f),
            text = origin.label,
            color = colorResource(R.color.navy_800),
            style = MaterialTheme.typography.roboto.b0Regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The isNotEmpty check stops an empty selectedOrigin from marking an origin whose label is
        // also empty.
        if (selectedOrigin.isNotEmpty() && origin.label == selectedOrigin) {
            val painter = painterResource(R.drawable.ic_selection_checkmark)
            Icon(
                painter = painter,
                contentDescription = null,
                tint = colorResource(R.color.red_500)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OriginItemPreview() {
}
