/*
 * Renders a wine's characteristics section as a title above a horizontally scrolling row of cards
 * for taste, aroma and color. The entry composable reads three nullable strings from the
 * Characteristics model and hides the whole section when all of them are null or empty. Otherwise
 * it emits one card for each non-empty value. The three private card composables share one layout:
 * a fixed-size tinted panel holding a 48 dp icon above the text. They differ only in the drawable
 * and the string they show.
 */
package com.briralia.wine_profile.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.modifiers.fillWidthOfParent
import com.briralia.core.ui.theme.roboto
import com.briralia.core.ui.theme.navy50
import com.briralia.wine_profile.domain.model.Characteristics

@Composable
internal fun Characteristics(
    characteristics: Characteristics?,
) {
    // The safe calls turn a null model into three null values, so a missing model is treated like
    // one whose fields are all empty.
    val odour = characteristics?.odour
    val taste = characteristics?.taste
    val color = characteristics?.color

    // The section appears when at least one value has text. For example, taste "Dry", odour "" and
    // color null still shows the title and a single taste card. When all three are empty, nothing
    // is emitted, not even the title.
    if (!odour.isNullOrEmpty() || !taste.isNullOrEmpty() || !color.isNullOrEmpty()) {
        Column {
            Text(
                text = stringResource(com.briralia.wine_profile.R.string.wine_profile_characteristics_section_title),
                modifier = Modifier
                    .padding(bottom = dimensionResource(com.briralia.core.R.dimen.spacing_16dp)),
                style = MaterialTheme.typography.roboto.a1Bold,
            )
            // Because horizontalScroll comes before padding, the 16 dp side insets sit inside the
            // scrollable content and scroll along with the cards. The arrangement adds a 16 dp gap
            // between neighbouring cards.
            Row(
                modifier = Modifier
                    .fillWidthOfParent()
                    .height(IntrinsicSize.Min)
                    .horizontalScroll(rememberScrollState())
                    .padding(
                        horizontal = dimensionResource(com.briralia.core.R.dimen.spacing_16dp),
                    ),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(com.briralia.core.R.dimen.spacing_16dp),
                ),
            ) {
                // The order of these checks sets the display order: taste, then aroma (from
                // odour), then color. Each isNullOrEmpty check also smart-casts its value to a
                // non-null String for the card call.
                if (!taste.isNullOrEmpty()) {
                    TasteCharacteristic(taste = taste)
                }
                if (!odour.isNullOrEmpty()) {
                    AromaCharacteristic(odour = odour)
                }
                if (!color.isNullOrEmpty()) {
                    ColorCharacteristic(color = color)
                }
            }
        }
    }
}

@Composable
private fun TasteCharacteristic(taste: String) {
    // The background is applied before the padding, so the rounded tinted panel fills the full 232
    // by 208 dp card. The 16 dp inset then spaces the icon and the text inside it.
    Column(
        modifier = Modifier
            .width(width = 232.dp)
            .height(height = 208.dp)
            .background(
                color = navy50,
                shape = MaterialTheme.shapes.large,
            )
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.spacing_16dp),
        ),
    ) {
        // The null contentDescription leaves the icon out of accessibility services, so the text
        // alone carries the card's meaning.
        Image(
            imageVector = ImageVector.vectorResource(
                com.briralia.wine_profile.R.drawable.ic_taste_characteristic,
            ),
            contentDescription = null,
            modifier = Modifier.size(
                size = 48.dp,
            ),
        )
        // The text shares the card's fixed height with the 48 dp icon and the 16 dp gap above it.
        Text(
            text = taste,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.roboto.b0Regular,
        )
    }
}

@Composable
private fun AromaCharacteristic(odour: String) {
    // Uses the same fixed card layout as the taste card, so all cards in the row line up at the
    // same size.
    Column(
        modifier = Modifier
            .width(width = 232.dp)
            .height(height = 208.dp)
            .background(
                color = navy50,
                shape = MaterialTheme.shapes.large,
            )
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.spacing_16dp),
        ),
    ) {
        // The aroma icon is paired with the model's odour string.
        Image(
            imageVector = ImageVector.vectorResource(
                com.briralia.wine_profile.R.drawable.ic_aroma_characteristic,
            ),
            contentDescription = null,
            modifier = Modifier.size(
                size = 48.dp,
            ),
        )
        Text(
            text = odour,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.roboto.b0Regular,
        )
    }
}

@Composable
private fun ColorCharacteristic(color: String) {
    // Uses the same card layout again; only the icon and the text differ.
    Column(
        modifier = Modifier
            .width(width = 232.dp)
            .height(height = 208.dp)
            .background(
                color = navy50,
                shape = MaterialTheme.shapes.large,
            )
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.spacing_16dp),
        ),
    ) {
        // The color drawable is decorative, like the other card icons.
        Image(
            imageVector = ImageVector.vectorResource(
                com.briralia.wine_profile.R.drawable.ic_color_characteristic,
            ),
            contentDescription = null,
            modifier = Modifier.size(
                size = 48.dp,
            ),
        )
        Text(
            text = color,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.roboto.b0Regular,
        )
    }
}
