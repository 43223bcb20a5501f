/*
 * Builds the navigation actions that the places list screen can take, as NavDirections values that
 * the Jetpack Navigation component executes. Two local actions, to the map screen and to the
 * filter selection bottom sheet, are private data classes that pair an action id from R with a
 * Bundle made from their fields. Every other function forwards its arguments in the same order to
 * the function of the same name on PlacesNavigationDirections and returns that result. Callers use
 * the companion object, because the outer class has no public constructor, and they only ever see
 * the NavDirections interface. No state is kept between calls.
 */
package com.briralia.vinify.ui.wineprofile.placeslist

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
 * The private constructor leaves the companion object as the only entry point, so no instance of
 * this class exists at runtime.
 */
public class PlacesListFragmentDirections private constructor() {
  /**
   * Holds the two values the map screen needs. Being a data class, two actions with the same id
   * and name compare equal and give the same hash code.
   */
  private data class ActionPlacesListFragmentToPlacesMapFragment(
    public val mainProfileId: Int,
    public val wineName: String
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this action resolves to the same navigation action,
     * whatever the field values.
     */
    public override val actionId: Int = R.id.action_placesListFragment_to_placesMapFragment

    /**
     * The getter runs on every read, so each access builds a new Bundle from the current fields
     * and no Bundle is shared between readers.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key strings are what the receiving destination must look up; renaming one here
        // without changing the reader leaves that argument missing. Example: mainProfileId 42 and
        // wineName "Rioja" give a Bundle with "mainProfileId" = 42 and "wineName" = "Rioja".
        result.putInt("mainProfileId", this.mainProfileId)
        result.putString("wineName", this.wineName)
        return result
      }
  }

  /**
   * Carries the filter keys for the bottom sheet. Kotlin data class equality compares array
   * properties by reference, so two instances holding different arrays with equal contents are not
   * equal.
   */
  private data class ActionPlacesListFragmentToPlacesFilterSelectionBottomSheet(
    public val filters: Array<String>
  ) : NavDirections {
    /**
     * Only the destination differs from the map action; the Bundle-building pattern is the same.
     */
    public override val actionId: Int =
        R.id.action_placesListFragment_to_placesFilterSelectionBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The whole array goes under the single key "filters"; for arrayOf("a", "b") the receiver
        // reads back a two-element String array. An empty array is stored as an empty array, not
        // as a missing key.
        result.putStringArray("filters", this.filters)
        return result
      }
  }

  /**
   * Exposes the functions as static-style calls on PlacesListFragmentDirections, so callers write
   * PlacesListFragmentDirections.actionX(...) without an instance.
   */
  public companion object {
    /**
     * Both arguments are required and non-null; the result is typed as NavDirections, which hides
     * the private data class from callers.
     */
    public fun actionPlacesListFragmentToPlacesMapFragment(mainProfileId: Int,
        wineName: String): NavDirections =
        ActionPlacesListFragmentToPlacesMapFragment(mainProfileId, wineName)

    /**
     * Wraps the caller's array directly in the private action class; later changes to that array
     * by the caller are visible when arguments is read.
     */
    public fun actionPlacesListFragmentToPlacesFilterSelectionBottomSheet(filters: Array<String>):
        NavDirections = ActionPlacesListFragmentToPlacesFilterSelectionBottomSheet(filters)

    /**
     * From here on, each function builds no Bundle of its own; the action id and arguments come
     * from whatever PlacesNavigationDirections returns.
     */
    public fun actionGlobalAuthNavGraph(): NavDirections =
        PlacesNavigationDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote are nullable and default to null, so callers may pass only wineId
     * and wineName.
     */
    public fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null,
    ): NavDirections = PlacesNavigationDirections.actionGlobalTastingNoteNavGraph(
        wineId,
        wineName,
        vintage,
        tastingNote
        )

