/*
 * Provides, for the sort-vintage dialog, a set of navigation helpers that each forward their
 * arguments unchanged to the function of the same name on MainNavGraphDirections and return its
 * result. The class keeps no state, and its private constructor blocks instances, so callers reach
 * every helper through the companion object. Default values declared here fill in any argument a
 * caller leaves out, and are then passed on as ordinary arguments. A parameter list changed here
 * must still match the corresponding MainNavGraphDirections signature, or the call inside the
 * helper will not compile.
 */
package com.briralia.vinify.ui.sortvintage

import com.briralia.vinify.MainNavGraphDirections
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
 * The private constructor means this class is never instantiated; it serves only as a namespace
 * for the helpers in its companion.
 */
class SortVintageDialogFragmentDirections private constructor() {

    /**
     * Companion members are called as SortVintageDialogFragmentDirections.actionGlobalX(...), with
     * no setup step needed before navigating.
     */
    companion object {

        /**
         * Takes no arguments. actionGlobalAuthGraph below also takes none but forwards to a
         * different MainNavGraphDirections function, so pick the one whose target is intended.
         */
        fun actionGlobalAuthNavGraph() = MainNavGraphDirections.actionGlobalAuthNavGraph()

        /**
         * wineId and wineName are required, while vintage and tastingNote default to null. A call
         * with wineId 12 and a name forwards that name plus null, null.
         */
        fun actionGlobalTastingNoteNavGraph(wineId: Int, wineName: String, vintage: String? = null, tastingNote: String? = null) = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage, tastingNote)

        fun actionGlobalTasteNavGraph(wineId: Int, wineName: String, vintage: String? = null) = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

