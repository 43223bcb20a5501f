/*
 * Creates the NavDirections for each action that leaves the tasting-note screen. Four actions
 * carry no arguments and are plain ActionOnlyNavDirections holding only the action id. The
 * delete-dialog action wraps tastingNoteId in a private data class whose arguments getter builds a
 * new Bundle on every read. With the private constructor, the companion factories are the only way
 * to get these directions.
 */
package com.briralia.tastingnote.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.tastingnote.R

class TastingNoteRouteDirections private constructor() {
    /**
     * As a data class, two instances are equal when their tastingNoteId values match.
     */
    private data class ActionTastingNoteScreenToDeleteTastingNoteDialog(
        public val tastingNoteId: Int
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_tastingNoteScreen_to_deleteTastingNoteDialog

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The delete dialog must read this id under the same "tastingNoteId" key.
                result.putInt("tastingNoteId", this.tastingNoteId)
                return result
            }
    }

    companion object {
        fun actionTastingNoteScreenToTastingNoteReviewScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_tastingNoteScreen_to_tastingNoteReviewScreen)

        fun actionTastingNoteScreenToTastingNoteFindUsersScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_tastingNoteScreen_to_tastingNoteFindUsersScreen)

        fun actionTastingNoteScreenToTastingNoteLocationScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.action_tastingNoteScreen_to_tastingNoteLocationScreen)

        /**
         * The id comes from TastingNoteRoute's onDeleteClick, which reads viewModel.tastingNote.id
         * at click time.
         */
        fun actionTastingNoteScreenToDeleteTastingNoteDialog(tastingNoteId: Int): NavDirections =
                ActionTastingNoteScreenToDeleteTastingNoteDialog(tastingNoteId)

        fun actionTastingNoteScreenToScoreScaleModal(): NavDirections =
                ActionOnlyNavDirections(R.id.action_tastingNoteScreen_to_scoreScaleModal)
    }
}
