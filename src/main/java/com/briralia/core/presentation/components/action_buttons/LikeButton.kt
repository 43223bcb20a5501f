/*
 * Shows a heart toggle with a like count that updates in local state right away while reporting
 * each tap to the caller. The caller's liked flag and count seed remembered state. A tap flips
 * that state and moves the count by one only when the session holds an access token, then plays a
 * haptic pulse and invokes the callback. The icon and text both read the local state, so they
 * redraw without waiting for new arguments.
 */
package com.briralia.core.presentation.components.action_buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.provider.LocalSession
import com.briralia.core.ui.theme.Navy800
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto
import kotlin.math.max

@Composable
fun LikeButton(
    modifier: Modifier = Modifier,
    liked: Boolean,
    likeCount: Int,
    onLikeClick: (liked: Boolean) -> Unit
) {
    val session = LocalSession.current
    val hapticFeedback = LocalHapticFeedback.current

    // Keyed on the argument, so a new liked value from the caller replaces any local toggle, while
    // an unchanged one keeps it across recompositions.
    val isLiked = remember(liked) { mutableStateOf(liked) }
    // Negative counts are clamped, so -3 starts as 0, and a new likeCount from the caller resets
    // the local count.
    val likeCountState = remember(likeCount) { mutableIntStateOf(max(0, likeCount)) }

    Row(
        modifier = Modifier
            .padding(end = 8.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered so rippleClickable gets the same lambda across recompositions, rebuilt only
        // when one of these inputs changes.
        val onLikeButtonClick = remember(session, hapticFeedback, onLikeClick, isLiked, likeCountState) {
            {
                // Local like state is only toggled for signed-in users
                if (session?.accessToken != null) {
                    // Liking adds one and unliking removes one, so a count of 4 becomes 5, then
                    // returns to 4.
                    if (!isLiked.value) {
                        likeCountState.intValue += 1
                    } else {
                        likeCountState.intValue -= 1
                    }

                    isLiked.value = !isLiked.value
                }
                // Haptics and the callback run even without a session, so the caller still hears
                // about signed-out taps.
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                onLikeClick(isLiked.value.not())
            }
        }

        Box(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_12dp),
                    vertical = dimensionResource(R.dimen.spacing_8dp)
                )
                .rippleClickable(onClick = onLikeButtonClick)
        ) {
            // No description here, since the text beside it carries the label.
            Icon(
                modifier = Modifier.size(20.dp),
                imageVector = ImageVector.vectorResource(if (isLiked.value) R.drawable.ic_heart_filled else R.drawable.ic_heart),
                contentDescription = null,
                tint = if (isLiked.value) Red500 else Navy800
            )
        }

        // A count of zero shows the plain label. Otherwise the count picks the plural form and is
        // also its format argument, so 3 yields the form for 3 with 3 filled in.
        val contentDescription = if (likeCountState.intValue == 0) stringResource(id = R.string.core_like_label) else pluralStringResource(id = R.plurals.core_like_quantity_label, count = likeCountState.intValue, likeCountState.intValue)

        Text(
            text = contentDescription,
            style = MaterialTheme.typography.roboto.b0Regular
        )
    }
}

@Preview
@Composable
private fun LikeButtonPreview() {
    LikeButton(
        liked = true,
        likeCount = 1,
        onLikeClick = { },
    )
}
