/*
 * Shows a confirmation dialog before a tasting note is deleted; it only reports the user's choice
 * through the two callbacks and deletes nothing itself.
 */
package com.briralia.tastingnote.presentation.deletetastingnote

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.briralia.core.presentation.components.ActionDialog
import com.briralia.tastingnote.R
import com.briralia.core.R as L10nCoreR

@Composable
fun DeleteTastingNoteScreen(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Title and body text come from this module's strings, while the button labels come from the
    // shared core strings, imported as L10nCoreR.
    ActionDialog(
        title = stringResource(id = R.string.tasting_note_delete_tasting_note_title),
        text = stringResource(id = R.string.tasting_note_delete_tasting_note_text),
        confirmLabel = stringResource(id = L10nCoreR.string.core_delete_label),
        dismissLabel = stringResource(id = L10nCoreR.string.core_cancel_label),
        onDismiss = onDismiss,
        onConfirm = onConfirm
    )
}
