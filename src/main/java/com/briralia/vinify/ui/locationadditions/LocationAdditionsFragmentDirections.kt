/*
 * Builds navigation requests for the location-additions screen, for actions declared on the main
 * navigation graph. Each function in the companion object takes the destination's arguments and
 * passes them in the same order to the matching MainNavGraphDirections function. It then returns
 * the NavDirections that function produces. No state is kept, so the functions can be called in
 * any order. Nothing navigates here: a caller must hand the returned object to a navigation
 * controller. Every argument is forwarded explicitly, so the defaults declared here, not any on
 * MainNavGraphDirections, decide what an omitted argument becomes.
 */
package com.briralia.vinify.ui.locationadditions

import androidx.`annotation`.CheckResult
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
 * The private constructor blocks instances, so all access goes through the companion, e.g.
 * LocationAdditionsFragmentDirections.actionGlobalMyCellarFragment().
 */
class LocationAdditionsFragmentDirections private constructor() {
  /**
   * The functions read and write no fields, so each result depends only on the arguments given.
   */
  companion object {
    /**
     * actionGlobalAuthGraph below has the same empty signature but forwards to a different action,
     * so callers must pick the one that matches the action they mean.
     */
    @CheckResult
    public fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * wineId and wineName are required, while vintage and tastingNote default to null. A call with
     * only an id and a name therefore forwards two null arguments.
     */
    @CheckResult
    public fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections =
        MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage,
            tastingNote)

    /**
     * Takes the same required pair as the tasting note graph action but has no tastingNote;
     * vintage is forwarded as null unless given.
     */
    @CheckResult
    public fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * choiceList is passed through untouched. selectedPosition defaults to 0, so
     * actionGlobalSortWineDialogFragment(x) is the same as actionGlobalSortWineDialogFragment(x,
     * 0).
     */
    @CheckResult
    public fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0 ):
        NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    @CheckResult
    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * filterFor is required; isFromUserProfile is false unless the caller sets it.
     */
    @CheckResult
    public fun actionGlobalMainBottomSheetFragment(
      filterFor: FilterFor,
      isFromUserProfile: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    @CheckResult
    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    /**
     * uploadImageType has no default, so every caller must choose an UploadImageFor value.
     */
    @CheckResult
    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor):
        NavDirections = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a bare call forwards false, 0, "", -1 and "". wineName is
     * nullable but defaults to an empty string, not null, so omitting it and passing null forward
     * different values.
     */
    @CheckResult
    public fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline, storeCount, url, mainProfileId, wineName)

    /**
     * Distinct from actionGlobalAuthNavGraph above, though both take no arguments.
     */
    @CheckResult
    public fun actionGlobalAuthGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * openFiltersDialog defaults to false. actionGlobalToFragmentSearch below has the same
     * parameter and default but forwards to a different action.
     */
    @CheckResult
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    @CheckResult
    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six arguments have defaults: clickedId and wineId are 0, and vintageId, mainProfileId
     * and preSelectedTab are -1. They are forwarded by position, and five are Int. Reordering the
     * parameters without also reordering the call would swap values silently, with no compile
     * error.
     */
    @CheckResult
    public fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId,
        wineName, vintageId, mainProfileId, preSelectedTab)

    /**
     * isFromMenu defaults to false and userId to 0.
     */
    @CheckResult
    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0. Both are Int in matching positions, so
     * swapping them in the forwarded call would still compile but mix the values.
     */
    @CheckResult
    public fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    /**
     * The message is required and non-null.
     */
    @CheckResult
    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    /**
     * currentProfession is a required non-null String, so callers with no profession must supply
     * some string themselves.
     */
    @CheckResult
    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections =
        MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    @CheckResult
    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    /**
     * eventId is required and has no default.
     */
    @CheckResult
    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    @CheckResult
    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    @CheckResult
    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * userId and userName must be given; preOpenTab defaults to 0.
     */
    @CheckResult
    public fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    /**
     * Both Ints are required and are forwarded in the order userId, then position.
     */
    @CheckResult
    public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * image is the only nullable argument. countryId, regionId and producerId each default to -1.
     * A call that names only regionId = 12 forwards -1, 12, -1 for those three.
     */
    @CheckResult
    public fun actionGlobalToUserProfileStatsDetails(
      userId: Int,
      image: String?,
      name: String,
      rateNumber: Int,
      avgPoints: Float,
      countryId: Int = -1,
      regionId: Int = -1,
      producerId: Int = -1
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image,
        name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * Has the same parameters and defaults as actionGlobalLocationProfileFragment below but
     * forwards to a different action. A bare call forwards -1, -1 and null.
     */
    @CheckResult
    public fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    @CheckResult
    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * A bare call forwards -1, -1 and null, as the action above does.
     */
    @CheckResult
    public fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    /**
     * storeId is required and has no default.
     */
    @CheckResult
    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    @CheckResult
    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * lastAddedVinifyWineId defaults to -1 and navigateBackAfterCreatingWine to false.
     */
    @CheckResult
    public fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * All five arguments are optional, so a bare call forwards null, null, 0, null and true.
     * createCellarWine is the only Boolean here, and it defaults to true rather than false.
     */
    @CheckResult
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine, wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    @CheckResult
    public fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * selectedUsers is required, though this signature also accepts an empty array.
     */
    @CheckResult
    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments default to null, so either can be left out on its own.
     */
    @CheckResult
    public fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections =
        MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
            recommendationForm)

    /**
     * optionDialogItemType is required; isTastingNotePrivate is false unless set.
     */
    @CheckResult
    public fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    /**
     * selectedRegion is a required Int with no default.
     */
    @CheckResult
    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * Takes a UserRank.UserRankRegion and a user id, both required and forwarded in that order.
     */
    @CheckResult
    public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int):
        NavDirections = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    @CheckResult
    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    @CheckResult
    public fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    @CheckResult
    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * viewType defaults to LIST, enabledFilterKeys to null rather than an empty array, and
     * openCitySelection to false.
     */
    @CheckResult
    public fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null, openCitySelection:
        Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three arguments are required. filters and selectedFiltersIds are separate arrays, and
     * nothing here checks that the selected ids occur among the filters.
     */
    @CheckResult
    public fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    @CheckResult
    public fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    /**
     * note is nullable but has no default, so callers must pass null explicitly when there is no
     * note.
     */
    @CheckResult
    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true. Most Boolean flags in this object default to false.
     */
    @CheckResult
    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Both arguments are required. The ids are an IntArray, not Array<Int>, so a caller holding a
     * List<Int> must convert it first, for example with toIntArray().
     */
    @CheckResult
    public fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    @CheckResult
    public fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    @CheckResult
    public fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    /**
     * guide is required and has no default.
     */
    @CheckResult
    public fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Takes the wines to move and the target location id. Nothing here checks that the array is
     * non-empty.
     */
    @CheckResult
    public fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    /**
     * Forwards a single StockCountRecordsViewModel.RecordWithQuantity as given.
     */
    @CheckResult
    public fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
        NavDirections= MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    /**
     * imageUrl is required and non-null.
     */
    @CheckResult
    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * searchLocationType defaults to RECOMMENDATION, so a bare call forwards that value.
     */
    @CheckResult
    public fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType:
        WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required and forwarded in the order wineListId, then cellarId. Both are Int, so
     * swapping them at a call site compiles without error.
     */
    @CheckResult
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
