/*
 * Shows a round rating badge for a tasting note: the numeric rating when there is one, otherwise a
 * fixed cheers-icon placeholder. TastingNoteRating only picks the branch. The rating branch hands
 * off to CircularRating, with a type chosen by the expert flag. The placeholder branch draws its
 * own 40 dp navy circle.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import com.briralia.core.R
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy800

@Composable
fun TastingNoteRating(rating: Int?, isExpert: Boolean) {
    // A null rating always shows the placeholder, so isExpert only matters when a rating exists.
    if (rating != null) {
        if (isExpert) CircularRating(rating = rating, ratingType = RatingType.Expert)
        else CircularRating(rating = rating, ratingType = RatingType.User)
    } else {
        TasteRating()
    }
}

@Composable
private fun TasteRating() {
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(
                color = navy100,
                shape = CircleShape
            )
    ) {
        // The icon has no content description, so accessibility services skip it.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_cheers_filled),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.Center),
            tint = navy800
        )
    }
}
