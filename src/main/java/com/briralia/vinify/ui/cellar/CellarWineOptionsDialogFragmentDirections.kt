/*
 * Supplies navigation actions for the cellar wine options dialog by forwarding each call to the
 * function of the same name on MainNavGraphDirections. Each companion function takes the
 * destination's arguments, passes them on in the same order without change, and returns the
 * resulting NavDirections, which a caller then gives to a NavController to navigate. No state is
 * kept here and no call order is needed. The only logic of its own is the default values applied
 * when a caller leaves an argument out.
 */
package com.briralia.vinify.ui.cellar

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
 * The private constructor blocks instances, so callers reach every action through the companion,
 * for example CellarWineOptionsDialogFragmentDirections.actionGlobalMyCellarFragment().
 */
class CellarWineOptionsDialogFragmentDirections private constructor() {
  /**
   * The companion keeps no fields, so each result is built only from the arguments plus whatever
   * MainNavGraphDirections does with them.
   */
  companion object {
    /**
     * Has a near twin, actionGlobalAuthGraph, below; the two forward to different
     * MainNavGraphDirections functions, so swapping one for the other may change where navigation
     * goes.
     */
    public fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote default to null, so a call giving only wineId and wineName forwards
     * null for both.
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
     * Same shape as the tasting note action without tastingNote; leaving out vintage forwards
     * null.
     */
    public fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * selectedPosition defaults to 0, so actionGlobalSortWineDialogFragment(5) forwards choiceList
     * 5 with selectedPosition 0.
     */
    public fun actionGlobalSortWineDialogFragment(
      choiceList: Int,
      selectedPosition: Int = 0,
    ): NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    public
        /**
         * isFromUserProfile stays false unless a caller sets it, so filterFor is the only argument
         * a caller must give.
         */
        fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor,
        isFromUserProfile: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    /**
     * uploadImageType has no default, so every caller must choose an UploadImageFor value.
     */
    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor):
        NavDirections = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a bare call forwards false, 0, an empty url, -1 and an
     * empty wineName. Because wineName is nullable, an explicit null is also forwarded unchanged.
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
     * Twin of actionGlobalAuthNavGraph with no arguments, but it delegates to a separate function.
     */
    public fun actionGlobalAuthGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * openFiltersDialog defaults to false. actionGlobalToFragmentSearch takes the same argument
     * but calls a different MainNavGraphDirections function.
     */
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six arguments have defaults. A call giving only wineId = 12 forwards clickedId 0, wineId
     * 12 and wineName null, plus -1 for vintageId, mainProfileId and preSelectedTab.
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
     * When both arguments are left out, this forwards isFromMenu false and userId 0.
     */
    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    public
        /**
         * viewType defaults to 1 and storePreselectionId to 0. Both are Int, so named arguments
         * keep a caller from mixing them up.
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    /**
     * errorMessage is required and forwarded exactly as given.
     */
    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections = MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    public
        /**
         * userId and userName are required; preOpenTab defaults to 0 when left out.
         */
        fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    public
        /**
         * Both Ints are required and positional, so passing position before userId still compiles
         * but forwards the values to the wrong parameters.
         */
        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * The first five arguments are required. countryId, regionId and producerId each default to
     * -1, so a call naming only regionId = 4 forwards -1 for the other two.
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
     * Has the same parameters and defaults as actionGlobalLocationProfileFragment below, but
     * forwards to actionGlobalToLocationProfileFragment, which is a distinct function.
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

    /**
     * When left out, locationId and reviewIndex forward -1 and deepLinkLocationProfileId forwards
     * null.
     */
    public fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex,
        deepLinkLocationProfileId)

    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    public
        /**
         * When left out, these arguments forward lastAddedVinifyWineId -1 and
         * navigateBackAfterCreatingWine false.
         */
        fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    public
        /**
         * Every argument is optional. wine, wineCellarWine and createWineRequest default to null,
         * newBottlesCount to 0 and createCellarWine to true, so even a bare call forwards
         * createCellarWine true.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine: Wine? = null,
        wineCellarWine: WinesCellarWinesList.WineCellarWine? = null, newBottlesCount: Int = 0, createWineRequest:
        CreateCellarWineRequest? = null, createCellarWine: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    public fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * selectedUsers is required, and the array is passed on as given; no copy is made here.
     */
    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    public
        /**
         * Both arguments default to null, so a bare call forwards two nulls.
         */
        fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null,
        recommendationForm: String? = null): NavDirections =
        MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    /**
     * optionDialogItemType is required, while isTastingNotePrivate defaults to false.
     */
    public fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * Needs both a UserRankRegion and a userId, and neither has a default.
     */
    public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections
        = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    public fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    public
        /**
         * viewType defaults to WineLocationsViewType.LIST, enabledFilterKeys to null and
         * openCitySelection to false, so a bare call opens with those three values.
         */
        fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null, openCitySelection:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
        openCitySelection)

    /**
     * All three arguments are required, and both arrays are forwarded as given.
     */
    public fun actionGlobalFilterSelectionBottomSheet(filters: Array<Filter>, filterType: DropdownFilter.FilterType,
        selectedFiltersIds: Array<String>): NavDirections =
        MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
        selectedFiltersIds)

    public fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, while most of the Boolean flags in this class default to
     * false.
     */
    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    public
        /**
         * Both arguments are required, and the selected ids are passed as an IntArray alongside
         * the Category array.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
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
     * Both the wines array and destinationLocationId are required.
     */
    public fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    public
        /**
         * record is required and forwarded unchanged.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
        NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    public
        /**
         * searchLocationType defaults to SearchLocationType.RECOMMENDATION when a caller leaves it
         * out.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType:
        WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both Ints are required. Because they are positional and share a type, passing cellarId
     * before wineListId compiles without error.
     */
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
