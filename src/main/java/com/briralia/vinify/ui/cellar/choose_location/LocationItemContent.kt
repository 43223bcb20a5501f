/*
 * Renders one lazy-list row, picked by index from items, and puts a divider after it. A location
 * whose id is -1 is drawn as a text-and-icon entry, and any other location is drawn as a
 * LocationItem. Both branches read uiState's selectedLocation, path and currentLocationsIds to
 * decide the highlight and enabled state. A tap sends the row's location to onLocationClick.
 */
package com.briralia.vinify.ui.cellar.choose_location

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.presentation.components.TextWithDrawable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineCellarLocation

private class LocationItemContent(
    private val items: List<WineCellarLocation>,
    private val uiState: AddLocationUiState,
    private val onLocationClick: (location: WineCellarLocation) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be valid for items, because the row is read directly as items[index].
        val location = items[index]
        if (location.id == -1) {
            TextWithDrawable(
                text = {
                    Text(text = stringResource(R.string.choose_location_dialog_screen_add_additional_level))
                },
                modifier = Modifier
                    .height(60.dp)
                    .rippleLessClickable(
                        enabled = !uiState.currentLocationsIds.any {
                            it == location.id
                        },
                        onClick = {
                            onLocationClick(location)
                        }
                    )
                    .fillMaxWidth()
                    .background(
                        color = colorResource(
                            id = if (location.id == uiState.selectedLocation?.id) {
                                R.color.navy_100
                            } else {
                                R.color.white
                            }
                        ),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(horizontal = 16.dp),
                drawable = {
                    Image(
                        ImageVector.vectorResource(
                            id = if (location.id == uiState.selectedLocation?.id) {
                                R.drawable.ic_folder_unknown_filled
                            } else {
                                R.drawable.ic_folder_unknown
                            }
                        ), contentDescription = null
                    )
                },
                spacing = dimensionResource(id = R.dimen.spacing_double_semi),
                enabled = !uiState.currentLocationsIds.any {
                    it == location.id
                },
            )
        } else {
            // Only LocationItem rows get animateItem from the LazyItemScope. The -1 row and the
            // dividers don't animate placement changes.
            LocationItem(
                modifier = with(scope) { Modifier.animateItem() },
                location = location,
                isSelected = location.id == uiState.selectedLocation?.id &&
                        uiState.path.size == 3,
                enabled = uiState.path.size < 2 || !uiState.currentLocationsIds.any {
                    it == location.id
                },
                onClick = {
                    onLocationClick(it)
                }
            )
        }
        // This divider is drawn after both branches, so every row ends with one, the -1 row
        // included.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            color = colorResource(R.color.navy_50)
        )
    }
}
