/*
 * Builds the navigation requests that leave the location profile screen, each as a NavDirections
 * value that pairs an action id with a Bundle of arguments. Three actions belong to this screen
 * alone. Each is a private data class that fills its Bundle under fixed string keys whenever
 * arguments is read. Every other companion function passes its parameters unchanged to
 * MainNavGraphDirections, so callers reach both local and graph-wide actions through one class. No
 * state is kept between calls, and the classes need no call order.
 */
package com.briralia.vinify.ui.locationprofile

import android.os.Bundle
import android.os.Parcelable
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
 * The private constructor stops any instance of the outer class from being made, so every
 * direction must come from the companion functions. Callers only ever see the NavDirections
 * interface, never the concrete data classes.
 */
class LocationProfileFragmentDirections private constructor() {
  /**
   * Carries the category list and the ids already selected to the category picker. Because this is
   * a data class, equals compares the two array fields by reference, not by content, so two
   * directions built from separate arrays with equal contents are not equal.
   */
  private data class ActionLocationProfileFragmentToSelectCategoryBottomSheetFragment(
    val categories: Array<Filter.Category>,
    val selectedCategoriesIds: IntArray
  ) : NavDirections {
    /**
     * Resolved on each read from the generated resource id, so it always names the action declared
     * for the location profile screen rather than the graph-wide one used by
     * actionGlobalSelectCategoryBottomSheetFragment.
     */
    override val actionId: Int get() = R.id.action_locationProfileFragment_to_selectCategoryBottomSheetFragment

    /**
     * The cast to Array<Parcelable> cannot be checked for the generic type, hence the suppression.
     * At runtime it works only if the array's element type is Parcelable; otherwise it throws
     * ClassCastException when arguments is read, not when the direction is created.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      // A fresh Bundle is built on every read, so changes a caller makes to a returned Bundle
      // never reach later reads.
      val result = Bundle()
      // The string keys here must match the argument names the destination reads. Renaming one
      // side alone leaves the destination without that value.
      result.putParcelableArray("categories", this.categories as Array<Parcelable>)
      result.putIntArray("selectedCategoriesIds", this.selectedCategoriesIds)
      return result
    }
  }

  /**
   * Opens the filters sheet with a single flag. The Bundle always holds the key, so the
   * destination receives false rather than a missing value when the flag is off.
   */
  private data class ActionLocationProfileFragmentToLocationProfileFiltersBottomSheet(
    val shouldOpenSearchCellarWinesFragment: Boolean
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_locationProfileFragment_to_locationProfileFiltersBottomSheet

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("shouldOpenSearchCellarWinesFragment", this.shouldOpenSearchCellarWinesFragment)
      return result
    }
  }

  /**
   * Opens the tasting notes list for one location. The default reviewIndex of -1 is still written
   * to the Bundle, so the destination always finds both keys.
   */
  private data class ActionLocationProfileFragmentToLocationProfileTastingNotesFragment(
    val locationId: Int,
    val reviewIndex: Int = -1
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_locationProfileFragment_to_locationProfileTastingNotesFragment

    /**
     * Both values are stored as plain ints. For example, (42) produces locationId 42 and
     * reviewIndex -1.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("locationId", this.locationId)
      result.putInt("reviewIndex", this.reviewIndex)
      return result
    }
  }

  companion object {
    /**
     * Returns the private data class typed as NavDirections, so callers depend only on actionId
     * and arguments.
     */
    public fun actionLocationProfileFragmentToSelectCategoryBottomSheetFragment(
      categories: Array<Filter.Category>,
      selectedCategoriesIds: IntArray
    ): NavDirections =
        ActionLocationProfileFragmentToSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    /**
     * The flag goes straight into the Bundle under the key shouldOpenSearchCellarWinesFragment.
     */
    public fun actionLocationProfileFragmentToLocationProfileFiltersBottomSheet(shouldOpenSearchCellarWinesFragment: Boolean):
        NavDirections =
        ActionLocationProfileFragmentToLocationProfileFiltersBottomSheet(shouldOpenSearchCellarWinesFragment)

    /**
     * Repeats the -1 default of the data class, so Kotlin callers who omit reviewIndex send the
     * same value as building the class directly.
     */
    public fun actionLocationProfileFragmentToLocationProfileTastingNotesFragment(locationId: Int,
        reviewIndex: Int = -1): NavDirections =
        ActionLocationProfileFragmentToLocationProfileTastingNotesFragment(locationId, reviewIndex)

    /**
     * From here on, each function forwards to the function of the same name in
     * MainNavGraphDirections with the same arguments and defaults. The result is identical to
     * calling that class directly.
     */
    public fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote default to null, so a caller can open the flow with only the wine id
     * and name.
     */
    public fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName,
        vintage, tastingNote)

    public
        fun actionGlobalTasteNavGraph(wineId: Int, wineName: String, vintage: String? = null): NavDirections
        = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * selectedPosition defaults to 0, so the first choice is marked when the caller gives no
     * position.
     */
    public fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean
        = false): NavDirections =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor):
        NavDirections = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Each parameter has a default, so a bare call sends false, 0, an empty url, -1 and an empty
     * wineName. wineName may also be passed as null, which differs from that empty default.
     */
    public fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
        storeCount, url, mainProfileId, wineName)

    /**
     * Distinct from actionGlobalAuthNavGraph: each forwards to its own MainNavGraphDirections
     * function, so changing one leaves the other untouched.
     */
    public fun actionGlobalAuthGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * actionGlobalToFragmentSearch below takes the same parameter but forwards to a different
     * function, so callers must pick the one whose action they mean.
     */
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * Every argument is optional. Ids default to 0 and the index-like values to -1, matching the
     * -1 defaults used elsewhere in this class.
     */
    public fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId,
        wineName, vintageId, mainProfileId, preSelectedTab)

    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0.
     */
    public fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections =
        MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    public fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * Only the three trailing ids have defaults, each -1. image may be null, while name and the
     * two score values must always be supplied.
     */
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
     * Same parameters and defaults as actionGlobalLocationProfileFragment, but forwarded to a
     * separate action. With no arguments it passes locationId -1 and a null
     * deepLinkLocationProfileId.
     */
    public fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    public fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * lastAddedVinifyWineId defaults to -1 and navigateBackAfterCreatingWine to false.
     */
    public fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * All inputs are optional. Only createCellarWine defaults to true, so it must be passed as
     * false explicitly when no cellar wine is to be created.
     */
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    public fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    public
        fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null,
                                               recommendationForm: String? = null): NavDirections
        = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    public fun actionGlobalItemOptionsBottomSheet(optionDialogItemType:
        ItemOptionsBottomSheet.OptionsDialogItemType, isTastingNotePrivate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections
        = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    public fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * viewType defaults to LIST and enabledFilterKeys to null, so a bare call opens the list view
     * with no filter keys passed.
     */
    public fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null,
        openCitySelection: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
        openCitySelection)

    /**
     * All three arguments are required, with filterType deciding which kind of filter the
     * selection sheet handles.
     */
    public fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    public fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    public fun
        actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Takes the same inputs as actionLocationProfileFragmentToSelectCategoryBottomSheetFragment
     * but uses the graph-wide action id from MainNavGraphDirections instead of this screen's
     * action.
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

    public
        /**
         * The wines array and the destination location id are both required and forwarded
         * unchanged.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>, destinationLocationId: Int): NavDirections
        = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    public
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections
        = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * searchLocationType defaults to RECOMMENDATION when the caller omits it.
     */
    public fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections = MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required, and neither has a sentinel default here.
     */
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
