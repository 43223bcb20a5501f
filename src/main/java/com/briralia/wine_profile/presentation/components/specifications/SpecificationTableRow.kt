/*
 * Draws one label/value line of a specification table: the label comes from a string resource and
 * is shown in bold, and the value is shown in regular weight at the far end of the row. A weighted
 * spacer between them takes up the leftover width, and the value can be selected and is cut to a
 * single line.
 */
package com.briralia.wine_profile.presentation.components.specifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.ui.theme.roboto

@Composable
fun SpecificationTableRow(
    labelResId: Int,
    value: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = labelResId),
            style = MaterialTheme.typography.roboto.b0Bold
        )

        // The weighted spacer is measured after both texts, so it gets only the width they leave
        // free, and the fixed 16 dp gaps still apply on each side of it.
        Spacer(modifier = Modifier.weight(1f))
        SelectionContainer {
            Text(
                text = value,
                style = MaterialTheme.typography.roboto.b0Regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
