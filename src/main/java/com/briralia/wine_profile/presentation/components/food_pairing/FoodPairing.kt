/*
 * Renders a titled, horizontally scrolling row of food pairing cards for a wine profile, or
 * nothing when the list is empty. Each pairing is drawn by FoodPairingItem, and its clicks go
 * unchanged to the caller's callback, so this composable holds no state.
 */
package com.briralia.wine_profile.presentation.components.food_pairing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.briralia.core.R
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.domain.model.FoodPairing

@Composable
internal fun FoodPairing(
    foodPairings: List<FoodPairing>,
    onFoodPairingItemClick: (FoodPairing) -> Unit
) {
    // An empty list emits nothing at all, so the section title never appears without cards under
    // it.
    if (foodPairings.isNotEmpty()) {
        Column {
            Text(
                text = stringResource(com.briralia.wine_profile.R.string.wine_profile_food_pairing_section_title),
                modifier = Modifier.padding(
                    bottom = dimensionResource(R.dimen.spacing_16dp)
                ),
                style = MaterialTheme.typography.roboto.a1Bold,
            )
            // Content padding insets the first and last cards by 16dp while letting scrolled cards
            // pass under the row's edges.
            LazyRow(
                modifier = Modifier.fillWidthOfParent(),
                horizontalArrangement =
                    Arrangement.spacedBy(
                        dimensionResource(R.dimen.spacing_16dp)
                    ),
                contentPadding = PaddingValues(
                    horizontal = dimensionResource(R.dimen.spacing_16dp)
                )
            ) {
                // No key is supplied, so items are identified by list position.
                items(foodPairings) { pairing ->
                    FoodPairingItem(
                        foodPairing = pairing,
                        onFoodPairingItemClick = onFoodPairingItemClick
                    )
                }
            }
        }
    }
}
