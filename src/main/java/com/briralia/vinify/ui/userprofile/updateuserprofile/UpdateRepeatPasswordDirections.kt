/*
 * Supplies the update-repeat-password screen with a set of global navigation actions, each
 * forwarding its arguments to the method of the same name on UpdatePasswordNavigationDirections
 * and returning the NavDirections that method builds. No state is held and no call order is
 * required; every method passes its arguments through unchanged and in their declared order.
 * Default values are declared here too, so a caller that omits an argument gets the default
 * written in this file, and that value is then passed explicitly to the delegate instead of
 * relying on any default the delegate declares.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import androidx.navigation.NavDirections
import com.briralia.vinify.UpdatePasswordNavigationDirections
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
 * The private constructor blocks instantiation, so the actions are reached only through the
 * companion, as in UpdateRepeatPasswordDirections.actionGlobalProfileFragment().
 */
class UpdateRepeatPasswordDirections private constructor() {
  companion object {
    /**
     * This and actionGlobalAuthGraph both take no arguments but forward to different methods on
     * UpdatePasswordNavigationDirections, so the two are not interchangeable.
     */
    fun actionGlobalAuthNavGraph(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalAuthNavGraph()

    /**
     * Only wineId and wineName are required; omitting vintage and tastingNote forwards null for
     * both.
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalTastingNoteNavGraph(wineId, wineName,
            vintage, tastingNote)

    /**
     * Takes the same leading arguments as the tasting-note graph action but has no tastingNote
     * parameter; an omitted vintage is forwarded as null.
     */
    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * choiceList has no default and must be supplied, while selectedPosition falls back to 0.
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = UpdatePasswordNavigationDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * filterFor is required; isFromUserProfile is false unless the caller passes true.
     */
    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor,
        isFromUserProfile: Boolean = false): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor):
        NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a call with no arguments forwards false, 0, an empty url,
     * -1 and an empty wineName; named arguments let a caller override any subset.
     */
    fun actionGlobalBuyingOptionDialogFragment(isAvailableOnline: Boolean =
        false, storeCount: Int = 0, url: String = "", mainProfileId: Int = -1, wineName: String =
        ""): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
        storeCount, url, mainProfileId, wineName)

    fun actionGlobalAuthGraph(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalAuthGraph()

    /**
     * This and actionGlobalToFragmentSearch have the same parameter and default but call different
     * delegate methods, so the caller's choice decides which action is used.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalFragmentProfileSettings()

    /**
     * The defaults are mixed: clickedId and wineId default to 0, while vintageId, mainProfileId
     * and preSelectedTab default to -1. For example, actionGlobalTastingNoteFragment(wineId = 5)
     * forwards (0, 5, null, -1, -1, -1).
     */
    fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalTastingNoteFragment(clickedId, wineId,
            wineName, vintageId, mainProfileId, preSelectedTab)

    /**
     * With no arguments this forwards isFromMenu = false and userId = 0.
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = UpdatePasswordNavigationDirections.actionGlobalProfileFragment(isFromMenu,
        userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0, so a bare call forwards (1, 0).
     */
    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = UpdatePasswordNavigationDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    /**
     * errorMessage is a non-null String with no default and must always be supplied.
     */
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    fun actionGlobalNotificationsFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalNotificationsFragment()

    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToWineOfTheWeek()

    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * userId and userName are required; preOpenTab falls back to 0.
     */
    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToUserFollowsPreview(userId, userName,
            preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * image is the only nullable argument; the last three default to -1, so a call with just the
     * first five arguments forwards -1 for countryId, regionId and producerId.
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
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToUserProfileStatsDetails(userId, image, name,
            rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * This has the same parameters and defaults as actionGlobalLocationProfileFragment below but
     * forwards to a different delegate method; a bare call passes (-1, -1, null).
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToLocationProfileFragment(locationId,
            reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * Same signature as actionGlobalToLocationProfileFragment, yet it reaches a separate action on
     * the delegate.
     */
    fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalLocationProfileFragment(locationId,
            reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalStoreProfileFragment(storeId)

    fun actionGlobalWebViewFragment(url: String): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalWebViewFragment(url)

    /**
     * A bare call forwards lastAddedVinifyWineId = -1 and navigateBackAfterCreatingWine = false.
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
            navigateBackAfterCreatingWine)

    /**
     * Every argument is optional; a bare call forwards null wine, null wineCellarWine, 0 bottles,
     * null createWineRequest and createCellarWine = true, the only default here that is true.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? =
          null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest?
          = null,
      createCellarWine: Boolean = true
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
            wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalNotificationSettingsFragment()

    /**
     * selectedUsers is a required Array<TaggedUser> and is handed to the delegate as the same
     * reference.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments are nullable and default to null, so the action can be built with neither
     * value supplied.
     */
    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalRecommendationFragment(recommendationToWrite,
            recommendationForm)

    /**
     * optionDialogItemType is required; isTastingNotePrivate is false unless set.
     */
    fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
            isTastingNotePrivate)

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * Both the region and userId are required and forwarded in that order.
     */
    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections
        = UpdatePasswordNavigationDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * Defaults are the LIST view type, null enabledFilterKeys and openCitySelection = false;
     * passing null keys differs from passing an empty array only as far as the delegate treats
     * them differently.
     */
    fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null,
        openCitySelection: Boolean = false): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * None of the three arguments has a default, so a caller must provide the filters, the filter
     * type and the selected ids, even if the ids array is empty.
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalFilterSelectionBottomSheet(filters,
            filterType, selectedFiltersIds)

    fun actionGlobalMyCellarFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections = UpdatePasswordNavigationDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Both arguments are required: the categories as an Array<Filter.Category> and the selected
     * ids as a primitive IntArray.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * wines and destinationLocationId are both required and forwarded unchanged.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(wines:
        Array<WinesCellarWinesList.WineCellarWine>, destinationLocationId: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    /**
     * The single RecordWithQuantity argument is required and forwarded as is.
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * When omitted, searchLocationType is SearchLocationType.RECOMMENDATION.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType:
        WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required Int values, forwarded as wineListId followed by cellarId.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
