/*
 * Builds the NavDirections objects that take the stock count screen to its next destinations.
 * Three private action classes carry this screen's own arguments and pack them into a Bundle. The
 * companion object exposes one factory per action, and the rest simply forward to
 * MainNavGraphDirections for actions shared across the main graph. A caller picks a factory,
 * receives a plain NavDirections and hands it to a NavController, which reads actionId and then
 * arguments. Argument keys written here must match the names the destination declares, or the
 * receiving side will not find its values.
 */
package com.briralia.vinify.ui.cellar.stockcount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.StockCount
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
import java.io.Serializable

/**
 * The private constructor means no instance is ever created; every direction is obtained through
 * the companion factories, which keeps the concrete action classes hidden behind the NavDirections
 * interface.
 */
class StockCountFragmentDirections private constructor() {
  /**
   * Carries the days that already have a stock count and the cellar id to the create-count sheet.
   * Because this is a data class with an Array field, its generated equals and hashCode compare
   * the array by reference, so two directions built from equal but separate arrays are not equal.
   */
  private data class ActionStockCountFragmentToCreateCellarCountBottomSheet(
    val datesWithStockCount: Array<String>,
    val cellarId: Int
  ) : NavDirections {
    /**
     * NavController resolves this id against the current destination, so the action must be
     * declared on the stock count destination for navigate to succeed.
     */
    override val actionId: Int = R.id.action_stockCountFragment_to_createCellarCountBottomSheet

    /**
     * A getter rather than a stored value, so each read builds a new Bundle from the current
     * fields; editing a returned Bundle does not change what the next read produces.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The key strings are the contract with the destination's declared arguments; renaming one
      // side alone leaves the other reading a missing value.
      result.putStringArray("datesWithStockCount", this.datesWithStockCount)
      result.putInt("cellarId", this.cellarId)
      return result
    }
  }

  /**
   * Carries a single StockCount to the options sheet for that count.
   */
  private data class ActionStockCountFragmentToStockCountOptionsBottomSheet(
    val stockCount: StockCount
  ) : NavDirections {
    override val actionId: Int = R.id.action_stockCountFragment_to_stockCountOptionsBottomSheet

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs on the StockCount class, not on the instance, and Parcelable is tried
      // first, so if StockCount implemented both interfaces it would travel as a Parcelable. The
      // cast on the next line is only reached once the check has passed.
      if (Parcelable::class.java.isAssignableFrom(StockCount::class.java)) {
        result.putParcelable("stockCount", this.stockCount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StockCount::class.java)) {
        result.putSerializable("stockCount", this.stockCount as Serializable)
      } else {
        // This is thrown when arguments is read, typically inside navigate, not when the direction
        // object is constructed, so a StockCount that implements neither interface fails only at
        // navigation time.
        throw UnsupportedOperationException(StockCount::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Opens the records screen for one StockCount; showOnBoarding defaults to false when the caller
   * omits it.
   */
  private data class ActionStockCountFragmentToStockCountRecordsFragment(
    val stockCount: StockCount,
    val showOnBoarding: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_stockCountFragment_to_stockCountRecordsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Same Parcelable-first, Serializable-second rule as the options action, so both
      // destinations receive stockCount in the same form.
      if (Parcelable::class.java.isAssignableFrom(StockCount::class.java)) {
        result.putParcelable("stockCount", this.stockCount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StockCount::class.java)) {
        result.putSerializable("stockCount", this.stockCount as Serializable)
      } else {
        throw UnsupportedOperationException(StockCount::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is always written, even when false, so the destination reads an explicit value
      // rather than relying on its own default.
      result.putBoolean("showOnBoarding", this.showOnBoarding)
      return result
    }
  }

  /**
   * Factories here return the NavDirections interface, so callers never depend on the private
   * classes above and those can change without touching call sites.
   */
  companion object {
    /**
     * For example, passing an array of two date strings and cellarId 7 yields a direction whose
     * Bundle holds that array under datesWithStockCount and 7 under cellarId.
     */
    fun actionStockCountFragmentToCreateCellarCountBottomSheet(datesWithStockCount: Array<String>,
        cellarId: Int): NavDirections =
        ActionStockCountFragmentToCreateCellarCountBottomSheet(datesWithStockCount, cellarId)

    fun actionStockCountFragmentToStockCountOptionsBottomSheet(stockCount: StockCount): NavDirections = ActionStockCountFragmentToStockCountOptionsBottomSheet(stockCount)

    /**
     * The default false here is the value actually packed, so a call with only a StockCount
     * produces a Bundle with showOnBoarding set to false.
     */
    fun actionStockCountFragmentToStockCountRecordsFragment(stockCount: StockCount,
        showOnBoarding: Boolean = false): NavDirections =
        ActionStockCountFragmentToStockCountRecordsFragment(stockCount, showOnBoarding)

    /**
     * From here on each factory passes its arguments straight to MainNavGraphDirections; defaults
     * declared in these signatures are applied here, so these are the values the shared action
     * receives when a caller omits them.
     */
    fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

    fun actionGlobalTastingNoteNavGraph(wineId: Int, wineName: String, vintage: String? = null,
        tastingNote: String? = null): NavDirections =
        MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage, tastingNote)

    fun actionGlobalTasteNavGraph(wineId: Int, wineName: String, vintage: String? = null): NavDirections =
        MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor,
        isFromUserProfile: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * When called with no arguments this forwards false, 0, an empty url, -1 and an empty
     * wineName; wineName accepts null, but its default is an empty string, not null.
     */
    fun actionGlobalBuyingOptionDialogFragment(isAvailableOnline: Boolean = false,
        storeCount: Int = 0, url: String = "", mainProfileId: Int = -1,
        wineName: String? = ""): NavDirections =
        MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline, storeCount,
            url, mainProfileId, wineName)

    /**
     * Forwards to a different shared action than actionGlobalAuthNavGraph above, so the two are
     * not interchangeable even though both take no arguments.
     */
    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    fun actionGlobalTastingNoteFragment(clickedId: Int = 0, wineId: Int = 0,
        wineName: String? = null, vintageId: Int = -1, mainProfileId: Int = -1,
        preSelectedTab: Int = -1): NavDirections =
        MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId, wineName,
            vintageId, mainProfileId, preSelectedTab)

    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections =
        MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek(): NavDirections = MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    /**
     * Like actionGlobalFragmentSearch above, this takes the same single flag but forwards to a
     * different shared action.
     */
    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    fun actionGlobalToUserProfileStatsDetails(userId: Int, image: String?, name: String, rateNumber: Int,
        avgPoints: Float, countryId: Int = -1, regionId: Int = -1, producerId: Int = -1): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image, name, rateNumber,
            avgPoints, countryId, regionId, producerId)

    fun actionGlobalToLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null): NavDirections =
        MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex,
            deepLinkLocationProfileId)

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    /**
     * Has the same parameters and defaults as actionGlobalToLocationProfileFragment but forwards
     * to a separate shared action, so the chosen name decides which action id is used.
     */
    fun actionGlobalLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1,
        deepLinkLocationProfileId: String? = null): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex,
            deepLinkLocationProfileId)

    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
            navigateBackAfterCreatingWine)

    /**
     * Every parameter has a default, so a bare call forwards null wine, null cellar wine, zero new
     * bottles, no request and createCellarWine set to true.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine: Wine? = null,
        wineCellarWine: WinesCellarWinesList.WineCellarWine? = null, newBottlesCount: Int = 0, createWineRequest:
        CreateCellarWineRequest? = null, createCellarWine: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
            wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array is forwarded as given to the shared action.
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

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents(): NavDirections = MainNavGraphDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * Without arguments this forwards the LIST view type, null filter keys and false for city
     * selection.
     */
    fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null,
        openCitySelection: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
            openCitySelection)

    /**
     * All three arguments are required; none gets a default here.
     */
    fun actionGlobalFilterSelectionBottomSheet(filters: Array<Filter>, filterType: DropdownFilter.FilterType,
        selectedFiltersIds: Array<String>): NavDirections =
        MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
            selectedFiltersIds)

    fun actionGlobalMyCellarFragment(): NavDirections = MainNavGraphDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
            selectedCategoriesIds)

    /**
     * Lets other screens sharing this graph reach the stock count screen; calling it from this
     * screen navigates to the stock count destination again.
     */
    fun actionGlobalStockCountFragment(): NavDirections = MainNavGraphDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    /**
     * Passes a RecordWithQuantity from the records view model straight through to the shared
     * action.
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections =
        MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * Defaults to the RECOMMENDATION search type when the caller gives none.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required and forwarded unchanged to the shared wine list sheet action.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
