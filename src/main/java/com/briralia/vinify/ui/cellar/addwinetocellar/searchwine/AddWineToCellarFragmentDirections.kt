/*
 * Exposes the main navigation graph's app-wide actions to the add-wine-to-cellar search screen as
 * Jetpack Navigation NavDirections. Every method passes its arguments, in the same order, to the
 * method of the same name on MainNavGraphDirections and returns that result unchanged. The class
 * adds no routing logic of its own; a caller hands the returned NavDirections to a NavController.
 * Default parameter values are applied here before forwarding, so a call that leaves out an
 * argument sends the default written on that parameter.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine

import androidx.navigation.NavDirections
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.data.models.DropdownFilter.FilterType
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Filter.Category
import com.briralia.vinify.data.models.TaggedUser
import com.briralia.vinify.data.models.UserRank.UserRankRegion
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel.RecordWithQuantity
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet.OptionsDialogItemType
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel.WineLocationsViewType
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment.SearchLocationType

/**
 * The private constructor prevents instances, so every action is reached through the companion
 * object on the class name.
 */
class AddWineToCellarFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments. actionGlobalAuthGraph below also takes none, but it forwards to a
     * separately named action on MainNavGraphDirections.
     */
    fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote are nullable and default to null, so a caller may pass only wineId
     * and wineName.
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(
        wineId, wineName, vintage, tastingNote)

    /**
     * Has the same leading wine arguments as actionGlobalTastingNoteNavGraph, without tastingNote,
     * and forwards to a different action.
     */
    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * choiceList is passed through unchanged. Leaving out selectedPosition forwards 0.
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections
        = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile defaults to false, so passing only filterFor forwards (filterFor, false).
     */
    fun actionGlobalMainBottomSheetFragment(
      filterFor: FilterFor,
      isFromUserProfile: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a call with no arguments is valid. wineName's type allows
     * null, but its default is not null, and mainProfileId falls back to -1.
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline, storeCount, url, mainProfileId, wineName)

    /**
     * Has the same empty signature as actionGlobalAuthNavGraph but forwards to its own action.
     */
    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * Has the same signature and default as actionGlobalToFragmentSearch but forwards to a
     * differently named action.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six parameters have defaults. For example, actionGlobalTastingNoteFragment(wineId = 5)
     * forwards (0, 5, null, -1, -1, -1).
     */
    fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId,
        wineId, wineName, vintageId, mainProfileId, preSelectedTab)

    /**
     * Calling it with no arguments forwards (false, 0).
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 rather than 0. A call with no arguments forwards (1, 0).
     */
    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections
        = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections = MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    /**
     * Has the same signature and default as actionGlobalFragmentSearch but forwards to a
     * differently named action.
     */
    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * userId and userName are required. preOpenTab forwards 0 when left out.
     */
    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    /**
     * Both arguments are required and have no defaults.
     */
    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * The first five arguments are required, and image may be null. Passing only those five
     * forwards -1 for each of countryId, regionId and producerId.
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
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId,
        image, name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * Has the same parameters and defaults as actionGlobalLocationProfileFragment but forwards to
     * a differently named action. A call with no arguments forwards (-1, -1, null).
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * Has the same parameter list as actionGlobalToLocationProfileFragment, without the "To" in
     * the action name.
     */
    fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * Calling it with no arguments forwards (-1, false).
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(
        lastAddedVinifyWineId, navigateBackAfterCreatingWine)

    /**
     * Every parameter has a default, so a call with no arguments forwards (null, null, 0, null,
     * true). createCellarWine is the only one whose default is true.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
        wine, wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array is required and is handed on in this method without being copied.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both values are nullable and default to null, so a call with no arguments is valid.
     */
    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(
        recommendationToWrite, recommendationForm)

    /**
     * isTastingNotePrivate defaults to false when only the item type is given.
     */
    fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    /**
     * selectedRegion is a required Int with no default.
     */
    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    fun actionGlobalRegionRankingFragment(region: UserRankRegion, userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * Every parameter has a default. A call with no arguments forwards
     * (WineLocationsViewType.LIST, null, false).
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewType = WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three arguments are required and are forwarded in the order filters, filterType,
     * selectedFiltersIds.
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    /**
     * note is nullable but has no default, so callers must pass it, even if only as null.
     */
    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, so a call with no arguments forwards true.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * The categories are an Array of Category, while the selected ids are a primitive IntArray.
     * Both are required.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(
      categories: Array<Category>,
      selectedCategoriesIds: IntArray
    ): NavDirections = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(
        categories, selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    /**
     * guide is required and is forwarded as given.
     */
    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Both the wines array and destinationLocationId are required.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(
      wines: Array<WineCellarWine>,
      destinationLocationId: Int
    ): NavDirections = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    /**
     * The record argument is required and has no default.
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(record: RecordWithQuantity): NavDirections
        = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * When no argument is given, SearchLocationType.RECOMMENDATION is forwarded.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(
      searchLocationType: SearchLocationType = SearchLocationType.RECOMMENDATION
    ): NavDirections = MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(
        searchLocationType)

    /**
     * Both ids are required Ints with no defaults.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
