/*
 * Turns the submitted tasting notes into Epoxy models, one per note, as compact list rows or full
 * feed cards depending on listViewType. The note list, loggedUserId and listViewType are its
 * state; changing any of them through submitTastingNotes or the setters requests a new model
 * build, so callers need not request one.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.ui.home.feed_models.TastingNoteModel_
import com.briralia.vinify.ui.locationprofile.ListViewType
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel

class TastingNoteFragmentController(
    private val tastingNoteClickListener: TastingNoteBaseModel.TastingNoteClickListener,
    private val listViewTastingNoteClickListener: TastingNoteListItemModel.TastingNoteListClickListener
) :
    EpoxyController() {

    /**
     * Replaced only as a whole by submitTastingNotes; it starts empty, so buildModels adds no
     * models until a list arrives.
     */
    private var tastingNotes = emptyList<Vintage.VintageTastingNote>()

    var loggedUserId: Int = -1
        set(value) {
            field = value
            requestModelBuild()
        }


    var listViewType: ListViewType = ListViewType.FEED
        set(value) {
            field = value
            requestModelBuild()
        }


    override fun buildModels() {

        // The id prefixes differ between the two view types, so a note's model in one type never
        // shares an id with its model in the other.
        tastingNotes.withIndex().forEach { (index, item) ->
            when (listViewType) {
                ListViewType.LIST -> {
                    TastingNoteListItemModel_()
                        .id("tasting_note_list_item_${item.id}")
                        .tastingNoteListClickListener(listViewTastingNoteClickListener)
                        .tastingNote(item)
                        .addTo(this)
                }
                ListViewType.FEED -> {
                    TastingNoteModel_()
                        .id("tasting_note_fragment_${item.id}")
                        .tastingNote(item)
                        .loggedUserId(loggedUserId)
                        .tastingNoteClickListener(tastingNoteClickListener)
                        .index(index)
                        .addTo(this)
                }
            }

        }
    }


    fun submitTastingNotes(tastingNotes: List<Vintage.VintageTastingNote>) {
        this.tastingNotes = tastingNotes
        requestModelBuild()
    }


}
