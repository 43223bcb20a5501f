/*
 * Exposes navigation actions as factory methods, each returning a NavDirections by forwarding its
 * arguments, in the same order, to the method of the same name on MainNavGraphDirections. The
 * private constructor leaves the companion object as the only entry point, so callers write
 * HomeGraphDirections.actionX(...) and hand the result to a NavController. No state is kept and no
 * call depends on another. The only logic here is the Kotlin default values, which fill in any
 * argument the caller omits before the call is forwarded.
 */
package com.briralia.home.navigation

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

class HomeGraphDirections private constructor() {
    companion object {
        /**
         * Forwards to actionGlobalAuthNavGraph. actionGlobalAuthGraph below has the same empty
         * signature but calls a different MainNavGraphDirections method, so choosing one over the
         * other selects a different action.
         */
        fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

        /**
         * wineId and wineName have no default and must be supplied. vintage and tastingNote
         * default to null and reach the delegate as null when omitted.
         */
        fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote: String? = null,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage, tastingNote)

        /**
         * Takes the same leading arguments as the tasting-note graph action but has no
         * tastingNote. The order wineId, wineName, vintage must match the delegate, since it is
         * called positionally.
         */
        fun actionGlobalTasteNavGraph(wineId: Int, wineName: String, vintage: String? = null): NavDirections =
            MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

        /**
         * choiceList is forwarded as given. A one-argument call such as
         * actionGlobalSortWineDialogFragment(3) forwards (3, 0).
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

        fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        /**
         * filterFor is required. isFromUserProfile stays false unless the caller sets it.
         */
        fun actionGlobalMainBottomSheetFragment(
            filterFor: FilterFor,
            isFromUserProfile: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

        fun actionGlobalSortVintageDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
            MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * All five parameters have defaults, so any subset can be passed by name. For example,
         * naming only storeCount = 4 forwards false for isAvailableOnline, 4 for storeCount and -1
         * for mainProfileId, with url and wineName left at their defaults.
         */
        fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String = "",
        ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline,
            storeCount,
            url,
            mainProfileId,
            wineName
        )

        /**
         * This second auth action also takes no arguments, but it forwards to
         * actionGlobalAuthGraph rather than actionGlobalAuthNavGraph.
         */
        fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

