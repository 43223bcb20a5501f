/*
 * Renders the events page: a search field bound to the list's query state, a row of category
 * chips, and either a spinner or a lazy list of event cards. The screen keeps no state of its own
 * apart from a flag derived from the list's layout. That flag asks the caller for the next page,
 * and chip toggles go up as a category id plus the new selection. EventItem draws one card with
 * its image, category, title, date, organiser and location.
 */
package com.briralia.home.presentation.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.briralia.core.R
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.Chip
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto
import com.briralia.home.domain.model.event.Event
import java.time.format.DateTimeFormatter

/**
 * The search field and the category chips filter the list; reaching its end asks for the next page.
 */
@Composable
internal fun EventsScreen(
    uiState: EventsUiState,
    listState: ListState.RemoteListState<Event>,
    onPaginate: () -> Unit,
    onBackClick: () -> Unit,
    onEventClick: (Int) -> Unit,
    onEventCategoryClick: (categoryId: Int, isSelected: Boolean) -> Unit,
) {
    // The LazyListState comes from listState and is also given to the LazyColumn below, so the end
    // check reads the same scroll position the user sees.
    val lazyListState = listState.lazyListState
    // Keyed on lazyListState, so a new list state gets a new derived flag. derivedStateOf only
    // notifies readers when the boolean changes, not on every scroll frame.
    val isAtEnd by remember(lazyListState) {
        derivedStateOf {
            val info = lazyListState.layoutInfo
            // Example: with 20 items the flag is true once index 19 is the last visible item. With
            // no items it is false.
            info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
        }
    }
    // The effect runs only when the flag changes, so staying at the end does not repeat the
    // request. If the flag turns true while a load or page is still running, nothing is requested
    // until the flag changes again.
    LaunchedEffect(isAtEnd) {
        if (isAtEnd && !listState.isLoading && !listState.isPaginating) onPaginate()
    }

    AppBarContainer(
        title = stringResource(com.briralia.home.R.string.home_events_title),
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The field edits the query held in listState.queryParams directly. No change callback
            // is passed, so any code that reacts to typing reads that state, not this composable.
            SearchField(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing_16dp),
                    vertical = dimensionResource(R.dimen.spacing_8dp)
                ),
                state = listState.queryParams.searchQuery,
                hint = stringResource(com.briralia.home.R.string.home_events_search_hint),
            )
            LazyRow(
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.spacing_16dp)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
            ) {
                // Chips are keyed by category id, so a chip keeps its identity when selection
                // changes. The callback gets the chip's new selection value together with the id.
                items(uiState.categories, key = { it.id }) { category ->
                    Chip(
                        name = category.categoryName,
                        isSelected = category.isSelected,
                        onSelectionChange = { isSelected -> onEventCategoryClick(category.id, isSelected) }
                    )
                }
            }
            // The divider is drawn before the branch, so it separates the filters from the content
            // in both the loading and the loaded layouts.
            ComposableSingletonsEventsScreen.sectionDivider()
            // Only isLoading swaps the list for the spinner. During pagination the list stays
            // visible, because isPaginating is not checked here.
            if (listState.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = red500)
                }
            } else {
                // Passing lazyListState here is what supplies the layout info for the isAtEnd
                // check above.
                LazyColumn(state = lazyListState, modifier = Modifier.fillMaxSize()) {
                    // Event ids must be unique within data, because LazyColumn rejects duplicate
                    // keys.
                    items(listState.data, key = { it.id }) { event ->
                        EventItem(event = event, onEventClick = onEventClick)
                        // A divider follows every card, including the last one.
                        ComposableSingletonsEventsScreen.sectionDivider()
                    }
                }
            }
        }
    }
}

/**
 * Draws one event card. All its content comes from the Event, and a tap reports only the event id.
 */
@Composable
private fun EventItem(event: Event, onEventClick: (Int) -> Unit) {
    // rippleClickable comes before background and padding, so it covers the whole padded card, not
    // just its inner content.
    Column(
        modifier = Modifier
            .rippleClickable { onEventClick(event.id) }
            .background(Color.White)
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
    ) {
        // The 16:9 box fixes the image area's height from the card width, so the card's height
        // does not depend on the image or the placeholder.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
            // A null landing image url shows the placeholder, so DynamicImage only ever gets a
            // non-null url.
            if (event.landingImageUrl == null) {
                ComposableSingletonsEventsScreen.imagePlaceholder()
            } else {
                DynamicImage(modifier = Modifier.fillMaxSize(), imageUrl = event.landingImageUrl)
            }
        }
        // Kotlin's uppercase() does not depend on the device locale, so the category caps look the
        // same in every locale.
        Text(
            text = event.categoryName.uppercase(),
            style = MaterialTheme.typography.roboto.b2SemiBoldCaps.copy(color = red500),
        )
        // Titles longer than two lines are cut off with an ellipsis.
        Text(
            text = event.title,
            style = MaterialTheme.typography.roboto.b0Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // The d pattern prints the day without a leading zero, and MMM prints the short month name
        // in the default locale. The organiser name follows after a middle dot.
        Text(
            text = "${event.openingDate.format(DateTimeFormatter.ofPattern("d MMM yyyy"))} · ${event.organiserName}",
            style = MaterialTheme.typography.roboto.b1Regular.copy(color = navy600),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4dp)),
        ) {
            // The icon and the location text share a vertically centred row, 4dp apart.
            ComposableSingletonsEventsScreen.locationIcon()
            Text(text = event.location, style = MaterialTheme.typography.roboto.b1Regular.copy(color = navy600))
        }
    }
}
