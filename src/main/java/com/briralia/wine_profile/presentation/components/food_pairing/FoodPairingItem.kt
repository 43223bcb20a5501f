/*
 * Renders one food pairing as a fixed-size rounded card: the pairing's image fills the card, a
 * vertical gradient darkens it toward the bottom, and the pairing's name sits over the lower-left
 * corner. Tapping anywhere on the card hands the same FoodPairing back through the click callback.
 */
package com.briralia.wine_profile.presentation.components.food_pairing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.domain.model.FoodPairing

/**
 * The card holds no state, and the caller decides what a tap does with the FoodPairing passed
 * back.
 */
@Composable
fun FoodPairingItem(
    foodPairing: FoodPairing,
    onFoodPairingItemClick: (FoodPairing) -> Unit
) {
    // Box stacks its children in the order they are declared, so the image, the scrim and the name
    // must stay in that order. The clip comes last in the chain, so the rounded large shape
    // applies to everything drawn inside the 200 by 140 dp card.
    Box(
        modifier = Modifier
            .rippleClickable { onFoodPairingItemClick(foodPairing) }
            .height(140.dp)
            .width(200.dp)
            .clip(MaterialTheme.shapes.large)
    ) {
        // The image fills the whole card and is the bottom layer.
        DynamicImage(
            modifier = Modifier.fillMaxSize(),
            imageUrl = foodPairing.imageUrl
        )
        // Dark scrim towards the bottom so the name stays readable over the image
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        0.0f to Color(0xFF0B0B0E).copy(alpha = 0.0f),
                        1.0f to Color(0xFF0B0B0E).copy(alpha = 0.7f)
                    )
                )
        )
        // The name is drawn last so it sits above the scrim. It is limited to one line and ends
        // with an ellipsis, so a long name cannot grow past the card's 200 dp width.
        Text(
            text = foodPairing.name,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_12dp),
                    bottom = 10.dp
                )
                .align(Alignment.BottomStart),
            style = MaterialTheme.typography.roboto.a1Regular.copy(
                color = Color.White
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Preview
@Composable
private fun FoodPairingItemPreview() {

}
