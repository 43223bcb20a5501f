/*
 * Declares the callback contract a tasting note list item uses to report user actions to its host.
 * The like, bookmark and follow callbacks carry the item's position along with the ids involved.
 * The abstract class holds nothing but this nested interface.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote.epoxy

import com.briralia.vinify.data.models.Vintage

abstract class TastingNoteBaseModel {

    interface TastingNoteClickListener {

        fun onTastingNoteOptionsClick(tastingNote: Vintage.VintageTastingNote)

        fun onLikeCheckboxCheck(
            position: Int,
            isChecked: Boolean,
            tastingNoteNoOfLikes: Int,
            tastingNoteId: Int
        )

        fun onBookmarkCheckboxCheck(
            position: Int,
            isChecked: Boolean,
            tastingNoteId: Int,
            wineId: Int
        )

        fun onTastingLocationClick(tastingLocationId: Int)

        fun onFollowClick(position: Int, isFollowed: Boolean, user: Vintage.VintageTastingNote.VintageUser, followId: Int?)

        fun onUserClicked(userId: Int)

        fun onTastingNoteItemClick(wineItem: Vintage.VintageTastingNote)
    }
}
