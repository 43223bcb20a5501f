package com.briralia.core.presentation.components.list

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.briralia.core.R
import com.briralia.core.ui.theme.navy50

/**
 * Separator drawn between list items: a navy divider inset horizontally by the 16dp spacing.
 */
internal val DefaultListSeparator: @Composable () -> Unit = {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_16dp)),
        color = navy50
    )
}
