/*
 * Gives the global navigation actions under this class's name. Each companion function forwards
 * its arguments, in the same order, to the same-named function of MainNavGraphDirections and
 * returns the NavDirections that call builds. The class keeps no state and builds nothing itself,
 * so what a destination receives is decided there. Every argument is passed on explicitly, so a
 * caller who leaves one out gets the default declared here, not any default declared in
 * MainNavGraphDirections. A change to a destination's arguments has to be made in both places,
 * with matching order and types.
 */
package com.briralia.vinify

import androidx.navigation.NavDirections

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
 * The private constructor leaves the companion as the only way in, so no instance is ever held.
 */
class UpdatePasswordNavigationDirections private constructor() {
  /**
   * Its functions are called on the class name, as in
   * UpdatePasswordNavigationDirections.actionGlobalNotificationsFragment(), and return whatever
   * the forwarded call returns.
   */
  companion object {
    /**
     * This forwards to actionGlobalAuthNavGraph, while actionGlobalAuthGraph further down forwards
     * to a different function, so keep the two apart when renaming either.
     */
    fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * Only wineId and wineName are required; vintage and tastingNote go on as null when left out.
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName,
        vintage, tastingNote)

    /**
     * This matches the tasting note action above without tastingNote, and vintage is null unless
     * given.
     */
    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * choiceList is required, and selectedPosition is 0 when omitted.
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int,
        selectedPosition: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile is false unless the caller sets it, while filterFor has no default.
     */
    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor,
        isFromUserProfile: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every argument has a default, so a call with none still forwards five values: false, 0
     * stores, the default url, -1 and the default wine name.
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String = "",
    ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline, storeCount, url, mainProfileId, wineName)

    /**
     * This is distinct from actionGlobalAuthNavGraph, and each forwards to its own same-named
     * action.
     */
    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * actionGlobalToFragmentSearch below takes the same flag but forwards to another action.
     * openFiltersDialog is false by default in both.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six arguments are optional: clickedId and wineId default to 0, wineName to null, and
     * vintageId, mainProfileId and preSelectedTab to -1.
     */
    fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1,
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId,
        wineName, vintageId, mainProfileId, preSelectedTab)

    /**
     * With no arguments this forwards isFromMenu false and userId 0.
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false,
        userId: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType is 1 and storePreselectionId is 0 when omitted.
     */
    fun actionGlobalFindStoreFragment(viewType: Int = 1,
        storePreselectionId: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections =
        MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    /**
     * eventId has no default, so every caller must name the event.
     */
    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    /**
     * This has the same flag and default as actionGlobalFragmentSearch above, but forwards to a
     * different action.
     */
    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * userId and userName are required, and preOpenTab is 0 unless given.
     */
    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0,
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    /**
     * Both userId and position are required.
     */
    fun actionGlobalToUserProfileStatsExpanded(userId: Int,
        position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * image may be null but must still be passed; only countryId, regionId and producerId may be
     * left out, and each is then -1.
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
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image,
        name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * This takes the same three arguments with the same defaults as
     * actionGlobalLocationProfileFragment below, but forwards to a different action, so callers
     * pick the destination by function name.
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    /**
     * storeId is required.
     */
    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    /**
     * url is required and forwarded unchanged.
     */
    fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * lastAddedVinifyWineId defaults to -1 and navigateBackAfterCreatingWine to false.
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * With no arguments this forwards null for wine, wineCellarWine and createWineRequest, 0 new
     * bottles and createCellarWine true; that last flag is the only default that is true.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true,
    ): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine, wineCellarWine,
        newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * selectedUsers is required and passed on as given.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments may be omitted, and each is then null.
     */
    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    /**
     * optionDialogItemType is required, and isTastingNotePrivate is false unless set.
     */
    fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * Both the region and userId are required.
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
     * With no arguments this forwards the LIST view type, null filter keys and openCitySelection
     * false.
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three arguments are required, and none has a default here.
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>,
    ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    /**
     * note is nullable but has no default, so callers must pass it, even as null.
     */
    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized is true when omitted.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Both the categories and the selected ids are required arrays.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(
      categories: Array<Filter.Category>,
      selectedCategoriesIds: IntArray,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    /**
     * guide is required and forwarded unchanged.
     */
    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Both the wines array and destinationLocationId must be given.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    /**
     * record has no default and is forwarded unchanged.
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
        NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * searchLocationType is RECOMMENDATION when omitted.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)

  }
}
