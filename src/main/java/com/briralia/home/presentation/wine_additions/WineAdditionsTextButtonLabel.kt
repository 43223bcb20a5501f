/*
 * Reusable RowScope content for a text button that shows the core wine-list string in Red500 with
 * roboto's b0Regular style, so it fits a button content slot.
 */
package com.briralia.home.presentation.wine_additions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briralia.core.R
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto

val wineAdditionsTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.core_wine_list_label),
        color = Red500,
        style = MaterialTheme.typography.roboto.b0Regular
    )
}