    public fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
    ): NavDirections = PlacesNavigationDirections.actionGlobalTasteNavGraph(
        wineId,
        wineName,
        vintage
        )

    /**
     * selectedPosition defaults to 0 here and is then passed explicitly, so any default declared
     * on the delegate is never used through this path.
     */
    public fun actionGlobalSortWineDialogFragment(choiceList: Int,
        selectedPosition: Int = 0): NavDirections =
        PlacesNavigationDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile defaults to false when the caller gives only the FilterFor value.
     */
    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor,
        isFromUserProfile: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalSortVintageDialogFragment()

    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor):
        NavDirections = PlacesNavigationDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a call with no arguments is valid; mainProfileId then goes
     * through as -1. wineName is nullable, so callers may also pass null explicitly.
     */
    public fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = "",
    ): NavDirections = PlacesNavigationDirections.actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline,
        storeCount,
        url,
        mainProfileId,
        wineName
        )

    public fun actionGlobalAuthGraph(): NavDirections =
        PlacesNavigationDirections.actionGlobalAuthGraph()

    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        PlacesNavigationDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six parameters are optional; with no arguments, clickedId and wineId go through as 0 and
     * the other three Int values as -1.
     */
    public fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1,
    ): NavDirections = PlacesNavigationDirections.actionGlobalTastingNoteFragment(
        clickedId,
        wineId,
        wineName,
        vintageId,
        mainProfileId,
        preSelectedTab
        )

    /**
     * With no arguments, isFromMenu goes through as false and userId as 0.
     */
    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = PlacesNavigationDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0, and both are always passed on to the
     * delegate.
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

    /**
     * Forwards to actionGlobalToFragmentSearch, a different delegate function from the one
     * actionGlobalFragmentSearch calls, even though the parameters match.
     */
    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    public fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0,
    ): NavDirections = PlacesNavigationDirections.actionGlobalToUserFollowsPreview(
        userId,
        userName,
        preOpenTab
        )

    public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * The first five parameters are required; image may be null. The three location ids default to
     * -1 when omitted, so a call can narrow by country, region or producer alone.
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
    ): NavDirections = PlacesNavigationDirections.actionGlobalToUserProfileStatsDetails(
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
     * Forwards to actionGlobalToLocationProfileFragment; the function below has the same
     * parameters and defaults but calls actionGlobalLocationProfileFragment, so callers pick the
     * action by function name.
     */
    public fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null,
    ): NavDirections = PlacesNavigationDirections.actionGlobalToLocationProfileFragment(
        locationId,
        reviewIndex,
        deepLinkLocationProfileId
        )

    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalLocationProfileSearchWinesFragment()

    public fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null,
    ): NavDirections = PlacesNavigationDirections.actionGlobalLocationProfileFragment(
        locationId,
        reviewIndex,
        deepLinkLocationProfileId
        )

    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalStoreProfileFragment(storeId)

    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        PlacesNavigationDirections.actionGlobalWebViewFragment(url)

    /**
     * lastAddedVinifyWineId defaults to -1 and navigateBackAfterCreatingWine to false.
     */
    public fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * Every argument is optional; wine, wineCellarWine and createWineRequest default to null,
     * newBottlesCount to 0, and createCellarWine defaults to true, unlike the Boolean defaults of
     * most functions here.
     */
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true,
    ): NavDirections =
        PlacesNavigationDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    public fun actionGlobalNotificationSettingsFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalNotificationSettingsFragment()

    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>):
        NavDirections = PlacesNavigationDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments are nullable and default to null, so a call with no arguments passes two
     * nulls to the delegate.
     */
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
     * viewType defaults to LIST, enabledFilterKeys to null rather than an empty array, and
     * openCitySelection to false.
     */
    public fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null,
        openCitySelection: Boolean = false): NavDirections =
        PlacesNavigationDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
        openCitySelection)

    /**
     * All three arguments are required; the Filter array, filter type and selected ids are
     * forwarded as given.
     */
    public fun actionGlobalFilterSelectionBottomSheet(filters: Array<Filter>,
        filterType: DropdownFilter.FilterType, selectedFiltersIds: Array<String>): NavDirections =
        PlacesNavigationDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
        selectedFiltersIds)

    public fun actionGlobalMyCellarFragment(): NavDirections =
        PlacesNavigationDirections.actionGlobalMyCellarFragment()

    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        PlacesNavigationDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections =
        PlacesNavigationDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Takes selected ids as a primitive IntArray, while categories is an object array; both are
     * forwarded unchanged.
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

    /**
     * Both the wines array and destinationLocationId are required and forwarded as given.
     */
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
     * When no type is given, the search runs with SearchLocationType.RECOMMENDATION.
     */
    public fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType:
        WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        PlacesNavigationDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required and forwarded in the same order, wineListId first and cellarId second.
     */
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        PlacesNavigationDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
