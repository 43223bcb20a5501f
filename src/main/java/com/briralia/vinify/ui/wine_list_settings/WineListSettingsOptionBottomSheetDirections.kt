/*
 * Lets code that starts from the wine list settings option bottom sheet build navigation actions
 * without calling the main navigation graph directly. Every function in the companion object
 * forwards its arguments unchanged, in the same order, to the function of the same name on
 * MainNavGraphDirections, and returns that call's result. No state is kept and no call order is
 * needed. Each return type is inferred from the expression body, so it follows whatever
 * MainNavGraphDirections returns. A change to a parameter list there must be matched here, or this
 * file stops compiling.
 */
package com.briralia.vinify.ui.wine_list_settings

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
 * The private constructor blocks instances, so callers reach these functions only through the
 * class name, for example
 * WineListSettingsOptionBottomSheetDirections.actionGlobalMyCellarFragment().
 */
class WineListSettingsOptionBottomSheetDirections private constructor() {
  /**
   * The companion object holds all the functions, so calls need no instance and nothing is shared
   * between them.
   */
  companion object {
    /**
     * Takes no arguments. It is a separate action from actionGlobalAuthGraph further down, even
     * though both take no parameters.
     */
    fun actionGlobalAuthNavGraph() = MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * The defaults declared here are the ones that apply, because every argument is passed on
     * explicitly and the delegate's own defaults are never used. A call with only wineId 12 and
     * wineName "Rioja" forwards vintage null and tastingNote null.
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ) =
        MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage, tastingNote)

    /**
     * Same pattern as the tasting note graph action, but without the tastingNote argument. An
     * omitted vintage is forwarded as null.
     */
    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ) =
        MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * A call actionGlobalSortWineDialogFragment(3) forwards choiceList 3 and selectedPosition 0.
     */
    fun actionGlobalSortWineDialogFragment(
      choiceList: Int,
      selectedPosition: Int = 0
    ) = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment() =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile is forwarded as false unless the caller sets it. filterFor has no default
     * and must always be given.
     */
    fun actionGlobalMainBottomSheetFragment(
      filterFor: FilterFor,
      isFromUserProfile: Boolean = false
    ) =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment() =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor) =
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a call with no arguments is valid and forwards exactly the
     * five default values listed here. Named arguments are the only way to set mainProfileId
     * without also restating the three earlier parameters.
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String = ""
    ) =
        MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline,
            storeCount,
            url,
            mainProfileId,
            wineName
        )

    fun actionGlobalAuthGraph() = MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * This takes the same single flag as actionGlobalToFragmentSearch below but calls a different
     * action. When changing how search opens, check which of the two a caller uses.
     */
    fun actionGlobalFragmentSearch(
      openFiltersDialog: Boolean = false
    ) = MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings() =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six parameters are forwarded by position, and five of them are Int. Reordering them here
     * or in the delegate would still compile while sending values to the wrong arguments. For
     * example, clickedId and wineId could be silently swapped.
     */
    fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ) =
        MainNavGraphDirections.actionGlobalTastingNoteFragment(
            clickedId,
            wineId,
            wineName,
            vintageId,
            mainProfileId,
            preSelectedTab
        )

    /**
     * With no arguments, this forwards isFromMenu false and userId 0.
     */
    fun actionGlobalProfileFragment(
      isFromMenu: Boolean = false,
      userId: Int = 0
    ) = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * The defaults are viewType 1 and storePreselectionId 0, and both are passed on as given.
     */
    fun actionGlobalFindStoreFragment(
      viewType: Int = 1,
      storePreselectionId: Int = 0
    ) = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

    fun actionGlobalErrorMessageDialogFragment(errorMessage: String) =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String) =
        MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    fun actionGlobalNotificationsFragment() =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    fun actionGlobalToEventProfileFragment(eventId: Int) =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek() = MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    /**
     * Same parameter as actionGlobalFragmentSearch above but a distinct action. Callers choose
     * between the two by name.
     */
    fun actionGlobalToFragmentSearch(
      openFiltersDialog: Boolean = false
    ) =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * preOpenTab defaults to 0. userId and userName are required.
     */
    fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0) =
        MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int) =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * image is the only nullable argument. The last three Int ids default to -1 each and are
     * forwarded positionally after avgPoints, so their order must match the delegate's.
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
    ) =
        MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(
            userId,
            image,
            name,
            rateNumber,
            avgPoints,
            countryId,
            regionId,
            producerId
        )

    /**
     * This has a parameter list identical to actionGlobalLocationProfileFragment below but calls a
     * different action. Both forward locationId, reviewIndex and the nullable deep-link id in that
     * order.
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ) = MainNavGraphDirections.actionGlobalToLocationProfileFragment(
        locationId,
        reviewIndex,
        deepLinkLocationProfileId
    )

    fun actionGlobalLocationProfileSearchWinesFragment() =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * It mirrors actionGlobalToLocationProfileFragment argument for argument, so a change to one
     * signature usually has to be checked against the other.
     */
    fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ) = MainNavGraphDirections.actionGlobalLocationProfileFragment(
        locationId,
        reviewIndex,
        deepLinkLocationProfileId
    )

    fun actionGlobalStoreProfileFragment(storeId: Int) =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    fun actionGlobalWebViewFragment(url: String) =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * The defaults are lastAddedVinifyWineId -1 and navigateBackAfterCreatingWine false.
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ) =
        MainNavGraphDirections.actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId,
            navigateBackAfterCreatingWine
        )

    /**
     * Apart from createCellarWine, which defaults to true, every argument defaults to null or 0. A
     * call with no arguments therefore forwards null, null, 0, null and true.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ) =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine,
            wineCellarWine,
            newBottlesCount,
            createWineRequest,
            createCellarWine
        )

    fun actionGlobalNotificationSettingsFragment() =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array has no default and may not be null, so callers with no tagged users must pass an
     * empty array.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>) =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments are nullable and default to null.
     */
    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ) =
        MainNavGraphDirections.actionGlobalRecommendationFragment(
            recommendationToWrite,
            recommendationForm
        )

    /**
     * isTastingNotePrivate is forwarded as false unless given. The item type is required.
     */
    fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false
    ) =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(
            optionDialogItemType,
            isTastingNotePrivate
        )

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int) =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int) =
        MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int) =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents() = MainNavGraphDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet() =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * viewType defaults to the LIST value of WineLocationsViewModel.WineLocationsViewType.
     * enabledFilterKeys may be null, and openCitySelection defaults to false.
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
    ) =
        MainNavGraphDirections.actionGlobalWineLocationsFragment(
            viewType,
            enabledFilterKeys,
            openCitySelection
        )

    /**
     * None of the three arguments has a default or accepts null, so every caller must supply the
     * filters, their type and the selected ids.
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ) =
        MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(
            filters,
            filterType,
            selectedFiltersIds
        )

    fun actionGlobalMyCellarFragment() = MainNavGraphDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?) =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, so callers have to pass false explicitly to change it.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true) =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(
            showUncategorized
        )

    /**
     * The selected ids are an IntArray, while the categories are an object array. The two are
     * forwarded side by side without any check that the ids appear among the categories.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(
      categories: Array<Filter.Category>,
      selectedCategoriesIds: IntArray
    ) =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(
            categories,
            selectedCategoriesIds
        )

    fun actionGlobalStockCountFragment() = MainNavGraphDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment() =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide) =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Both the wine array and the destination id are required and forwarded as given.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(
      wines: Array<WinesCellarWinesList.WineCellarWine>,
      destinationLocationId: Int
    ) =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(
            wines,
            destinationLocationId
        )

    /**
     * It takes a single required record of type StockCountRecordsViewModel.RecordWithQuantity and
     * passes it straight through.
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(
      record: StockCountRecordsViewModel.RecordWithQuantity
    ) =
        MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String) =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * The default is the RECOMMENDATION value of the search location type, used when the caller
     * gives no argument.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(
      searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
          WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
    ) =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both Int ids are forwarded by position, wineListId first and cellarId second. Swapping them
     * at a call site would compile without complaint.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int) =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
