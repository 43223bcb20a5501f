/*
 * Draws a floating action button that, while isExpanded is true, reveals a column of
 * caller-supplied items stacked above it, plus a labelled item row that can be placed in that
 * column. The caller owns the expanded flag and is expected to change it from onFabClick. The
 * button only reacts to the flag, animating its colors, its icon angle and the visibility of the
 * item column together over 200ms.
 */
package com.briralia.home.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.components.form.rememberAngle
import com.briralia.core.presentation.modifiers.dropShadow
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto

/**
 * Nothing here changes isExpanded, so if onFabClick leaves the flag as it is, the button keeps its
 * current look.
 */
@Composable
fun ExpandableFAB(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    iconRes: Int,
    onFabClick: () -> Unit,
    expandableContent: @Composable ColumnScope.() -> Unit
) {
    // Background and icon colors trade white and red500 in opposite directions, so the icon keeps
    // contrasting with the fill in both states; both labels are "color", which only names the
    // animation for tooling.
    val backgroundColor = animateColorAsState(
        targetValue = if (isExpanded) Color.White else red500,
        animationSpec = tween(200),
        label = "color"
    )

    val iconColor = animateColorAsState(
        targetValue = if (isExpanded) red500 else Color.White,
        animationSpec = tween(200),
        label = "color"
    )

    val fabIconAngle = rememberAngle()

    // Rotate the icon by 45 degrees when expanding, reset it when collapsing
    LaunchedEffect(isExpanded) {
        // This effect runs on first composition and again whenever the flag changes. Expanding
        // from 0 gives (0 + 45) % 360 = 45, and collapsing always resets to 0, so the icon toggles
        // between 0 and 45 degrees rather than growing by 45 on each open.
        val finalAngle = if (isExpanded) (fabIconAngle.angle + 45) % 360f else 0f
        fabIconAngle.updateAngle(finalAngle)
    }

    Column(
        horizontalAlignment = Alignment.End
    ) {
        // Fade, slide and size change share the 200ms tween used by the colors. The slide lambda
        // returns the full height, so items start one full height lower and move up toward their
        // place above the button.
        AnimatedVisibility(
            visible = isExpanded,
            enter = fadeIn(tween(200)) +
                    slideInVertically(tween(200)) { it } +
                    expandVertically(tween(200)),
            exit = fadeOut(tween(200)) +
                    slideOutVertically(tween(200)) { it } +
                    shrinkVertically(tween(200))
        ) {
            // The bottom padding matches the 24dp spacing between items, so the last item sits as
            // far from the button as items sit from each other.
            Column(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_24dp)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_24dp)),
                horizontalAlignment = Alignment.End
            ) {
                expandableContent()
            }
        }

        // Two shadows with the same tint but different alpha, blur and offset are stacked under
        // the rounded fill; the ripple click is added last, so the whole 56dp square is the touch
        // target.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(16.dp))
                .dropShadow(
                    shape = RoundedCornerShape(16.dp),
                    color = Color(0xFF791C3A).copy(alpha = 0.27f),
                    blur = 15.dp,
                    offsetY = 10.dp,
                    spread = (-1).dp
                )
                .dropShadow(
                    shape = RoundedCornerShape(16.dp),
                    color = Color(0xFF791C3A).copy(alpha = 0.32f),
                    blur = 5.dp,
                    offsetY = 2.dp,
                    spread = (-1).dp
                )
                .background(backgroundColor.value, RoundedCornerShape(16.dp))
                .rippleClickable { onFabClick() },
            contentAlignment = Alignment.TopStart
        ) {
            // Centered inside the square and rotated by the animated angle from the effect above;
            // a null contentDescription leaves the icon without a spoken label.
            Icon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .rotate(fabIconAngle.animatedAngle()),
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                tint = iconColor.value
            )
        }
    }
}

/**
 * A white label sits to the left of a 56dp red square. Only the square is clickable, the text is
 * not, and unlike the main button its colors are fixed.
 */
@Composable
fun ExpandableFABItem(
    @StringRes labelRes: Int,
    @DrawableRes iconRes: Int,
    onFabItemClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(labelRes), style = MaterialTheme.typography.roboto.b0Bold.copy(
                color = Color.White
            )
        )

        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(red500, RoundedCornerShape(16.dp))
                .rippleClickable { onFabItemClick() },
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                modifier = Modifier.align(Alignment.Center),
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
