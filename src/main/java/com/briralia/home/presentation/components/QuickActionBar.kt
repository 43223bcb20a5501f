/*
 * Renders a full-width row of tappable quick actions, one per entry of the QuickActionBar enum,
 * each a 56dp circle holding a 32dp icon above a text label. QuickActionBar builds the row and
 * routes each item's tap to one of its four callbacks. QuickActionBarItem draws a single entry and
 * reports back which entry was tapped. The icon and label come from the entry's iconRes and
 * labelRes.
 */
package com.briralia.home.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.roboto

@Composable
fun QuickActionBar(
    onStoresQuickActionClick: () -> Unit,
    onEventsQuickActionClick: () -> Unit,
    onBestInRestaurantsQuickActionClick: () -> Unit,
    onTopWinesQuickActionClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.spacing_16dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Items appear in the enum's declaration order, not the order of the branches below.
        // SpaceBetween puts the first and last items at the padded edges and spreads the rest
        // evenly between them.
        QuickActionBar.entries.forEach { quickActionBar ->
            QuickActionBarItem(
                quickActionBar = quickActionBar,
                onQuickActionClick = { clickedQuickActionBar ->
                    when (clickedQuickActionBar) {
                        QuickActionBar.Stores -> onStoresQuickActionClick()
                        QuickActionBar.BestInRestaurants -> onBestInRestaurantsQuickActionClick()
                        QuickActionBar.TopWines -> onTopWinesQuickActionClick()
                        QuickActionBar.Events -> onEventsQuickActionClick()
                    }
                }
            )
        }
    }
}

@Composable
fun QuickActionBarItem(
    quickActionBar: QuickActionBar,
    onQuickActionClick: (QuickActionBar) -> Unit,
) {
    // The whole column, icon and label together, is the click target, and it passes back the entry
    // it was built with.
    Column(
        modifier = Modifier.rippleLessClickable(
            onClick = { onQuickActionClick(quickActionBar) }
        ),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(color = navy100, shape = CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // The image's own align(Center) places it in the middle of the circle, whatever the
            // Box's TopStart default. It has no content description, and the label below names the
            // action.
            Image(
                imageVector = ImageVector.vectorResource(quickActionBar.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Center)
            )
        }
        Text(
            text = stringResource(quickActionBar.labelRes),
            style = MaterialTheme.typography.roboto.b1Regular
        )
    }
}

@Preview
@Composable
private fun QuickActionBarPreview() {
    // Empty callbacks let the preview render with no handlers behind the taps.
    QuickActionBar(
        onStoresQuickActionClick = {},
        onEventsQuickActionClick = {},
        onBestInRestaurantsQuickActionClick = {},
        onTopWinesQuickActionClick = {},
    )
}
