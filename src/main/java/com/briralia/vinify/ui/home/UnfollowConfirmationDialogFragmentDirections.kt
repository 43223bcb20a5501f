/*
 * Gives the unfollow confirmation dialog a set of navigation actions that all resolve to the app's
 * global actions. Each function takes the action's arguments and passes them, unchanged and in the
 * same order, to the same-named function on MainNavGraphDirections, then returns the NavDirections
 * that function builds. A NavDirections value is what NavController.navigate takes to move to the
 * target screen, dialog or bottom sheet. No state is kept and calls need no order. Every argument
 * is passed on explicitly, so the defaults written here, not any defaults on
 * MainNavGraphDirections, decide what an omitted argument becomes.
 */
package com.briralia.vinify.ui.home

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
 * The private constructor leaves no way to make an instance, so every member is reached through
 * the companion object, as in
 * UnfollowConfirmationDialogFragmentDirections.actionGlobalWebViewFragment(url). Some pairs look
 * alike yet stay separate calls: actionGlobalAuthNavGraph and actionGlobalAuthGraph,
 * actionGlobalFragmentSearch and actionGlobalToFragmentSearch, and
 * actionGlobalToLocationProfileFragment and actionGlobalLocationProfileFragment. Each forwards to
 * its own MainNavGraphDirections function. Swapping one for its twin therefore changes which
 * function builds the result, even where the parameters match exactly.
 */
