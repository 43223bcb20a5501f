/*
 * Gives code in the location profile package a set of factory functions for app-wide navigation
 * targets, each returning a NavDirections. Every function takes the arguments for one target and
 * fills in any the caller omits from its own default values. It then forwards them in the same
 * order to the matching function of MainNavGraphDirections and returns that result unchanged. No
 * state is kept between calls, so the functions can be called in any order. Nothing here navigates
 * by itself: a caller hands the returned NavDirections to a NavController to make the move.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.navigation.NavDirections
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
 * The private constructor means the class is never instantiated, so callers reach every function
 * through the companion, as in SelectCategoryBottomSheetDirections.actionGlobalMyCellarFragment().
 */
class SelectCategoryBottomSheetDirections private constructor() {
    companion object {
        fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

        /**
         * Only wineId and wineName are required; actionGlobalTastingNoteNavGraph(12, name)
         * forwards (12, name, null, null).
         */
        fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(
            wineId,
            wineName,
            vintage,
            tastingNote
        )

        fun actionGlobalTasteNavGraph(wineId: Int, wineName: String, vintage: String? = null): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

        /**
         * choiceList has no default and selectedPosition falls back to 0, so
         * actionGlobalSortWineDialogFragment(list) forwards (list, 0).
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

        fun actionGlobalSortTastingNoteDialogFragment(): NavDirections = MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

        fun actionGlobalSortVintageDialogFragment(): NavDirections = MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * Every parameter has a default, so a bare call forwards (false, 0, "", -1, ""). wineName
         * is nullable, but its default is empty text rather than null. A null therefore reaches
         * the target only when a caller passes it explicitly.
         */
        fun actionGlobalBuyingOptionDialogFragment(isAvailableOnline: Boolean = false, storeCount: Int = 0, url: String = "", mainProfileId: Int = -1, wineName: String? = ""): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline, storeCount, url, mainProfileId, wineName)

        /**
         * This calls a different MainNavGraphDirections function from actionGlobalAuthNavGraph
         * above, so swapping one for the other may change where the user lands.
         */
        fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

        /**
         * actionGlobalToFragmentSearch further down takes the same flag but forwards to a
         * different function, so the two are not interchangeable.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings(): NavDirections = MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * Five of the six parameters are Int and they are forwarded by position, so a positional
         * mix-up still compiles. Named arguments avoid it: actionGlobalTastingNoteFragment(wineId
         * = 7, preSelectedTab = 2) forwards (0, 7, null, -1, -1, 2).
         */
        fun actionGlobalTastingNoteFragment(clickedId: Int = 0, wineId: Int = 0, wineName: String? = null, vintageId: Int = -1, mainProfileId: Int = -1, preSelectedTab: Int = -1): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId, wineName, vintageId, mainProfileId, preSelectedTab)

        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

        /**
         * viewType defaults to 1 and storePreselectionId to 0, so a bare call forwards (1, 0).
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

        fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections = MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

        fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections = MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

        fun actionGlobalNotificationsFragment(): NavDirections = MainNavGraphDirections.actionGlobalNotificationsFragment()

        fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections = MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

        fun actionGlobalToWineOfTheWeek(): NavDirections = MainNavGraphDirections.actionGlobalToWineOfTheWeek()

        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

        /**
         * preOpenTab defaults to 0, so actionGlobalToUserFollowsPreview(5, name) forwards (5,
         * name, 0).
         */
        fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * The first five arguments are required and the three ids default to -1. For example,
         * actionGlobalToUserProfileStatsDetails(3, null, name, 10, 4.5f, regionId = 8) forwards
         * (3, null, name, 10, 4.5f, -1, 8, -1). image may be null but name may not.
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
            producerId
        )

        /**
         * This and actionGlobalLocationProfileFragment below share the same parameters and
         * defaults but forward to two different MainNavGraphDirections functions. A bare call to
         * either sends (-1, -1, null).
         */
        fun actionGlobalToLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

        fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        fun actionGlobalLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

        fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections = MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        fun actionGlobalWebViewFragment(url: String): NavDirections = MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * A bare call forwards (-1, false). Passing only navigateBackAfterCreatingWine = true
         * keeps lastAddedVinifyWineId at -1.
         */
        fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1, navigateBackAfterCreatingWine: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId, navigateBackAfterCreatingWine)

        /**
         * All five arguments are optional; a bare call forwards (null, null, 0, null, true).
         * createCellarWine stays true unless the caller turns it off, whichever of wine,
         * wineCellarWine or createWineRequest is supplied. The wine and request types come from
         * the data models imports.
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

        fun actionGlobalNotificationSettingsFragment(): NavDirections = MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

        /**
         * The array is required and is handed on here exactly as the caller passed it.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections = MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both arguments are nullable and default to null, so a bare call forwards (null, null).
         */
        fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null, recommendationForm: String? = null): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(
            recommendationToWrite,
            recommendationForm
        )

        /**
         * The options type is required and isTastingNotePrivate defaults to false.
         */
        fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType, isTastingNotePrivate: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(
            optionDialogItemType,
            isTastingNotePrivate
        )

        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections = MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

        fun actionGlobalOverallRankingFragment(userId: Int): NavDirections = MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

        fun actionGlobalFragmentEvents(): NavDirections = MainNavGraphDirections.actionGlobalFragmentEvents()

        fun actionGlobalChooseStoresBottomSheet(): NavDirections = MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * A bare call forwards (LIST, null, false). An empty enabledFilterKeys array is therefore
         * a different value from the null default.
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
         * None of the three has a default, so callers must always supply the filter list, its type
         * and the selected ids. The ids are Strings here, while
         * actionGlobalSelectCategoryBottomSheetFragment takes its selected ids as an IntArray.
         */
        fun actionGlobalFilterSelectionBottomSheet(
            filters: Array<Filter>,
            filterType: DropdownFilter.FilterType,
            selectedFiltersIds: Array<String>
        ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(
            filters,
            filterType,
            selectedFiltersIds
        )

        fun actionGlobalMyCellarFragment(): NavDirections = MainNavGraphDirections.actionGlobalMyCellarFragment()

        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections = MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * showUncategorized defaults to true, so it is turned off only when a caller passes false.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * Both arrays are required. Selected categories travel as an IntArray of ids beside the
         * full Filter.Category array; whether each id matches an entry in categories is not
         * checked here.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(
            categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray
        ): NavDirections = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(
            categories,
            selectedCategoriesIds
        )

        fun actionGlobalStockCountFragment(): NavDirections = MainNavGraphDirections.actionGlobalStockCountFragment()

        fun actionGlobalWineOfTheDayListFragment(): NavDirections = MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

        fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections = MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * Both are required, and the wines array and destination id are forwarded in that order.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int
        ): NavDirections = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(
            wines,
            destinationLocationId
        )

        /**
         * The single record argument comes from StockCountRecordsViewModel and is forwarded
         * without change.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(
            record: StockCountRecordsViewModel.RecordWithQuantity
        ): NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(
            record
        )

        fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections = MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

        /**
         * When the caller omits the search type, RECOMMENDATION is used.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections = MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

        /**
         * Both ids are Int with no defaults, so swapping wineListId and cellarId still compiles.
         * Named arguments guard against that.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections = MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
