/*
 * Gives callers in the places area one fixed entry point for moving between screens that belong to
 * the app-wide navigation graph. PlacesNavigationDirections cannot be instantiated, so it is used
 * only through its companion functions. Each of these functions passes its arguments, unchanged
 * and in the same order, to the function with the same name on MainNavGraphDirections and returns
 * that result. The default parameter values here are the only logic the class adds. They let call
 * sites leave out optional navigation arguments, and the filled-in values are what the destination
 * then receives.
 */
package com.briralia.vinify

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
 * The private constructor blocks instances, so the companion functions are the only way to use
 * this type.
 */
class PlacesNavigationDirections private constructor() {
    companion object {
        /**
         * Takes no arguments and forwards to the auth nav graph action, which is a different
         * target from actionGlobalAuthGraph further down.
         */
        fun actionGlobalAuthNavGraph() = MainNavGraphDirections.actionGlobalAuthNavGraph()

        /**
         * Only wineId and wineName are required, and vintage and tastingNote default to null. For
         * example, actionGlobalTastingNoteNavGraph(7, "X") forwards (7, "X", null, null).
         */
        fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote: String? = null
        ) =
            MainNavGraphDirections.actionGlobalTastingNoteNavGraph(
                wineId,
                wineName,
                vintage,
                tastingNote
            )

        /**
         * Same shape as the tasting-note graph call but without a tastingNote argument, and
         * vintage again defaults to null.
         */
        fun actionGlobalTasteNavGraph(wineId: Int, wineName: String, vintage: String? = null) =
            MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

        /**
         * If no selectedPosition is given, the sort dialog is opened with position 0 passed along
         * with the caller's choiceList.
         */
        fun actionGlobalSortWineDialogFragment(
            choiceList: Int,
            selectedPosition: Int = 0
        ) = MainNavGraphDirections.actionGlobalSortWineDialogFragment(
            choiceList,
            selectedPosition
        )

        fun actionGlobalSortTastingNoteDialogFragment() =
            MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        /**
         * isFromUserProfile defaults to false, so only callers coming from a profile screen need
         * to pass it.
         */
        fun actionGlobalMainBottomSheetFragment(
            filterFor: FilterFor,
            isFromUserProfile: Boolean = false
        ) = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

