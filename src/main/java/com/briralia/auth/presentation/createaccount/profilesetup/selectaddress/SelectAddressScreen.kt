/*
 * Renders a bottom-sheet address picker: a search field bound to the UI state's query, followed by
 * either a centered loading indicator or a scrollable list of places. The screen keeps no state of
 * its own. The query, the loading flag and the place list all come from the caller's
 * SelectAddressUiState. Tapping a row hands that row's Place back through onAddressClick, and the
 * close label in the app bar calls onCloseClick.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectaddress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.unit.dp

import com.briralia.auth.R
import com.briralia.core.R as CoreR
import com.briralia.core.domain.model.place.Place
import com.briralia.core.presentation.components.AppBarContainer
import com.briralia.core.presentation.components.BottomSheetContainer
import com.briralia.core.presentation.components.LeftActionType
import com.briralia.core.presentation.components.LoadingIndicator
import com.briralia.core.presentation.components.SearchField
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy50
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectAddressScreen(
    uiState: SelectAddressUiState,
    onCloseClick: () -> Unit,
    onAddressClick: (Place) -> Unit
) {
    BottomSheetContainer {
        AppBarContainer(
            title = stringResource(R.string.auth_address),
            leftActionType = LeftActionType.CloseLabel,
            onLeftActionClick = onCloseClick
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // No change callback is passed here. The field gets uiState.searchQuery as its
                // state, so any reaction to typing, such as reloading places, has to come from
                // whatever owns that state.
                SearchField(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = CoreR.dimen.spacing_16dp),
                        vertical = dimensionResource(id = CoreR.dimen.spacing_8dp)
                    ),
                    state = uiState.searchQuery,
                    hint = stringResource(R.string.auth_find_your_address)
                )

                // While loading, the list is replaced entirely rather than overlaid. The box fills
                // the remaining space, and the indicator's own Center alignment overrides the
                // box's TopStart default.
                if (uiState.isLoading) {
                    Box(Modifier.fillMaxSize(), Alignment.TopStart) {
                        LoadingIndicator(
                            modifier = Modifier.align(Alignment.Center),
                            color = navy800,
                            strokeWidth = 4.dp
                        )
                    }
                } else {
                    LazyColumn(
                        content = {
                            if (uiState.places.isEmpty()) {
                                // An empty places list still emits a single item with no content,
                                // so nothing appears below the search field.
                                item {

                                }
                            } else {
                                itemsIndexed(uiState.places) { index, place ->
                                    PlaceItem(
                                        place = place,
                                        onClick = onAddressClick
                                    )

                                    // Dividers go only between rows. With three places, indices 0
                                    // and 1 get a divider after them, while index 2 (lastIndex)
                                    // does not, so no line trails the final row.
                                    if (index != uiState.places.lastIndex) {
                                        HorizontalDivider(
                                            modifier = Modifier.padding(
                                                horizontal = dimensionResource(id = CoreR.dimen.spacing_16dp)
                                            ),
                                            color = navy50
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun PlaceItem(
    place: Place,
    onClick: (Place) -> Unit
) {
    // The click modifier comes before fillMaxWidth and the paddings, so the whole padded,
    // full-width row is the touch target. The two padding calls add up: spacing_16dp on every side
    // plus another spacing_8dp on the left and right.
    Row(
        modifier = Modifier
            .rippleClickable {
                // The row passes its own Place back, so the caller learns which of the listed
                // places was picked, not just that a click happened.
                onClick(place)
            }
            .fillMaxWidth()
            .background(Color.White)
            .padding(dimensionResource(id = CoreR.dimen.spacing_16dp))
            .padding(horizontal = dimensionResource(id = CoreR.dimen.spacing_8dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null content description, so screen readers announce only the place name
        // from the Text beside it.
        Image(
            imageVector = ImageVector.vectorResource(CoreR.drawable.ic_location_filled),
            contentDescription = null
        )

        Spacer(Modifier.width(dimensionResource(id = CoreR.dimen.spacing_16dp)))

        // Only the place's name is shown; no other Place field appears in the row.
        Text(
            text = place.name,
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}
