/*
 * Draws one loading row made only of fixed-size placeholder boxes. Every box passes isLoading =
 * true, so the row never shows real content whatever the load state, and the caller decides when
 * to show it.
 */
package com.briralia.global_search.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.modifiers.placeholder

/**
 * A loading row in the shape of GlobalSearchItem: an image and two lines of text.
 */
@Composable
fun GlobalSearchItemShimmer() {
    // Spans the full width, with spacing_16dp on the sides and spacing_8dp above and below. The
    // same 16dp resource separates the circle from the text column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_16dp),
                vertical = dimensionResource(id = R.dimen.spacing_8dp)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp))
    ) {
        // A 40dp circle stands in for the image; CircleShape gives the placeholder its round
        // outline.
        Box(modifier = Modifier.size(40.dp).placeholder(isLoading = true, shape = CircleShape))
        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2dp))) {
            // Two bars stand in for the text lines: 80dp by 12dp above 200dp by 16dp, separated by
            // spacing_2dp from the column's arrangement.
            Box(modifier = Modifier.size(width = 80.dp, height = 12.dp).placeholder(isLoading = true))
            Box(modifier = Modifier.size(width = 200.dp, height = 16.dp).placeholder(isLoading = true))
        }
    }
}
