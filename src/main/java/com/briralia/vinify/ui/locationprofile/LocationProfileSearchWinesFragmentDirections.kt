/*
 * Supplies the navigation actions that can start from the location-profile wine search screen.
 * Each action is returned as a NavDirections that pairs an action id with an argument Bundle. Most
 * companion functions forward their parameters to MainNavGraphDirections in the same order and
 * with the same defaults, so those global actions behave as they do from any other screen. Two
 * actions belong to this screen alone and are built from private data classes that fill their own
 * Bundle. Callers hand the returned object to a NavController, and nothing here navigates by
 * itself or keeps state between calls.
 */
package com.briralia.vinify.ui.locationprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.TaggedUser
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment

/**
 * The private constructor means the class is never instantiated, so every entry point is a
 * companion function.
 */
class LocationProfileSearchWinesFragmentDirections private constructor() {
    /**
     * Direction for the screen-local category picker. Because this is a data class, equals and
     * hashCode compare the two array properties by reference, not by content, so two instances
     * built from equal but separate arrays are not equal.
     */
    private data class ActionLocationProfileSearchWinesFragmentToSelectCategoryBottomSheetFragment(val categories: Array<Filter.Category>, val selectedCategoriesIds: IntArray) : NavDirections {
        /**
         * Resolved from the generated R class, so the action must be declared in the navigation
         * resources for this to compile.
         */
        override val actionId: Int = R.id.action_locationProfileSearchWinesFragment_to_selectCategoryBottomSheetFragment

        /**
         * The suppression covers the array cast below, which the compiler cannot check. At run
         * time that cast succeeds only if Filter.Category is a Parcelable type; otherwise reading
         * arguments throws ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so changes made to one returned
            // Bundle do not carry into the next.
            val result = Bundle()
            // The keys are the argument names, and the receiving destination has to read the same
            // strings. Renaming only one side leaves the lookup finding nothing.
            result.putParcelableArray("categories", this.categories as Array<Parcelable>)
            // The IntArray is stored as given, and an empty array is stored as an empty array
            // rather than left out.
            result.putIntArray("selectedCategoriesIds", this.selectedCategoriesIds)
            return result
        }
    }

    /**
     * Direction for this screen's filters sheet, carrying a single flag. With only one Boolean
     * property, data class equality here is by value.
     */
    private data class ActionLocationProfileSearchWinesFragmentToLocationProfileFiltersBottomSheet(val shouldOpenSearchCellarWinesFragment: Boolean) : NavDirections {
        /**
         * Action id declared for this screen in the navigation resources, distinct from every id
         * reached through MainNavGraphDirections.
         */
        override val actionId: Int = R.id.action_locationProfileSearchWinesFragment_to_locationProfileFiltersBottomSheet

        override val arguments: Bundle
        get() {
            val result = Bundle()
            // The flag is always written, so the destination finds an explicit false under this
            // key rather than an absent entry.
            result.putBoolean("shouldOpenSearchCellarWinesFragment", this.shouldOpenSearchCellarWinesFragment)
            return result
        }
    }

    /**
     * Each function returns a fresh NavDirections and has no side effects; moving to the
     * destination happens only when the caller passes the result to a NavController.
     */
    companion object {
        fun actionGlobalAuthNavGraph(): NavDirections =
                MainNavGraphDirections.actionGlobalAuthNavGraph()

        /**
         * When omitted, vintage and tastingNote default to null and are forwarded as null.
         */
        fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote:String? = null
        ): NavDirections =
                MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage, tastingNote)

        fun actionGlobalTasteNavGraph(
                wineId: Int,
                wineName: String,
                vintage: String? = null
        ): NavDirections =
                MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

        /**
         * selectedPosition defaults to 0, so a call with only choiceList forwards position 0.
         */
        fun actionGlobalSortWineDialogFragment(
            choiceList: Int,
            selectedPosition: Int = 0
        ): NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

        fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        fun actionGlobalMainBottomSheetFragment(
                filterFor: FilterFor,
                isFromUserProfile:Boolean = false
        ): NavDirections =
                MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

        fun actionGlobalSortVintageDialogFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
                MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * Every parameter has a default here, so a bare call is valid; wineName is nullable and
         * also accepts null.
         */
        fun actionGlobalBuyingOptionDialogFragment(
                isAvailableOnline: Boolean = false,
                storeCount: Int = 0,
                url: String = "",
                mainProfileId: Int = -1,
                wineName: String? = ""
        ): NavDirections =
                MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline, storeCount, url, mainProfileId, wineName)

        fun actionGlobalAuthGraph(): NavDirections =
                MainNavGraphDirections.actionGlobalAuthGraph()

        /**
         * Has the same signature as actionGlobalToFragmentSearch below, but forwards to a
         * different MainNavGraphDirections function, so the two can lead to different actions.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings(): NavDirections =
                MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * With no arguments this forwards clickedId 0, wineId 0, wineName null, and -1 for
         * vintageId, mainProfileId and preSelectedTab. Values are passed by position, and several
         * parameters share the Int type, so reordering parameters here would silently shift values
         * between them.
         */
        fun actionGlobalTastingNoteFragment(
            clickedId: Int = 0,
            wineId: Int = 0,
            wineName: String? = null,
            vintageId: Int = -1,
            mainProfileId: Int = -1,
            preSelectedTab: Int = -1
        ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(
            clickedId,
            wineId,
            wineName,
            vintageId,
            mainProfileId,
            preSelectedTab
        )


        /**
         * Both parameters are optional; a bare call forwards false and userId 0.
         */
        fun actionGlobalProfileFragment(
            isFromMenu: Boolean = false,
            userId: Int = 0
        ): NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)


        /**
         * A bare call forwards viewType 1 and storePreselectionId 0.
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

        fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
                MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

        fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections =
                MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

        fun actionGlobalNotificationsFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalNotificationsFragment()

        fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

        fun actionGlobalToWineOfTheWeek(): NavDirections =
            MainNavGraphDirections.actionGlobalToWineOfTheWeek()

        /**
         * The counterpart of actionGlobalFragmentSearch above, with the same parameter and default
         * but a separately generated target function.
         */
        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

        fun actionGlobalToUserFollowsPreview(
            userId: Int,
            userName: String,
            preOpenTab: Int = 0
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

        fun actionGlobalToUserProfileStatsExpanded(
            userId: Int,
            position: Int
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * Only the three trailing ids have defaults (-1), so the first five arguments must be
         * supplied. Arguments are forwarded by position, and image is the only nullable one.
         */
        fun actionGlobalToUserProfileStatsDetails(
            userId: Int,
            image: String?,
            name: String,
            rateNumber: Int,
            avgPoints: Float,
            countryId: Int = -1,
            regionId: Int = -1,
            producerId: Int = -1
        ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(
            userId,
            image,
            name,
            rateNumber,
            avgPoints,
            countryId,
            regionId,
            producerId,
        )

        /**
         * Takes the same parameters as actionGlobalLocationProfileFragment below, yet calls a
         * separately generated function. A call with no arguments forwards -1, -1 and null.
         */
        fun actionGlobalToLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToLocationProfileFragment(
                locationId,
                reviewIndex,
                deepLinkLocationProfileId,
            )

        /**
         * Global route into the search screen these directions belong to; it takes no arguments.
         */
        fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        /**
         * Identical defaults to actionGlobalToLocationProfileFragment, so choosing between the two
         * only changes which generated action id is used.
         */
        fun actionGlobalLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileFragment(
                locationId,
                reviewIndex,
                deepLinkLocationProfileId,
            )

        fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        fun actionGlobalWebViewFragment(url: String): NavDirections =
            MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * A bare call forwards lastAddedVinifyWineId -1 and navigateBackAfterCreatingWine false.
         */
        fun actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId: Int = -1,
            navigateBackAfterCreatingWine: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId,
            navigateBackAfterCreatingWine
        )

        /**
         * All five arguments are optional. With no arguments this forwards wine null,
         * wineCellarWine null, newBottlesCount 0, createWineRequest null and createCellarWine
         * true.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine: Wine? = null,
            wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
            newBottlesCount: Int = 0,
            createWineRequest: CreateCellarWineRequest? = null,
            createCellarWine: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine,
            wineCellarWine,
            newBottlesCount,
            createWineRequest,
            createCellarWine
        )

        fun actionGlobalNotificationSettingsFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
            MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both parameters default to null, so a bare call forwards two nulls.
         */
        fun actionGlobalRecommendationFragment(
            recommendationToWrite: RecommendationToWrite? = null,
            recommendationForm: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalRecommendationFragment(
                recommendationToWrite,
                recommendationForm
            )

        /**
         * isTastingNotePrivate defaults to false; only the item type is required.
         */
        fun actionGlobalItemOptionsBottomSheet(
            optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
            isTastingNotePrivate: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)

        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
            MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

        fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

        fun actionGlobalFragmentEvents(): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentEvents()

        fun actionGlobalChooseStoresBottomSheet(): NavDirections =
            MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * viewType defaults to LIST and enabledFilterKeys to null, so a bare call forwards LIST,
         * null and false.
         */
        fun actionGlobalWineLocationsFragment(
            viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
            enabledFilterKeys: Array<String>? = null,
            openCitySelection: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(
            viewType,
            enabledFilterKeys,
            openCitySelection
        )

        /**
         * All three parameters are required and are forwarded in the order given.
         */
        fun actionGlobalFilterSelectionBottomSheet(
            filters: Array<Filter>,
            filterType: DropdownFilter.FilterType,
            selectedFiltersIds: Array<String>,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(
                filters,
                filterType,
                selectedFiltersIds,
            )

		fun actionGlobalMyCellarFragment(): NavDirections = MainNavGraphDirections.actionGlobalMyCellarFragment()

		fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections = MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

		/**
		 * showUncategorized defaults to true, so a bare call forwards true.
		 */
		fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

		/**
		 * Global variant of the category picker. It takes the same parameters as the screen-local
		 * action below, but its id and Bundle come from MainNavGraphDirections rather than the
		 * private class above.
		 */
		fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>, selectedCategoriesIds: IntArray): NavDirections = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories, selectedCategoriesIds)

		/**
		 * Screen-local route to the category picker, built from the private data class, so its
		 * Bundle holds categories and selectedCategoriesIds under those names.
		 */
		fun actionLocationProfileSearchWinesFragmentToSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>, selectedCategoriesIds: IntArray): NavDirections = ActionLocationProfileSearchWinesFragmentToSelectCategoryBottomSheetFragment(categories, selectedCategoriesIds)

		fun actionGlobalStockCountFragment(): NavDirections = MainNavGraphDirections.actionGlobalStockCountFragment()

		fun actionGlobalWineOfTheDayListFragment(): NavDirections = MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

		/**
		 * Unlike most functions here, the flag has no default, so every caller must pass it
		 * explicitly; it ends up in the Bundle under shouldOpenSearchCellarWinesFragment.
		 */
		fun actionLocationProfileSearchWinesFragmentToLocationProfileFiltersBottomSheet(shouldOpenSearchCellarWinesFragment: Boolean): NavDirections = ActionLocationProfileSearchWinesFragmentToLocationProfileFiltersBottomSheet(shouldOpenSearchCellarWinesFragment)

		fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections = MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

		/**
		 * destinationLocationId has no default, so callers must supply it together with the wines
		 * array.
		 */
		fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>, destinationLocationId: Int): NavDirections = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

		fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

		fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections = MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

		/**
		 * searchLocationType defaults to RECOMMENDATION, which is what a bare call forwards.
		 */
		fun actionGlobalWriteTastingNoteSearchLocationFragment(
			searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
		): NavDirections = MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

		/**
		 * Both ids are required and forwarded in order. Since both are Int, swapping them at a
		 * call site compiles but passes the wrong values.
		 */
		fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections = MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
		}
		}
