/*
 * Builds navigation requests: each companion function returns the NavDirections produced by the
 * function of the same name on MainNavGraphDirections, passing its arguments unchanged and in the
 * same order. The class holds no state, and its functions can be called in any order and as often
 * as needed. The only behaviour added at this layer is the set of Kotlin default parameter values.
 * Those defaults are filled in here, before the call is forwarded, so a caller that leaves an
 * argument out gets the value written here. Any default declared on the forwarded function is
 * never reached through this path.
 */
package com.briralia.vinify.ui.filterwine

import androidx.navigation.NavDirections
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
 * The private constructor means no instance can be made, so every function is reached through the
 * companion object on the class name.
 */
class MainBottomSheetFragmentDirections private constructor() {
  companion object {
    /**
     * Forwards to actionGlobalAuthNavGraph. The similarly named actionGlobalAuthGraph further down
     * forwards to a different function on MainNavGraphDirections, so switching one call for the
     * other changes which forwarded action is used.
     */
    fun actionGlobalAuthNavGraph(): NavDirections {
      return MainNavGraphDirections.actionGlobalAuthNavGraph()
    }

    /**
     * When vintage and tastingNote are left out, they are sent as explicit nulls because of the
     * defaults here. wineId and wineName have no default and must always be supplied.
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage, tastingNote)
    }

    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)
    }

    /**
     * Only selectedPosition has a default. For example, actionGlobalSortWineDialogFragment(3)
     * forwards (3, 0), and actionGlobalSortWineDialogFragment(3, 2) forwards (3, 2).
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections {
      return MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
          selectedPosition)
    }

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections {
      return MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()
    }

    /**
     * isFromUserProfile defaults to false. A caller passing only filterFor therefore forwards
     * (filterFor, false).
     */
    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean =
        false): NavDirections {
      return MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)
    }

    fun actionGlobalSortVintageDialogFragment(): NavDirections {
      return MainNavGraphDirections.actionGlobalSortVintageDialogFragment()
    }

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections {
      return MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)
    }

    /**
     * Every parameter has a default. A bare call forwards (false, 0, "", -1, ""). wineName is
     * declared nullable but defaults to an empty string, so it reaches the forwarded call as null
     * only when a caller passes null explicitly.
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
          storeCount, url, mainProfileId, wineName)
    }

    /**
     * Forwards to actionGlobalAuthGraph, which is a separate target from the
     * actionGlobalAuthNavGraph call near the top of this object.
     */
    fun actionGlobalAuthGraph(): NavDirections {
      return MainNavGraphDirections.actionGlobalAuthGraph()
    }

    /**
     * openFiltersDialog defaults to false. actionGlobalToFragmentSearch below takes the same
     * parameter but forwards to a differently named function.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections {
      return MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)
    }

    fun actionGlobalFragmentProfileSettings(): NavDirections {
      return MainNavGraphDirections.actionGlobalFragmentProfileSettings()
    }

    /**
     * Arguments are forwarded by position, so the parameter order here must keep matching the
     * forwarded signature. For example, actionGlobalTastingNoteFragment(wineId = 12) forwards (0,
     * 12, null, -1, -1, -1).
     */
    fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId, wineName,
          vintageId, mainProfileId, preSelectedTab)
    }

    /**
     * A bare call forwards (false, 0). userId is 0 unless the caller sets it.
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections {
      return MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)
    }

    /**
     * viewType defaults to 1 and storePreselectionId to 0. A bare call therefore forwards (1, 0).
     */
    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections {
      return MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)
    }

    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections {
      return MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)
    }

    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections {
      return MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)
    }

    fun actionGlobalNotificationsFragment(): NavDirections {
      return MainNavGraphDirections.actionGlobalNotificationsFragment()
    }

    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections {
      return MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)
    }

    fun actionGlobalToWineOfTheWeek(): NavDirections {
      return MainNavGraphDirections.actionGlobalToWineOfTheWeek()
    }

    /**
     * Has the same parameter and default as actionGlobalFragmentSearch above, but calls
     * actionGlobalToFragmentSearch on MainNavGraphDirections.
     */
    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections {
      return MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)
    }

    /**
     * preOpenTab defaults to 0. actionGlobalToUserFollowsPreview(5, name) forwards (5, name, 0).
     */
    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)
    }

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections {
      return MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)
    }

    /**
     * image may be null, but name may not. The last three ids each default to -1, so a call giving
     * only the first five values forwards -1, -1, -1 for countryId, regionId and producerId.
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
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image, name,
          rateNumber, avgPoints, countryId, regionId, producerId)
    }

    /**
     * Takes the same three parameters with the same defaults as
     * actionGlobalLocationProfileFragment below, but forwards to a differently named function. A
     * bare call forwards (-1, -1, null).
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex,
          deepLinkLocationProfileId)
    }

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections {
      return MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()
    }

    /**
     * A bare call forwards (-1, -1, null), the same values as
     * actionGlobalToLocationProfileFragment, to the function named here.
     */
    fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex,
          deepLinkLocationProfileId)
    }

    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections {
      return MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)
    }

    fun actionGlobalWebViewFragment(url: String): NavDirections {
      return MainNavGraphDirections.actionGlobalWebViewFragment(url)
    }

    /**
     * A bare call forwards (-1, false).
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
          navigateBackAfterCreatingWine)
    }

    /**
     * All five parameters have defaults, and createCellarWine is one of only two boolean flags in
     * this object that default to true. A bare call forwards (null, null, 0, null, true).
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
          wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)
    }

    fun actionGlobalNotificationSettingsFragment(): NavDirections {
      return MainNavGraphDirections.actionGlobalNotificationSettingsFragment()
    }

    /**
     * selectedUsers has no default and must be a non-null array, though it may be empty.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections {
      return MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)
    }

    /**
     * Both arguments default to null, so a bare call forwards (null, null).
     */
    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
          recommendationForm)
    }

    /**
     * Only optionDialogItemType is required. isTastingNotePrivate is forwarded as false unless the
     * caller sets it.
     */
    fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections {
      return MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
          isTastingNotePrivate)
    }

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections {
      return MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)
    }

    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections {
      return MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)
    }

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections {
      return MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)
    }

    fun actionGlobalFragmentEvents(): NavDirections {
      return MainNavGraphDirections.actionGlobalFragmentEvents()
    }

    fun actionGlobalChooseStoresBottomSheet(): NavDirections {
      return MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()
    }

    /**
     * The defaults are the LIST view type, no filter keys (null rather than an empty array) and
     * openCitySelection false.
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
          openCitySelection)
    }

    /**
     * None of the three parameters has a default, so every caller must supply the filters, the
     * filter type and the selected ids.
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
          selectedFiltersIds)
    }

    fun actionGlobalMyCellarFragment(): NavDirections {
      return MainNavGraphDirections.actionGlobalMyCellarFragment()
    }

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections {
      return MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)
    }

    /**
     * showUncategorized defaults to true. Like createCellarWine, this differs from the other
     * boolean flags here, which default to false.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections {
      return MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)
    }

    /**
     * The selected ids are a primitive IntArray, while the selectedFiltersIds of the filter
     * selection sheet above are an Array<String>. A caller switching between the two must convert
     * the ids.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(
      categories: Array<Filter.Category>,
      selectedCategoriesIds: IntArray
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
          selectedCategoriesIds)
    }

    fun actionGlobalStockCountFragment(): NavDirections {
      return MainNavGraphDirections.actionGlobalStockCountFragment()
    }

    fun actionGlobalWineOfTheDayListFragment(): NavDirections {
      return MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()
    }

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections {
      return MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)
    }

    fun actionGlobalMoveWinesBottomSheetFragment(
      wines: Array<WinesCellarWinesList.WineCellarWine>,
      destinationLocationId: Int
    ): NavDirections {
      return MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
          destinationLocationId)
    }

    fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections {
      return MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)
    }

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections {
      return MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)
    }

    /**
     * When no argument is given, the forwarded search type is RECOMMENDATION.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections {
      return MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)
    }

    /**
     * Both ids are required, and they are forwarded in the order wineListId, then cellarId.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections {
      return MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
  }
}
