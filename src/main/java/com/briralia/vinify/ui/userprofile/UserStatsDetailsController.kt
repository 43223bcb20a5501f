/*
 * Renders tasting notes as a list of Epoxy models and adds a loading row at the end while another
 * page is being fetched. The note list and the loading flag are the only state. Changing either
 * one rebuilds every model.
 */
package com.briralia.vinify.ui.userprofile

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.ui.home.feed_models.TastingNoteModel_
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel
import com.briralia.vinify.widget.LoadingEpoxyModel_

class UserStatsDetailsController(
    private val tastingNoteClickListener: TastingNoteBaseModel.TastingNoteClickListener,
    private val loggedUserId: Int
) : EpoxyController() {

    private var tastingNotes: List<Vintage.VintageTastingNote> = emptyList()

    var isLoadingNewPage = false
        set(value) {
            field = value
            // Rebuilds on every assignment, even when the value is unchanged, so the loading row
            // appears or disappears at once.
            requestModelBuild()
        }

    override fun buildModels() {
        // Each model id comes from the note id, so the same note keeps its id across rebuilds.
        tastingNotes.forEachIndexed { i, tastingNote ->
            TastingNoteModel_()
                .id("tasting_note_${tastingNote.id}")
                .tastingNote(tastingNote)
                .loggedUserId(loggedUserId)
                .tastingNoteClickListener(tastingNoteClickListener)
                .index(i)
                .addTo(this)
        }

        if (isLoadingNewPage)
            LoadingEpoxyModel_()
                .id("loading_tasting_notes")
                .addTo(this)
    }

    /**
     * Replaces the whole list rather than appending, so callers pass every note loaded so far, not
     * just the new page.
     */
    fun submitTastingNotes(tastingNotes: List<Vintage.VintageTastingNote>) {
        this.tastingNotes = tastingNotes
        requestModelBuild()
    }

}
