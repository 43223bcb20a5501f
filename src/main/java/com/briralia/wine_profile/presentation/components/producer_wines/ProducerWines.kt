/*
 * Renders a producer section of a wine profile: a header row with a title and a see-all button,
 * then a horizontally scrolling row of wine cards. All data comes from ProducerWinesUiState,
 * reading its producerWines list and isLoading flag. User actions leave only through the three
 * callbacks, so the parent owns navigation and bookmark state.
 */
package com.briralia.wine_profile.presentation.components.producer_wines

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.briralia.core.R
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.presentation.components.WineItem
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.ui.theme.roboto
import com.briralia.core.ui.theme.red500
import com.briralia.wine_profile.presentation.slices.producer_wines.ProducerWinesUiState

@Composable
fun ProducerWines(
    producerWinesUiState: ProducerWinesUiState,
    onProducerWinesSeeAllClick: () -> Unit,
    onWineItemClick: (Int) -> Unit,
    onProducerWineBookmarkClick: (Int, Boolean) -> Unit,
) {
    with(producerWinesUiState) {
        // The section shows while loading or when wines exist; a finished load with an empty list
        // emits nothing, header included.
        if (producerWines.isNotEmpty() || isLoading) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_16dp)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(com.briralia.wine_profile.R.string.wine_profile_more_from_producer_section_title),
                        style = MaterialTheme.typography.roboto.a1Bold,
                    )
                    // The weighted spacer takes the leftover width, pushing the see-all button to
                    // the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    AppButton(
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = red500,
                        ),
                        onClick = onProducerWinesSeeAllClick,
                        label = stringResource(R.string.core_see_all_label),
                        contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.spacing_4dp))
                    )
                }

                // The 16dp horizontal content padding insets the first and last cards while still
                // letting cards scroll under the edges.
                LazyRow(
                    modifier = Modifier.fillWidthOfParent(),
                    contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.spacing_16dp)),
                    horizontalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.spacing_12dp)
                    ),
                ) {
                    // Loading wins over data: with isLoading true, five placeholder cards show
                    // even if producerWines already holds items.
                    if (isLoading) {
                        items(5) { WineItem() }
                    } else {
                        // The bookmark lambda pairs this wine's id with the Boolean that WineItem
                        // reports. onWineItemClick is passed straight through, so WineItem chooses
                        // which Int it sends.
                        items(producerWines) { producerWine ->
                            WineItem(
                                wine = producerWine,
                                onBookmarkClick = { onProducerWineBookmarkClick(producerWine.id, it) },
                                onClick = onWineItemClick,
                            )
                        }
                    }
                }
            }
        }
    }
}
