/*
 * Builds the NavDirections that the events screen uses to move to app-wide destinations, for a
 * NavController to navigate with. Each function in the companion forwards its arguments, in the
 * order declared, to the same-named function of MainNavGraphDirections and returns that result
 * unchanged. The class keeps no state; all it adds is default values for optional parameters. A
 * caller picks a function here, gets a NavDirections back and hands it to navigation, so argument
 * types must match what MainNavGraphDirections accepts.
 */
package com.briralia.vinify.ui.events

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
 * The private constructor stops instances from being created, so callers reach every function
 * through the companion, as EventsFragmentDirections.actionGlobalFragmentEvents().
 */
class EventsFragmentDirections private constructor() {
  companion object {

    /**
     * This and actionGlobalAuthGraph take no arguments but call different MainNavGraphDirections
     * functions, so one cannot stand in for the other.
     */
    fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * Only the wine id and name are required; calling actionGlobalTastingNoteNavGraph(5, "Name")
     * forwards (5, "Name", null, null).
     */
    fun actionGlobalTastingNoteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null,
        tastingNote: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(
        wineId, wineName,
        vintage, tastingNote
    )

    /**
     * Same shape as the tasting-note graph action but without the note, so
     * actionGlobalTasteNavGraph(5, "Name") forwards (5, "Name", null).
     */
    fun actionGlobalTasteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * choiceList has no default and must always be given; selectedPosition falls back to 0 when
     * omitted.
     */
    fun actionGlobalSortWineDialogFragment(
        choiceList: Int,
        selectedPosition: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(
        choiceList, selectedPosition
    )

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile defaults to false, so only callers on the user profile path need to pass
     * true.
     */
    fun actionGlobalMainBottomSheetFragment(
        filterFor: FilterFor,
        isFromUserProfile: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(
        filterFor,
        isFromUserProfile
    )

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(
        uploadImageType: UploadImageFor
    ): NavDirections = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(
        uploadImageType
    )

    /**
     * Every parameter has a default, so a bare call forwards (false, 0, "", -1, ""); wineName is
     * nullable, so an explicit null is passed through as null rather than replaced by the default.
     */
    fun actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline: Boolean = false,
        storeCount: Int = 0,
        url: String = "",
        mainProfileId: Int = -1,
        wineName: String? = ""
    ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline, storeCount,
        url, mainProfileId, wineName
    )

    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * Has the same signature as actionGlobalToFragmentSearch below but calls a different
     * MainNavGraphDirections function; keep callers on the one they already use.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six parameters have defaults and clickedId comes first, so callers that only know the
     * wine need named arguments: actionGlobalTastingNoteFragment(wineId = 12) forwards (0, 12,
     * null, -1, -1, -1).
     */
    fun actionGlobalTastingNoteFragment(
        clickedId: Int = 0,
        wineId: Int = 0,
        wineName: String? = null,
        vintageId: Int = -1,
        mainProfileId: Int = -1,
        preSelectedTab: Int = -1
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(
        clickedId, wineId,
        wineName, vintageId, mainProfileId,
        preSelectedTab
    )

    /**
     * Both parameters are optional, so a bare call forwards (false, 0).
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0 when omitted.
     */
    fun actionGlobalFindStoreFragment(
        viewType: Int = 1,
        storePreselectionId: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(
        viewType,
        storePreselectionId
    )

    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(
        currentProfession: String
    ): NavDirections = MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(
        currentProfession
    )

    fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek(): NavDirections = MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    /**
     * Counterpart of actionGlobalFragmentSearch with an identical parameter list but a different
     * target function.
     */
    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * preOpenTab defaults to 0, so actionGlobalToUserFollowsPreview(7, "name") forwards (7,
     * "name", 0).
     */
    fun actionGlobalToUserFollowsPreview(
        userId: Int,
        userName: String,
        preOpenTab: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(
        userId, userName,
        preOpenTab
    )

    /**
     * Both arguments are Int with no defaults, so swapping userId and position still compiles;
     * pass them in declared order or by name.
     */
    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * The first five parameters must be supplied, including image, which is nullable but has no
     * default; the country, region and producer ids each fall back to -1 when omitted.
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
        userId, image, name,
        rateNumber, avgPoints, countryId,
        regionId, producerId
    )

    /**
     * Identical parameters to actionGlobalLocationProfileFragment below, yet each calls its own
     * MainNavGraphDirections function; both default to (-1, -1, null) when called bare.
     */
    fun actionGlobalToLocationProfileFragment(
        locationId: Int = -1,
        reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(
        locationId, reviewIndex,
        deepLinkLocationProfileId
    )

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    fun actionGlobalLocationProfileFragment(
        locationId: Int = -1,
        reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(
        locationId, reviewIndex,
        deepLinkLocationProfileId
    )

    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * A bare call forwards (-1, false).
     */
    fun actionGlobalAddWineToCellarFragment(
        lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(
        lastAddedVinifyWineId,
        navigateBackAfterCreatingWine
    )

    /**
     * Every parameter is optional; a bare call forwards (null, null, 0, null, true), so
     * createCellarWine is true unless a caller sets it to false.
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

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * selectedUsers has no default and is handed on as the same array reference this function
     * received.
     */
    fun actionGlobalSelectUsersFragment(
        selectedUsers: Array<TaggedUser>
    ): NavDirections = MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments default to null, so a bare call forwards (null, null).
     */
    fun actionGlobalRecommendationFragment(
        recommendationToWrite: RecommendationToWrite? = null,
        recommendationForm: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(
        recommendationToWrite,
        recommendationForm
    )

    /**
     * Only the item type is required; isTastingNotePrivate defaults to false.
     */
    fun actionGlobalItemOptionsBottomSheet(
        optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(
        optionDialogItemType,
        isTastingNotePrivate
    )

    fun actionGlobalSelectRegionBottomSheet(
        selectedRegion: Int
    ): NavDirections = MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * region comes before userId, and both are required.
     */
    fun actionGlobalRegionRankingFragment(
        region: UserRank.UserRankRegion,
        userId: Int
    ): NavDirections = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents(): NavDirections = MainNavGraphDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * A bare call forwards (WineLocationsViewType.LIST, null, false); enabledFilterKeys stays null
     * rather than an empty array when omitted.
     */
    fun actionGlobalWineLocationsFragment(
        viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
        enabledFilterKeys: Array<String>? = null,
        openCitySelection: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(
        viewType,
        enabledFilterKeys, openCitySelection
    )

    /**
     * All three arguments are required, and filterType is passed between the two arrays.
     */
    fun actionGlobalFilterSelectionBottomSheet(
        filters: Array<Filter>,
        filterType: DropdownFilter.FilterType,
        selectedFiltersIds: Array<String>
    ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(
        filters, filterType,
        selectedFiltersIds
    )

    fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    fun actionGlobalSelectCellarLocationFragment(
        showUncategorized: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(
        showUncategorized
    )

    /**
     * Categories travel as an object array while the selected ids are an IntArray, so callers
     * holding a List<Int> must convert it first.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(
        categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray
    ): NavDirections = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(
        categories,
        selectedCategoriesIds
    )

    fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Both the wine array and destinationLocationId are required; nothing here checks the array
     * for emptiness.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(
        wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int
    ): NavDirections = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(
        wines,
        destinationLocationId
    )

    fun actionGlobalCountCentilitersBottomSheetFragment(
        record: StockCountRecordsViewModel.RecordWithQuantity
    ): NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * Defaults to SearchLocationType.RECOMMENDATION when no type is passed.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(
        searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
            WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
    ): NavDirections = MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(
        searchLocationType
    )

    /**
     * wineListId and cellarId are both Int with no defaults, so passing them in the wrong order
     * compiles silently; named arguments avoid that.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
