/*
 * Enumerates the actions offered for a tasting note, each pairing a drawable icon with a string
 * label resource; Delete uses the same shared label as recommendations.
 */
package com.briralia.core.presentation.components.tasting_note

import com.briralia.core.R

enum class TastingNoteOption(
    val iconRes: Int,
    val labelRes: Int
) {
    Publish(R.drawable.ic_cheers, R.string.core_tasting_note_options_modal_publish),
    Edit(R.drawable.ic_edit, R.string.core_tasting_note_options_modal_edit),
    Delete(R.drawable.ic_delete, R.string.core_delete_label)
}
