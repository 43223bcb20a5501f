/*
 * Gives the overall-ranking screen static factories for the main navigation graph's global
 * actions, each returning a NavDirections object. Each function takes the action's arguments,
 * fills in any omitted one from the default in its own signature, and passes them in the same
 * order to the same-named function on MainNavGraphDirections, which builds the directions. The
 * caller hands the result to a NavController to navigate. Nothing is stored between calls, so the
 * functions can be called in any order. The imported model and view-model types are used only as
 * argument types of these forwarded actions.
 */
package com.briralia.vinify.ui.ranking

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
 * The constructor is private and the class has no instance members, so it is only reached through
 * its companion. For example, OverallRankingFragmentDirections.actionGlobalProfileFragment(userId
 * = 5) forwards (false, 5).
 */
class OverallRankingFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * wineId and wineName are required, and vintage and tastingNote default to null. A call with
     * only (10, name) therefore forwards (10, name, null, null).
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

    public
        /**
         * choiceList has no default. selectedPosition is forwarded as 0 when the caller omits it.
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * Only filterFor is required. isFromUserProfile is forwarded as false unless the caller sets
     * it.
     */
    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean
        = false): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections
        = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    public
        /**
         * Every parameter has a default, so a bare call forwards false, 0, an empty url, -1 and an
         * empty wineName. wineName is nullable, and a default applies only when the argument is
         * omitted, so an explicit null reaches MainNavGraphDirections as null.
         */
        fun actionGlobalBuyingOptionDialogFragment(isAvailableOnline: Boolean = false, storeCount: Int
        = 0, url: String = "", mainProfileId: Int = -1, wineName: String? = ""): NavDirections =
        MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline, storeCount,
        url, mainProfileId, wineName)

    /**
     * Takes no arguments, like actionGlobalAuthNavGraph above, but each forwards to its own
     * same-named function. Switching a caller from one to the other changes which action it fires.
     */
    public fun actionGlobalAuthGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * openFiltersDialog defaults to false. actionGlobalToFragmentSearch below has the same
     * parameter but forwards to a different action.
     */
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    public
        /**
         * Every argument is optional. A call naming only wineId = 7 forwards (0, 7, null, -1, -1,
         * -1). Five of the six parameters are Ints, so callers should pass them by name: swapped
         * positional Ints still compile.
         */
        fun actionGlobalTastingNoteFragment(clickedId: Int = 0, wineId: Int = 0, wineName: String? = null,
        vintageId: Int = -1, mainProfileId: Int = -1, preSelectedTab: Int = -1): NavDirections =
        MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId, wineName, vintageId,
        mainProfileId, preSelectedTab)

    /**
     * Both arguments are optional, so a bare call forwards (false, 0).
     */
    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections
        = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    public
        /**
         * viewType is forwarded as 1 and storePreselectionId as 0 when omitted.
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections
        = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

    /**
     * errorMessage is required and forwarded unchanged.
     */
    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections
        = MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    public
        /**
         * Same parameter and default as actionGlobalFragmentSearch, but it forwards to
         * actionGlobalToFragmentSearch. Callers must keep using whichever of the two they target.
         */
        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * userId and userName are required. preOpenTab defaults to 0.
     */
    public fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0,
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    public
        /**
         * Both Ints are required and have no defaults, so a positional swap of userId and position
         * compiles unnoticed.
         */
        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * The first five arguments are required, and image may be null. The three ids default to -1
     * independently, so passing only countryId = 3 forwards regionId and producerId as -1.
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

    public
        /**
         * Has the same three parameters and defaults as actionGlobalLocationProfileFragment below,
         * but it forwards to actionGlobalToLocationProfileFragment. The two factories target
         * separate actions even though their signatures match.
         */
        fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex,
        deepLinkLocationProfileId)

    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * A bare call forwards (-1, -1, null). The deep-link id is a nullable String, unlike the Int
     * locationId.
     */
    public fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex,
        deepLinkLocationProfileId)

    public
        fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * Defaults forward -1 and false. The Boolean is the only flag the caller can set here.
     */
    public fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * All five arguments are optional. createCellarWine is the one that defaults to true, so a
     * bare call forwards (null, null, 0, null, true). Callers that only want to pass data must set
     * it to false explicitly.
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

    public
        /**
         * The array is required and has no default. At this call it is handed on as the same Array
         * reference.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: kotlin.Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    public
        /**
         * Both arguments default to null, so a bare call forwards (null, null).
         */
        fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null,
        recommendationForm: String? = null): NavDirections =
        MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite, recommendationForm)

    /**
     * optionDialogItemType is required. isTastingNotePrivate defaults to false.
     */
    public fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * Needs a UserRank.UserRankRegion object together with the userId. Neither has a default.
     */
    public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    public fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * A bare call forwards (WineLocationsViewType.LIST, null, false). enabledFilterKeys is
     * nullable and defaults to null rather than an empty array.
     */
    public fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType
        = WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: kotlin.Array<String>? =
        null, openCitySelection: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
        openCitySelection)

    /**
     * All three arguments are required. filters and selectedFiltersIds are separate arrays, and
     * neither function here checks that they agree.
     */
    public fun actionGlobalFilterSelectionBottomSheet(
      filters: kotlin.Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: kotlin.Array<String>,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
        selectedFiltersIds)

    public fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    public
        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    public
        /**
         * showUncategorized defaults to true, so callers must pass false to change it.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    public
        /**
         * categories is an object Array, while selectedCategoriesIds is a primitive IntArray. Both
         * are required and forwarded as given.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(categories: kotlin.Array<Filter.Category>,
        selectedCategoriesIds: IntArray): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    public fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    public fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    public fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    public
        /**
         * Both the wine array and destinationLocationId are required.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(wines: kotlin.Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    public
        /**
         * Takes a single StockCountRecordsViewModel.RecordWithQuantity and forwards it unchanged.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections =
        MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    public
        /**
         * searchLocationType defaults to SearchLocationType.RECOMMENDATION, so a bare call
         * forwards that value.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both Ints are required and have no defaults. Passing them by name keeps wineListId and
     * cellarId from being swapped.
     */
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
