/*
 * Shows a full-screen white error state with a title, subtitle and retry button, centered both
 * ways. The caller's modifier is added after the built-in sizing and background. onRetryClick runs
 * when the button is pressed, so the retry itself is up to the caller. A preview renders the
 * screen with a no-op callback.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.tooling.preview.Preview

import com.briralia.core.R
import com.briralia.core.ui.theme.Navy600
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.roboto

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit
) {
    // The caller's modifier is chained with then after fillMaxSize and background. It can add
    // behaviour such as padding, but it cannot remove the full size or the white background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .then(modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.core_error_screen_title),
            style = MaterialTheme.typography.roboto.b0Bold.copy(Navy600)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_4dp)))
        Text(
            text = stringResource(R.string.core_error_screen_subtitle),
            style = MaterialTheme.typography.roboto.b0Regular.copy(Navy600)
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_12dp)))
        // fillMaxWidth(.35f) makes the button 35% of the column's incoming max width, e.g. 140dp
        // on a 400dp-wide screen.
        AppButton(
            modifier = Modifier.fillMaxWidth(.35f),
            label = stringResource(R.string.core_error_screen_retry_button_label),
            colors = ButtonDefaults.buttonColors(
                containerColor = Navy800,
                contentColor = Color.White
            ),
            onClick = onRetryClick
        )
    }
}

/**
 * An empty lambda is enough because the preview only renders the layout.
 */
@Preview
@Composable
private fun ErrorScreenPreview() {
    ErrorScreen(
        onRetryClick = {}
    )
}
