package com.briralia.core.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.briralia.core.R

/**
 * Renders the leading slot of a top bar for the given type; a null type draws nothing, so the slot
 * takes no space and the click callback is never wired.
 */
@Composable
internal fun LeftActionContent(
    leftActionType: LeftActionType?,
    onLeftActionClick: () -> Unit,
) {
    when (leftActionType) {
        null -> Unit
        // Both icon variants tint black, as the bar's title, on the light bars that show them, and pass a
        // null content description, so screen readers get no label for these buttons.
        LeftActionType.NavigationIcon -> IconButton(onClick = onLeftActionClick) {
            Icon(
                imageVector = Icons.Rounded.ArrowBack,
                contentDescription = null,
                tint = Color.Black,
            )
        }

        LeftActionType.CloseIcon -> IconButton(onClick = onLeftActionClick) {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = null,
                tint = Color.Black,
            )
        }

        // Text variants fill the button with a white container and use 16dp horizontal padding;
        // the label text is drawn black, as the icon variants.
        LeftActionType.CancelLabel -> TextButton(
            onClick = onLeftActionClick,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
            contentPadding = PaddingValues(
                start = dimensionResource(id = R.dimen.spacing_16dp),
                end = dimensionResource(id = R.dimen.spacing_16dp),
            ),
        ) {
            Text(
                text = stringResource(id = R.string.cancel),
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        // Same styling as the cancel label, differing only in the string resource shown.
        LeftActionType.CloseLabel -> TextButton(
            onClick = onLeftActionClick,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
            contentPadding = PaddingValues(
                start = dimensionResource(id = R.dimen.spacing_16dp),
                end = dimensionResource(id = R.dimen.spacing_16dp),
            ),
        ) {
            Text(
                text = stringResource(id = R.string.close),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
