package com.briralia.vinify.ui.wineprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briralia.vinify.data.models.WinesCellarWinesList

/**
 * Holds the wine profile screen's state as LiveData. Reviews start sorted by Newest, and the
 * review filter list starts empty rather than null.
 */
class WineProfileViewModel: ViewModel() {

    val wineProfileListLiveData: LiveData<List<WineProfileItem>> get() = _wineProfileListLiveData
    val showToastLiveData: LiveData<Int?> get() = _showToastLiveData
    val unauthorizedEventLiveData: SingleLiveEvent<Boolean?> get() = _unauthorizedEventLiveData
    val otherEventsLiveData: SingleLiveEvent<WineProfileActivityEvents?> get() = _otherEventsLiveData
    /**
     * These getters return the mutable backing fields, so observers can also write to them. The
     * first four properties only expose read-only or event types.
     */
    val showReviewSortLiveData: MutableLiveData<Boolean> get() = _showReviewSortLiveData
    val currentSelectedSortLiveData: MutableLiveData<ReviewItemSortOption?> get() = _currentSelectedSortLiveData
    val reviewSortSelectFiltersLiveData: MutableLiveData<List<ReviewFilterSelect>> get() = _reviewSortSelectFiltersLiveData
    val showOperationsButtons: MutableLiveData<Boolean> get() = _showOperationsButtons
    val showLoaderLiveData: MutableLiveData<Boolean?> get() = _showLoaderLiveData

    private val _wineProfileListLiveData = MutableLiveData<List<WineProfileItem>>()
    private val _showToastLiveData = MutableLiveData<Int?>(null)
    /**
     * SingleLiveEvent is used here and for other events so that each one-off event reaches
     * observers once, not again on every re-subscription.
     */
    private val _unauthorizedEventLiveData = SingleLiveEvent<Boolean?>()
    private val _otherEventsLiveData = SingleLiveEvent<WineProfileActivityEvents?>()
    private val _showReviewSortLiveData = MutableLiveData<Boolean>()
    private val _currentSelectedSortLiveData = MutableLiveData<ReviewItemSortOption?>(ReviewItemSortOption.Newest)
    private val _reviewSortSelectFiltersLiveData = MutableLiveData<List<ReviewFilterSelect>>(emptyList())
    private val _showOperationsButtons = MutableLiveData<Boolean>()
    private val _showLoaderLiveData = MutableLiveData<Boolean?>()


    /**
     * Defaults to 0 until the screen supplies a real id.
     */
    private var id: Int = 0


    sealed class ReviewCustomWineImageEvents {
        object WineImagePublishing: ReviewCustomWineImageEvents()
        object WineImagePublished: ReviewCustomWineImageEvents()
        data class WineImagePublishingError(val message: String): ReviewCustomWineImageEvents()
    }

    sealed class WineProfileEvent {

        // Not subtypes of WineProfileEvent; only nested in it
        sealed class BookmarkEvent {
            data class AddBookmark(val position: Int, val isBookmarked: Boolean, val wineId: Int): BookmarkEvent()

            data class DeleteBookmark(val position: Int, val isBookmarked: Boolean, val wineId: Int): BookmarkEvent()

            object AddCurrentWineBookmark : BookmarkEvent()

            object DeleteCurrentWineBookmark: BookmarkEvent()
        }

        /**
         * Of the nested types, only this one extends WineProfileEvent. addedCount may be negative
         * when the quantity drops. locationId is null when no cellar location applies.
         */
        data class CellarWineQuantityChanged(
            val addedCount: Int,
            val wine: WinesCellarWinesList.WineCellarWine,
            val locationId: Int?
        ): WineProfileEvent()

        sealed class FollowEvent {
            /**
             * Only FollowUser carries followId, because UnfollowUser identifies the user by userId
             * alone.
             */
            data class FollowUser(
                val position: Int,
                val isFollowed: Boolean,
                val followId: Int,
                val userId: Int
            ): FollowEvent()

            data class UnfollowUser(val position: Int, val isFollowed: Boolean, val userId: Int): FollowEvent()
        }

        sealed class BackInStoreNotificationEvent {
            /**
             * A null id means there is no back-in-store subscription.
             */
            data class SetBackInStoreSubscriptionId(val id: Int?): BackInStoreNotificationEvent()
            object SetBackInStoreSubscription: BackInStoreNotificationEvent()
        }
    }
}
