package com.briralia.vinify.ui.wineprofile

import androidx.lifecycle.ViewModel
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList

/**
 * This holds no state and only declares the event types.
 */
class WineProfileViewModel : ViewModel() {

    sealed class WineProfileEvent {

        /**
         * LikeEvent and NavigationEvent are nested inside WineProfileEvent but do not extend it,
         * so a `when` over WineProfileEvent never matches them and they need their own handling.
         */
        sealed class LikeEvent {
            data class AddLike(
                val position: Int,
                val tastingNoteNoOfLikes: Int,
                val isLiked: Boolean,
                val tastingNoteId: Int
            ) : LikeEvent()

            data class RemoveLike(
                val position: Int,
                val tastingNoteNoOfLikes: Int,
                val isLiked: Boolean,
                val tastingNoteId: Int
            ) : LikeEvent()
        }

        data class OpenCellarProfile(val cellarWine: WinesCellarWinesList.WineCellarWine) : WineProfileEvent()

        object OpenAddWineImageDialog : WineProfileEvent()

        object ShowStoresView : WineProfileEvent()

        object ShowNoLocationStoresView : WineProfileEvent()

        data class OpenAddWineToCellar(val wine: Wine) : WineProfileEvent()

        object NavigateToLoginScreen : WineProfileEvent()

        data class NavigateToUserProfile(val userId: Int) : WineProfileEvent()

        /**
         * locationId is nullable, so a quantity update can be emitted for a cellar wine with no
         * location attached.
         */
        data class SetupQuantityUpdateButton(
            val newQuantity: Int,
            val addedCount: Int,
            val wine: WinesCellarWinesList.WineCellarWine,
            val locationId: Int?,
        ) : WineProfileEvent()

        data object OpenTastingNoteForm : WineProfileEvent()
        data object OpenTasteForm : WineProfileEvent()

        sealed class NavigationEvent {
            /**
             * isFollowed and followId travel with the event, so the dialog result can be applied
             * to the row at position without a lookup.
             */
            data class NavigateToUnfollowConfirmationDialog(
                val position: Int,
                val userFullname: String,
                val userId: Int,
                val followId: Int,
                val isFollowed: Boolean
            ) : NavigationEvent()

            data class NavigateToErrorMessageDialog(
                val errorMessage: String
            ) : NavigationEvent()

            /**
             * This is a separate type from WineProfileEvent.NavigateToLoginScreen, so a check
             * against one object never matches the other.
             */
            object NavigateToLoginScreen : NavigationEvent()
        }

        object LoadWineProfileData : WineProfileEvent()
        object ShowLoadingState : WineProfileEvent()
        object NavigateToMyProfile : WineProfileEvent()
    }
}
