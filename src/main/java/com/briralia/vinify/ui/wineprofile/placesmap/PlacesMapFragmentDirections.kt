/*
 * Builds the NavDirections that the places map screen passes to a NavController to move to other
 * destinations. Only one action is defined locally: it wraps a string array and exposes it in a
 * Bundle under the key "filters", together with the places-filter bottom sheet action ID. Every
 * other factory forwards its arguments unchanged to PlacesNavigationDirections, so the IDs and
 * bundle keys of those global actions are set there, and these methods add only the default values
 * written in their own signatures. No state is kept between calls, and each call returns a new
 * NavDirections object.
 */
package com.briralia.vinify.ui.wineprofile.placesmap

import android.os.Bundle
import androidx.navigation.NavDirections
import com.briralia.vinify.PlacesNavigationDirections
import com.briralia.vinify.R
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
 * The private constructor leaves the companion object as the only entry point, so callers never
 * create an instance of this holder class.
 */
class PlacesMapFragmentDirections private constructor() {
  /**
   * As a data class, its equality and hashCode come from filters. Kotlin arrays compare by
   * identity, so two instances are equal only when they hold the same array object, not merely
   * arrays with equal contents.
   */
  private data class ActionPlacesMapFragmentToPlacesFilterSelectionBottomSheet(
    val filters: Array<String>
  ) : NavDirections {
    /**
     * NavController.navigate looks this ID up from the current destination. If the places map is
     * not the current destination, the action is not found and navigate throws
     * IllegalArgumentException.
     */
    override val actionId: Int =
        R.id.action_placesMapFragment_to_placesFilterSelectionBottomSheet

    /**
     * This is a custom getter, so a new Bundle is built on every read. It reflects the filters
     * array as it is at that moment, not as it was when the object was created.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "filters" is the contract with the receiving bottom sheet, which must read its
        // argument under this exact name. Renaming one side without the other leaves the receiver
        // without the array.
        result.putStringArray("filters", this.filters)
        return result
      }
  }

  /**
   * The factories live in the companion so they can be called as
   * PlacesMapFragmentDirections.actionX(...) without an instance. Each returns the NavDirections
   * interface, so callers never depend on the concrete type.
   */
  companion object {
    /**
     * This is the only factory that does not delegate. It takes the array as given, so an empty
     * array is passed on as an empty array and the bottom sheet receives no filters.
     */
    public fun actionPlacesMapFragmentToPlacesFilterSelectionBottomSheet(filters: Array<String>):
        NavDirections = ActionPlacesMapFragmentToPlacesFilterSelectionBottomSheet(filters)

    /**
     * This and actionGlobalAuthGraph below are separate factories that forward to separate actions
     * in PlacesNavigationDirections, even though both take no arguments.
     */
    public fun actionGlobalAuthNavGraph(): NavDirections =
        PlacesNavigationDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote default to null. For example, actionGlobalTastingNoteNavGraph(12,
     * "Rioja") forwards (12, "Rioja", null, null).
     */
    public fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = PlacesNavigationDirections.actionGlobalTastingNoteNavGraph(wineId, wineName,
        vintage, tastingNote)

    public fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = PlacesNavigationDirections.actionGlobalTasteNavGraph(wineId, wineName,
        vintage)

    /**
     * Omitting selectedPosition forwards 0 alongside choiceList.
     */
    public fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = PlacesNavigationDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalSortTastingNoteDialogFragment()

    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor,
        isFromUserProfile: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalSortVintageDialogFragment()

    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections
        = PlacesNavigationDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a call with no arguments forwards false, 0, "", -1 and ""
     * in that order. wineName is nullable, so an explicit null is forwarded as null rather than
     * replaced by the empty-string default.
     */
    public fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections = PlacesNavigationDirections.actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline, storeCount, url, mainProfileId, wineName)

    public fun actionGlobalAuthGraph(): NavDirections =
        PlacesNavigationDirections.actionGlobalAuthGraph()

    /**
     * This and actionGlobalToFragmentSearch share the same parameter and default but forward to
     * different actions. Callers must pick the one whose action the current graph defines.
     */
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        PlacesNavigationDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six parameters are optional. A bare call forwards clickedId 0, wineId 0, wineName null,
     * and -1 for each of vintageId, mainProfileId and preSelectedTab.
     */
    public fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections = PlacesNavigationDirections.actionGlobalTastingNoteFragment(clickedId, wineId,
        wineName, vintageId, mainProfileId, preSelectedTab)

    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = PlacesNavigationDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 rather than 0, so a bare call forwards (1, 0).
     */
    public fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = PlacesNavigationDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        PlacesNavigationDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections =
        PlacesNavigationDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    public fun actionGlobalNotificationsFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalToEventProfileFragment(eventId)

    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        PlacesNavigationDirections.actionGlobalToWineOfTheWeek()

    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    public fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections = PlacesNavigationDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    public fun actionGlobalToUserProfileStatsDetails(
      userId: Int,
      image: String?,
      name: String,
      rateNumber: Int,
      avgPoints: Float,
      countryId: Int = -1,
      regionId: Int = -1,
      producerId: Int = -1
    ): NavDirections = PlacesNavigationDirections.actionGlobalToUserProfileStatsDetails(userId,
        image, name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * This has the same signature and defaults as actionGlobalLocationProfileFragment below, but
     * each forwards to its own action. A bare call here forwards (-1, -1, null).
     */
    public fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = PlacesNavigationDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalLocationProfileSearchWinesFragment()

    public fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = PlacesNavigationDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalStoreProfileFragment(storeId)

    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        PlacesNavigationDirections.actionGlobalWebViewFragment(url)

    /**
     * A bare call forwards -1 and false.
     */
    public fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections = PlacesNavigationDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * Every argument is optional and the object arguments default to null, so a bare call forwards
     * null, null, 0, null and true. createCellarWine is the only one whose default is true.
     */
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections =
        PlacesNavigationDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    public fun actionGlobalNotificationSettingsFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array is forwarded exactly as passed; nothing here checks it for duplicates or
     * emptiness.
     */
    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        PlacesNavigationDirections.actionGlobalSelectUsersFragment(selectedUsers)

    public fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? =
        null, recommendationForm: String? = null): NavDirections =
        PlacesNavigationDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    public fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections
        = PlacesNavigationDirections.actionGlobalRegionRankingFragment(region, userId)

    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalOverallRankingFragment(userId)

    public fun actionGlobalFragmentEvents(): NavDirections =
        PlacesNavigationDirections.actionGlobalFragmentEvents()

    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        PlacesNavigationDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * A bare call forwards LIST, null and false. A null enabledFilterKeys is forwarded as null,
     * which is a different value from an empty array, because nothing here converts one into the
     * other.
     */
    public fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null, openCitySelection:
        Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
        openCitySelection)

    /**
     * The three arguments are forwarded in order. Nothing here checks that selectedFiltersIds
     * match entries in filters, or that filters fits filterType.
     */
    public fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections = PlacesNavigationDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    public fun actionGlobalMyCellarFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalMyCellarFragment()

    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        PlacesNavigationDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections =
        PlacesNavigationDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * The categories and the selected IDs are forwarded as given. Nothing here checks that each ID
     * in selectedCategoriesIds belongs to one of the categories.
     */
    public fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray): NavDirections =
        PlacesNavigationDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    public fun actionGlobalStockCountFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalStockCountFragment()

    public fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalWineOfTheDayListFragment()

    public fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        PlacesNavigationDirections.actionGlobalGuideBottomSheetDialog(guide)

    public fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    public fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
        NavDirections =
        PlacesNavigationDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        PlacesNavigationDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * Omitting searchLocationType forwards RECOMMENDATION.
     */
    public fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType:
        WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        PlacesNavigationDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both IDs are required and are forwarded in this order. Because both are Int, swapping
     * wineListId and cellarId still compiles, so the argument order matters at the call site.
     */
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
