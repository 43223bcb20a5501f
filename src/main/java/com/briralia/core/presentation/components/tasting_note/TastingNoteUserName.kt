/*
 * Shows the author of a tasting note as bold text that can be tapped to report which user it is.
 */
package com.briralia.core.presentation.components.tasting_note

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.ui.theme.roboto

@Composable
fun TastingNoteUserName(
    onUserClick: (Int) -> Unit,
    tastingNoteUser: TastingNote.TastingNoteUser
) {
    // Tapping passes only the nested user's id to onUserClick, not the whole TastingNoteUser, so
    // the callback knows which user was tapped but not which note entry held them.
    Text(
        text = tastingNoteUser.user.fullName,
        modifier = Modifier.rippleLessClickable { onUserClick(tastingNoteUser.user.id) },
        style = MaterialTheme.typography.roboto.b0Bold
    )
}
