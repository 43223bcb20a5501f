/*
 * Builds the navigation actions that can be started from the move-wines bottom sheet. Each one is
 * a NavDirections value, which Jetpack Navigation uses to carry an action id and its argument
 * bundle. Every function hands its arguments, unchanged and in the same order, to the function of
 * the same name on MainNavGraphDirections, and returns what that call returns. Defaults declared
 * on these parameters are applied here, so an omitted argument is forwarded as the default written
 * below. No state is held, so the functions can be called in any order.
 */
package com.briralia.vinify.ui.cellar.move_wines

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
 * The private constructor stops anyone from creating an instance, so callers reach these functions
 * only through the companion, as MoveWinesBottomSheetFragmentDirections.actionGlobal...().
 */
class MoveWinesBottomSheetFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * Only wineId and wineName are required. A call such as actionGlobalTastingNoteNavGraph(7,
     * "Rioja") forwards vintage = null and tastingNote = null.
     */
    public fun actionGlobalTastingNoteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null,
        tastingNote: String? = null,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage,
            tastingNote)

    /**
     * This matches the tasting-note graph action but has no tastingNote parameter. An omitted
     * vintage is forwarded as null.
     */
    public fun actionGlobalTasteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * choiceList is required and has no default. selectedPosition falls back to 0, so the first
     * entry is forwarded unless the caller passes a position.
     */
    public fun actionGlobalSortWineDialogFragment(
        choiceList: Int,
        selectedPosition: Int = 0,
    ): NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * filterFor is required. isFromUserProfile is forwarded as false unless the caller sets it.
     */
    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor,
        isFromUserProfile: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    /**
     * The UploadImageFor value is passed straight through, with no default and no check.
     */
    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor):
        NavDirections = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default. A bare call forwards isAvailableOnline = false, storeCount =
     * 0, url = "", mainProfileId = -1 and wineName = "". wineName is nullable, so an explicit null
     * is forwarded as null rather than being replaced by "".
     */
    public fun actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline: Boolean = false,
        storeCount: Int = 0,
        url: String = "",
        mainProfileId: Int = -1,
        wineName: String? = "",
    ): NavDirections =
        MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline, storeCount,
            url, mainProfileId, wineName)

    /**
     * This is a separate function from actionGlobalAuthNavGraph above. Each forwards to its own
     * function on MainNavGraphDirections, so choosing one or the other decides which action is
     * used.
     */
    public fun actionGlobalAuthGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * actionGlobalToFragmentSearch further down takes the same single Boolean but forwards to a
     * different function, so the two are not interchangeable at this level.
     */
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * Defaults are mixed: clickedId and wineId fall back to 0, vintageId, mainProfileId and
     * preSelectedTab fall back to -1, and wineName falls back to null. A call with only wineId =
     * 12 therefore forwards (0, 12, null, -1, -1, -1).
     */
    public fun actionGlobalTastingNoteFragment(
        clickedId: Int = 0,
        wineId: Int = 0,
        wineName: String? = null,
        vintageId: Int = -1,
        mainProfileId: Int = -1,
        preSelectedTab: Int = -1,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId, wineName,
            vintageId, mainProfileId, preSelectedTab)

    /**
     * With no arguments this forwards isFromMenu = false and userId = 0.
     */
    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * An omitted viewType is forwarded as 1 and an omitted storePreselectionId as 0.
     */
    public fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    /**
     * errorMessage is non-null and has no default, so the caller must always supply the text.
     */
    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections =
        MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    /**
     * eventId is required. No fallback value exists here.
     */
    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * userId and userName are required, and preOpenTab defaults to 0.
     */
    public fun actionGlobalToUserFollowsPreview(
        userId: Int,
        userName: String,
        preOpenTab: Int = 0,
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    /**
     * Both userId and position are required, with no defaults.
     */
    public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * The first five values are required, and image may be null. The three location-style ids
     * default to -1. For example, passing only countryId = 3 forwards regionId = -1 and producerId
     * = -1.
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
    ): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image, name,
            rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * This shares its parameters and defaults with actionGlobalLocationProfileFragment below but
     * forwards to a different function. Both use -1 for the two ids and null for the deep-link id
     * when they are omitted.
     */
    public fun actionGlobalToLocationProfileFragment(
        locationId: Int = -1,
        reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex,
            deepLinkLocationProfileId)

    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    public fun actionGlobalLocationProfileFragment(
        locationId: Int = -1,
        reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex,
            deepLinkLocationProfileId)

    /**
     * storeId is required and is forwarded as given.
     */
    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * A bare call forwards lastAddedVinifyWineId = -1 and navigateBackAfterCreatingWine = false.
     */
    public fun actionGlobalAddWineToCellarFragment(
        lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
            navigateBackAfterCreatingWine)

    /**
     * Every object argument is nullable and defaults to null, and newBottlesCount defaults to 0.
     * createCellarWine is the only Boolean, and it defaults to true, so a caller must pass false
     * explicitly to forward false.
     */
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
        wine: Wine? = null,
        wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
        newBottlesCount: Int = 0,
        createWineRequest: CreateCellarWineRequest? = null,
        createCellarWine: Boolean = true,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
            wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    public fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array reference is passed on without being copied in this function.
     */
    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    public fun actionGlobalRecommendationFragment(
        recommendationToWrite: RecommendationToWrite? = null,
        recommendationForm: String? = null,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
            recommendationForm)

    /**
     * The options item type is required. isTastingNotePrivate defaults to false.
     */
    public fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
            isTastingNotePrivate)

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * Both the region object and userId are required.
     */
    public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int):
        NavDirections = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    public fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * With no arguments this forwards viewType = LIST, enabledFilterKeys = null and
     * openCitySelection = false. Null is distinct from an empty array here, since either one is
     * forwarded exactly as received.
     */
    public fun actionGlobalWineLocationsFragment(
        viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
        enabledFilterKeys: Array<String>? = null,
        openCitySelection: Boolean = false,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
            openCitySelection)

    /**
     * All three arguments are required and are forwarded in the order filters, filterType,
     * selectedFiltersIds.
     */
    public fun actionGlobalFilterSelectionBottomSheet(filters: Array<Filter>,
        filterType: DropdownFilter.FilterType, selectedFiltersIds: Array<String>): NavDirections =
        MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
            selectedFiltersIds)

    public fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    /**
     * note is nullable and has no default, so callers must pass a value or an explicit null.
     */
    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, so callers pass false to forward false.
     */
    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * selectedCategoriesIds is a primitive IntArray, while categories is an object array. Both are
     * forwarded as given.
     */
    public fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
            selectedCategoriesIds)

    public fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    public fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    public fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * This builds the action that opens the move-wines sheet itself. It takes the wines to move
     * and the id of the destination location, and both are required.
     */
    public fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
            destinationLocationId)

    /**
     * The record value is forwarded unchanged, with no default.
     */
    public fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
        NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * An omitted searchLocationType is forwarded as RECOMMENDATION.
     */
    public fun
        actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both wineListId and cellarId are required and are forwarded in that order.
     */
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
