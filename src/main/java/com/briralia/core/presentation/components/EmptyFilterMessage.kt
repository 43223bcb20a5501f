/*
 * Shows a full-size panel saying the current filters match nothing. It stacks a bold heading, a
 * centered message and a button from the top down. Pressing the button calls the caller's
 * onClearAllFiltersClick, so clearing the filters is left to the caller.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.modifiers.topBorder
import com.briralia.core.ui.theme.Navy300
import com.briralia.core.ui.theme.Navy50
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.roboto

@Composable
fun EmptyFilterMessage(onClearAllFiltersClick: () -> Unit) {
    // Arrangement.Top pins the content near the top rather than centering it vertically, unlike
    // ErrorScreen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .topBorder(1.dp, Navy300)
            .background(Navy50),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because content is top-arranged, this spacer alone sets the gap above the heading.
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_32dp)))
        Text(
            text = stringResource(R.string.core_no_filter_results_found_label),
            style = MaterialTheme.typography.roboto.b0Bold.copy(Navy600)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_4dp)))
        // The column only centers the Text as a block, so TextAlign.Center is what keeps wrapped
        // lines of a long message centered too.
        Text(
            text = stringResource(R.string.core_filter_no_result_message),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.roboto.b0Regular.copy(Navy600)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_12dp)))
        // No width modifier is passed, so the button keeps AppButton's own default sizing.
        AppButton(
            label = stringResource(R.string.core_filter_no_result_button_text),
            colors = ButtonDefaults.buttonColors(
                containerColor = Navy800,
                contentColor = Color.White
            ),
            onClick = onClearAllFiltersClick
        )
    }
}
