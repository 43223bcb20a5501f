/*
 * Builds the navigation requests available from the user profile screen. Each factory returns a
 * NavDirections that pairs an action id with an argument Bundle, ready to pass to
 * NavController.navigate. Three actions start from this screen. The one that carries a toolbar
 * title uses a private data class that builds its Bundle on demand. The two that need no arguments
 * use ActionOnlyNavDirections. Every other factory forwards its parameters in the same order to
 * the MainNavGraphDirections function of the same name, and nothing is stored between calls.
 */
package com.briralia.vinify.ui.userprofile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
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
 * The constructor is private, so the class is never instantiated and all access goes through the
 * companion object's functions.
 */
class UserProfileFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same title compare equal and share a hash code. The
   * title is a non-null String, so the Bundle always holds a "toolbarTitle" entry, even when the
   * caller gave none.
   */
  private data class ActionFragmentProfileToUserProfileSearchFragment(
    val toolbarTitle: String = ""
  ) : NavDirections {
    /**
     * The id is read on every access. NavController rejects the navigation if the current
     * destination cannot resolve this action id, so the graph must define it from the profile
     * destination.
     */
    override val actionId: Int get() =
        R.id.action_fragment_profile_to_userProfileSearchFragment

    /**
     * A new Bundle is built on each read of this property, so whatever a receiver does to one
     * Bundle leaves the next read unaffected.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The key "toolbarTitle" must match the argument name the destination declares, or the
      // destination will not find the value under its own name.
      result.putString("toolbarTitle", this.toolbarTitle)
      return result
    }
  }

  /**
   * Holds one factory for each action reachable from the profile screen. None of them reads or
   * writes shared state, so they can be called in any order.
   */
  companion object {
    /**
     * This action and the notifications action below take no arguments, so ActionOnlyNavDirections
     * pairs the id with an empty Bundle.
     */
    fun actionFragmentProfileToFragmentProfileSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_profile_to_fragment_profile_settings)

    fun actionFragmentProfileToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_profile_to_notificationsFragment)

    /**
     * If no title is passed, the default empty string is wrapped and still written into the Bundle
     * under "toolbarTitle".
     */
    fun actionFragmentProfileToUserProfileSearchFragment(toolbarTitle: String = ""):
        NavDirections = ActionFragmentProfileToUserProfileSearchFragment(toolbarTitle)

    /**
     * From here to the end, each factory calls MainNavGraphDirections with explicit values. So the
     * defaults declared in this file are the ones that apply when a caller leaves a parameter out.
     */
    fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote default to null and are forwarded as null, so the receiving screen
     * must cope with their absence.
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

    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections
        = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean = false):
        NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a call with no arguments forwards false, 0, "", -1 and ""
     * in that order. wineName is nullable, yet its default is an empty string rather than null.
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
        storeCount, url, mainProfileId, wineName)

    /**
     * This factory and actionGlobalAuthNavGraph above have similar names but call different
     * MainNavGraphDirections functions. Which action each produces is decided there.
     */
    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * actionGlobalToFragmentSearch further down has the same parameter and default but forwards to
     * a different function. Callers must pick the one whose action the current destination can
     * resolve.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six parameters have defaults. A bare call forwards clickedId 0, wineId 0, wineName null,
     * and -1 for each of vintageId, mainProfileId and preSelectedTab.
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
     * Both parameters are optional, so a bare call forwards isFromMenu false and userId 0.
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections
        = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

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
     * image is the only nullable parameter here. Without named arguments, the first five must
     * always be given, while countryId, regionId and producerId may be left out and then forward
     * -1 each.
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
     * actionGlobalLocationProfileFragment below has the same three parameters and defaults but
     * forwards to a different MainNavGraphDirections function. Choose by the action id the current
     * destination can resolve.
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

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
     * Left at their defaults, the two parameters forward -1 and false.
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * Every parameter is optional. When omitted, wine, wineCellarWine and createWineRequest
     * forward null, newBottlesCount forwards 0, and createCellarWine forwards true.
     */
    fun
        actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine: Wine? = null,
        wineCellarWine: WinesCellarWinesList.WineCellarWine? = null, newBottlesCount: Int = 0, createWineRequest:
        CreateCellarWineRequest? = null, createCellarWine: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * selectedUsers has no default, so even an empty selection must be passed as an empty array.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null,
        recommendationForm: String? = null): NavDirections =
        MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    /**
     * selectedRegion is required and has no default, unlike most Int parameters in this file.
     */
    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * enabledFilterKeys defaults to null rather than an empty array. So callers that omit it and
     * callers that pass emptyArray() forward different values.
     */
    fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null, openCitySelection:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
        openCitySelection)

    /**
     * All three parameters are required. The selected ids here are Strings, whereas the category
     * picker below takes an IntArray, so the two selection arrays are not interchangeable.
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections =
        MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
        selectedFiltersIds)

    fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, so a bare call forwards true.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Both arrays are required. selectedCategoriesIds is a primitive IntArray, not an Array<Int>,
     * so callers holding a List<Int> need toIntArray() first.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(
      categories: Array<Filter.Category>,
      selectedCategoriesIds: IntArray
    ): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Neither parameter has a default: both the wines to move and the destination location id must
     * be supplied.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>, destinationLocationId:
        Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    fun
        /**
         * record is required and is forwarded as the single argument.
         */
        actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections =
        MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    fun
        /**
         * The default RECOMMENDATION constant is applied here when the caller omits the argument,
         * before forwarding.
         */
        actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required Ints forwarded as wineListId then cellarId. Swapping them would still
     * compile, so named arguments guard the order.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
