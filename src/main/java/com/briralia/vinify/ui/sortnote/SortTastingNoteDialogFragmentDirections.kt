/*
 * Supplies typed navigation actions for the sort-tasting-note dialog. Each action builds a
 * NavDirections by passing its arguments, in the same order, to the function of the same name on
 * MainNavGraphDirections. Nothing is stored or checked here, and the result can be handed to
 * NavController.navigate. Default values written in this class are filled in before forwarding, so
 * a caller that leaves out an argument sends the default shown here. The actions do not depend on
 * each other and can be called in any order.
 */
package com.briralia.vinify.ui.sortnote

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
 * The private constructor and the companion object mean this class is never instantiated; callers
 * reach each action as SortTastingNoteDialogFragmentDirections.actionX(...).
 */
class SortTastingNoteDialogFragmentDirections private constructor() {
  companion object {
    
    fun actionGlobalAuthNavGraph(): NavDirections =
        
        MainNavGraphDirections.actionGlobalAuthNavGraph()
    
    /**
     * Only wineId and wineName are required; vintage and tastingNote default to null and are
     * forwarded as null when omitted.
     */
    fun actionGlobalTastingNoteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null,
        tastingNote: String? = null
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId,wineName,vintage,tastingNote)
    
    fun actionGlobalTasteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalTasteNavGraph(wineId,wineName,vintage)
    
