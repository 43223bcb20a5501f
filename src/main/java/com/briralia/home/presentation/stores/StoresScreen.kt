/*
 * Renders a store picker inside a modal bottom sheet. The sheet holds a closable app bar, a search
 * field that hides on scroll, and a paginated list that splits stores into a favorites group and a
 * closest-to-you group. StoresScreen keeps no state of its own: it reads the stores and the search
 * query from the given ListState and forwards every click, retry and page request to the caller's
 * lambdas. StoreItem draws one row, and FavouritesSectionEmpty is the placeholder shown for an
 * empty favorites group.
 */
package com.briralia.home.presentation.stores

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briralia.core.R
import com.briralia.core.domain.model.store.Store
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.AppTopBar
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.gold500
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StoresScreen(
    listState: ListState.RemoteListState<Store>,
    onStoreClick: (Int) -> Unit,
    onCloseClick: () -> Unit,
    onFavoriteClick: (Int, Boolean) -> Unit,
    onRetry: () -> Unit,
    onLoadNewPage: () -> Unit,
) {
    // The enterAlwaysScrollBehavior hides the top bar with the search field while the list scrolls
    // down and brings it back as soon as it scrolls up. It only reacts because its
    // nestedScrollConnection is attached to the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // The sheet state refuses any change to Hidden, so dragging the sheet down cannot hide it, and
    // skipPartiallyExpanded opens it fully. The close label in the app bar is a separate route to
    // onCloseClick.
    BottomSheetContainer(
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { newState ->
                newState != SheetValue.Hidden
            }
        ),
        onDismiss = onCloseClick,
    ) {
        AppBarContainer(
            leftActionType = LeftActionType.CloseLabel,
            onLeftActionClick = onCloseClick,
            title = stringResource(R.string.core_store_label),
        ) {
            Scaffold(
                modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                topBar = {
                    AppTopBar(
                        scrollBehavior = scrollBehavior
                    ) {
                        // The field receives the query state object itself rather than a value and
                        // a callback, so typing writes straight into the list state's query
                        // params.
                        SearchField(
                            state = listState.queryParams.searchQuery,
                            hint = "Find stores",
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(R.dimen.spacing_16dp),
                                vertical = dimensionResource(R.dimen.spacing_8dp),
                            )
                        )
                    }
                },
                containerColor = Color.White,
            ) { innerPadding ->
                Box(
                    modifier = Modifier.padding(innerPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    // groupBy puts each store in exactly one group by its isFavorite flag. For
                    // example, a store with isFavorite = true is listed under Favorites, and every
                    // other store is listed under ClosestToYou. emptyGroupContent draws a
                    // placeholder only for Favorites, so an empty ClosestToYou group gets nothing
                    // from this screen.
                    ExpressiveList(
                        listState = listState,
                        itemContent = { store ->
                            StoreItem(
                                store = store,
                                onStoreClick = onStoreClick,
                                onFavoriteClick = onFavoriteClick
                            )
                        },
                        emptyGroupContent = { group ->
                            if (group == StoreListGroup.Favorites) FavouritesSectionEmpty()
                        },
                        isPaginationEnabled = true,
                        onLoadNewPage = onLoadNewPage,
                        onRetry = onRetry,
                        groupBy = { store ->
                            if (store.isFavorite) StoreListGroup.Favorites
                            else StoreListGroup.ClosestToYou
                        },
                        groups = StoreListGroup.entries,
                    )
                }
            }
        }
    }
}

/**
 * Shows a centered hint sentence with a star icon embedded in the text.
 */
@Composable
fun FavouritesSectionEmpty() {
    val annotatedString = buildAnnotatedString {
        append("Tap on the star icon ")
        // The id "inlineContent" must match the key in inlineContentMap, or the icon is not drawn.
        // "[icon]" is the alternate text kept in the string.
        appendInlineContent("inlineContent", "[icon]")
        append(" next to")
        // The break is explicit, and the next segment starts with a space, so the second line of
        // the hint begins with a space.
        append("\n")
        append(" the store name to add favorites")
    }

    // The placeholder is a 20sp square, sized in sp so the icon scales with the text size. The
    // Icon fills the whole placeholder through fillMaxSize.
    val inlineContentMap = mapOf(
        "inlineContent" to InlineTextContent(
            placeholder = Placeholder(
                width = 20.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            Icon(
                modifier = Modifier.fillMaxSize(),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_star),
                contentDescription = stringResource(R.string.favorite_section_empty_star_icon_description)
            )
        }
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.spacing_16dp),
                end = dimensionResource(R.dimen.spacing_16dp),
                top = dimensionResource(R.dimen.spacing_8dp),
                bottom = dimensionResource(R.dimen.spacing_4dp)
            )
    ) {
        // Aligned to the center of the full-width Box, so the hint stays centered between the 16dp
        // side paddings.
        Text(
            text = annotatedString,
            style = MaterialTheme.typography.roboto.b0Regular,
            color = navy800,
            inlineContent = inlineContentMap,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * One store row: a favorite star button, the store name, and the distance pushed to the end of the
 * row.
 */
@Composable
private fun StoreItem(
    store: Store,
    onStoreClick: (Int) -> Unit,
    onFavoriteClick: (Int, Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .rippleLessClickable { onStoreClick(store.id) }
            .padding(
                dimensionResource(R.dimen.spacing_16dp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Sends the store's current isFavorite value, not the toggled one. For example, tapping
        // the star of a store that is not a favorite calls onFavoriteClick(id, false), and the
        // caller decides the new state.
        IconButton(
            onClick = {
                onFavoriteClick(store.id, store.isFavorite)
            },
            modifier = Modifier
                .size(32.dp)
                .padding(start = dimensionResource(R.dimen.spacing_8dp)),
        ) {
            // A favorite shows the filled star tinted gold500, and any other store shows the
            // outline star tinted navy600. The icon has no content description.
            Icon(
                imageVector = ImageVector.vectorResource(if (store.isFavorite) R.drawable.ic_star_filled else R.drawable.ic_star),
                contentDescription = null,
                tint = if (store.isFavorite) gold500 else navy600
            )
        }
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing_16dp)))
        Text(
            text = store.name, style = MaterialTheme.typography.roboto.b0Regular,
        )
        // The weighted spacer takes all leftover width, which pushes the distance text to the end
        // of the row.
        Spacer(Modifier.weight(1f))
        // The distance is printed with the default string form of distanceFromUser followed by "
        // km"; no rounding or unit conversion happens here.
        Text(
            text = "${store.distanceFromUser} km", style = MaterialTheme.typography.roboto.b0Regular,
        )
    }
}
