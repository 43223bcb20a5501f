/*
 * Shows nearby locations as a horizontally scrolling row of chips. The loading flag picks the
 * branch: while it is true, five placeholder chips stand in for the data; otherwise there is one
 * tappable chip per location. A tap passes that chip's location back through the click callback.
 */
package com.briralia.tastingnote.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.domain.model.location.TempLocation
import com.briralia.core.presentation.modifiers.placeholder
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.roboto

/**
 * The caller owns both the list and the loading flag, so this composable holds no state of its
 * own. Switching the flag swaps the whole row's contents.
 */
@Composable
fun NearbyLocationsList(
    nearbyLocations: List<TempLocation>,
    isNearbyLocationsLoading: Boolean,
    onNearbyLocationClick: (TempLocation) -> Unit,
) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_8dp)),
        contentPadding = PaddingValues(horizontal = 16.dp),
        content = {
            if (isNearbyLocationsLoading) {
                // The count is fixed at five, whatever the list size. The text only sizes each
                // chip and is not meant to be read.
                items(5) {
                    // Inside this branch the loading flag is always true, so every chip here gets
                    // the placeholder treatment.
                    Text(
                        text = "placeholder text",
                        modifier = Modifier
                            .placeholder(
                                isLoading = isNearbyLocationsLoading,
                                shape = MaterialTheme.shapes.small
                            )
                            .background(navy100, MaterialTheme.shapes.small)
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.spacing_12dp),
                                vertical = dimensionResource(id = R.dimen.spacing_8dp)
                            ),
                        style = MaterialTheme.typography.roboto.b0Regular
                    )
                }
            } else {
                // An empty list with loading false produces an empty row. Each item is looked up
                // by index, so three locations give indices 0 to 2.
                items(nearbyLocations.size) { index ->
                    val location = nearbyLocations[index]
                    // The clickable modifier comes before background and padding, so the tap
                    // target covers the whole padded chip.
                    Text(
                        text = location.name,
                        modifier = Modifier.rippleClickable { onNearbyLocationClick(location) }
                            .background(navy100, MaterialTheme.shapes.medium)
                            .padding(
                                horizontal = dimensionResource(id = R.dimen.spacing_12dp),
                                vertical = dimensionResource(id = R.dimen.spacing_8dp)
                            ),
                        style = MaterialTheme.typography.roboto.b0Regular
                    )
                }
            }
        }
    )
}
