/*
 * Shows a search field above a pageable list of wines and reports which wine the user taps. The
 * caller owns all state. The field is bound to the query held in listState.queryParams, and
 * ExpressiveList renders the items from the same listState. More items arrive only when
 * ExpressiveList invokes onLoadNewPage and the caller updates listState. Each row is drawn by
 * TastingNoteSearchWineItem, which passes the tapped wine's id, vintage and name to
 * onTastingNoteSearchWineClick. Back navigation goes through onBackClick.
 */
package com.briralia.home.presentation.tasting_note_wine_search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.CollapsingLayout
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.components.list.ExpressiveList
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.viewmodel.list.ListState
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto
import com.briralia.home.domain.model.TastingNoteSearchWine

import java.util.Locale

/**
 * Stateless screen: it reads listState and forwards events, so recomposition with a new listState
 * is what updates the query text and the rows.
 */
@Composable
fun TastingNoteWineSearchScreen(
    listState: ListState.RemoteListState<TastingNoteSearchWine>,
    onLoadNewPage: () -> Unit,
    onTastingNoteSearchWineClick: (id: Int, vintage: Int, wineName: String) -> Unit,
    onBackClick: (() -> Unit)
) {
    // The navigation icon on the left of the app bar is wired to onBackClick, which is the only
    // way this screen signals leaving.
    AppBarContainer(
        title = stringResource(id = com.briralia.home.R.string.home_tasting_note_wine_search_title),
        leftActionType = LeftActionType.NavigationIcon,
        onLeftActionClick = onBackClick
    ) {
        // The search field sits in the collapsing top slot and the results sit in the body, so the
        // field can collapse while the list scrolls.
        CollapsingLayout(
            collapsingTop = {
                SearchField(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = R.dimen.spacing_16dp),
                        vertical = dimensionResource(id = R.dimen.spacing_8dp)
                    ),
                    state = listState.queryParams.searchQuery,
                    hint = stringResource(com.briralia.home.R.string.home_tasting_note_wine_search_search_hint),
                )
            },
            bodyContent = {
                ExpressiveList(
                    listState = listState,
                    itemContent = {
                        TastingNoteSearchWineItem(
                            wine = it,
                            onTastingNoteSearchWineClick = onTastingNoteSearchWineClick
                        )
                    },
                    isPaginationEnabled = true,
                    onLoadNewPage = onLoadNewPage
                )
            }
        )
    }
}

/**
 * One result row: a thumbnail on the left, then the wine's style in caps above its name.
 */
@Composable
private fun TastingNoteSearchWineItem(
    wine: TastingNoteSearchWine,
    onTastingNoteSearchWineClick: (id: Int, vintage: Int, wineName: String) -> Unit
) {
    // rippleClickable comes first in the chain, so the tap target and ripple cover the whole row,
    // including the padding and white background added after it.
    Row(
        modifier = Modifier
            .rippleClickable {
                // The row's click passes these three fields of the wine as separate values rather
                // than the whole model object.
                onTastingNoteSearchWineClick(wine.id, wine.vintage, wine.name)
            }
            .fillMaxWidth()
            .background(Color.White)
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_16dp),
                vertical = dimensionResource(id = R.dimen.spacing_8dp)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp))
    ) {
        // The fixed 40 by 56 dp size keeps every row's thumbnail the same size regardless of the
        // image source.
        DynamicImage(
            modifier = Modifier
                .height(56.dp)
                .width(40.dp),
            imageUrl = wine.imageUrl,
            placeholder = painterResource(id = com.briralia.core.R.drawable.wine_image_placeholder_default),
            shape = MaterialTheme.shapes.extraSmall
        )
        // The two text lines stack 2dp apart and start-align next to the image.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2dp)),
            horizontalAlignment = Alignment.Start
        ) {
            // Uppercasing with Locale.ROOT gives the same result on every device, whatever the
            // user's language setting.
            Text(
                text = wine.style.uppercase(Locale.ROOT),
                maxLines = 1,
                style = MaterialTheme.typography.roboto.b2SemiBoldCaps.copy(red500),
                overflow = TextOverflow.Ellipsis,
            )
            // Long names wrap to a second line and then end in an ellipsis, so a row never grows
            // past two lines of name.
            Text(
                text = wine.name,
                maxLines = 2,
                style = MaterialTheme.typography.roboto.b0Regular,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
