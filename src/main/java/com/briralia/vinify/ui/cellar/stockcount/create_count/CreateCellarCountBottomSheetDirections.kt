/*
 * Exposes the app-wide navigation actions from the create-count bottom sheet through one static
 * entry point. Every function here forwards its arguments unchanged, in the same order, to the
 * function of the same name on MainNavGraphDirections and returns the NavDirections it gets back.
 * No state is held and no call order is needed. Default values are set only in these signatures,
 * and the value a caller leaves out is what gets forwarded. The result is a NavDirections value,
 * which androidx navigation accepts for navigating.
 */
package com.briralia.vinify.ui.cellar.stockcount.create_count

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
 * The private constructor stops instances from being created, so the only way to reach these
 * actions is through the companion object's functions.
 */
class CreateCellarCountBottomSheetDirections private constructor() {
    /**
     * Because these are companion members, callers use them like static calls on the class name
     * without an instance.
     */
    companion object {
        /**
         * This is separate from actionGlobalAuthGraph further down. Each forwards to its own
         * like-named action, so use the one whose name matches the action you want.
         */
        fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

        /**
         * Both vintage and tastingNote default to null. For example, a call with only wineId 12
         * and wineName "X" forwards (12, "X", null, null).
         */
        fun actionGlobalTastingNoteNavGraph(wineId: Int, wineName: String, vintage: String? =
            null, tastingNote: String? = null): NavDirections =
            MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage,
                tastingNote)

        /**
         * This takes the same leading arguments as the tasting-note graph action but has no
         * tastingNote. A call with only wineId and wineName forwards a null vintage.
         */
        fun actionGlobalTasteNavGraph(wineId: Int, wineName: String, vintage: String? = null):
                NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName,
            vintage)

        /**
         * If selectedPosition is omitted, 0 is forwarded. The choiceList Int is passed through
         * without being checked.
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
                NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
            selectedPosition)

        fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        /**
         * isFromUserProfile defaults to false, so only filterFor is needed from callers outside
         * the user profile.
         */
        fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor,
                                                isFromUserProfile: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

        fun actionGlobalSortVintageDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
            MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * Every parameter has a default, so a call like
         * actionGlobalBuyingOptionDialogFragment(storeCount = 3) forwards false, 3, the default
         * url, -1 and the default wineName. wineName is nullable but its default is not null, so
         * null reaches the target only when it is passed explicitly.
         */
        fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String? = ""
        ): NavDirections =
            MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
                storeCount, url, mainProfileId, wineName)

        fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

        /**
         * This has the same signature as actionGlobalToFragmentSearch below, but the two forward
         * to different like-named actions. Swapping one for the other still compiles, so check
         * which action is meant.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings(): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * Every argument is optional. For example, actionGlobalTastingNoteFragment(wineId = 5)
         * forwards (0, 5, null, -1, -1, -1), so clickedId falls back to 0 while vintageId,
         * mainProfileId and preSelectedTab fall back to -1.
         */
        fun actionGlobalTastingNoteFragment(
            clickedId: Int = 0,
            wineId: Int = 0,
            wineName: String? = null,
            vintageId: Int = -1,
            mainProfileId: Int = -1,
            preSelectedTab: Int = -1
        ): NavDirections =
            MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId, wineName,
                vintageId, mainProfileId, preSelectedTab)

        /**
         * Both arguments are optional. A call with no arguments forwards (false, 0).
         */
        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
                NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

        /**
         * viewType defaults to 1, not 0. A call with no arguments forwards (1, 0).
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
                NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
            storePreselectionId)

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
         * userId and userName are required and preOpenTab defaults to 0. Named arguments help
         * here, since userId and preOpenTab are both Int and would not fail to compile if swapped.
         */
        fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0):
                NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId,
            userName, preOpenTab)

        /**
         * Both parameters are Int, so passing position first compiles silently and forwards the
         * values in the wrong order.
         */
        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
            MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * image may be null but name may not. Each of the three trailing ids defaults to -1, so a
         * call that gives only countryId 7 forwards (…, 7, -1, -1).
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
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image, name,
                rateNumber, avgPoints, countryId, regionId, producerId)

        /**
         * This has the same parameters and defaults as actionGlobalLocationProfileFragment below
         * but forwards to a different action. With no arguments it forwards (-1, -1, null).
         */
        fun actionGlobalToLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex,
                deepLinkLocationProfileId)

        fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        fun actionGlobalLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex,
                deepLinkLocationProfileId)

        fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        fun actionGlobalWebViewFragment(url: String): NavDirections =
            MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * With no arguments this forwards (-1, false). lastAddedVinifyWineId and
         * navigateBackAfterCreatingWine can each be set on their own by name.
         */
        fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
                                                navigateBackAfterCreatingWine: Boolean = false):
                NavDirections =
            MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
                navigateBackAfterCreatingWine)

        /**
         * All five arguments are optional. wine, wineCellarWine and createWineRequest may all be
         * null together, and createCellarWine is true unless false is passed explicitly.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine: Wine? = null,
            wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
            newBottlesCount: Int = 0,
            createWineRequest: CreateCellarWineRequest? = null,
            createCellarWine: Boolean = true
        ): NavDirections =
            MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
                wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

        fun actionGlobalNotificationSettingsFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

        /**
         * selectedUsers is required and has no default, so callers must supply an array even when
         * it is empty.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
            MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both arguments are nullable and default to null, so a call with no arguments forwards
         * (null, null).
         */
        fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? =
                                                   null, recommendationForm: String? = null):
                NavDirections =
            MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
                recommendationForm)

        /**
         * The options type is required, and isTastingNotePrivate is forwarded as false unless it
         * is given.
         */
        fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
                                               isTastingNotePrivate: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
                isTastingNotePrivate)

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
         * With no arguments this forwards the LIST view type, null filter keys and false.
         * enabledFilterKeys can be null, unlike the required arrays in the filter and category
         * selection actions.
         */
        fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
                                                  WineLocationsViewModel.WineLocationsViewType.LIST,
                                              enabledFilterKeys: Array<String>? = null,
                                              openCitySelection: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
                openCitySelection)

        /**
         * All three arguments are required. The selected ids are Strings here, while the category
         * selection action below takes an IntArray.
         */
        fun actionGlobalFilterSelectionBottomSheet(
            filters: Array<Filter>,
            filterType: DropdownFilter.FilterType,
            selectedFiltersIds: Array<String>
        ): NavDirections =
            MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
                selectedFiltersIds)

        fun actionGlobalMyCellarFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalMyCellarFragment()

        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
            MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * showUncategorized is forwarded as true unless it is given as false.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
                NavDirections =
            MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * Both arrays are required. selectedCategoriesIds is an IntArray of primitive ints, not an
         * Array of Int.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(
            categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray
        ): NavDirections =
            MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
                selectedCategoriesIds)

        fun actionGlobalStockCountFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalStockCountFragment()

        fun actionGlobalWineOfTheDayListFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

        fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
            MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * Both arguments are required. The wines array and the destination id are forwarded
         * together in that order.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int
        ): NavDirections =
            MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
                destinationLocationId)

        /**
         * This takes a RecordWithQuantity nested in StockCountRecordsViewModel, so changing that
         * nested type changes this signature too.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
                NavDirections =
            MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

        fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
            MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

        /**
         * If searchLocationType is omitted, RECOMMENDATION is forwarded.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(
            searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
                WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
        ): NavDirections =
            MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

        /**
         * Both ids are Int and required, and wineListId comes before cellarId. Swapping them
         * compiles and forwards the wrong ids, so named arguments avoid that.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
