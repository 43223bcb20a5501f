/*
 * Holds two small text composables. The first is a centred, padded message for a search with no
 * results. The second is a Text that is left out entirely when handed null, so callers need no
 * null check of their own. Both use the roboto b0Regular style, and the message also takes the
 * navy600 colour.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.briralia.core.R
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.roboto

/**
 * Shown in place of a list when a search has no results.
 */
@Composable
fun EmptySearchMessage(modifier: Modifier = Modifier) {
    // fillMaxWidth comes before padding. The 32dp inset therefore lies inside the full width, and
    // the centred text wraps within it.
    Text(
        text = stringResource(R.string.core_no_filter_results_found_label),
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.spacing_32dp)),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.roboto.b0Regular.copy(color = navy600)
    )
}

/**
 * A Text that draws nothing when there is no text.
 */
@Composable
fun NullableText(
    text: String?,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.roboto.b0Regular,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Only null skips the Text. An empty string still places a Text, which takes up one line's
    // height plus any padding in modifier.
    if (text != null) {
        Text(text = text, modifier = modifier, style = style, maxLines = maxLines, overflow = overflow)
    }
}
