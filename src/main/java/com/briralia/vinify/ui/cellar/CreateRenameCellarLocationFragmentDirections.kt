/*
 * Gives the cellar-location create/rename screen its navigation helpers. Each helper builds a
 * NavDirections value by handing its arguments, in the same order, to the function of the same
 * name on MainNavGraphDirections. The class holds no state, and the calls need no particular
 * order: a caller picks a helper and hands the result to a NavController. Defaults written here
 * are always passed on explicitly, so they are what callers of this class get, even if
 * MainNavGraphDirections declares different defaults.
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
 * The private constructor means no instance can be made. Callers reach every helper through the
 * companion, as CreateRenameCellarLocationFragmentDirections.actionGlobalAuthNavGraph().
 */
public class CreateRenameCellarLocationFragmentDirections private constructor() {
  /**
   * Every member here is a one-line expression body that returns whatever its
   * MainNavGraphDirections counterpart returns. Nothing is checked, cached or transformed on the
   * way.
   */
  public companion object {
    /**
     * This and actionGlobalAuthGraph both take no arguments but call different
     * MainNavGraphDirections functions. They can only be swapped after checking which destination
     * each one opens.
     */
    public fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote default to null. Arguments are forwarded by position, so wineId,
     * wineName, vintage and tastingNote must stay in the same order as the target's parameters.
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
     * Only choiceList is required. Leaving out selectedPosition forwards 0, so
     * actionGlobalSortWineDialogFragment(x) sends (x, 0).
     */
    public fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile defaults to false. A caller that omits it sends false to the target,
     * whatever default the target has.
     */
    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean
        = false): NavDirections =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor):
        NavDirections = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * wineName is nullable but defaults to an empty string, not null. An omitted name reaches the
     * target as "", while an explicit null is forwarded as null. The two cases reach the
     * destination differently.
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
     * This helper and actionGlobalToFragmentSearch have the same single Boolean parameter with the
     * same default. Each forwards to its own, differently named target.
     */
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six parameters are optional, and five of them are Int. Because forwarding is positional,
     * reordering any of them here or in the target would silently move values between them. Named
     * arguments at call sites keep them apart.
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

    /**
     * Calling this with no arguments forwards (false, 0).
     */
    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0. Both are plain Ints, so a positional
     * call with the two values swapped still compiles.
     */
    public fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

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

    /**
     * userId and userName are required. preOpenTab is forwarded as 0 when omitted.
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
     * The first five arguments are required, in the order userId, image, name, rateNumber,
     * avgPoints. The three trailing Int ids each default to -1 when left out.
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
     * This and actionGlobalLocationProfileFragment below have identical parameters and defaults.
     * Each calls a different MainNavGraphDirections function, so choosing between them picks the
     * route, not the arguments.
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

    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * With no arguments this forwards (-1, false).
     */
    public fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * Every argument is optional. A bare call forwards wine = null, wineCellarWine = null,
     * newBottlesCount = 0, createWineRequest = null and createCellarWine = true. A caller must
     * pass false explicitly to get the other value of the flag.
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

    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments default to null, so a bare call forwards (null, null).
     */
    public fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null,
    ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    /**
     * optionDialogItemType is required. isTastingNotePrivate is forwarded as false unless given.
     */
    public fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * The region object and userId are both required and have no defaults.
     */
    public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections
        = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    public fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * A bare call forwards the LIST view type, null filter keys and openCitySelection = false. The
     * parameters are forwarded in this order, so it must match the target's.
     */
    public fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null, openCitySelection:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
        openCitySelection)

    /**
     * All three arguments are required, so a caller has to supply the filter list, its type and
     * the selected ids together.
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
     * showUncategorized is forwarded as true unless a caller passes false.
     */
    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Both arrays are forwarded as given. This helper does not relate the ids in
     * selectedCategoriesIds to the entries of categories.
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
     * The wines array and destinationLocationId are both required and have no defaults.
     */
    public fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    /**
     * The record is forwarded unchanged as the only argument.
     */
    public fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
        NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * When no searchLocationType is given, RECOMMENDATION is forwarded.
     */
    public fun
        actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are Int and required. A positional call with cellarId and wineListId swapped
     * compiles and forwards them the wrong way round.
     */
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
