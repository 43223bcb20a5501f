/*
 * Draws a compact row of overlapping circular avatars for tagged users. Only the first two image
 * URLs get an avatar, and any remaining users are summed up in a "+N" circle of the same size and
 * style.
 */
package com.briralia.tastingnote.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.briralia.core.R
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.ui.theme.navy200
import com.briralia.core.ui.theme.roboto

@Composable
fun TaggedUsers(taggedUserImageUrls: List<String>) {
    // Negative spacing pulls each 30dp circle 12dp over the one before it, so the avatars and the
    // count badge overlap as a stack; the white border keeps each edge visible where they overlap.
    Row(
        horizontalArrangement = Arrangement.spacedBy((-12).dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Only the first two URLs are drawn: an empty list draws no avatars and a single URL draws
        // one. The default avatar drawable is passed as the placeholder.
        taggedUserImageUrls.take(2).forEach { imageUrl ->

            DynamicImage(
                modifier = Modifier
                    .size(30.dp)
                    .background(color = navy200, shape = CircleShape)
                    .border(width = 2.dp, color = Color.White, shape = CircleShape),
                imageUrl = imageUrl,
                placeholder = painterResource(id = R.drawable.ic_default_avatar),
                shape = CircleShape
            )
        }

        // Counts the users beyond the two shown. For example, five URLs give 5 - 2 = 3 and a "+3"
        // badge; with two or fewer URLs the result is zero or negative, so no badge appears.
        val leftoverTaggedUsersAmount = taggedUserImageUrls.size - 2
        if (leftoverTaggedUsersAmount > 0) {
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .background(color = navy200, shape = CircleShape)
                    .border(width = 2.dp, color = Color.White, shape = CircleShape)
            ) {

                // A single line with ellipsis keeps large counts inside the 30dp circle instead of
                // wrapping.
                Text(
                    text = "+$leftoverTaggedUsersAmount",
                    modifier = Modifier
                        .align(Alignment.Center),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.roboto.b0Regular
                )
            }
        }
    }
}
