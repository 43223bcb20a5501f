/*
 * Supplies navigation actions for a password-update screen as static factory functions that return
 * NavDirections, the androidx type pairing an action id with its arguments. One function builds
 * its directions locally from a single action id; every other function forwards its parameters
 * unchanged and in declared order to the same-named function on UpdatePasswordNavigationDirections
 * and returns that result. The class keeps no state, so the functions can be called in any order.
 * Defaults declared here are filled in before forwarding, so an omitted argument reaches the
 * delegate as the value shown in this file.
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
 * The private constructor blocks instantiation, so the factory functions are reached only through
 * the companion object, as static-style calls on the class name.
 */
class UpdatePasswordFragmentDirections private constructor() {
  companion object {

    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument bundle; this is
     * the only action in the class built here rather than forwarded.
     */
    fun actionUpdatePasswordFragmentToRepeatPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_updatePasswordFragment_to_repeatPasswordFragment)

    /**
     * This auth action and actionGlobalAuthGraph below forward to two different delegate
     * functions, so they are not interchangeable even though both take no arguments.
     */
    fun actionGlobalAuthNavGraph() = UpdatePasswordNavigationDirections.actionGlobalAuthNavGraph()

    /**
     * Only wineId and wineName are required; a call with just those two forwards null for both
     * vintage and tastingNote.
     */
    fun actionGlobalTastingNoteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null,
        tastingNote: String? = null
    ) = UpdatePasswordNavigationDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage, tastingNote)

    fun actionGlobalTasteNavGraph(
        wineId: Int,
        wineName: String,
        vintage: String? = null
    ) = UpdatePasswordNavigationDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * When selectedPosition is omitted, the delegate receives position 0 alongside the given
     * choiceList.
     */
    fun actionGlobalSortWineDialogFragment(
        choiceList: Int,
        selectedPosition: Int = 0
    ) = UpdatePasswordNavigationDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment() = UpdatePasswordNavigationDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile is false unless the caller opts in, so profile-originated calls must pass
     * true explicitly.
     */
    fun actionGlobalMainBottomSheetFragment(
        filterFor: FilterFor,
        isFromUserProfile: Boolean = false
    ) = UpdatePasswordNavigationDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment() = UpdatePasswordNavigationDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor) =
        UpdatePasswordNavigationDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so callers usually use named arguments; for example,
     * actionGlobalBuyingOptionDialogFragment(storeCount = 3) forwards (false, 3, "", -1, "") in
     * that order.
     */
    fun actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline: Boolean = false,
        storeCount: Int = 0,
        url: String = "",
        mainProfileId: Int = -1,
        wineName: String = ""
    ) = UpdatePasswordNavigationDirections.actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline, storeCount, url, mainProfileId, wineName
    )

    /**
     * Forwards to a separate no-argument auth action from actionGlobalAuthNavGraph above.
     */
    fun actionGlobalAuthGraph() = UpdatePasswordNavigationDirections.actionGlobalAuthGraph()

    /**
     * Has the same signature as actionGlobalToFragmentSearch further down but calls a different
     * delegate function, so the one chosen decides which action runs.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false) = UpdatePasswordNavigationDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings() = UpdatePasswordNavigationDirections.actionGlobalFragmentProfileSettings()

    /**
     * Arguments are forwarded positionally, so this parameter order must match the delegate's;
     * because all but wineName are Int, swapping two of them would compile without error. Omitting
     * everything forwards (0, 0, null, -1, -1, -1).
     */
    fun actionGlobalTastingNoteFragment(
        clickedId: Int = 0,
        wineId: Int = 0,
        wineName: String? = null,
        vintageId: Int = -1,
        mainProfileId: Int = -1,
        preSelectedTab: Int = -1
    ) = UpdatePasswordNavigationDirections.actionGlobalTastingNoteFragment(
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
    ) = UpdatePasswordNavigationDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0 when omitted.
     */
    fun actionGlobalFindStoreFragment(
        viewType: Int = 1,
        storePreselectionId: Int = 0
    ) = UpdatePasswordNavigationDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

    fun actionGlobalErrorMessageDialogFragment(errorMessage: String) =
        UpdatePasswordNavigationDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String) =
        UpdatePasswordNavigationDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    fun actionGlobalNotificationsFragment() = UpdatePasswordNavigationDirections.actionGlobalNotificationsFragment()

    fun actionGlobalToEventProfileFragment(eventId: Int) = UpdatePasswordNavigationDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek() = UpdatePasswordNavigationDirections.actionGlobalToWineOfTheWeek()

    /**
     * Distinct from actionGlobalFragmentSearch despite the identical parameter and default.
     */
    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false) =
        UpdatePasswordNavigationDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0) =
        UpdatePasswordNavigationDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int) =
        UpdatePasswordNavigationDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * The five leading parameters are required and the three ids default to -1; a call giving only
     * userId, image, name, rateNumber and avgPoints forwards -1 for countryId, regionId and
     * producerId. image may be null, but name may not.
     */
    fun actionGlobalToUserProfileStatsDetails(
        userId: Int, image: String?, name: String, rateNumber: Int, avgPoints: Float, countryId: Int = -1, regionId: Int = -1, producerId: Int = -1
    ) = UpdatePasswordNavigationDirections.actionGlobalToUserProfileStatsDetails(userId, image, name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * Identical signature and defaults to actionGlobalLocationProfileFragment below, yet it
     * forwards to a different delegate function.
     */
    fun actionGlobalToLocationProfileFragment(
        locationId: Int = -1, reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null
    ) = UpdatePasswordNavigationDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalLocationProfileSearchWinesFragment() =
        UpdatePasswordNavigationDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * Omitting all arguments forwards (-1, -1, null).
     */
    fun actionGlobalLocationProfileFragment(
        locationId: Int = -1, reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null
    ) = UpdatePasswordNavigationDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalStoreProfileFragment(storeId: Int) =
        UpdatePasswordNavigationDirections.actionGlobalStoreProfileFragment(storeId)

    fun actionGlobalWebViewFragment(url: String) =
        UpdatePasswordNavigationDirections.actionGlobalWebViewFragment(url)

    /**
     * Omitting both arguments forwards -1 and false.
     */
    fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1, navigateBackAfterCreatingWine: Boolean = false) =
        UpdatePasswordNavigationDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId, navigateBackAfterCreatingWine)

    /**
     * The three object parameters default to null and newBottlesCount to 0, but createCellarWine
     * defaults to true, so a call with no arguments forwards (null, null, 0, null, true).
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
        wine: Wine? = null, wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
        newBottlesCount: Int = 0, createWineRequest: CreateCellarWineRequest? = null,
        createCellarWine: Boolean = true
    ) = UpdatePasswordNavigationDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
        wine, wineCellarWine, newBottlesCount, createWineRequest, createCellarWine
    )

    fun actionGlobalNotificationSettingsFragment() = UpdatePasswordNavigationDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array is required and passed straight through; this function neither copies nor filters
     * it.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>) =
        UpdatePasswordNavigationDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both arguments are nullable and default to null.
     */
    fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null, recommendationForm: String? = null) =
        UpdatePasswordNavigationDirections.actionGlobalRecommendationFragment(recommendationToWrite, recommendationForm)

    /**
     * The item type is required, and isTastingNotePrivate defaults to false.
     */
    fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType, isTastingNotePrivate: Boolean = false) =
        UpdatePasswordNavigationDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int) =
        UpdatePasswordNavigationDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int) =
        UpdatePasswordNavigationDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int) =
        UpdatePasswordNavigationDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents() = UpdatePasswordNavigationDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet() = UpdatePasswordNavigationDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * Omitting all arguments forwards the LIST view type, a null filter-key array and
     * openCitySelection false.
     */
    fun actionGlobalWineLocationsFragment(
        viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
        enabledFilterKeys: Array<String>? = null,
        openCitySelection: Boolean = false
    ) = UpdatePasswordNavigationDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys, openCitySelection)

    /**
     * All three arguments are required; filters and the selected id strings are passed as separate
     * arrays without being matched against each other here.
     */
    fun actionGlobalFilterSelectionBottomSheet(
        filters: Array<Filter>,
        filterType: DropdownFilter.FilterType,
        selectedFiltersIds: Array<String>
    ) = UpdatePasswordNavigationDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType, selectedFiltersIds)

    fun actionGlobalMyCellarFragment() = UpdatePasswordNavigationDirections.actionGlobalMyCellarFragment()

    /**
     * note may be null and has no default, so callers must pass it, even when it is null.
     */
    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?) = UpdatePasswordNavigationDirections.actionGlobalEditCellarWineNoteBottomSheet(
        note
    )

    /**
     * showUncategorized defaults to true, so callers must pass false to leave that entry out.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true) = UpdatePasswordNavigationDirections.actionGlobalSelectCellarLocationFragment(
        showUncategorized
    )

    /**
     * Categories arrive as an object array, but the selected ids arrive as a primitive IntArray,
     * so both must be built in those types before calling.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>, selectedCategoriesIds: IntArray) =
        UpdatePasswordNavigationDirections.actionGlobalSelectCategoryBottomSheetFragment(categories, selectedCategoriesIds)

    fun actionGlobalStockCountFragment() = UpdatePasswordNavigationDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment() = UpdatePasswordNavigationDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide) =
        UpdatePasswordNavigationDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Both the wine array and destinationLocationId are required; no default target location
     * exists.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>, destinationLocationId: Int) =
        UpdatePasswordNavigationDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    /**
     * The record type comes from StockCountRecordsViewModel and is forwarded unchanged.
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity) =
        UpdatePasswordNavigationDirections.actionGlobalCountCentilitersBottomSheetFragment(
            record
        )

    fun actionGlobalZoomableImageDialog(imageUrl: String) =
        UpdatePasswordNavigationDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * When omitted, the search location type is RECOMMENDATION.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(
        searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
    ) = UpdatePasswordNavigationDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required Ints in the order wineListId, then cellarId; a swapped pair would
     * still compile.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int) =
        UpdatePasswordNavigationDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
