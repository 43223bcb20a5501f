package com.briralia.vinify.ui.storeprofile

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
 * Holds no state and cannot be instantiated, because the constructor is private; callers use only
 * the companion functions. Every function here forwards its arguments unchanged and in the same
 * order to the matching function on MainNavGraphDirections, so this class adds no navigation
 * behaviour of its own. It lets code in the store profile screen reach every global action through
 * one type. If an action is added, removed or has its parameters changed on
 * MainNavGraphDirections, the matching function here has to change with it. A mismatch in
 * parameter order between two arguments of the same type, such as two Int ids, still compiles but
 * silently swaps the values.
 */
class StoreProfileFragmentDirections private constructor() {
  companion object {
    /**
     * Navigate to graph to authenticate user
     */
    fun actionGlobalAuthNavGraph() =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * Navigate to tasting notes feature
     *
     * @param wineId Id of wine that user is writing a tasting note for
     * @param wineName Name of wine that user is writing a tasting note for
     * @param vintage Vintage of wine that user is writing a tasting note for, or null if no vintage
     * @param tastingNote Text of tasting note being edited, if any
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ) = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(
          wineId,
          wineName,
          vintage, 
          tastingNote
        )

    /**
     * Navigate to writing a tasting note flow
     *
     * @param wineId Id of wine that user is writing a tasting note for
     * @param wineName Name of wine that user is writing a tasting note for
     * @param vintage Vintage of wine that user is writing a tasting note for, or null if no vintage
     */
    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ) = MainNavGraphDirections.actionGlobalTasteNavGraph(
          wineId,
          wineName,
          vintage
        )

    /**
     * Open search sort navGraph
     *
     * @param choiceList search sort type
     * @param selectedPosition selected position in sort types
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int,
        selectedPosition: Int = 0) =
        MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
            selectedPosition)

    /**
     * Open tasting note sort dialog
     *
     */
    fun actionGlobalSortTastingNoteDialogFragment() =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * Open search filter navGraph
     *
     * @param filterFor
     * @param isFromUserProfile
     */
    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor,
        isFromUserProfile: Boolean = false) =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
                isFromUserProfile)

    /**
     * Opens bottom sheet for vintage sorting
     */
    fun actionGlobalSortVintageDialogFragment() =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    /**
     * Opens dialog to choose an image to upload
     *
     * @param uploadImageType Target of the upload
     */
    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor) =
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Open buying options dialog
     *
     * @param isAvailableOnline
     * @param storeCount
     * @param url
     * @param mainProfileId
     * @param wineName
     */
    fun actionGlobalBuyingOptionDialogFragment(isAvailableOnline: Boolean =
        false, storeCount: Int = 0, url: String = "", mainProfileId: Int = -1,
        wineName: String? = "") =
        MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
            storeCount, url, mainProfileId, wineName)

    /**
     * Navigate to graph to authenticate user
     */
    fun actionGlobalAuthGraph() =
        MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * Open search fragment, optionally with filters dialog opened
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false) =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    /**
     * Open settings
     *
     */
    fun actionGlobalFragmentProfileSettings() =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * Open tasting note article for clicked data
     *
     * @param clickedId
     * @param wineId
     * @param wineName
     * @param vintageId
     * @param mainProfileId
     * @param preSelectedTab
     */
    fun actionGlobalTastingNoteFragment(clickedId: Int = 0, wineId: Int = 0,
        wineName: String? = null, vintageId: Int = -1, mainProfileId: Int = -1,
        preSelectedTab: Int = -1) =
        MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId,
            wineId, wineName, vintageId, mainProfileId, preSelectedTab)

    /**
     * Navigate to user profile
     *
     * @param isFromMenu If user profile is opened from side menu
     * @param userId Which user profile should be opened
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false,
        userId: Int = 0) =
        MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * Action to open store finder, optionally with a preselected store
     *
     * @param viewType
     * @param storePreselectionId
     */
    fun actionGlobalFindStoreFragment(viewType: Int = 1,
        storePreselectionId: Int = 0) =
        MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
            storePreselectionId)

    /**
     * Dialog with error message
     *
     * @param errorMessage
     */
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String) =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    /**
     * profession bottom sheet fragment
     *
     * @param currentProfession
     */
    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession:
        String) =
        MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    /**
     * Opens notifications list fragment
     *
     */
    fun actionGlobalNotificationsFragment() =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    /**
     * Opens event profile
     *
     * @param eventId
     */
    fun actionGlobalToEventProfileFragment(eventId: Int) =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    /**
     * Opens wine of the week fragment
     *
     */
    fun actionGlobalToWineOfTheWeek() =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    /**
     * Opens search fragment
     *
     * @param openFiltersDialog
     */
    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false) =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * Opens preview of user follows, optionally on a preselected tab
     *
     * @param userId
     * @param userName
     * @param preOpenTab
     */
    fun actionGlobalToUserFollowsPreview(userId: Int, userName: String,
        preOpenTab: Int = 0) =
        MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId,
            userName, preOpenTab)

    /**
     * Opens expanded user profile stats
     *
     * @param userId
     * @param position
     */
    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int) =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId,
            position)

    /**
     * Opens user profile stats details
     *
     * @param userId
     * @param image
     * @param name
     * @param rateNumber
     * @param avgPoints
     * @param countryId
     * @param regionId
     * @param producerId
     */
    fun actionGlobalToUserProfileStatsDetails(userId: Int, `image`: String?,
        name: String, rateNumber: Int, avgPoints: Float, countryId: Int = -1,
        regionId: Int = -1, producerId: Int = -1) =
        MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image, name,
            rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * LocationProfileFragment
     *
     * @param locationId
     * @param reviewIndex
     * @param deepLinkLocationProfileId
     */
    fun actionGlobalToLocationProfileFragment(locationId: Int = -1,
        reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null) =
        MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex,
            deepLinkLocationProfileId)

    /**
     * Action to open searchable wines list for specific location
     *
     */
    fun actionGlobalLocationProfileSearchWinesFragment() =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * Fragment to open location profile by id
     *
     * @param locationId
     * @param reviewIndex
     * @param deepLinkLocationProfileId
     */
    fun actionGlobalLocationProfileFragment(locationId: Int = -1,
        reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null) =
        MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex,
            deepLinkLocationProfileId)

    /**
     * StoreProfileFragment
     *
     * @param storeId
     */
    fun actionGlobalStoreProfileFragment(storeId: Int) =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    /**
     * Navigate to web view fragment
     *
     * @param url Url to load in web view
     */
    fun actionGlobalWebViewFragment(url: String) =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * AddWineToCellarFragment
     *
     * @param lastAddedVinifyWineId id of the last added wine, -1 if none
     * @param navigateBackAfterCreatingWine whether to navigate back automatically after the wine is created
     */
    fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false) =
        MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
            navigateBackAfterCreatingWine)

    /**
     * Opens bottom sheet for creating cellar wine
     *
     * @param wine
     * @param wineCellarWine
     * @param newBottlesCount
     * @param createWineRequest
     * @param createCellarWine
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine: Wine? =
        null, wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
        newBottlesCount: Int = 0, createWineRequest: CreateCellarWineRequest? =
        null, createCellarWine: Boolean = true) =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
                wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    /**
     * Opens notification settings
     *
     */
    fun actionGlobalNotificationSettingsFragment() =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * Opens user selection
     *
     * @param selectedUsers
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>) =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Opens feature to write recommendation review
     *
     * @param recommendationToWrite Recommendation to write, null for regular review writing
     * @param recommendationForm
     */
    fun actionGlobalRecommendationFragment(recommendationToWrite:
        RecommendationToWrite? = null, recommendationForm: String? = null) =
        MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
            recommendationForm)

    /**
     * Opens item options such as edit and delete
     *
     * @param optionDialogItemType Type of item options are created for
     * @param isTastingNotePrivate If tasting note item options are being created for is private
     */
    fun actionGlobalItemOptionsBottomSheet(optionDialogItemType:
        ItemOptionsBottomSheet.OptionsDialogItemType, isTastingNotePrivate:
        Boolean = false) =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
            isTastingNotePrivate)

    /**
     * Opens select region bottom sheet
     *
     * @param selectedRegion
     */
    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int) =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * Opens region fragment
     *
     * @param region Region for which ranking should be displayed
     * @param userId User ID for which ranking should be fetched
     */
    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion,
        userId: Int) =
        MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    /**
     * Opens overall fragment
     *
     * @param userId
     */
    fun actionGlobalOverallRankingFragment(userId: Int) =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    /**
     * Opens event browsing fragment
     *
     */
    fun actionGlobalFragmentEvents() =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    /**
     * Opens select stores bottom sheet
     *
     */
    fun actionGlobalChooseStoresBottomSheet() =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * Opens locations fragment
     *
     * @param viewType Which view type that should be enabled
     * @param enabledFilterKeys List of enabled filters that should show up on open
     * @param openCitySelection If city filter should be opened on load or not
     */
    fun actionGlobalWineLocationsFragment(viewType:
        WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys:
        Array<String>? = null, openCitySelection: Boolean = false) =
        MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
            openCitySelection)

    /**
     * Opens bottom sheet with provided list of filters of provided type
     *
     * @param filters
     * @param filterType
     * @param selectedFiltersIds
     */
    fun actionGlobalFilterSelectionBottomSheet(filters: Array<Filter>,
        filterType: DropdownFilter.FilterType, selectedFiltersIds:
        Array<String>) =
        MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
            selectedFiltersIds)

    /**
     * MyCellarFragment
     *
     */
    fun actionGlobalMyCellarFragment() =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    /**
     * Opens bottom sheet for editing cellar wine note
     *
     * @param note
     */
    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?) =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * SelectCellarLocationFragment
     *
     * @param showUncategorized
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean =
        true) =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Select category bottom sheet
     *
     * @param categories
     * @param selectedCategoriesIds
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(categories:
        Array<Filter.Category>, selectedCategoriesIds: IntArray) =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
            selectedCategoriesIds)

    /**
     * StockCountFragment
     *
     */
    fun actionGlobalStockCountFragment() =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    /**
     * Opens wine of the day list
     *
     */
    fun actionGlobalWineOfTheDayListFragment() =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    /**
     * Opens guide bottom sheet
     *
     * @param guide
     */
    fun actionGlobalGuideBottomSheetDialog(guide: Guide) =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * MoveWineBottomSheetFragment
     *
     * @param wines
     * @param destinationLocationId
     */
    fun actionGlobalMoveWinesBottomSheetFragment(wines:
        Array<WinesCellarWinesList.WineCellarWine>, destinationLocationId: Int)
        =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    /**
     * Opens bottom sheet for counting centiliters of a record
     *
     * @param record
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(record:
        StockCountRecordsViewModel.RecordWithQuantity) =
        MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    /**
     * Zoomable image dialog fragment
     *
     * @param imageUrl
     */
    fun actionGlobalZoomableImageDialog(imageUrl: String) =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * Opens location search, for recommendations by default
     *
     * @param searchLocationType
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType:
        WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION) =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Opens wine list bottom sheet
     *
     * @param wineListId
     * @param cellarId
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int) =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
