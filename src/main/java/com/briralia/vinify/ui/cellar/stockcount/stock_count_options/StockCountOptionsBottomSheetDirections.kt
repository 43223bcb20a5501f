/*
 * Builds the navigation actions that the stock count options bottom sheet can trigger. It does
 * this by forwarding every call to the function of the same name on MainNavGraphDirections, with
 * the arguments in the same order. The result is returned unchanged as NavDirections. The class
 * holds no state, and the functions are independent, so they can be called in any order. Default
 * parameter values are set here and always passed on explicitly, so a caller that leaves an
 * argument out gets the default written in this file.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_options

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
 * The private constructor stops any instance being created, so callers use these functions only
 * through the class name, for example
 * StockCountOptionsBottomSheetDirections.actionGlobalStockCountFragment().
 */
class StockCountOptionsBottomSheetDirections private constructor() {
    /**
     * The companion has no fields, so repeated calls share nothing and return whatever
     * MainNavGraphDirections builds for the given arguments.
     */
    companion object {
        fun actionGlobalAuthNavGraph(): NavDirections =
            MainNavGraphDirections.actionGlobalAuthNavGraph()
    
        /**
         * vintage and tastingNote default to null, and null is forwarded as is;
         * actionGlobalTastingNoteNavGraph(5, "Rioja") forwards (5, "Rioja", null, null).
         */
        fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage,
                tastingNote)
    
        /**
         * This has the same leading parameters as the tasting note graph action but no
         * tastingNote, and vintage again defaults to null.
         */
        fun actionGlobalTasteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName,
            vintage)
    
        /**
         * selectedPosition is filled in here when it is omitted, so
         * actionGlobalSortWineDialogFragment(3) forwards (3, 0).
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
                NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
            selectedPosition)
    
        fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()
    
        /**
         * isFromUserProfile becomes false when it is left out; filterFor is required.
         */
        fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean =
                false): NavDirections =
            MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)
    
        fun actionGlobalSortVintageDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortVintageDialogFragment()
    
        /**
         * uploadImageType has no default, so every caller must choose an UploadImageFor value.
         */
        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
            MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)
    
        /**
         * All five parameters have defaults, so a call with no arguments is valid; storeCount 0
         * and mainProfileId -1 are then forwarded exactly as written.
         */
        fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String = ""
        ): NavDirections =
            MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
                storeCount, url, mainProfileId, wineName)
    
        /**
         * This forwards to actionGlobalAuthGraph, which is a different target function from the
         * one used by actionGlobalAuthNavGraph above.
         */
        fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()
    
        /**
         * openFiltersDialog defaults to false and is the only argument passed on.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)
    
        fun actionGlobalFragmentProfileSettings(): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentProfileSettings()
    
        /**
         * All six parameters have defaults and are positional, so named arguments are needed to
         * set a later one alone; actionGlobalTastingNoteFragment(wineId = 12) forwards (0, 12,
         * null, -1, -1, -1).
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
         * With no arguments, this forwards isFromMenu false and userId 0.
         */
        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections
                = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)
    
        /**
         * viewType defaults to 1 and storePreselectionId to 0; both are passed through without
         * checks.
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
                NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
            storePreselectionId)
    
        fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
            MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)
    
        /**
         * currentProfession is a non-null String with no default, so the caller must always supply
         * one.
         */
        fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections
                =
            MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(
                    currentProfession)
    
        fun actionGlobalNotificationsFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalNotificationsFragment()
    
        /**
         * eventId is required; no range check happens here.
         */
        fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)
    
        fun actionGlobalToWineOfTheWeek(): NavDirections =
            MainNavGraphDirections.actionGlobalToWineOfTheWeek()
    
        /**
         * The signature and default match actionGlobalFragmentSearch, but this calls the separate
         * actionGlobalToFragmentSearch on MainNavGraphDirections.
         */
        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)
    
        /**
         * userId and userName are required, while preOpenTab becomes 0 when it is omitted.
         */
        fun actionGlobalToUserFollowsPreview(
            userId: Int,
            userName: String,
            preOpenTab: Int = 0
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)
    
        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
            MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)
    
        /**
         * image is the only nullable parameter; the three trailing id parameters default to -1, so
         * a call with five arguments forwards -1, -1, -1 after avgPoints.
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
         * locationId and reviewIndex default to -1, and deepLinkLocationProfileId defaults to
         * null.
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
    
        /**
         * The parameters and defaults are identical to the To-prefixed location profile action
         * above, but the call goes to a different MainNavGraphDirections function.
         */
        fun actionGlobalLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex,
                deepLinkLocationProfileId)
    
        /**
         * storeId is required; this and the next few actions each take one value and forward it
         * unchanged.
         */
        fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)
    
        fun actionGlobalWebViewFragment(url: String): NavDirections =
            MainNavGraphDirections.actionGlobalWebViewFragment(url)
    
        /**
         * lastAddedVinifyWineId defaults to -1 and navigateBackAfterCreatingWine to false.
         */
        fun actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId: Int = -1,
            navigateBackAfterCreatingWine: Boolean = false
        ): NavDirections =
            MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
                navigateBackAfterCreatingWine)
    
        /**
         * Every parameter has a default; passing only wine forwards (wine, null, 0, null, true),
         * so createCellarWine stays true unless it is set to false explicitly.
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
         * The array reference is handed on as it is; this function makes no copy.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
            MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)
    
        /**
         * Both arguments default to null, so a call with no arguments forwards (null, null).
         */
        fun actionGlobalRecommendationFragment(
            recommendationToWrite: RecommendationToWrite? = null,
            recommendationForm: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
                recommendationForm)
    
        /**
         * optionDialogItemType is required, and isTastingNotePrivate falls back to false.
         */
        fun actionGlobalItemOptionsBottomSheet(
            optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
            isTastingNotePrivate: Boolean = false
        ): NavDirections =
            MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
                isTastingNotePrivate)
    
        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
            MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)
    
        /**
         * region and userId are both required and are forwarded in that order.
         */
        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)
    
        fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)
    
        fun actionGlobalFragmentEvents(): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentEvents()
    
        fun actionGlobalChooseStoresBottomSheet(): NavDirections =
            MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()
    
        /**
         * viewType defaults to the LIST entry and enabledFilterKeys to null; openCitySelection
         * defaults to false.
         */
        fun actionGlobalWineLocationsFragment(
            viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
            enabledFilterKeys: Array<String>? = null,
            openCitySelection: Boolean = false
        ): NavDirections =
            MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
                openCitySelection)
    
        /**
         * None of the three parameters has a default, so the filters, the filter type and the
         * selected ids must all be supplied together.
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
    
        /**
         * note is nullable but has no default, so a caller without a note must pass null
         * explicitly.
         */
        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
            MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)
    
        /**
         * showUncategorized defaults to true, so it must be passed as false to change that.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections
                = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)
    
        /**
         * The selected category ids travel as a primitive IntArray, while the categories
         * themselves are an object array.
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
         * wines and destinationLocationId are both required; the wines array reference is
         * forwarded without copying.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int
        ): NavDirections =
            MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
                destinationLocationId)
    
        /**
         * The record is a StockCountRecordsViewModel.RecordWithQuantity and is forwarded
         * unchanged.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections
                = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)
    
        fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
            MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)
    
        /**
         * searchLocationType defaults to the RECOMMENDATION entry when it is omitted.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType
                = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
            MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)
    
        /**
         * wineListId and cellarId are both required Ints and are forwarded in the same order.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
