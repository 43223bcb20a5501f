/*
 * Builds androidx NavDirections for the places filter selection bottom sheet by forwarding each
 * request to PlacesNavigationDirections. Every function in the companion takes its parameters,
 * passes them in the same order to the same-named function of PlacesNavigationDirections, and
 * returns that result unchanged. None of them keeps state or changes its arguments. A
 * NavDirections value carries an action id and an arguments Bundle, which NavController.navigate
 * consumes. The defaults declared here are the ones that take effect, because each call forwards
 * every argument explicitly and so never relies on a default in the callee.
 */
package com.briralia.vinify.ui.wineprofile.placeslist

import androidx.navigation.NavDirections
import com.briralia.vinify.PlacesNavigationDirections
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
 * The private constructor stops instances from being created, so the functions are reached only
 * through the companion, as in
 * PlacesFilterSelectionBottomSheetDirections.actionGlobalMyCellarFragment().
 */
class PlacesFilterSelectionBottomSheetDirections private constructor() {
  /**
   * The companion holds no fields, so nothing here carries over between calls, and the calls may
   * be made in any order.
   */
  companion object {
    /**
     * actionGlobalAuthNavGraph and actionGlobalAuthGraph both take no arguments but forward to
     * differently named functions, so a caller must pick the one whose name matches the intended
     * action; this file does not make them the same.
     */
    fun actionGlobalAuthNavGraph(): NavDirections =
        PlacesNavigationDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote default to null, so a call with only wineId and wineName forwards
     * two nulls rather than relying on defaults in the callee.
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = PlacesNavigationDirections.actionGlobalTastingNoteNavGraph(
        wineId, wineName, vintage, tastingNote)

    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = PlacesNavigationDirections.actionGlobalTasteNavGraph(wineId, wineName,
        vintage)

    /**
     * choiceList has no default and must always be supplied, while selectedPosition falls back to
     * 0 when omitted.
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = PlacesNavigationDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * filterFor is required and isFromUserProfile defaults to false.
     */
    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean =
        false): NavDirections = PlacesNavigationDirections.actionGlobalMainBottomSheetFragment(
        filterFor, isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        PlacesNavigationDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * All five parameters have defaults, so a bare call forwards false, 0 and -1 for the boolean
     * and numeric ones plus the declared string defaults. wineName is nullable even though its
     * default is not null, so an explicit null still passes through.
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections = PlacesNavigationDirections.actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline, storeCount, url, mainProfileId, wineName)

    fun actionGlobalAuthGraph(): NavDirections = PlacesNavigationDirections.actionGlobalAuthGraph()

    /**
     * It has the same signature as actionGlobalToFragmentSearch yet forwards to a different
     * function, and openFiltersDialog stays false unless the caller sets it.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        PlacesNavigationDirections.actionGlobalFragmentProfileSettings()

    /**
     * Every parameter has a default, but they differ: clickedId and wineId fall back to 0, while
     * vintageId, mainProfileId and preSelectedTab fall back to -1. For example,
     * actionGlobalTastingNoteFragment(wineId = 5) forwards (0, 5, null, -1, -1, -1).
     */
    fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections = PlacesNavigationDirections.actionGlobalTastingNoteFragment(clickedId, wineId,
        wineName, vintageId, mainProfileId, preSelectedTab)

    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        PlacesNavigationDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0, and both are forwarded as plain Ints
     * with no range check here.
     */
    fun actionGlobalFindStoreFragment(
      viewType: Int = 1,
      storePreselectionId: Int = 0
    ): NavDirections = PlacesNavigationDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        PlacesNavigationDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections =
        PlacesNavigationDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    fun actionGlobalNotificationsFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalNotificationsFragment()

    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek(): NavDirections =
        PlacesNavigationDirections.actionGlobalToWineOfTheWeek()

    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * userId and userName are required, and preOpenTab defaults to 0.
     */
    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections = PlacesNavigationDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * image is nullable but has no default, so callers must pass it even when it is null.
     * countryId, regionId and producerId each default to -1 and are forwarded independently;
     * passing only regionId = 7 sends (-1, 7, -1) for the last three.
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
    ): NavDirections = PlacesNavigationDirections.actionGlobalToUserProfileStatsDetails(userId, image,
        name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * It has the same parameters and defaults as actionGlobalLocationProfileFragment but forwards
     * to actionGlobalToLocationProfileFragment, so the two stay separate here. With no arguments
     * it forwards (-1, -1, null).
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = PlacesNavigationDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalLocationProfileSearchWinesFragment()

    fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = PlacesNavigationDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalStoreProfileFragment(storeId)

    fun actionGlobalWebViewFragment(url: String): NavDirections =
        PlacesNavigationDirections.actionGlobalWebViewFragment(url)

    /**
     * When omitted, lastAddedVinifyWineId forwards -1 and navigateBackAfterCreatingWine forwards
     * false.
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections = PlacesNavigationDirections.actionGlobalAddWineToCellarFragment(
        lastAddedVinifyWineId, navigateBackAfterCreatingWine)

    /**
     * Every parameter is optional: the three object parameters default to null, newBottlesCount to
     * 0 and createCellarWine to true, so a bare call forwards (null, null, 0, null, true). Nothing
     * here requires wine, wineCellarWine or createWineRequest to be set.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections =
        PlacesNavigationDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalNotificationSettingsFragment()

    /**
     * selectedUsers has no default, and an empty array is forwarded as given.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        PlacesNavigationDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both parameters are nullable and default to null, so a bare call forwards two nulls.
     */
    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections =
        PlacesNavigationDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    /**
     * isTastingNotePrivate defaults to false, and optionDialogItemType must be supplied.
     */
    fun actionGlobalItemOptionsBottomSheet(
        optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents(): NavDirections =
        PlacesNavigationDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        PlacesNavigationDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * viewType defaults to WineLocationsViewType.LIST, enabledFilterKeys to null and
     * openCitySelection to false. A null enabledFilterKeys is forwarded as null, not as an empty
     * array.
     */
    fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST,
        enabledFilterKeys: Array<String>? = null, openCitySelection: Boolean = false):
        NavDirections = PlacesNavigationDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three parameters are required and forwarded as given; nothing here checks that
     * selectedFiltersIds match ids among the filters.
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections = PlacesNavigationDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    fun actionGlobalMyCellarFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        PlacesNavigationDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, unlike most flags in this companion, which default to
     * false.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections
        = PlacesNavigationDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * selectedCategoriesIds is a primitive IntArray while categories is an Array of
     * Filter.Category, and nothing here checks that the ids match the categories.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(
      categories: Array<Filter.Category>,
      selectedCategoriesIds: IntArray
    ): NavDirections =
        PlacesNavigationDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        PlacesNavigationDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * destinationLocationId has no default, unlike the -1 defaults on id parameters elsewhere in
     * this companion, so callers must always supply it.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(
      wines: Array<WinesCellarWinesList.WineCellarWine>,
      destinationLocationId: Int
    ): NavDirections =
        PlacesNavigationDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    /**
     * record is required and has no default.
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(
        record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections =
        PlacesNavigationDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        PlacesNavigationDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * searchLocationType defaults to SearchLocationType.RECOMMENDATION when the caller omits it.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(
        searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
            WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION):
        NavDirections =
        PlacesNavigationDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both wineListId and cellarId are required, with no defaults.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
