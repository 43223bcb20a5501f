/*
 * Provides factory methods that build NavDirections for navigation started from the cellar wine
 * note bottom sheet. Each method passes its arguments, in the same order, to the matching method
 * of MainNavGraphDirections and returns that result, so no routing logic lives here. The class
 * keeps no state and cannot be instantiated, so callers reach every method through the companion
 * object. The defaults declared here are what callers get when they leave an argument out. Every
 * argument is always passed on explicitly, so any defaults MainNavGraphDirections declares for the
 * same parameters never take effect through this path.
 */
package com.briralia.vinify.ui.cellar

import androidx.navigation.NavDirections
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.data.models.DropdownFilter.FilterType
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Filter.Category
import com.briralia.vinify.data.models.TaggedUser
import com.briralia.vinify.data.models.UserRank.UserRankRegion
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel.RecordWithQuantity
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet.OptionsDialogItemType
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel.WineLocationsViewType
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment

/**
 * The private constructor blocks instances, so the companion object is the only entry point and no
 * per-instance data can exist.
 */
class EditCellarWineNoteBottomSheetDirections private constructor() {
  /**
   * Every member below is a pure function of its arguments with no side effects, so calls can be
   * repeated or reordered freely.
   */
  companion object {
    /**
     * Keep this apart from actionGlobalAuthGraph further down: the two names differ by one word
     * and forward to different delegate methods.
     */
    public fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * Only wineId and wineName are required; calling with just those two forwards null for both
     * vintage and tastingNote.
     */
    public fun actionGlobalTastingNoteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null,
        tastingNote: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName,
        vintage, tastingNote)

    /**
     * Matches the tasting note graph action without a tastingNote argument; vintage still defaults
     * to null.
     */
    public fun actionGlobalTasteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName,
        vintage)

    /**
     * Leaving out selectedPosition sends 0, so a call like
     * actionGlobalSortWineDialogFragment(list) forwards (list, 0).
     */
    public fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile defaults to false, so only callers that pass true change what is
     * forwarded.
     */
    public fun actionGlobalMainBottomSheetFragment(
        filterFor: FilterFor,
        isFromUserProfile: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor):
        NavDirections = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a call with no arguments forwards (false, 0, "", -1, "").
     * wineName is nullable but defaults to an empty string, so a null reaches the delegate only
     * when a caller passes it explicitly.
     */
    public fun actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline: Boolean = false,
        storeCount: Int = 0,
        url: String = "",
        mainProfileId: Int = -1,
        wineName: String? = "",
    ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
        storeCount, url, mainProfileId, wineName)

    public fun actionGlobalAuthGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * actionGlobalToFragmentSearch below takes the same single Boolean but forwards to a different
     * delegate method, so choose by name, not by signature.
     */
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * Four of the six parameters are Int, so swapping two positional arguments still compiles.
     * With named arguments such as wineId = 5, the other values fall back to clickedId 0, wineName
     * null and -1 for the last three.
     */
    public fun actionGlobalTastingNoteFragment(
        clickedId: Int = 0,
        wineId: Int = 0,
        wineName: String? = null,
        vintageId: Int = -1,
        mainProfileId: Int = -1,
        preSelectedTab: Int = -1,
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId,
        wineName, vintageId, mainProfileId, preSelectedTab)

    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * Unlike most Int defaults here, viewType defaults to 1 rather than 0 or -1, while
     * storePreselectionId defaults to 0.
     */
    public fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    /**
     * errorMessage has no default, so every caller must supply the text shown in the error dialog.
     */
    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections
        = MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    public
        fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * preOpenTab defaults to 0; userId and userName are always required.
     */
    public fun actionGlobalToUserFollowsPreview(
        userId: Int,
        userName: String,
        preOpenTab: Int = 0,
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * image is nullable but has no default, so callers must still name it, possibly as null. Only
     * the trailing countryId, regionId and producerId may be left out, and each then forwards -1.
     */
    public fun actionGlobalToUserProfileStatsDetails(
        userId: Int,
        image: String?,
        name: String,
        rateNumber: Int,
        avgPoints: Float,
        countryId: Int = -1,
        regionId: Int = -1,
        producerId: Int = -1,
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image,
        name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * This and actionGlobalLocationProfileFragment below have identical parameters and defaults
     * but call different delegate methods.
     */
    public fun actionGlobalToLocationProfileFragment(
        locationId: Int = -1,
        reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    public fun actionGlobalLocationProfileFragment(
        locationId: Int = -1,
        reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    /**
     * The url string is passed on as-is; nothing in this method checks or changes it.
     */
    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * Both parameters are optional, so a call with no arguments forwards (-1, false).
     */
    public fun actionGlobalAddWineToCellarFragment(
        lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * All five parameters are optional. Most default to null or 0, but createCellarWine defaults
     * to true, so callers must pass false explicitly to change it.
     */
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
        wine: Wine? = null,
        wineCellarWine: WineCellarWine? = null,
        newBottlesCount: Int = 0,
        createWineRequest: CreateCellarWineRequest? = null,
        createCellarWine: Boolean = true,
    ): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    public
        fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * selectedUsers is required, and this method passes the array reference on to the delegate.
     */
    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments default to null, so the recommendation screen can be opened with neither a
     * prefilled recommendation nor a form.
     */
    public fun actionGlobalRecommendationFragment(
        recommendationToWrite: RecommendationToWrite? = null,
        recommendationForm: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    /**
     * isTastingNotePrivate defaults to false and only matters alongside the required item type.
     */
    public fun actionGlobalItemOptionsBottomSheet(
        optionDialogItemType: OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * Both arguments are required; region is a UserRankRegion value, not an id.
     */
    public fun actionGlobalRegionRankingFragment(region: UserRankRegion, userId: Int):
        NavDirections = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    public fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * With no arguments this forwards the LIST view type, null filter keys and false for city
     * selection.
     */
    public fun actionGlobalWineLocationsFragment(
        viewType: WineLocationsViewType = WineLocationsViewType.LIST,
        enabledFilterKeys: Array<String>? = null,
        openCitySelection: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * No parameter has a default: the filter list, its type and the selected ids must all be
     * supplied together.
     */
    public fun actionGlobalFilterSelectionBottomSheet(
        filters: Array<Filter>,
        filterType: FilterType,
        selectedFiltersIds: Array<String>,
    ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    public fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    /**
     * note is nullable but has no default, so callers must pass a value or an explicit null.
     */
    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, so only callers that pass false forward false.
     */
    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Categories travel as an object array while their selected ids travel as a primitive
     * IntArray, and both are required.
     */
    public fun actionGlobalSelectCategoryBottomSheetFragment(
        categories: Array<Category>,
        selectedCategoriesIds: IntArray,
    ): NavDirections = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    public fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    public fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    /**
     * guide is required and is forwarded as the single argument of the guide dialog action.
     */
    public fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Both the wines to move and destinationLocationId are required; nothing here checks that the
     * array is non-empty.
     */
    public fun actionGlobalMoveWinesBottomSheetFragment(
        wines: Array<WineCellarWine>,
        destinationLocationId: Int,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    /**
     * The whole RecordWithQuantity is forwarded, not just an id, so the destination receives the
     * record object itself.
     */
    public fun actionGlobalCountCentilitersBottomSheetFragment(record: RecordWithQuantity):
        NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * If searchLocationType is left out, SearchLocationType.RECOMMENDATION is forwarded.
     */
    public fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType:
        WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * wineListId and cellarId are both Int and both required, so passing them in the wrong order
     * still compiles and is forwarded as given.
     */
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections
        = MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
