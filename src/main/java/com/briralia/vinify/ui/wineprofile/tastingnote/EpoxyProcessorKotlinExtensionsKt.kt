/*
 * Adds Epoxy ModelCollector helpers that create a new model, run the caller's initializer on it,
 * then add it to the collector.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.tastingNoteListItem(modelInitializer: TastingNoteListItemModelBuilder.() -> Unit) {
    add(TastingNoteListItemModel_().apply(modelInitializer))
}

fun ModelCollector.wineProfileHorizontalTastingNote(modelInitializer: WineProfileHorizontalTastingNoteModelBuilder.() -> Unit) {
    add(WineProfileHorizontalTastingNoteModel_().apply(modelInitializer))
}
