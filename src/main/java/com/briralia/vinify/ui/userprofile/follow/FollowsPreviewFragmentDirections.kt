/*
 * Builds the NavDirections objects that the follows-preview screen passes to navigation, each
 * pairing an action id with a Bundle of arguments. One action, to the following-locations screen,
 * is defined here as a private data class that puts a user id into its own Bundle. Every other
 * companion function forwards its arguments unchanged, in the same order, to the matching
 * MainNavGraphDirections function, so the destination and bundle layout for those come from there.
 * The class cannot be instantiated, so callers use only the companion functions, and no state is
 * shared between calls.
 */
package com.briralia.vinify.ui.userprofile.follow

import android.os.Bundle

import androidx.navigation.NavDirections

import com.briralia.vinify.MainNavGraphDirections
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
 * The private constructor leaves the companion object as the only entry point; an instance would
 * carry no data.
 */
class FollowsPreviewFragmentDirections private constructor() {
  /**
   * As a data class it compares by userId, so two directions built with the same id are equal, and
   * callers cannot reach the type itself.
   */
  private data class ActionFragmentFollowsPreviewToFollowingLocationsFragment(
    val userId: Int
  ) : NavDirections {
    /**
     * A getter, not a stored value, so the resource id from R is read on each access and follows
     * any change to the action's id.
     */
    override val actionId: Int get() =
        R.id.action_fragment_follows_preview_to_followingLocationsFragment

    /**
     * A new Bundle is built on each access, so a caller that changes the returned Bundle does not
     * affect later reads; for userId 42 it holds the single entry "userId" set to 42.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The key "userId" must match the argument name the destination reads, or the value will not
      // be found there.
      result.putInt("userId", this.userId)
      return result
    }
  }

  companion object {
    /**
     * This is the only factory that builds the local action; its return type is widened to
     * NavDirections so the private class stays hidden.
     */
    fun actionFragmentFollowsPreviewToFollowingLocationsFragment(userId: Int): NavDirections =
        ActionFragmentFollowsPreviewToFollowingLocationsFragment(userId)

    fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote may be left out and then arrive as null, while wineId and wineName
     * are required.
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName,
        vintage, tastingNote)

    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * When selectedPosition is left out it is 0, so the first choice is preselected.
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean =
        false): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every argument has a default, so a call with none sends false, 0, an empty url, -1 and an
     * empty wineName; wineName is nullable but defaults to an empty string, not null.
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
     * This forwards to actionGlobalAuthGraph, a different function from the one
     * actionGlobalAuthNavGraph calls, so the two are not interchangeable.
     */
    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * Same parameter and default as actionGlobalToFragmentSearch, but it forwards to a different
     * MainNavGraphDirections function.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six arguments are optional; ids left out arrive as 0 or -1 and wineName as null, and the
     * function does no checks on them.
     */
    fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId,
        wineName, vintageId, mainProfileId, preSelectedTab)

    /**
     * Left out, userId is 0 and isFromMenu is false.
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0 when they are not given.
     */
    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections =
        MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * image may be null, while countryId, regionId and producerId default to -1 when only the user
     * and the rating figures are given.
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
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image,
        name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * Same parameters and defaults as actionGlobalLocationProfileFragment, but it forwards to the
     * "To" variant, a separate action.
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
     * With no arguments, both ids are -1 and the deep-link id is null.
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
     * Left out, lastAddedVinifyWineId is -1 and navigateBackAfterCreatingWine is false.
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * The wine, cellar wine and request all default to null and the bottle count to 0, while
     * createCellarWine defaults to true.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array reference is handed on as received.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null,
        recommendationForm: String? = null): NavDirections =
        MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    /**
     * From here on the functions declare no return type, so each one returns whatever type its
     * MainNavGraphDirections counterpart declares, and a change there changes these signatures
     * too.
     */
    fun actionGlobalItemOptionsBottomSheet(optionDialogItemType:
        ItemOptionsBottomSheet.OptionsDialogItemType, isTastingNotePrivate: Boolean = false) =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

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
     * With no arguments, this asks for the LIST view type, null filter keys and no city selection.
     */
    fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys:
        Array<String>? = null, openCitySelection: Boolean = false) =
        MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
        openCitySelection)

    /**
     * All three arguments are required; the filter list and the selected ids are passed as
     * separate arrays.
     */
    fun actionGlobalFilterSelectionBottomSheet(filters: Array<Filter>, filterType:
        DropdownFilter.FilterType, selectedFiltersIds: Array<String>) =
        MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
        selectedFiltersIds)

    fun actionGlobalMyCellarFragment() = MainNavGraphDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?) =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized is true unless the caller passes false.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true) =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Category ids go in a primitive IntArray, while the categories themselves go in an object
     * array.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray) =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    fun actionGlobalStockCountFragment() = MainNavGraphDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment() =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide) =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * The wines to move and the target location id are both required; the array is passed on as
     * received.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(wines:
        Array<WinesCellarWinesList.WineCellarWine>, destinationLocationId: Int) =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    fun actionGlobalCountCentilitersBottomSheetFragment(record:
        StockCountRecordsViewModel.RecordWithQuantity) =
        MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String) =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * When no type is given, the search location type is RECOMMENDATION.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType:
        WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION) =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required and have no defaults.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int) =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
