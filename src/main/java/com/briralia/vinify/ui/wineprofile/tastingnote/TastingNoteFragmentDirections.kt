/*
 * Supplies the navigation actions the tasting note screen can trigger, each returned as a
 * NavDirections that pairs an action id with an argument Bundle. Every companion function except
 * the last forwards its arguments unchanged to the matching MainNavGraphDirections function, so
 * defaults here only decide what is sent when a caller omits a parameter. The one local action, to
 * the unfollow confirmation dialog, is built by a private data class whose arguments getter packs
 * its six fields into a fresh Bundle on each read. Callers reach all of this only through the
 * companion, since the constructor is private.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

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
import com.briralia.vinify.ui.home.DialogSource
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel

import java.io.Serializable

/**
 * The private constructor means no instance of this class is ever made; it serves only as a
 * namespace for the companion functions.
 */
class TastingNoteFragmentDirections private constructor() {
  /**
   * As a data class, two instances built from the same six values are equal and hash alike, so
   * directions compare by content rather than identity.
   */
  private data class ActionTastingNoteFragmentToUnfollowConfirmationDialogFragment(
    val userFullname: String,
    val userId: Int,
    val position: Int,
    val followId: Int,
    val isFollowed: Boolean,
    val dialogSource: DialogSource
  ) : NavDirections {
    /**
     * Every instance carries this same action id, and only the Bundle differs; the navigation
     * component resolves the id from the current destination.
     */
    override val actionId: Int = R.id.action_tasting_note_fragment_to_unfollowConfirmationDialogFragment

    /**
     * This is a getter, not a stored value: each read builds a new Bundle from the fields, so
     * changes made to one returned Bundle never show up in the next.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The key strings and put methods form the contract with whoever reads this Bundle, who must
      // use the same keys and types, for example getInt for userId, or gets a default instead of
      // the value.
      result.putString("userFullname", this.userFullname)
      result.putInt("userId", this.userId)
      result.putInt("position", this.position)
      result.putInt("followId", this.followId)
      result.putBoolean("isFollowed", this.isFollowed)
      // The branch depends on DialogSource's declared class, not on the runtime value, so every
      // call takes the same path. A Kotlin enum falls into the Serializable branch, because
      // java.lang.Enum implements Serializable, which is how the message's Enum case is met.
      if (Parcelable::class.java.isAssignableFrom(DialogSource::class.java)) {
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        result.putParcelable("dialogSource", this.dialogSource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DialogSource::class.java)) {
        result.putSerializable("dialogSource", this.dialogSource as Serializable)
      } else {
        // This is reached only if DialogSource implements neither interface, and it fires when
        // arguments is read during navigation, not when the directions object is created.
        throw UnsupportedOperationException(DialogSource::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Every function returns the NavDirections interface rather than a concrete type, so any result
   * can go straight to NavController.navigate.
   */
  companion object {
    fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * Omitted vintage and tastingNote reach MainNavGraphDirections as null.
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage, tastingNote)

    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean = false):
        NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a call with no arguments is valid and forwards false, 0
     * and -1 for the flag, store count and profile id. wineName is nullable, yet its default is
     * not null, so null is forwarded only when a caller passes it explicitly.
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline, storeCount,
        url, mainProfileId, wineName)

    /**
     * This is separate from actionGlobalAuthNavGraph above; each forwards to its own
     * MainNavGraphDirections function.
     */
    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false):
        NavDirections = MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * The defaults mix 0 for clickedId and wineId with -1 for the other three ids. A call setting
     * only wineId = 42 forwards (0, 42, null, -1, -1, -1).
     */
    fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections =
        MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId, wineName, vintageId, mainProfileId,
        preSelectedTab)

    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 rather than 0, so a bare call forwards (1, 0).
     */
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
     * This has the same signature and default as actionGlobalFragmentSearch but forwards to a
     * different MainNavGraphDirections function.
     */
    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * The five leading values are required and forwarded in order, while the three ids default to
     * -1. Passing only countryId = 5 forwards countryId 5 with regionId and producerId both at -1.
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
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image, name, rateNumber,
        avgPoints, countryId, regionId, producerId)

    /**
     * This takes the same parameters and defaults as actionGlobalLocationProfileFragment below but
     * is routed through a different MainNavGraphDirections function.
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex,
        deepLinkLocationProfileId)

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex,
        deepLinkLocationProfileId)

    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections =
        MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * All five parameters are optional; a bare call forwards null wine, null cellar wine, 0 new
     * bottles, a null request and createCellarWine = true.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine, wineCellarWine,
        newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array reference is passed on as received; this function makes no copy of it.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)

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
     * enabledFilterKeys defaults to null rather than an empty array, so those two choices reach
     * MainNavGraphDirections as different values.
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
        openCitySelection)

    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
        selectedFiltersIds)

    fun actionGlobalMyCellarFragment(): NavDirections = MainNavGraphDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, so a bare call forwards true and the flag must be given
     * as false to change it.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Categories travel as an object array and the selected ids as an IntArray, so the Kotlin
     * types must match exactly; a List<Int> of ids would need toIntArray() first.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories, selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections = MainNavGraphDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
        NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * The RECOMMENDATION search type is forwarded unless the caller names another.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(
      searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
          WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
    ): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)

    /**
     * This is the only function that builds its own directions instead of delegating. All six
     * values are required, and the Bundle is produced lazily, so a DialogSource problem shows up
     * only when arguments is read.
     */
    fun actionTastingNoteFragmentToUnfollowConfirmationDialogFragment(
      userFullname: String,
      userId: Int,
      position: Int,
      followId: Int,
      isFollowed: Boolean,
      dialogSource: DialogSource
    ): NavDirections =
        ActionTastingNoteFragmentToUnfollowConfirmationDialogFragment(userFullname, userId, position, followId,
        isFollowed, dialogSource)
  }
}
