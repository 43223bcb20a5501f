/*
 * Renders the featured tasting notes section of a wine profile from a single UI state. The state
 * decides whether anything is shown, whether placeholders or real cards appear, and which cards
 * are drawn. Clicks are not handled here; they are passed up through the callbacks. The see-all
 * button, note, vintage banner and user callbacks are forwarded to the header and to each card.
 */
package com.briralia.wine_profile.presentation.components.featured_tasting_notes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.briralia.core.R
import com.briralia.core.presentation.components.AppButton
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.presentation.slices.featured_tasting_notes.FeaturedTastingNotesUiState

/**
 * Stateless: it reads only the passed state and resources, so it redraws whenever the caller
 * supplies a new state.
 */
@Composable
fun FeaturedTastingNotes(
    featuredTastingNotesUiState: FeaturedTastingNotesUiState,
    onTastingNotesSeeAllClick: () -> Unit,
    index: Int,
    onTastingNoteClick: (Int) -> Unit,
    onVintageBannerClick: (Int) -> Unit,
    onUserClick: (Int) -> Unit
) {

    // The section is hidden entirely only when the list is empty and nothing is loading. An empty
    // list with isLoading true still shows the header and placeholders.
    if (featuredTastingNotesUiState.featuredTastingNotes.isNotEmpty() || featuredTastingNotesUiState.isLoading) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_16dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(com.briralia.wine_profile.R.string.wine_profile_tasting_notes_section_title),
                    style = MaterialTheme.typography.roboto.a1Bold
                )
                // The weighted spacer takes all leftover row width, pushing the see-all button to
                // the far end opposite the title.
                Spacer(modifier = Modifier.weight(1f))

                AppButton(
                    onClick = onTastingNotesSeeAllClick,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = red500
                    ),
                    label = stringResource(com.briralia.core.R.string.core_see_all_label),
                    contentPadding = PaddingValues(
                        vertical = dimensionResource(R.dimen.spacing_4dp)
                    )
                )
            }
            // Cards are stacked with a fixed 8dp gap, not inside a lazy list, so every note in the
            // state is composed at once.
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_8dp)),
                horizontalAlignment = Alignment.Start
            ) {
                // Loading takes priority: if isLoading is true, any notes already in the list are
                // not drawn until it turns false.
                if (featuredTastingNotesUiState.isLoading) {
                    // Placeholder cards while the notes are loading
                    repeat(3) {
                        TastingNoteCardItem()
                    }
                } else {
                    // The same index value is passed unchanged to every card, while each card gets
                    // its own item.
                    featuredTastingNotesUiState.featuredTastingNotes.forEach { item ->
                        TastingNoteCardItem(
                            item,
                            index,
                            onTastingNoteClick,
                            onVintageBannerClick,
                            onUserClick
                        )
                    }
                }
            }
        }
    }
}
