/*
 * Feeds a list of tasting notes into Epoxy. submitTastingNotes and submitLoggedUserId store state
 * and request a rebuild. buildModels then turns each note into one horizontal note model carrying
 * the shared listeners, the current vintage, its index and the logged user id.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel

class WineProfileTastingNoteController(
    private val tastingNoteClickListener: TastingNoteBaseModel.TastingNoteClickListener,
    private val vintageIndicatorClickListener: VintageIndicatorClickListener
) : EpoxyController() {

    private var currentVintage: Int? = null

    /**
     * Starts empty, so no models are built until notes are submitted.
     */
    private var tastingNotes: List<Vintage.VintageTastingNote> = listOf()
    private var loggedUserId: Int = -1

    override fun buildModels() {
        tastingNotes.forEachIndexed { index, it ->
            WineProfileHorizontalTastingNoteModel_().apply {
                // The note id is the Epoxy model id, so ids should be unique within the list for
                // diffing to match notes across rebuilds.
                id(it.id)
                tastingNote(it)
                currentVintage(this@WineProfileTastingNoteController.currentVintage)
                clickListener(this@WineProfileTastingNoteController.tastingNoteClickListener)
                vintageIndicatorClickListener(this@WineProfileTastingNoteController.vintageIndicatorClickListener)
                // The zero-based index of the note in the submitted list.
                position(index)
                loggedUserId(this@WineProfileTastingNoteController.loggedUserId)
            }.addTo(this)
        }
    }

    /**
     * Replaces the whole list and the vintage together, so every card is rebuilt against the new
     * vintage.
     */
    fun submitTastingNotes(currentVintage: Int, tastingNotes: List<Vintage.VintageTastingNote>) {
        this.tastingNotes = tastingNotes
        this.currentVintage = currentVintage
        requestModelBuild()
    }

    /**
     * Rebuilds all models so each one receives the new user id.
     */
    fun submitLoggedUserId(userId: Int) {
        loggedUserId = userId
        requestModelBuild()
    }
}
