/*
 * Exposes a set of navigation actions as companion-object functions. Each function passes its
 * arguments, in the same order, to the function of the same name on UpdateNameNavigationDirections
 * and returns the NavDirections it gets back. No state is kept, and the functions can be called in
 * any order. A caller hands the result to a NavController to move to the destination. Defaults
 * declared here are filled in before the call is passed on, so any argument a caller leaves out
 * arrives at the delegate with this file's default value.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import androidx.`annotation`.CheckResult
import androidx.navigation.NavDirections

import com.briralia.vinify.UpdateNameNavigationDirections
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
 * The private constructor blocks instances, so every action is reached through the companion, for
 * example UpdateFullNameFragmentDirections.actionGlobalMyCellarFragment().
 */
public class UpdateFullNameFragmentDirections private constructor() {
  /**
   * Companion members can be called on the class name without an instance, the way Java static
   * methods are.
   */
  public companion object {
    /**
     * CheckResult makes lint flag any call whose returned NavDirections is thrown away, since the
     * value does nothing until it is passed to navigate.
     */
    @CheckResult
    public fun actionGlobalAuthNavGraph(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalAuthNavGraph()

    /**
     * wineId and wineName are required, while vintage and tastingNote default to null, so
     * actionGlobalTastingNoteNavGraph(3, "x") forwards (3, "x", null, null).
     */
    @CheckResult
    public fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalTastingNoteNavGraph(wineId,
        wineName, vintage, tastingNote)

    /**
     * This takes the same required pair as the tasting-note graph action but has no tastingNote,
     * and an omitted vintage is forwarded as null.
     */
    @CheckResult
    public fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = UpdateNameNavigationDirections.actionGlobalTasteNavGraph(wineId,
        wineName, vintage)

    /**
     * choiceList is required and selectedPosition falls back to 0, so a call with only choiceList
     * = 7 forwards (7, 0).
     */
    @CheckResult
    public fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections =
        UpdateNameNavigationDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    @CheckResult
    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * filterFor has no default and must be supplied, and isFromUserProfile is forwarded as false
     * unless the caller sets it.
     */
    @CheckResult
    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile:
        Boolean = false): NavDirections =
        UpdateNameNavigationDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    @CheckResult
    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalSortVintageDialogFragment()

    /**
     * The single required UploadImageFor value is forwarded unchanged.
     */
    @CheckResult
    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor):
        NavDirections = UpdateNameNavigationDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * All five parameters have defaults, so a bare call is valid, and a call with only storeCount
     * = 4 forwards false, 4 and the other three defaults in declared order.
     */
    @CheckResult
    public fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String = ""
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
        storeCount, url, mainProfileId, wineName)

    /**
     * This differs from actionGlobalAuthNavGraph only in the delegate function it calls, and
     * neither one takes arguments.
     */
    @CheckResult
    public fun actionGlobalAuthGraph(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalAuthGraph()

    /**
     * openFiltersDialog defaults to false, and actionGlobalToFragmentSearch below takes the same
     * parameter but calls a different delegate function.
     */
    @CheckResult
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        UpdateNameNavigationDirections.actionGlobalFragmentSearch(openFiltersDialog)

    @CheckResult
    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six parameters have defaults, so they can be given by name, and
     * actionGlobalTastingNoteFragment(wineId = 5) forwards (0, 5, null, -1, -1, -1).
     */
    @CheckResult
    public fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalTastingNoteFragment(clickedId, wineId, wineName,
        vintageId, mainProfileId, preSelectedTab)

    /**
     * Both parameters have defaults, so actionGlobalProfileFragment(userId = 12) forwards (false,
     * 12).
     */
    @CheckResult
    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = UpdateNameNavigationDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0, and they are forwarded in that order.
     */
    @CheckResult
    public fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = UpdateNameNavigationDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    /**
     * errorMessage is a required non-null String, so passing null fails at compile time instead of
     * reaching the delegate.
     */
    @CheckResult
    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        UpdateNameNavigationDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    /**
     * currentProfession is required and non-null, and it is passed on exactly as given.
     */
    @CheckResult
    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections =
        UpdateNameNavigationDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    @CheckResult
    public fun actionGlobalNotificationsFragment(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalNotificationsFragment()

    /**
     * eventId is required and forwarded unchanged.
     */
    @CheckResult
    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        UpdateNameNavigationDirections.actionGlobalToEventProfileFragment(eventId)

    @CheckResult
    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalToWineOfTheWeek()

    @CheckResult
    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        UpdateNameNavigationDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * userId and userName are required while preOpenTab defaults to 0, so (9, "n") forwards (9,
     * "n", 0).
     */
    @CheckResult
    public fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    /**
     * Both ints are required and keep their order, with userId first and then position.
     */
    @CheckResult
    public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        UpdateNameNavigationDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * Five values are required, and of these only image is nullable; the three ids after them
     * default to -1, so adding only regionId = 4 forwards -1, 4, -1 for the ids.
     */
    @CheckResult
    public fun actionGlobalToUserProfileStatsDetails(
      userId: Int,
      image: String?,
      name: String,
      rateNumber: Int,
      avgPoints: Float,
      countryId: Int = -1,
      regionId: Int = -1,
      producerId: Int = -1
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalToUserProfileStatsDetails(userId, image, name,
        rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * All three parameters have defaults: the two Ints fall back to -1 and the nullable
     * deepLinkLocationProfileId to null.
     */
    @CheckResult
    public fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    @CheckResult
    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * The parameters and defaults match actionGlobalToLocationProfileFragment, but they are
     * forwarded to a different delegate function.
     */
    @CheckResult
    public fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    /**
     * storeId is required and has no default.
     */
    @CheckResult
    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        UpdateNameNavigationDirections.actionGlobalStoreProfileFragment(storeId)

    /**
     * url must be non-null and is passed on as is.
     */
    @CheckResult
    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        UpdateNameNavigationDirections.actionGlobalWebViewFragment(url)

    /**
     * The defaults are -1 and false, so
     * actionGlobalAddWineToCellarFragment(navigateBackAfterCreatingWine = true) forwards (-1,
     * true).
     */
    @CheckResult
    public fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId, navigateBackAfterCreatingWine)

    /**
     * The three object parameters are nullable and default to null, newBottlesCount defaults to 0
     * and createCellarWine to true, so a bare call forwards (null, null, 0, null, true).
     */
    @CheckResult
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine, wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    @CheckResult
    public fun actionGlobalNotificationSettingsFragment(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalNotificationSettingsFragment()

    /**
     * selectedUsers must be an Array of TaggedUser, not a List, and it has no default.
     */
    @CheckResult
    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        UpdateNameNavigationDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both parameters are nullable and default to null, so either one can be left out.
     */
    @CheckResult
    public fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    /**
     * The item type is required, and isTastingNotePrivate is forwarded as false unless it is
     * given.
     */
    @CheckResult
    public fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    /**
     * selectedRegion is a required Int with no default.
     */
    @CheckResult
    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        UpdateNameNavigationDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * region is a nested UserRank.UserRankRegion value, and it and userId are both required.
     */
    @CheckResult
    public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int):
        NavDirections =
        UpdateNameNavigationDirections.actionGlobalRegionRankingFragment(region, userId)

    @CheckResult
    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        UpdateNameNavigationDirections.actionGlobalOverallRankingFragment(userId)

    @CheckResult
    public fun actionGlobalFragmentEvents(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalFragmentEvents()

    @CheckResult
    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * viewType defaults to LIST, enabledFilterKeys to null and openCitySelection to false, so a
     * bare call forwards (LIST, null, false).
     */
    @CheckResult
    public fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three parameters are required, and filterType is forwarded between the two arrays.
     */
    @CheckResult
    public fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections =
        UpdateNameNavigationDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
        selectedFiltersIds)

    @CheckResult
    public fun actionGlobalMyCellarFragment(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalMyCellarFragment()

    /**
     * note is nullable but has no default, so callers must pass it even when it is null.
     */
    @CheckResult
    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        UpdateNameNavigationDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, unlike most Boolean parameters here, which default to
     * false.
     */
    @CheckResult
    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections =
        UpdateNameNavigationDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Both parameters are required, and the selected ids are a primitive IntArray rather than an
     * Array<Int>.
     */
    @CheckResult
    public fun actionGlobalSelectCategoryBottomSheetFragment(categories:
        Array<Filter.Category>, selectedCategoriesIds: IntArray): NavDirections =
        UpdateNameNavigationDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    @CheckResult
    public fun actionGlobalStockCountFragment(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalStockCountFragment()

    @CheckResult
    public fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        UpdateNameNavigationDirections.actionGlobalWineOfTheDayListFragment()

    /**
     * guide is required and has no default.
     */
    @CheckResult
    public fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        UpdateNameNavigationDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * The wine array and destinationLocationId are both required and are forwarded in that order.
     */
    @CheckResult
    public fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        UpdateNameNavigationDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    /**
     * record is a nested StockCountRecordsViewModel.RecordWithQuantity and is required.
     */
    @CheckResult
    public
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections
        =
        UpdateNameNavigationDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    /**
     * imageUrl is a non-null String that is passed straight on.
     */
    @CheckResult
    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        UpdateNameNavigationDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * searchLocationType defaults to RECOMMENDATION when it is left out.
     */
    @CheckResult
    public fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType:
        WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        UpdateNameNavigationDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required, with wineListId forwarded before cellarId.
     */
    @CheckResult
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        UpdateNameNavigationDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
