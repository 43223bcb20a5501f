/*
 * Renders a searchable, paginated list of stores for a filter screen, with favorite stores split
 * into their own group. StoreList puts a search field in a top bar that hides on scroll, and hands
 * the store list state, paging and retry callbacks to ExpressiveList, which draws each store
 * through StoreItem. StoreItem keeps no state of its own: its star and tick come only from the
 * Store it gets, and every tap goes back to the caller as a callback. FavouritesSectionEmpty is a
 * separate hint text with a star icon drawn inside the sentence.
 */
package com.briralia.filters.presentation.components.store

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briralia.core.R
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.domain.model.store.Store
import com.briralia.core.presentation.components.AppTopBar
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.TickBox
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.gold500
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

/**
 * The opt-in covers TopAppBarDefaults.enterAlwaysScrollBehavior, which Material3 marks as
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreList(
    listState: ListState.RemoteListState<Store>,
    onCheckChange: (FilterItem, Boolean) -> Unit,
    onFavoriteClick: (storeId: Int, wasFavorite: Boolean) -> Unit,
    onRetry: () -> Unit,
    onLoadNewPage: () -> Unit,
) {

    // The same behavior object must reach both the Scaffold's nestedScroll and AppTopBar, so list
    // scrolling can move the bar; with enterAlways the bar comes back as soon as the user scrolls
    // up.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(
            scrollBehavior.nestedScrollConnection
        ),
        topBar = {
            AppTopBar(scrollBehavior = scrollBehavior) {
                // The field is bound to listState.queryParams.searchQuery and gets no change
                // callback, so the typed query travels only through that object.
                SearchField(
                    state = listState.queryParams.searchQuery,
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.spacing_16dp),
                        vertical = dimensionResource(R.dimen.spacing_8dp)
                    ),
                    hint = stringResource(com.briralia.filters.R.string.filters_store_search_hint),
                )
            }
        },
        containerColor = Color.White,
    ) { innerPadding ->
        Box(
            modifier = Modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Pagination is on, so onLoadNewPage is passed through; the list has no header of its
            // own, only group headers.
            ExpressiveList(
                listState = listState,
                itemContent = { store ->
                    StoreItem(
                        store = store,
                        onCheckChange = onCheckChange,
                        onFavoriteClick = onFavoriteClick
                    )
                },
                isPaginationEnabled = true,
                onLoadNewPage = onLoadNewPage,
                headerContent = {},
                // Favorite stores are listed in their own group
                groupBy = { store ->
                    if (store.isFavorite) {
                        // A store with isFavorite true goes under Favorites and every other store
                        // under ClosestToYou. Passing StoreListGroup.entries as groups gives the
                        // groups in the enum's declared order.
                        StoreListGroup.Favorites
                    } else StoreListGroup.ClosestToYou
                },
                groups = StoreListGroup.entries,
                groupHeaderContent = {
                    Text(text = stringResource(it.label))
                },
                onRetry = onRetry,
            )
        }
    }
}


/**
 * Shows a centered hint telling the user to tap the star to add favorites, with a small star image
 * set inside the text.
 */
@Composable
fun FavouritesSectionEmpty() {
    // The id given to appendInlineContent must match the key in inlineContent below, or no star is
    // drawn in that spot; alternateText stands in for the icon where the text is read as plain
    // characters.
    val annotatedText = buildAnnotatedString {
        append("Tap on the star icon ")
        appendInlineContent(id = "inlineContent", alternateText = "[icon]")
        append(" next to")
        append("\n")
        append(" the store name to add favorites")
    }

    // The placeholder is sized in sp, so the star scales with the user's font size, and
    // ContentScale.Inside keeps the image within that 20 by 20 box.
    val inlineContent = mapOf(
        "inlineContent" to InlineTextContent(
            placeholder = Placeholder(
                width = 20.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            Image(
                painter = painterResource(R.drawable.ic_star_filled),
                contentDescription = null,
                contentScale = ContentScale.Inside,
            )
        }
    )
    // The Box fills the width so the Text can be centered; align(Center) on the Text overrides the
    // Box's TopStart for this child.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing_16dp),
                top = dimensionResource(R.dimen.spacing_8dp),
                end = dimensionResource(R.dimen.spacing_16dp),
                bottom = dimensionResource(R.dimen.spacing_4dp),
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = annotatedText,
            style = MaterialTheme.typography.roboto.b0Regular,
            color = navy800,
            inlineContent = inlineContent,
        )
    }
}


@Composable
private fun StoreItem(
    store: Store,
    onCheckChange: (FilterItem, Boolean) -> Unit,
    onFavoriteClick: (storeId: Int, wasFavorite: Boolean) -> Unit,
) {
    // The store's id and name are wrapped as a filter item, and both the row tap and the tick box
    // send this same item.
    val storeItem = FilterItem.DefaultFilterItem(store.id, store.name)
    // A tap anywhere on the row sends the opposite of the current selection, so a selected store
    // sends false and an unselected one sends true.
    Row(
        modifier = Modifier
            .rippleLessClickable(onClick = { onCheckChange(storeItem, !store.isSelected) })
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The callback gets the store's favorite state from before the tap, and the caller decides
        // the new value.
        IconButton(
            modifier = Modifier
                .size(32.dp)
                .padding(start = dimensionResource(R.dimen.spacing_8dp)),
            onClick = { onFavoriteClick(store.id, store.isFavorite) }
        ) {
            // Icon and tint both follow isFavorite: a filled gold star for favorites and an
            // outlined navy600 star otherwise.
            Icon(
                imageVector = ImageVector.vectorResource(
                    if (store.isFavorite) R.drawable.ic_star_filled
                    else R.drawable.ic_star
                ),
                contentDescription = null,
                tint = if (store.isFavorite) gold500 else navy600,
            )
        }
        // This gap keeps the star button apart from the store name.
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_16dp)))
        Text(
            modifier = Modifier.weight(1f),
            text = store.name,
            style = MaterialTheme.typography.roboto.b0Regular,
        )
        // The name's weight 1f takes all the width left in the row, so the tick box stays at the
        // end however long the store name is.
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_16dp)))
        // Unlike the row tap, which works out the new value itself, the tick box passes on the
        // value it reports.
        TickBox(
            isTicked = store.isSelected,
            onTickChange = { onCheckChange(storeItem, it) },
            tickColor = navy800
        )
    }
}
