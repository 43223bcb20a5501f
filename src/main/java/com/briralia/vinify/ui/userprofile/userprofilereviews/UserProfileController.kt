/*
 * Builds Epoxy list rows from feed items: each item adds a tasting-note row, a recommendation row,
 * both or neither, depending on which of its two fields is non-null. Each of the three properties
 * below calls requestModelBuild when it is set.
 */
package com.briralia.vinify.ui.userprofile.userprofilereviews

import com.airbnb.epoxy.EpoxyController
import com.briralia.vinify.ui.home.HomeFeedItem
import com.briralia.vinify.ui.home.feed_models.RecommendationInModel
import com.briralia.vinify.ui.home.feed_models.RecommendationInModel_
import com.briralia.vinify.ui.home.feed_models.TastingNoteModel_
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel

class UserProfileController(
    private val tastingNoteClickListener: TastingNoteBaseModel.TastingNoteClickListener,
    private val recommendationClickListener: RecommendationInModel.RecommendationClickListener?
) : EpoxyController() {

    var homeFeedItems: List<HomeFeedItem>? = null
        set(value) {
            field = value
            // The value is assigned first, so the rebuild reads the new list.
            requestModelBuild()
        }

    /**
     * Stays -1 until set, so rows built before then get -1 as the logged user id.
     */
    var loggedUserId: Int = -1
        set(value) {
            field = value
            requestModelBuild()
        }

    var searchQuery: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // A null list adds no rows, and both rows from one item get the same list index.
        homeFeedItems?.forEachIndexed { index, item ->
            item.tastingNote?.let { tastingNote ->
                TastingNoteModel_()
                    .id("tasting_note_${tastingNote.id}")
                    .tastingNote(tastingNote)
                    .index(index)
                    .searchQuery(searchQuery)
                    .loggedUserId(loggedUserId)
                    .tastingNoteClickListener(tastingNoteClickListener)
                    .addTo(this)
            }

            // The recommendation listener is nullable and is passed to the row as it is.
            item.tastingLocationNote?.let { recommendation ->
                RecommendationInModel_()
                    .id("recommendation_${recommendation.id}")
                    .recommendation(recommendation)
                    .position(index)
                    .loggedUserId(loggedUserId)
                    .recommendationClickListener(recommendationClickListener)
                    .addTo(this)
            }
        }
    }
}