class UnfollowConfirmationDialogFragmentDirections private constructor() {
  /**
   * Each function is a one-line delegation, so when a target's signature on MainNavGraphDirections
   * changes, the matching function here must change with it, keeping parameter order, types and
   * nullability in step. A mismatch in type or count fails to compile. A swap of two arguments of
   * the same type, such as userId and position, still compiles and passes the wrong values.
   * Defaults are fixed in this file: calling actionGlobalTastingNoteFragment() with no arguments
   * passes 0, 0, null, -1, -1 and -1 in that order. Array arguments such as selectedUsers, filters
   * or wines are handed on as the same reference, with no copy made here.
   */
  companion object {
    /**
     * @see MainNavGraphDirections.actionGlobalAuthNavGraph
     */
    fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * @see MainNavGraphDirections.actionGlobalTastingNoteNavGraph
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(
        wineId,
        wineName,
        vintage,
        tastingNote)

    /**
     * @see MainNavGraphDirections.actionGlobalTasteNavGraph
     */
    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(
        wineId,
        wineName,
        vintage)

    /**
     * @see MainNavGraphDirections.actionGlobalSortWineDialogFragment
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    /**
     * @see MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment
     */
    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * @see MainNavGraphDirections.actionGlobalMainBottomSheetFragment
     */
    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean =
                                            false): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    /**
     * @see MainNavGraphDirections.actionGlobalSortVintageDialogFragment
     */
    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    /**
     * @see MainNavGraphDirections.actionGlobalUploadImageDialogFragment
     */
    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * @see MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = "",
    ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline,
        storeCount,
        url,
        mainProfileId,
        wineName)

    /**
     * @see MainNavGraphDirections.actionGlobalAuthGraph
     */
    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * @see MainNavGraphDirections.actionGlobalFragmentSearch
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    /**
     * @see MainNavGraphDirections.actionGlobalFragmentProfileSettings
     */
    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * @see MainNavGraphDirections.actionGlobalTastingNoteFragment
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
        preSelectedTab)

    /**
     * @see MainNavGraphDirections.actionGlobalProfileFragment
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * @see MainNavGraphDirections.actionGlobalFindStoreFragment
     */
    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int =
        0): NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    /**
     * @see MainNavGraphDirections.actionGlobalErrorMessageDialogFragment
     */
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    /**
     * @see MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment
     */
    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections =
        MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    /**
     * @see MainNavGraphDirections.actionGlobalNotificationsFragment
     */
    fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    /**
     * @see MainNavGraphDirections.actionGlobalToEventProfileFragment
     */
    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    /**
     * @see MainNavGraphDirections.actionGlobalToWineOfTheWeek
     */
    fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    /**
     * @see MainNavGraphDirections.actionGlobalToFragmentSearch
     */
    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * @see MainNavGraphDirections.actionGlobalToUserFollowsPreview
     */
    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0,
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(
        userId,
        userName,
        preOpenTab)

    /**
     * @see MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded
     */
    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * @see MainNavGraphDirections.actionGlobalToUserProfileStatsDetails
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
        producerId)

    /**
     * @see MainNavGraphDirections.actionGlobalToLocationProfileFragment
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(
        locationId,
        reviewIndex,
        deepLinkLocationProfileId)

    /**
     * @see MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment
     */
    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * @see MainNavGraphDirections.actionGlobalLocationProfileFragment
     */
    fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(
        locationId,
        reviewIndex,
        deepLinkLocationProfileId)

    /**
     * @see MainNavGraphDirections.actionGlobalStoreProfileFragment
     */
    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    /**
     * @see MainNavGraphDirections.actionGlobalWebViewFragment
     */
    fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * @see MainNavGraphDirections.actionGlobalAddWineToCellarFragment
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(
        lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * @see MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
        wine,
        wineCellarWine,
        newBottlesCount,
        createWineRequest,
        createCellarWine)

    /**
     * @see MainNavGraphDirections.actionGlobalNotificationSettingsFragment
     */
    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * @see MainNavGraphDirections.actionGlobalSelectUsersFragment
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * @see MainNavGraphDirections.actionGlobalRecommendationFragment
     */
    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(
        recommendationToWrite,
        recommendationForm)

    /**
     * @see MainNavGraphDirections.actionGlobalItemOptionsBottomSheet
     */
    fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(
        optionDialogItemType,
        isTastingNotePrivate)

    /**
     * @see MainNavGraphDirections.actionGlobalSelectRegionBottomSheet
     */
    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * @see MainNavGraphDirections.actionGlobalRegionRankingFragment
     */
    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections
        = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    /**
     * @see MainNavGraphDirections.actionGlobalOverallRankingFragment
     */
    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    /**
     * @see MainNavGraphDirections.actionGlobalFragmentEvents
     */
    fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    /**
     * @see MainNavGraphDirections.actionGlobalChooseStoresBottomSheet
     */
    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * @see MainNavGraphDirections.actionGlobalWineLocationsFragment
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(
        viewType,
        enabledFilterKeys,
        openCitySelection)

    /**
     * @see MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>,
    ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(
        filters,
        filterType,
        selectedFiltersIds)

    /**
     * @see MainNavGraphDirections.actionGlobalMyCellarFragment
     */
    fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    /**
     * @see MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet
     */
    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * @see MainNavGraphDirections.actionGlobalSelectCellarLocationFragment
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections
        = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * @see MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    /**
     * @see MainNavGraphDirections.actionGlobalStockCountFragment
     */
    fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    /**
     * @see MainNavGraphDirections.actionGlobalWineOfTheDayListFragment
     */
    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    /**
     * @see MainNavGraphDirections.actionGlobalGuideBottomSheetDialog
     */
    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * @see MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment
     */
    fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    /**
     * @see MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections =
        MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    /**
     * @see MainNavGraphDirections.actionGlobalZoomableImageDialog
     */
    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * @see MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment
     */
    fun
        /**
         * The parameter defaults to the RECOMMENDATION value of
         * WriteTastingNoteSearchLocationFragment.SearchLocationType, so a call with no argument
         * builds the action with RECOMMENDATION. Any other search location type must be passed
         * explicitly. As with the other functions, the value goes through unchanged to
         * MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment, so any
         * default declared there plays no part for callers of this function.
         */
        actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * @see MainNavGraphDirections.actionGlobalWineListBottomSheet
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
