/*
 * Builds the navigation requests that the verify step of the profile-update flow can issue, each
 * returned as a NavDirections value that a NavController can navigate with. Only the
 * password-update action is built here, from a fixed action id with no arguments. Every other
 * function forwards its parameters, in the same order, to the same-named function on
 * UpdatePasswordNavigationDirections and returns that result unchanged, so argument checks and
 * bundling happen there. Nothing is stored between calls and no call order is needed.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briralia.vinify.R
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
 * The private constructor leaves the companion functions as the only entry point, so no instance
 * is ever made.
 */
class UpdateVerifyFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
     * destination receives no arguments from this call.
     */
    fun actionVerifyFragmentToUpdatePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyFragment_to_updatePasswordFragment)

    /**
     * Returns the result of actionGlobalAuthNavGraph, a different delegate from
     * actionGlobalAuthGraph further down, which calls actionGlobalAuthGraph.
     */
    fun actionGlobalAuthNavGraph(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalAuthNavGraph()

    /**
     * Vintage and tasting note default to null, so a caller passing only id and name gets both
     * forwarded as null.
     */
    fun actionGlobalTastingNoteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null,
        tastingNote: String? = null
    ): NavDirections = UpdatePasswordNavigationDirections.actionGlobalTastingNoteNavGraph(wineId,
        wineName, vintage, tastingNote)

    /**
     * Same first three parameters as the tasting-note graph action, but it routes to a different
     * global action and has no note argument.
     */
    fun actionGlobalTasteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null
    ): NavDirections = UpdatePasswordNavigationDirections.actionGlobalTasteNavGraph(wineId, wineName,
        vintage)

    /**
     * The selected position defaults to 0 when only the choice list is given.
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    /**
     * Takes no arguments, so nothing about the current sort is passed on.
     */
    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile defaults to false, so only callers that set it forward true.
     */
    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean =
        false): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    /**
     * Takes no arguments; the target gets no state from this call.
     */
    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSortVintageDialogFragment()

    /**
     * The upload type has no default and must always be supplied.
     */
    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so calling it with no arguments forwards false, 0, an empty
     * url, -1 and an empty name.
     */
    fun actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline: Boolean = false,
        storeCount: Int = 0,
        url: String = "",
        mainProfileId: Int = -1,
        wineName: String = ""
    ): NavDirections = UpdatePasswordNavigationDirections.actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline,
        storeCount, url, mainProfileId, wineName)

    /**
     * Delegates to actionGlobalAuthGraph, separate from actionGlobalAuthNavGraph above; the two
     * can point to different destinations.
     */
    fun actionGlobalAuthGraph(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalAuthGraph()

    /**
     * Forwards to actionGlobalFragmentSearch; actionGlobalToFragmentSearch below has the same
     * parameter but calls a different delegate.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalFragmentSearch(openFiltersDialog)

    /**
     * No arguments are forwarded.
     */
    fun actionGlobalFragmentProfileSettings(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalFragmentProfileSettings()

    /**
     * Six Int or String parameters with defaults; named arguments keep them apart, since a
     * positional call such as (5, 7) sets clickedId and wineId and leaves the rest at their
     * defaults.
     */
    fun actionGlobalTastingNoteFragment(
        clickedId: Int = 0,
        wineId: Int = 0,
        wineName: String? = null,
        vintageId: Int = -1,
        mainProfileId: Int = -1,
        preSelectedTab: Int = -1
    ): NavDirections = UpdatePasswordNavigationDirections.actionGlobalTastingNoteFragment(clickedId,
        wineId, wineName, vintageId, mainProfileId, preSelectedTab)

    /**
     * With no arguments this forwards isFromMenu false and userId 0.
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 and the preselection to 0, both passed through as given.
     */
    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections
        = UpdatePasswordNavigationDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    /**
     * The message is required and forwarded as is.
     */
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    /**
     * The current profession is required and forwarded as is.
     */
    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    /**
     * No arguments are forwarded.
     */
    fun actionGlobalNotificationsFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalNotificationsFragment()

    /**
     * The event id is required; there is no default.
     */
    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToEventProfileFragment(eventId)

    /**
     * No arguments are forwarded.
     */
    fun actionGlobalToWineOfTheWeek(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToWineOfTheWeek()

    /**
     * Same parameter and default as actionGlobalFragmentSearch, but it reaches
     * actionGlobalToFragmentSearch on the delegate.
     */
    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * preOpenTab defaults to 0 when only user id and name are given.
     */
    fun actionGlobalToUserFollowsPreview(
        userId: Int,
        userName: String,
        preOpenTab: Int = 0
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToUserFollowsPreview(userId,
        userName, preOpenTab)

    /**
     * Both user id and position are required.
     */
    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * image may be null; country, region and producer ids each default to -1, so a call naming
     * only countryId = 4 forwards 4, -1, -1.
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
        UpdatePasswordNavigationDirections.actionGlobalToUserProfileStatsDetails(userId,
        image, name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * Parameters and defaults match actionGlobalLocationProfileFragment below, but this one
     * forwards to actionGlobalToLocationProfileFragment.
     */
    fun actionGlobalToLocationProfileFragment(
        locationId: Int = -1,
        reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

    /**
     * No arguments are forwarded.
     */
    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * Forwards to actionGlobalLocationProfileFragment with the same three defaults as the function
     * above.
     */
    fun actionGlobalLocationProfileFragment(
        locationId: Int = -1,
        reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

    /**
     * The store id is required.
     */
    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalStoreProfileFragment(storeId)

    /**
     * The url is required and forwarded unchanged.
     */
    fun actionGlobalWebViewFragment(url: String): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalWebViewFragment(url)

    /**
     * Defaults forward -1 and false when the caller passes nothing.
     */
    fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId, navigateBackAfterCreatingWine)

    /**
     * Every parameter defaults, with createCellarWine true; the nullable wine, cellar wine and
     * request are forwarded as null unless given.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
        wine: Wine? = null,
        wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
        newBottlesCount: Int = 0,
        createWineRequest: CreateCellarWineRequest? = null,
        createCellarWine: Boolean = true
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    /**
     * No arguments are forwarded.
     */
    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array is passed on as the same reference; an empty array is forwarded as it is.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments are nullable and default to null.
     */
    fun actionGlobalRecommendationFragment(
        recommendationToWrite: RecommendationToWrite? = null,
        recommendationForm: String? = null
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalRecommendationFragment(recommendationToWrite, recommendationForm)

    /**
     * The item type is required; the privacy flag defaults to false.
     */
    fun actionGlobalItemOptionsBottomSheet(
        optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)

    /**
     * The region id is required.
     */
    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * Both the region object and user id are required.
     */
    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalRegionRankingFragment(region, userId)

    /**
     * The user id is required.
     */
    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalOverallRankingFragment(userId)

    /**
     * No arguments are forwarded.
     */
    fun actionGlobalFragmentEvents(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalFragmentEvents()

    /**
     * No arguments are forwarded.
     */
    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * viewType defaults to LIST, filter keys to null and city selection to false, so a bare call
     * asks for the list view with no filter keys.
     */
    fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null,
        openCitySelection: Boolean = false): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three arrays are required and forwarded in the order filters, type, selected ids.
     */
    fun actionGlobalFilterSelectionBottomSheet(
        filters: Array<Filter>,
        filterType: DropdownFilter.FilterType,
        selectedFiltersIds: Array<String>
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
        selectedFiltersIds)

    /**
     * No arguments are forwarded.
     */
    fun actionGlobalMyCellarFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalMyCellarFragment()

    /**
     * The note may be null and is forwarded as given.
     */
    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, unlike most Boolean defaults here.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Categories and selected ids are separate arrays; this function does not check that the ids
     * appear among the categories.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(
        categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    /**
     * No arguments are forwarded.
     */
    fun actionGlobalStockCountFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalStockCountFragment()

    /**
     * No arguments are forwarded.
     */
    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalWineOfTheDayListFragment()

    /**
     * The guide value is required and forwarded unchanged.
     */
    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Both the wine array and destination id are required.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(
        wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    /**
     * The record is required and forwarded as the same object.
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(
        record: StockCountRecordsViewModel.RecordWithQuantity
    ): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    /**
     * The image url is required.
     */
    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * The search type defaults to RECOMMENDATION when the caller omits it.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both the list id and cellar id are required.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        UpdatePasswordNavigationDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
