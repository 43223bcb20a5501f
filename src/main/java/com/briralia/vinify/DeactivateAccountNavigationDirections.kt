/*
 * Builds NavDirections for the app's global navigation actions through a companion object. Each
 * function forwards every argument, in the declared order, to the same-named function on
 * MainNavGraphDirections and returns its result unchanged. No state is kept and no call order is
 * required. Callers use the companion members and hand the returned NavDirections to a
 * NavController, because the private constructor blocks instantiation from outside. Default
 * argument values are declared here, so when a caller omits an argument these defaults are what
 * get sent, not any defaults on MainNavGraphDirections.
 */
package com.briralia.vinify

import androidx.navigation.NavDirections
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
 * The private constructor leaves the companion object as the only way in, so any instance member
 * added here would have no reachable instance from outside the class.
 */
class DeactivateAccountNavigationDirections private constructor() {
    companion object {
        /**
         * Forwards to a different MainNavGraphDirections function than actionGlobalAuthGraph
         * further down, so the two are not interchangeable even though both take no arguments.
         */
        fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

        /**
         * Arguments are forwarded by position, and vintage and tastingNote are both String?, so
         * reordering either parameter list still compiles but swaps the values. For example,
         * actionGlobalTastingNoteNavGraph(7, "Name", tastingNote = "t") sends vintage null and
         * tastingNote "t".
         */
        fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote: String? = null,
        ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage,
            tastingNote)

        fun actionGlobalTasteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
        ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

        /**
         * Both parameters are Int, so their positional order must match MainNavGraphDirections
         * exactly; selectedPosition becomes 0 when omitted.
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

        fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        /**
         * filterFor has no default and must always be supplied; isFromUserProfile is forwarded as
         * false when omitted.
         */
        fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean = false):
                NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
            isFromUserProfile)

        fun actionGlobalSortVintageDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
            MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * Every parameter has a default, so a bare call forwards all five declared defaults in
         * order. wineName is nullable, so an explicit null passes through instead of being
         * replaced by the default.
         */
        fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String? = "",
        ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
            storeCount, url, mainProfileId, wineName)

        fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

        /**
         * actionGlobalToFragmentSearch further down takes the same argument but targets a separate
         * action on MainNavGraphDirections, so callers pick the destination by the function name.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings(): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * All six arguments are optional, and the five Int parameters can be swapped by position
         * without a compile error; named arguments keep them apart. For example,
         * actionGlobalTastingNoteFragment(wineId = 12) forwards 0, 12, null, -1, -1, -1.
         */
        fun actionGlobalTastingNoteFragment(
            clickedId: Int = 0,
            wineId: Int = 0,
            wineName: String? = null,
            vintageId: Int = -1,
            mainProfileId: Int = -1,
            preSelectedTab: Int = -1,
        ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(
            clickedId, wineId, wineName, vintageId,
            mainProfileId, preSelectedTab)

        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

        /**
         * A bare call forwards viewType 1 and storePreselectionId 0; both are Int, so positional
         * order matters.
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

        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

        /**
         * preOpenTab is forwarded as 0 when omitted, while userId and userName are always
         * required.
         */
        fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
            MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * The three trailing ids default to -1 each. For example,
         * actionGlobalToUserProfileStatsDetails(5, null, "Name", 3, 4.2f) forwards 5, null,
         * "Name", 3, 4.2f, -1, -1, -1. Only image is nullable; name must be non-null.
         */
        fun actionGlobalToUserProfileStatsDetails(
            userId: Int,
            image: String?,
            name: String,
            rateNumber: Int,
            avgPoints: Float,
            countryId: Int = -1,
            regionId: Int = -1,
            producerId: Int = -1,
        ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image, name,
            rateNumber, avgPoints, countryId, regionId, producerId)

        /**
         * Takes the same parameters and defaults as actionGlobalLocationProfileFragment but
         * forwards to a different MainNavGraphDirections function, so changing defaults in one
         * leaves the other untouched.
         */
        fun actionGlobalToLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null,
        ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex,
            deepLinkLocationProfileId)

        fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        fun actionGlobalLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null,
        ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex,
            deepLinkLocationProfileId)

        fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        fun actionGlobalWebViewFragment(url: String): NavDirections =
            MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * A bare call forwards -1 and false.
         */
        fun actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId: Int = -1,
            navigateBackAfterCreatingWine: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
            navigateBackAfterCreatingWine)

        /**
         * Every parameter is optional. wine, wineCellarWine and createWineRequest default to null,
         * newBottlesCount to 0 and createCellarWine to true. Nothing here checks which combination
         * the caller set before forwarding.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine: Wine? = null,
            wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
            newBottlesCount: Int = 0,
            createWineRequest: CreateCellarWineRequest? = null,
            createCellarWine: Boolean = true,
        ): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
            wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

        fun actionGlobalNotificationSettingsFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

        /**
         * selectedUsers is required and forwarded as given, including when the array is empty.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
            MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        fun actionGlobalRecommendationFragment(
            recommendationToWrite: RecommendationToWrite? = null,
            recommendationForm: String? = null,
        ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
            recommendationForm)

        /**
         * The item type must be supplied; isTastingNotePrivate is forwarded as false when omitted.
         */
        fun actionGlobalItemOptionsBottomSheet(
            optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
            isTastingNotePrivate: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
            isTastingNotePrivate)

        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
            MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

        fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

        fun actionGlobalFragmentEvents(): NavDirections = MainNavGraphDirections.actionGlobalFragmentEvents()

        fun actionGlobalChooseStoresBottomSheet(): NavDirections =
            MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * A bare call forwards LIST, null and false, so an omitted enabledFilterKeys arrives as
         * null rather than as an empty array.
         */
        fun actionGlobalWineLocationsFragment(
            viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
            enabledFilterKeys: Array<String>? = null,
            openCitySelection: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType,
            enabledFilterKeys, openCitySelection)

        /**
         * All three arguments are required. filters and selectedFiltersIds are forwarded as
         * separate arrays, and nothing here checks that the selected ids appear among the filters.
         */
        fun actionGlobalFilterSelectionBottomSheet(
            filters: Array<Filter>,
            filterType: DropdownFilter.FilterType,
            selectedFiltersIds: Array<String>,
        ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
            selectedFiltersIds)

        fun actionGlobalMyCellarFragment(): NavDirections = MainNavGraphDirections.actionGlobalMyCellarFragment()

        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
            MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * showUncategorized defaults to true, unlike most Boolean parameters in this object, which
         * default to false.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
            MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * Both arguments are required and forwarded without checks; the selected ids come as an
         * IntArray, separate from the categories array.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(
            categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray,
        ): NavDirections = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
            selectedCategoriesIds)

        fun actionGlobalStockCountFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalStockCountFragment()

        fun actionGlobalWineOfTheDayListFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

        fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
            MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * destinationLocationId has no default, so every caller must choose a target location
         * explicitly.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int,
        ): NavDirections = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
            destinationLocationId)

        /**
         * The record is required and is forwarded as the only argument.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
                NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

        fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
            MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

        /**
         * searchLocationType is forwarded as RECOMMENDATION when the caller omits it.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(
            searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
                WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION,
        ): NavDirections = MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

        /**
         * Both arguments are Int with no defaults, so wineListId and cellarId must be passed in
         * the order declared here.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
