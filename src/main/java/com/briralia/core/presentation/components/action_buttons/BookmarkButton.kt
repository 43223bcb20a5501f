/*
 * Shows a bookmark icon that switches between outline and filled on tap and reports the resulting
 * state to the caller. The displayed state is a local copy seeded from bookmarked. It flips only
 * when LocalSession holds an access token, but haptic feedback and onBookmarkClick run on every
 * tap.
 */
package com.briralia.core.presentation.components.action_buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.briralia.core.R
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.provider.LocalSession
import com.briralia.core.ui.theme.navy800

@Composable
fun BookmarkButton(
    modifier: Modifier = Modifier,
    bookmarked: Boolean,
    onBookmarkClick: (Boolean) -> Unit
) {
    // The session may be null. The ?. check treats a null session the same as a session without a
    // token.
    val session = LocalSession.current
    val hapticFeedback = LocalHapticFeedback.current
    // The state is keyed on bookmarked, so a new value from the caller recreates it and discards
    // any local toggle. For example, a parent change from false to true reseeds it to true.
    var isBookmarked by remember(bookmarked) { mutableStateOf(bookmarked) }

    // As in the add button, the padding lies outside the clickable area.
    Box(
        modifier = modifier
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_12dp),
                vertical = dimensionResource(R.dimen.spacing_8dp)
            )
            .rippleLessClickable(
                onClick = {
                    // Only signed-in users can toggle the local bookmark state
                    if (session?.accessToken != null) {
                        // The flip happens before the callback, so onBookmarkClick receives the
                        // new value: false becomes true and true is passed. Without a token, the
                        // callback gets the unchanged value.
                        isBookmarked = !isBookmarked
                    }
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onBookmarkClick(isBookmarked)
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The drawable follows the local state, so the icon updates as soon as it is tapped.
        Icon(
            imageVector = ImageVector.vectorResource(
                if (isBookmarked) R.drawable.ic_bookmark_filled
                else R.drawable.ic_bookmark
            ),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = navy800
        )
    }
}
