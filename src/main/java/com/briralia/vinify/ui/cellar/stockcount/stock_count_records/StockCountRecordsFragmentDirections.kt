/*
 * Builds the navigation requests that the stock count records screen can issue, each one a
 * NavDirections that pairs an action id with an argument Bundle. Only one action is local: it
 * carries a stock count record id to the record settings screen through a small private data
 * class. Every other factory forwards its arguments, in order and unchanged, to the same-named
 * function on MainNavGraphDirections, so this screen can reach any global destination through one
 * entry point. The class keeps no state, and each call returns a fresh object.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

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
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment

/**
 * The constructor is private and the class has no instance members, so its only use is through the
 * companion object's factories.
 */
class StockCountRecordsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same stockCountRecordId are equal and hash alike.
   * Being private, callers only ever see it as NavDirections.
   */
  private data class ActionStockCountRecordsFragmentToStockCountRecordSettingsFragment(
    public val stockCountRecordId: Int
  ) : NavDirections {
    /**
     * The action id is a resource constant, so it stays fixed for every instance whatever the
     * record id is.
     */
    public override val actionId: Int =
        R.id.action_stockCountRecordsFragment_to_stockCountRecordSettingsFragment

    /**
     * The getter builds a new Bundle on every read rather than caching one. Changes a caller makes
     * to a returned Bundle therefore never reach later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads the value back by this exact key. Renaming the key on one side
        // only would lose the id. Because the value is a non-null Int, the Bundle always contains
        // the key.
        result.putInt("stockCountRecordId", this.stockCountRecordId)
        return result
      }
  }

  /**
   * Every factory below has return type NavDirections. Only the first one constructs an object of
   * this file; the rest return whatever MainNavGraphDirections builds from the forwarded
   * arguments.
   */
  public companion object {
    public
        fun
        /**
         * Example: calling this with 42 yields the settings action id and a Bundle holding
         * stockCountRecordId = 42. A second call with 42 gives an object equal to the first.
         */
        actionStockCountRecordsFragmentToStockCountRecordSettingsFragment(stockCountRecordId: Int):
	    NavDirections = ActionStockCountRecordsFragmentToStockCountRecordSettingsFragment(stockCountRecordId)

    /**
     * This and every global factory after it add no logic of their own. Behaviour, including
     * argument keys and validation, lives in the MainNavGraphDirections counterpart.
     */
    public fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote default to null here and are passed on positionally. Omitting them
     * sends null, not an absent argument.
     */
    public fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName,
        vintage, tastingNote)

    public fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    public
        /**
         * When no position is given, 0 is forwarded as selectedPosition.
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
	    NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    public
        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
	    MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    public
        /**
         * The defaults are applied at this layer before forwarding. A caller that sets only
         * storeCount still sends isAvailableOnline = false, mainProfileId = -1 and the default url
         * and wineName. wineName is nullable, so an explicit null also passes through.
         */
        fun actionGlobalBuyingOptionDialogFragment(
          isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections =
		    MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline, storeCount, url,
        mainProfileId, wineName)

    public fun actionGlobalAuthGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthGraph()

    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    public
        /**
         * All six parameters are Int except wineName and are forwarded strictly by position.
         * Swapping two Int arguments at a call site compiles without complaint but sends the
         * values to the wrong arguments; named arguments avoid this.
         */
        fun actionGlobalTastingNoteFragment(
          clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections =
		    MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId, wineName, vintageId,
        mainProfileId, preSelectedTab)

    public
        /**
         * Both parameters have defaults, so a bare call forwards isFromMenu = false and userId =
         * 0.
         */
        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
	    NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    public
        /**
         * With no arguments this forwards viewType = 1 and storePreselectionId = 0.
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
	    NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    public
        fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
	    NavDirections = MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    public
        fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
        ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    public
        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
	    MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    public
        /**
         * countryId, regionId and producerId are adjacent Int parameters that each default to -1.
         * A caller filling just one of them should name it, because positional calls fill them
         * left to right. For example, passing a single extra 7 sets countryId, not producerId.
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

    public
        /**
         * locationId and reviewIndex default to -1, and deepLinkLocationProfileId is a nullable
         * String defaulting to null. All three are forwarded in that order.
         */
        fun actionGlobalToLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null): NavDirections =
	    MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex,
        deepLinkLocationProfileId)

    public
        fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
	    MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    public
        fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    public
        /**
         * Both values are optional and forwarded as -1 and false when omitted.
         */
        fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
            navigateBackAfterCreatingWine: Boolean = false): NavDirections =
	    MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    public
        /**
         * Every object parameter is nullable with a null default, while createCellarWine defaults
         * to true. A call with no arguments still forwards a complete set of five values.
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

    public
        fun actionGlobalNotificationSettingsFragment(): NavDirections =
	    MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    public
        /**
         * The array reference is handed on as given, with no filtering or sorting at this layer.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
	    MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    public
        /**
         * Both arguments are nullable and default to null, so a bare call forwards two nulls.
         */
        fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null,
            recommendationForm: String? = null): NavDirections =
	    MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    public
        /**
         * optionDialogItemType is required; isTastingNotePrivate falls back to false.
         */
        fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
	    MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    public
        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int):
	    NavDirections = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    public
        fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
	    MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    public fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    public
        fun actionGlobalChooseStoresBottomSheet(): NavDirections =
	    MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    public
        /**
         * The view type defaults to the LIST constant of
         * WineLocationsViewModel.WineLocationsViewType, and enabledFilterKeys defaults to null
         * rather than an empty array.
         */
        fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
            WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false): NavDirections =
	    MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
        openCitySelection)

    public
        /**
         * None of the three parameters has a default, so callers must supply the filter array, the
         * filter type and the selected ids.
         */
        fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
        ): NavDirections =
		    MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
        selectedFiltersIds)

    public
        fun actionGlobalMyCellarFragment(): NavDirections =
	    MainNavGraphDirections.actionGlobalMyCellarFragment()

    public
        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
	    MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    public
        /**
         * Unlike most Boolean flags here, showUncategorized defaults to true.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
	    NavDirections = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    public
        /**
         * The categories travel as an object array, while the selected ids travel as a primitive
         * IntArray. A List must be converted before calling.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray): NavDirections =
	    MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    public
        fun actionGlobalStockCountFragment(): NavDirections =
	    MainNavGraphDirections.actionGlobalStockCountFragment()

    public fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    public
        fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
	    MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    public
        /**
         * destinationLocationId has no default and is forwarded together with the wine array.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int): NavDirections =
	    MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    public
        /**
         * The argument type is nested in StockCountRecordsViewModel, so this global action is
         * typed against this screen's own view model.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
	    NavDirections =
	    MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    public
        fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
	    MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    public
        /**
         * When omitted, the search location type defaults to the RECOMMENDATION constant.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType
        = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
		    MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    public
        /**
         * Both ids are required Int values, forwarded as wineListId then cellarId.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
	    MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