    /**
     * choiceList is an Int and is forwarded unchanged; selectedPosition defaults to 0, so
     * actionGlobalSortWineDialogFragment(5) forwards (5, 0).
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int =
            0): NavDirections =
        
        MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,selectedPosition)
    
    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()
    
    /**
     * isFromUserProfile defaults to false, so only filterFor has to be supplied.
     */
    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean =
            false): NavDirections =
        
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,isFromUserProfile)
    
    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()
    
    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)
    
    /**
     * Every argument has a default, so a bare call forwards (false, 0, "", -1, ""); wineName
     * accepts null, but its default is the empty string rather than null.
     */
    fun actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline: Boolean = false,
        storeCount: Int = 0,
        url: String = "",
        mainProfileId: Int = -1,
        wineName: String? = ""
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,storeCount,url,mainProfileId,wineName)
    
    /**
     * Has the same empty signature as actionGlobalAuthNavGraph but forwards to a different
     * MainNavGraphDirections function, so the two calls yield separately defined directions.
     */
    fun actionGlobalAuthGraph(): NavDirections =
        
        MainNavGraphDirections.actionGlobalAuthGraph()
    
    /**
     * Takes the same single Boolean as actionGlobalToFragmentSearch, yet each forwards to its own
     * MainNavGraphDirections function; which one is called decides the action used.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)
    
    fun actionGlobalFragmentProfileSettings(): NavDirections =
        
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()
    
    /**
     * All six arguments are optional: clickedId and wineId default to 0, wineName to null, and the
     * last three to -1, so actionGlobalTastingNoteFragment(wineId = 7) forwards (0, 7, null, -1,
     * -1, -1).
     */
    fun actionGlobalTastingNoteFragment(
        clickedId: Int = 0,
        wineId: Int = 0,
        wineName: String? = null,
        vintageId: Int = -1,
        mainProfileId: Int = -1,
        preSelectedTab: Int = -1
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId,wineId,wineName,vintageId,mainProfileId,preSelectedTab)
    
    /**
     * Both arguments default, giving (false, 0) when called with none.
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        
        MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu,userId)
    
    /**
     * viewType defaults to 1 and storePreselectionId to 0; the numbers are passed on as they are.
     */
    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections =
        
        MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,storePreselectionId)
    
    /**
     * errorMessage is a non-null String with no default, so a message must always be passed.
     */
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
     * userId and userName are required; preOpenTab defaults to 0.
     */
    fun actionGlobalToUserFollowsPreview(
        userId: Int,
        userName: String,
        preOpenTab: Int = 0
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId,userName,preOpenTab)
    
    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId,position)
    
    /**
     * image is nullable but has no default, so callers must pass it explicitly, even as null;
     * countryId, regionId and producerId each default to -1, so a call with only the first five
     * arguments forwards -1 for all three.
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
        
        MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId,image,name,rateNumber,avgPoints,countryId,regionId,producerId)
    
    /**
     * Same parameters and defaults as actionGlobalLocationProfileFragment, but forwards to a
     * different MainNavGraphDirections function; a bare call sends (-1, -1, null).
     */
    fun actionGlobalToLocationProfileFragment(
        locationId: Int = -1,
        reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId,reviewIndex,deepLinkLocationProfileId)
    
    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()
    
    /**
     * Counterpart of actionGlobalToLocationProfileFragment with identical defaults, routed through
     * its own MainNavGraphDirections function.
     */
    fun actionGlobalLocationProfileFragment(
        locationId: Int = -1,
        reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId,reviewIndex,deepLinkLocationProfileId)
    
    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)
    
    fun actionGlobalWebViewFragment(url: String): NavDirections =
        
        MainNavGraphDirections.actionGlobalWebViewFragment(url)
    
    /**
     * Defaults to (-1, false) when both arguments are omitted.
     */
    fun actionGlobalAddWineToCellarFragment(
        lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,navigateBackAfterCreatingWine)
    
    /**
     * Every argument is optional; the nullable models default to null, newBottlesCount to 0 and
     * createCellarWine to true, so a bare call forwards (null, null, 0, null, true).
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
        wine: Wine? = null,
        wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
        newBottlesCount: Int = 0,
        createWineRequest: CreateCellarWineRequest? = null,
        createCellarWine: Boolean = true
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,wineCellarWine,newBottlesCount,createWineRequest,createCellarWine)
    
    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()
    
    /**
     * selectedUsers has no default and is handed to MainNavGraphDirections exactly as received.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        
        
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments default to null, so the action can be built with no arguments at all.
     */
    fun actionGlobalRecommendationFragment(
        recommendationToWrite: RecommendationToWrite? = null,
        recommendationForm: String? = null
    ): NavDirections =
  
            MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,recommendationForm)

    /**
     * The item type is required; isTastingNotePrivate defaults to false.
     */
    fun actionGlobalItemOptionsBottomSheet(
        optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,isTastingNotePrivate)
        
    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)
        
    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
        
        MainNavGraphDirections.actionGlobalRegionRankingFragment(region,userId)
        
    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)
        
    fun actionGlobalFragmentEvents(): NavDirections =
        
        MainNavGraphDirections.actionGlobalFragmentEvents()
        
    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()
        
    /**
     * viewType defaults to WineLocationsViewType.LIST, enabledFilterKeys to null and
     * openCitySelection to false, so a bare call forwards (LIST, null, false).
     */
    fun actionGlobalWineLocationsFragment(
        viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
        enabledFilterKeys: Array<String>? = null,
        openCitySelection: Boolean = false
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType,enabledFilterKeys,openCitySelection)
        
    /**
     * All three arguments are required, and none of them is nullable.
     */
    fun actionGlobalFilterSelectionBottomSheet(
        filters: Array<Filter>,
        filterType: DropdownFilter.FilterType,
        selectedFiltersIds: Array<String>
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters,filterType,selectedFiltersIds)
        
    fun actionGlobalMyCellarFragment(): NavDirections =
        
        MainNavGraphDirections.actionGlobalMyCellarFragment()
        
    /**
     * note accepts null but has no default, so callers must still pass it.
     */
    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)
        
    /**
     * showUncategorized defaults to true, unlike most Boolean flags in this class, which default
     * to false.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
        
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)
        
    /**
     * categories and selectedCategoriesIds are both required; the ids are an IntArray, not an
     * Array<Int>, and are forwarded as is.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray): NavDirections =
        
        
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections =
        
        MainNavGraphDirections.actionGlobalStockCountFragment()
        
    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()
        
    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)
        
    /**
     * Both the wine array and destinationLocationId are required.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(
        wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,destinationLocationId)
        
    /**
     * Requires a StockCountRecordsViewModel.RecordWithQuantity, the type nested in that view
     * model, and forwards it unchanged.
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
            NavDirections =
        
        MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)
        
    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)
        
    /**
     * searchLocationType defaults to SearchLocationType.RECOMMENDATION, so omitting it forwards
     * that constant.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(
        searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
    ): NavDirections =
        
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)
        
    /**
     * wineListId and cellarId are both required Ints, forwarded in that order.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId,cellarId)
        
  }
}