        /**
         * actionGlobalToFragmentSearch below takes the same Boolean with the same default but
         * forwards to a different action.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings(): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * Four of these parameters are Ints, and the delegate is called positionally. Reordering
         * them here would still compile but would route values into the wrong arguments. Example:
         * actionGlobalTastingNoteFragment(wineId = 12, preSelectedTab = 2) forwards (0, 12, null,
         * -1, -1, 2).
         */
        fun actionGlobalTastingNoteFragment(
            clickedId: Int = 0,
            wineId: Int = 0,
            wineName: String? = null,
            vintageId: Int = -1,
            mainProfileId: Int = -1,
            preSelectedTab: Int = -1,
        ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(
            clickedId,
            wineId,
            wineName,
            vintageId,
            mainProfileId,
            preSelectedTab
        )

        /**
         * isFromMenu defaults to false and userId to 0, and both are forwarded unchanged.
         */
        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

        /**
         * viewType defaults to 1, not 0, so actionGlobalFindStoreFragment(storePreselectionId = 7)
         * forwards (1, 7).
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

        fun actionGlobalToWineOfTheWeek(): NavDirections = MainNavGraphDirections.actionGlobalToWineOfTheWeek()

        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

        /**
         * userId and userName are required and preOpenTab defaults to 0, so a call with userId 42
         * and a name forwards (42, name, 0).
         */
        fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
            MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * The five parameters without defaults come first. countryId, regionId and producerId each
         * default to -1, so a call that sets only regionId = 9 forwards -1, 9, -1 for the last
         * three. image may be null, while name may not.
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
         * Has the same parameters and defaults as actionGlobalLocationProfileFragment below but
         * forwards to actionGlobalToLocationProfileFragment, a separate action.
         * deepLinkLocationProfileId is a String? while locationId is an Int.
         */
        fun actionGlobalToLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToLocationProfileFragment(
                locationId,
                reviewIndex,
                deepLinkLocationProfileId
            )

        fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        /**
         * Counterpart of actionGlobalToLocationProfileFragment above, with identical defaults (-1,
         * -1, null), but it forwards to a different action.
         */
        fun actionGlobalLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileFragment(
                locationId,
                reviewIndex,
                deepLinkLocationProfileId
            )

        fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        fun actionGlobalWebViewFragment(url: String): NavDirections =
            MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * A call with no arguments forwards (-1, false).
         */
        fun actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId: Int = -1,
            navigateBackAfterCreatingWine: Boolean = false,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalAddWineToCellarFragment(
                lastAddedVinifyWineId,
                navigateBackAfterCreatingWine
            )

        /**
         * Every parameter has a default, so any subset can be passed by name. A call with no
         * arguments forwards null, null, 0, null and true; createCellarWine is the only parameter
         * that defaults to true.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine: Wine? = null,
            wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
            newBottlesCount: Int = 0,
            createWineRequest: CreateCellarWineRequest? = null,
            createCellarWine: Boolean = true,
        ): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine,
            wineCellarWine,
            newBottlesCount,
            createWineRequest,
            createCellarWine
        )

        fun actionGlobalNotificationSettingsFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

        /**
         * The array has no default and must be supplied. An empty array is forwarded the same way
         * as a filled one.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
            MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both arguments may be null and default to null, so a call with no arguments forwards
         * (null, null).
         */
        fun actionGlobalRecommendationFragment(
            recommendationToWrite: RecommendationToWrite? = null,
            recommendationForm: String? = null,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalRecommendationFragment(
                recommendationToWrite,
                recommendationForm
            )

        /**
         * optionDialogItemType is required, and isTastingNotePrivate defaults to false.
         */
        fun actionGlobalItemOptionsBottomSheet(
            optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
            isTastingNotePrivate: Boolean = false,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)

        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
            MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

        /**
         * region and userId are both required and are forwarded in that order.
         */
        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

        fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

        fun actionGlobalFragmentEvents(): NavDirections = MainNavGraphDirections.actionGlobalFragmentEvents()

        fun actionGlobalChooseStoresBottomSheet(): NavDirections =
            MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * viewType defaults to the LIST constant of WineLocationsViewType. enabledFilterKeys
         * defaults to null rather than an empty array, and openCitySelection defaults to false.
         */
        fun actionGlobalWineLocationsFragment(
            viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
            enabledFilterKeys: Array<String>? = null,
            openCitySelection: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(
            viewType,
            enabledFilterKeys,
            openCitySelection
        )

        /**
         * All three arguments are required. filters and selectedFiltersIds are separate arrays,
         * and nothing here checks that the selected ids appear among the filters.
         */
        fun actionGlobalFilterSelectionBottomSheet(
            filters: Array<Filter>,
            filterType: DropdownFilter.FilterType,
            selectedFiltersIds: Array<String>,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType, selectedFiltersIds)

        fun actionGlobalMyCellarFragment(): NavDirections = MainNavGraphDirections.actionGlobalMyCellarFragment()

        /**
         * note may be null and is forwarded as null.
         */
        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
            MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * showUncategorized defaults to true, so a call with no arguments forwards true.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
            MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * selectedCategoriesIds is an IntArray, while categories is an Array of Filter.Category.
         * Both are required.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(
            categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories, selectedCategoriesIds)

        fun actionGlobalStockCountFragment(): NavDirections = MainNavGraphDirections.actionGlobalStockCountFragment()

        fun actionGlobalWineOfTheDayListFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

        fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
            MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * Both arguments are required; destinationLocationId has no default.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

        /**
         * The record is required and is forwarded as the only argument.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections =
            MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

        fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
            MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

        /**
         * A call with no argument uses the RECOMMENDATION constant of SearchLocationType.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(
            searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
                WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

        /**
         * Both parameters are Ints forwarded in the order wineListId, cellarId. Swapped arguments
         * still compile, so named arguments at call sites guard against mix-ups.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
