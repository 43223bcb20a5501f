/*
 * Draws a clickable button as a Box whose modifier chain stacks click handling, an optional drop
 * shadow, the background, an optional border and padding. Inside, it shows either a centered row
 * (optional leading icon, label, optional trailing icon) or, while loading, a loading indicator in
 * its place. Of the ButtonColors passed in, only containerColor and contentColor are read: the
 * first fills the background and the second tints the label and the indicator. A preview renders a
 * white, bordered variant with a star icon.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * Clicks are turned off when loading is true or enabled is false. A disabled button is shown only
 * by halving the background alpha (for example, red500 at 0.5). The label color stays the same.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = red500,
        contentColor = Color.White
    ),
    onClick: () -> Unit,
    loading: Boolean = false,
    enabled: Boolean = true,
    label: String,
    contentPadding: PaddingValues = PaddingValues(
        dimensionResource(id = R.dimen.spacing_16dp)
    ),
    shadow: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    // Order matters here. rippleClickable comes first, so the click and ripple area covers the
    // shadow, background and padding. The shadow is added before the background so it is drawn
    // behind it. The background comes before the padding so it fills the padded area. Start and
    // end padding are resolved with a fixed left-to-right direction. While loading, top and bottom
    // padding become 9.dp: with the default 16dp spacing resource, the vertical padding goes from
    // 16 to 9 on each side, while start and end stay at 16.
    Box(
        // The caller's modifier is applied after the button's own styling and padding.
        modifier = Modifier
            .rippleClickable(enabled = !loading && enabled, onClick = onClick)
            .then(
                if (shadow) Modifier.dropShadow(
                    shape = shape,
                    color = Color.Black.copy(alpha = .2f),
                    offsetY = 2.dp,
                    blur = 8.dp
                )
                else Modifier
            )
            .background(
                color = colors.containerColor.copy(alpha = if (enabled) 1f else 0.5f),
                shape = shape
            )
            .then(
                if (border != null) Modifier.border(
                    border = border,
                    shape = shape
                )
                else Modifier
            )
            .padding(
                start = contentPadding.calculateStartPadding(LayoutDirection.Ltr),
                top = if (loading) 9.dp else contentPadding.calculateTopPadding(),
                end = contentPadding.calculateEndPadding(LayoutDirection.Ltr),
                bottom = if (loading) 9.dp else contentPadding.calculateBottomPadding()
            )
            .then(modifier)
    ) {
        // The label row is composed only when not loading, so the indicator fully replaces the
        // content instead of overlaying it.
        if (!loading) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 8.dp spacer is added only together with an icon, so a button without icons
                // has no offset beside its label.
                if (leadingIcon != null) {
                    leadingIcon()
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The theme's roboto b0Bold style is copied with its color replaced by
                // contentColor, so the text follows the colors parameter rather than the theme.
                Text(
                    text = label,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.roboto.b0Bold.copy(
                        color = colors.contentColor
                    )
                )

                if (trailingIcon != null) {
                    Spacer(modifier = Modifier.width(8.dp))
                    trailingIcon()
                }
            }
        }
        // The indicator is a fixed 30.dp square, centered and tinted with contentColor.
        if (loading) {
            LoadingIndicator(
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.Center),
                color = colors.contentColor,
                strokeWidth = 2.5.dp
            )
        }
    }
}

/**
 * The preview passes fillMaxWidth, which the Box applies after its own padding.
 */
@Preview(showBackground = true)
@Composable
private fun AppButtonPreview() {
    AppButton(
        onClick = { },
        label = "Some label text",
        modifier = Modifier.fillMaxWidth(),
        border = BorderStroke(1.dp, navy100),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
        loading = false,
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Star,
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
        }
    )
}
