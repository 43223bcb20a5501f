/*
 * Draws a section heading: a navy-tinted vector icon followed by a title, both looked up from
 * resource ids the caller passes. It is stateless, and PriceRangeFilter places it above its price
 * range control.
 */
package com.briralia.filters.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.briralia.core.R
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

@Composable
fun FilterHeader(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes title: Int
) {
    // The fixed padding is applied before then(modifier), so any padding in the caller's modifier
    // adds to the 8dp start and 16dp top and bottom rather than replacing them; the icon and text
    // stay 24dp apart.
    Row(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.spacing_8dp),
                top = dimensionResource(R.dimen.spacing_16dp),
                bottom = dimensionResource(R.dimen.spacing_16dp)
            )
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_24dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services treat the icon as decorative, so
        // the title text alone carries the meaning.
        Icon(
            imageVector = ImageVector.vectorResource(icon),
            contentDescription = null,
            tint = navy800
        )

        Text(
            text = stringResource(title),
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}