        fun actionGlobalSortVintageDialogFragment() =
            MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor) =
            MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * Every argument has a default, so a call with no arguments forwards (false, 0, "", -1,
         * "") to the buying-option dialog. wineName is nullable, so a caller may pass null
         * explicitly instead of the default.
         */
        fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String? = ""
        ) =
            MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
                isAvailableOnline,
                storeCount,
                url,
                mainProfileId,
                wineName
            )

        /**
         * Forwards to actionGlobalAuthGraph, which is a separate action from
         * actionGlobalAuthNavGraph and is not an alias for it.
         */
        fun actionGlobalAuthGraph() = MainNavGraphDirections.actionGlobalAuthGraph()

        /**
         * openFiltersDialog defaults to false, and that value is forwarded as is.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false) =
            MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings() =
            MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * All six arguments are optional. The ids and positions default to 0 or -1, and wineName
         * defaults to null. For example, actionGlobalTastingNoteFragment(wineId = 12) forwards (0,
         * 12, null, -1, -1, -1).
         */
        fun actionGlobalTastingNoteFragment(
            clickedId: Int = 0,
            wineId: Int = 0,
            wineName: String? = null,
            vintageId: Int = -1,
            mainProfileId: Int = -1,
            preSelectedTab: Int = -1
        ) =
            MainNavGraphDirections.actionGlobalTastingNoteFragment(
                clickedId,
                wineId,
                wineName,
                vintageId,
                mainProfileId,
                preSelectedTab
            )

        /**
         * With no arguments this forwards (false, 0), so a caller has to pass userId to target a
         * particular user.
         */
        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0) =
            MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

        /**
         * The defaults forward viewType 1 and storePreselectionId 0 when the caller gives neither.
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0) =
            MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

        /**
         * Requires a non-null errorMessage and forwards it unchanged.
         */
        fun actionGlobalErrorMessageDialogFragment(errorMessage: String) =
            MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

        fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String) =
            MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

        fun actionGlobalNotificationsFragment() =
            MainNavGraphDirections.actionGlobalNotificationsFragment()

        fun actionGlobalToEventProfileFragment(eventId: Int) =
            MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

        fun actionGlobalToWineOfTheWeek() =
            MainNavGraphDirections.actionGlobalToWineOfTheWeek()

        /**
         * Has the same parameter and default as actionGlobalFragmentSearch but forwards to the
         * separate "To" action.
         */
        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false) =
            MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

        /**
         * preOpenTab defaults to 0, while userId and userName are always required.
         */
        fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0) =
            MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int) =
            MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * The first five parameters are required, and only countryId, regionId and producerId
         * default to -1. Because the arguments are forwarded by position, a call that sets only
         * producerId must use a named argument. For example, producerId = 5 forwards (…, -1, -1,
         * 5).
         */
        fun actionGlobalToUserProfileStatsDetails(userId: Int, image: String?, name: String, rateNumber: Int, avgPoints: Float, countryId: Int = -1, regionId: Int = -1, producerId: Int = -1) =
            MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image, name, rateNumber, avgPoints, countryId, regionId, producerId)

        /**
         * Has the same parameters and defaults as actionGlobalLocationProfileFragment but forwards
         * to the "To" action. deepLinkLocationProfileId is a nullable String, while locationId is
         * an Int.
         */
        fun actionGlobalToLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null) =
            MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

        fun actionGlobalLocationProfileSearchWinesFragment() =
            MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        /**
         * With no arguments this forwards (-1, -1, null) to the location profile action.
         */
        fun actionGlobalLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null) =
            MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

        fun actionGlobalStoreProfileFragment(storeId: Int) =
            MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        fun actionGlobalWebViewFragment(url: String) =
            MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * The defaults forward (-1, false), so the screen opens without a last-added wine id and
         * without the navigate-back-after-creating flag.
         */
        fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1, navigateBackAfterCreatingWine: Boolean = false) =
            MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId, navigateBackAfterCreatingWine)

        /**
         * Every argument is optional. A bare call forwards (null, null, 0, null, true), so
         * createCellarWine is true unless the caller passes false.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine: Wine? = null,
            wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
            newBottlesCount: Int = 0,
            createWineRequest: CreateCellarWineRequest? = null,
            createCellarWine: Boolean = true) =
            MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
                wine,
                wineCellarWine,
                newBottlesCount,
                createWineRequest,
                createCellarWine
            )

        fun actionGlobalNotificationSettingsFragment() =
            MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

        /**
         * The selected users are passed as an array, and an empty array is forwarded like any
         * other.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>) =
            MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both the recommendation object and the form string default to null.
         */
        fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null, recommendationForm: String? = null) =
            MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite, recommendationForm)

        /**
         * isTastingNotePrivate defaults to false, and the item type is always required.
         */
        fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType, isTastingNotePrivate: Boolean = false) =
            MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)

        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int) =
            MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int) =
            MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

        fun actionGlobalOverallRankingFragment(userId: Int) =
            MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

        fun actionGlobalFragmentEvents() =
            MainNavGraphDirections.actionGlobalFragmentEvents()

        fun actionGlobalChooseStoresBottomSheet() =
            MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * viewType defaults to LIST, enabledFilterKeys to null and openCitySelection to false. For
         * example, a bare call forwards (LIST, null, false).
         */
        fun actionGlobalWineLocationsFragment(
            viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
            enabledFilterKeys: Array<String>? = null,
            openCitySelection: Boolean = false) =
            MainNavGraphDirections.actionGlobalWineLocationsFragment(
                viewType,
                enabledFilterKeys,
                openCitySelection
            )

        /**
         * None of the three arguments has a default. The filters, their type and the currently
         * selected ids must all be supplied together.
         */
        fun actionGlobalFilterSelectionBottomSheet(filters: Array<Filter>, filterType: DropdownFilter.FilterType, selectedFiltersIds: Array<String>) =
            MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(
                filters,
                filterType,
                selectedFiltersIds
        )

        fun actionGlobalMyCellarFragment() =
            MainNavGraphDirections.actionGlobalMyCellarFragment()

        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?) =
            MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * showUncategorized defaults to true, so callers pass false to leave that entry out.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true) =
            MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * Selected categories are passed as a primitive IntArray of ids, alongside the array of
         * category objects.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(
            categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray
        ) = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(
            categories,
            selectedCategoriesIds
        )

        fun actionGlobalStockCountFragment() =
            MainNavGraphDirections.actionGlobalStockCountFragment()

        fun actionGlobalWineOfTheDayListFragment() = MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

        fun actionGlobalGuideBottomSheetDialog(guide: Guide) =
            MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * Both the wines to move and the destination location id are required.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int
        ) = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(
            wines,
            destinationLocationId
        )

        /**
         * Forwards a single record paired with its quantity to the centiliter-count sheet.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity) =
            MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

        fun actionGlobalZoomableImageDialog(imageUrl: String) =
            MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

        /**
         * searchLocationType defaults to RECOMMENDATION when the caller passes nothing.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION) =
            MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

        /**
         * Both wineListId and cellarId are required, and no defaults are applied.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int) =
            MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
