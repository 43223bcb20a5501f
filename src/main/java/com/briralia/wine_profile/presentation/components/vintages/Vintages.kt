/*
 * Renders a vintages section: a header row with a title and a see-all button, then up to four
 * vintage cards stacked vertically. The header button calls the see-all callback. Each card gets
 * the item callback unchanged. No state is kept, so the output depends only on the list passed in.
 * An empty list draws nothing, so the header never appears without cards.
 */
package com.briralia.wine_profile.presentation.components.vintages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.domain.model.Vintage

@Composable
fun Vintages (
    vintages: List<Vintage>,
    onVintagesSeeAllClick: () -> Unit,
    onVintageItemClick: (Int) -> Unit,
) {
    // With an empty list the composable emits nothing, not even the header or its bottom padding.
    if (vintages.isNotEmpty()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        bottom = dimensionResource(id = R.dimen.spacing_16dp),
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = com.briralia.wine_profile.R.string.wine_profile_vintages_section_title),
                    style = MaterialTheme.typography.roboto.a1Bold
                )
                // The weighted spacer takes all leftover row width, which pushes the button to the
                // row's end edge.
                Spacer(modifier = Modifier.weight(1f))
                // Horizontal content padding is zero, so the label lines up with the end edge.
                AppButton(
                    label = stringResource(id = com.briralia.core.R.string.core_see_all_label),
                    contentPadding = PaddingValues(
                        horizontal = 0.dp,
                        vertical = dimensionResource(id = R.dimen.spacing_4dp)
                    ),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = red500
                    ),
                    onClick = onVintagesSeeAllClick
                )
            }
            // spacedBy puts the gap only between cards, never before the first or after the last.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_8dp)),
                horizontalAlignment = Alignment.Start
            ) {
                // Only the first four items are shown, in list order: a list of ten renders four
                // cards, and a list of two renders two.
                vintages.take(4).forEach { vintage ->
                    VintageCard(
                        vintage = vintage,
                        onVintageClick = onVintageItemClick
                    )
                }
            }
        }
    }
}
