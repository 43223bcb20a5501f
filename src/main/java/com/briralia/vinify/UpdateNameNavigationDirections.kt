/*
 * Gives the rest of the app one entry point for building global navigation actions. Each function
 * in the companion object takes a destination's arguments, fills in any missing ones from its own
 * defaults, and passes them in the same order to the same-named function on
 * MainNavGraphDirections, returning the NavDirections it gets back. Nothing is stored between
 * calls and no function depends on another, so they may be called in any order. The result is the
 * kind of value androidx NavController.navigate accepts; the action ids and argument keys come
 * from MainNavGraphDirections, not from this class.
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
 * The private constructor means no instance can ever be made, so every use goes through the
 * companion, for example UpdateNameNavigationDirections.actionGlobalMyCellarFragment().
 */
class UpdateNameNavigationDirections private constructor() {
  /**
   * Defaults are resolved here and every argument is then passed by position, so defaults declared
   * on MainNavGraphDirections are never reached through these wrappers; changing a default means
   * editing it here too.
   */
  companion object {
    /**
     * Calls actionGlobalAuthNavGraph, while actionGlobalAuthGraph below calls a different
     * function; each wrapper reaches only its own counterpart, so callers must pick the action
     * they mean.
     */
    public fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * wineId and wineName have no default and must be given; the two nullable strings default to
     * null and go on as null, not as empty text.
     */
    public fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName,
        vintage, tastingNote)

    public fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * A call with only choiceList forwards (choiceList, 0), because selectedPosition defaults to
     * 0.
     */
    public fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * filterFor is required; isFromUserProfile is false unless the caller sets it.
     */
    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean =
        false): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor):
        NavDirections = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a call with no arguments forwards false, 0, "", -1 and ""
     * in that order.
     */
    public fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String = "",
    ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
        storeCount, url, mainProfileId, wineName)

    /**
     * Separate from actionGlobalAuthNavGraph above; it forwards to
     * MainNavGraphDirections.actionGlobalAuthGraph only.
     */
    public fun actionGlobalAuthGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * Has the same signature as actionGlobalToFragmentSearch below, but each calls its own
     * counterpart, so swapping one for the other changes which action is built.
     */
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six values have defaults, so actionGlobalTastingNoteFragment(wineId = 5) forwards (0, 5,
     * null, -1, -1, -1) in declaration order.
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

    public fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections =
            MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    /**
     * The "To" variant of actionGlobalFragmentSearch; it also defaults openFiltersDialog to false
     * but calls a different function.
     */
    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    public fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0,
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    /**
     * Both arguments are Int and go on by position, so swapping userId and position at a call site
     * still compiles but sends each value into the other's slot.
     */
    public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * Kotlin accepts fun and the function name on separate lines. image may be null but name may
     * not. A call with only the first five arguments forwards -1 for each of countryId, regionId
     * and producerId.
     */
    public fun
        actionGlobalToUserProfileStatsDetails(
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
     * Same parameters and defaults as actionGlobalLocationProfileFragment below, but it calls
     * actionGlobalToLocationProfileFragment; with no arguments it forwards (-1, -1, null).
     */
    public fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * Non-"To" counterpart of the function above; identical defaults, different target function.
     */
    public fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * With no arguments it forwards (-1, false); setting only navigateBackAfterCreatingWine = true
     * forwards (-1, true).
     */
    public fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * A call with no arguments forwards (null, null, 0, null, true). createCellarWine is the only
     * value that defaults to true. The wrapper hands the object arguments on as the same
     * references it receives.
     */
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true,
    ): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    public fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * There is no default, so callers must pass an array, possibly empty; the wrapper forwards
     * that same array reference.
     */
    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments are nullable and default to null, so a call with neither forwards (null,
     * null).
     */
    public fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? =
        null, recommendationForm: String? = null): NavDirections =
            MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    /**
     * optionDialogItemType is required; isTastingNotePrivate is false unless the caller sets it.
     */
    public fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int):
        NavDirections = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    public fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * Defaults to the LIST view type, a null enabledFilterKeys (null rather than an empty array)
     * and openCitySelection false.
     */
    public fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
        enabledFilterKeys: Array<String>? = null, openCitySelection: Boolean = false):
            NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three arguments are required. Nothing here checks that selectedFiltersIds matches
     * entries in filters; the arrays are passed on as given.
     */
    public fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>,
    ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    public fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, unlike most Boolean parameters in this object, which
     * default to false.
     */
    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
            MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * categories and selectedCategoriesIds are forwarded side by side without any check that the
     * ids belong to the given categories.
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
     * wines and destinationLocationId are both required and forwarded unchanged, the array as the
     * same reference.
     */
    public fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    /**
     * The record is forwarded as the single argument with no checks of its own.
     */
    public fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
        NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * Defaults to SearchLocationType.RECOMMENDATION, so a call with no argument forwards that
     * value.
     */
    public fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections  =
            MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are Int with no defaults and go on by position, so wineListId and cellarId must be
     * given in this order.
     */
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