        /**
         * Only choiceList is required; a call with choiceList 4 and no position forwards (4, 0).
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0) = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

        fun actionGlobalSortTastingNoteDialogFragment() = MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        /**
         * isFromUserProfile defaults to false, so only the FilterFor value must be supplied.
         */
        fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean = false) = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

        fun actionGlobalSortVintageDialogFragment() = MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor) = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * Every parameter has a default, so a bare call forwards false, 0 and -1 for the flag,
         * count and mainProfileId. url and wineName default to empty strings; wineName is
         * nullable, yet its default is not null.
         */
        fun actionGlobalBuyingOptionDialogFragment(isAvailableOnline: Boolean = false, storeCount: Int = 0, url: String = "", mainProfileId: Int = -1, wineName: String? = "") = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline, storeCount, url, mainProfileId, wineName)

        fun actionGlobalAuthGraph() = MainNavGraphDirections.actionGlobalAuthGraph()

        /**
         * actionGlobalToFragmentSearch takes the same single flag with the same false default but
         * forwards to a separate MainNavGraphDirections function.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false) = MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings() = MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * All six arguments are optional: clickedId and wineId default to 0, and vintageId,
         * mainProfileId and preSelectedTab default to -1. A bare call therefore forwards (0, 0,
         * null, -1, -1, -1).
         */
        fun actionGlobalTastingNoteFragment(clickedId: Int = 0, wineId: Int = 0, wineName: String? = null, vintageId: Int = -1, mainProfileId: Int = -1, preSelectedTab: Int = -1) = MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId, wineName, vintageId, mainProfileId, preSelectedTab)

        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0) = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

        /**
         * viewType defaults to 1 and storePreselectionId to 0, so a bare call forwards (1, 0).
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0) = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

        fun actionGlobalErrorMessageDialogFragment(errorMessage: String) = MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

        fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String) = MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

        fun actionGlobalNotificationsFragment() = MainNavGraphDirections.actionGlobalNotificationsFragment()

        fun actionGlobalToEventProfileFragment(eventId: Int) = MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

        fun actionGlobalToWineOfTheWeek() = MainNavGraphDirections.actionGlobalToWineOfTheWeek()

        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false) = MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

        /**
         * userId and userName are required; preOpenTab falls back to 0 when omitted.
         */
        fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0) = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int) = MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * The first five parameters are required, and image may be null. The trailing countryId,
         * regionId and producerId each default to -1, so passing only the first five forwards -1
         * for all three.
         */
        fun actionGlobalToUserProfileStatsDetails(userId: Int, image: String?, name: String, rateNumber: Int, avgPoints: Float, countryId: Int = -1, regionId: Int = -1, producerId: Int = -1) = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image, name, rateNumber, avgPoints, countryId, regionId, producerId)

        /**
         * Same parameters and defaults as actionGlobalLocationProfileFragment below, but it
         * forwards to a separate MainNavGraphDirections function. A bare call forwards (-1, -1,
         * null).
         */
        fun actionGlobalToLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null) = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

        fun actionGlobalLocationProfileSearchWinesFragment() = MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        /**
         * Twin of actionGlobalToLocationProfileFragment above; only the MainNavGraphDirections
         * function called differs.
         */
        fun actionGlobalLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null) = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

        fun actionGlobalStoreProfileFragment(storeId: Int) = MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        fun actionGlobalWebViewFragment(url: String) = MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * lastAddedVinifyWineId defaults to -1 and navigateBackAfterCreatingWine to false.
         */
        fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1, navigateBackAfterCreatingWine: Boolean = false) = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId, navigateBackAfterCreatingWine)

        /**
         * Every argument is optional. wine, wineCellarWine and createWineRequest default to null,
         * newBottlesCount to 0 and createCellarWine to true, so a bare call forwards (null, null,
         * 0, null, true).
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine: Wine? = null, wineCellarWine: WinesCellarWinesList.WineCellarWine? = null, newBottlesCount: Int = 0, createWineRequest: CreateCellarWineRequest? = null, createCellarWine: Boolean = true) = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine, wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

        fun actionGlobalNotificationSettingsFragment() = MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

        /**
         * selectedUsers has no default, so callers must always supply an array of TaggedUser, even
         * when it has no elements.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>) = MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both arguments default to null, so a bare call forwards (null, null).
         */
        fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null, recommendationForm: String? = null) = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite, recommendationForm)

        fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType, isTastingNotePrivate: Boolean = false) = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)

        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int) = MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int) = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

        fun actionGlobalOverallRankingFragment(userId: Int) = MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

        fun actionGlobalFragmentEvents() = MainNavGraphDirections.actionGlobalFragmentEvents()

        fun actionGlobalChooseStoresBottomSheet() = MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * viewType defaults to the LIST constant of WineLocationsViewType, enabledFilterKeys to
         * null and openCitySelection to false.
         */
        fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null, openCitySelection: Boolean = false) = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys, openCitySelection)

        /**
         * All three arguments are required: the filter array, its DropdownFilter.FilterType and
         * the string ids of the filters already selected.
         */
        fun actionGlobalFilterSelectionBottomSheet(filters: Array<Filter>, filterType: DropdownFilter.FilterType, selectedFiltersIds: Array<String>) = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType, selectedFiltersIds)

        fun actionGlobalMyCellarFragment() = MainNavGraphDirections.actionGlobalMyCellarFragment()

        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?) = MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * showUncategorized defaults to true, unlike most Boolean flags in this object, which
         * default to false.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true) = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * Category ids arrive as an IntArray, while filter ids in
         * actionGlobalFilterSelectionBottomSheet arrive as an Array of strings.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>, selectedCategoriesIds: IntArray) = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories, selectedCategoriesIds)

        fun actionGlobalStockCountFragment() = MainNavGraphDirections.actionGlobalStockCountFragment()

        fun actionGlobalWineOfTheDayListFragment() = MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

        fun actionGlobalGuideBottomSheetDialog(guide: Guide) = MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * Both the wine array and destinationLocationId are required, with no fallback value.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>, destinationLocationId: Int) = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity) = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

        fun actionGlobalZoomableImageDialog(imageUrl: String) = MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

        /**
         * When no searchLocationType is given, the RECOMMENDATION constant of
         * WriteTastingNoteSearchLocationFragment.SearchLocationType is forwarded.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION) = MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

        /**
         * wineListId and cellarId are both required Ints with no defaults.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int) = MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
