/*
 * Supplies the NavDirections values for leaving the cellar-location selection screen, each pairing
 * a navigation action id with an argument Bundle. Nearly every companion function forwards its
 * arguments unchanged to the matching MainNavGraphDirections function, so these global actions
 * behave the same as from any other screen. The one local action, toward the create/rename cellar
 * location screen, is built here by a private data class that packs its fields into a Bundle each
 * time arguments is read. No state is shared; each call returns an independent value and no call
 * order is required.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.DropdownFilter.FilterType
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Filter.Category
import com.briralia.vinify.data.models.TaggedUser
import com.briralia.vinify.data.models.UserRank.UserRankRegion
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.ui.cellar.CreateRenameCellarLocationFragment.CreateRenameActions
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel.RecordWithQuantity
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet.OptionsDialogItemType
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel.WineLocationsViewType
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment.SearchLocationType
import java.io.Serializable

/**
 * The private constructor means no instance can exist, so every direction is reached through the
 * companion object.
 */
class SelectCellarLocationFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments and simply returns what MainNavGraphDirections builds for the auth graph.
     */
    fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote default to null and are passed on as null when omitted; only wineId
     * and wineName must be supplied.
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

    /**
     * choiceList is forwarded as a plain Int, and selectedPosition falls back to 0 when the caller
     * does not give one.
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile defaults to false, so callers outside a user profile can pass only
     * filterFor.
     */
    fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean =
        false): NavDirections =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so calling this with no arguments is allowed; wineName is
     * nullable yet defaults to a non-null value, and a caller may still pass null explicitly.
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
     * Exists alongside actionGlobalAuthNavGraph; each forwards to its own MainNavGraphDirections
     * function, so the two are not interchangeable by name.
     */
    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * actionGlobalToFragmentSearch below takes the same single flag but forwards to a different
     * MainNavGraphDirections function.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * The 0 and -1 defaults are forwarded unchanged; what they mean is decided by the receiving
     * screen, not here.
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
     * With no arguments this forwards isFromMenu = false and userId = 0.
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections
        = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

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

    /**
     * preOpenTab defaults to 0 while userId and userName are required.
     */
    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * image is the only nullable required argument; the three id parameters default to -1 and are
     * forwarded in the same order as declared.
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
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId,
        image, name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * Has the same parameters and defaults as actionGlobalLocationProfileFragment below, but each
     * forwards to a separate MainNavGraphDirections function.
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
     * Omitting both arguments forwards lastAddedVinifyWineId = -1 and
     * navigateBackAfterCreatingWine = false.
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * All object arguments may be null and newBottlesCount defaults to 0; createCellarWine is the
     * only default that is true.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array is passed on as given, so an empty array is forwarded as empty rather than
     * replaced.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    fun actionGlobalRegionRankingFragment(region: UserRankRegion, userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * viewType defaults to WineLocationsViewType.LIST and enabledFilterKeys to null.
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewType = WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three arguments are required; the filters and the selected ids are separate arrays, and
     * nothing here checks that the ids appear among the filters.
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * A global action back to this same screen; showUncategorized defaults to true.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Category objects travel as an array while the selected ids travel as an IntArray.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Category>,
        selectedCategoriesIds: IntArray): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Both the wine array and destinationLocationId are required and forwarded together.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    fun actionGlobalCountCentilitersBottomSheetFragment(record: RecordWithQuantity):
        NavDirections =
        MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * searchLocationType defaults to SearchLocationType.RECOMMENDATION when omitted.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: SearchLocationType =
        SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)

    /**
     * Unlike the functions above, this does not forward to MainNavGraphDirections; it returns the
     * private action class below, so its id and argument keys are defined only in this file.
     */
    fun actionSelectCellarLocationFragmentToCreateRenameCellarLocationFragment(
      createRenameAction: CreateRenameActions,
      parentId: Int = -1,
      cellarLocationIdToRefresh: Int = -1,
      wineCellarLocation: WineCellarLocation? = null
    ): NavDirections =
        ActionSelectCellarLocationFragmentToCreateRenameCellarLocationFragment(createRenameAction,
        parentId, cellarLocationIdToRefresh, wineCellarLocation)
  }

  /**
   * As a data class, two instances with equal fields are equal. Fields keep the same defaults as
   * the companion function, so the Bundle sees -1, -1 and null when the caller gives only
   * createRenameAction.
   */
  private data class ActionSelectCellarLocationFragmentToCreateRenameCellarLocationFragment(
    val createRenameAction: CreateRenameActions,
    val parentId: Int = -1,
    val cellarLocationIdToRefresh: Int = -1,
    val wineCellarLocation: WineCellarLocation? = null
  ) : NavDirections {
    /**
     * Resource id of the local action from this screen to the create/rename screen; the navigation
     * graph resolves it to its destination.
     */
    override val actionId: Int = R.id.action_selectCellarLocationFragment_to_createRenameCellarLocationFragment

    /**
     * Builds a fresh Bundle on every read, so changes made to one returned Bundle do not carry
     * into the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // parentId is always written, even at its -1 default, so the receiver can read it without
        // checking for the key.
        result.putInt("parentId", this.parentId)
        // Picks the storage form from the declared class at runtime: Parcelable is tried first,
        // then Serializable. A Kotlin enum extends java.lang.Enum, which implements Serializable,
        // so it takes the second branch. The non-null cast matches the non-null field.
        if (Parcelable::class.java.isAssignableFrom(CreateRenameActions::class.java)) {
          result.putParcelable("create_rename_action", this.createRenameAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateRenameActions::class.java)) {
          result.putSerializable("create_rename_action", this.createRenameAction as Serializable)
        } else {
          // Raised only when CreateRenameActions is neither Parcelable nor Serializable; in that
          // case reading arguments fails every time.
          throw UnsupportedOperationException(CreateRenameActions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written unconditionally, like parentId; the default -1 is stored as is.
        result.putInt("cellarLocationIdToRefresh", this.cellarLocationIdToRefresh)
        // The nullable casts let a null wineCellarLocation be stored under the key rather than
        // skipped. If WineCellarLocation were neither Parcelable nor Serializable, no branch would
        // match and the key would be left out without an exception.
        if (Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
          result.putParcelable("wine_cellar_location", this.wineCellarLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
          result.putSerializable("wine_cellar_location", this.wineCellarLocation as Serializable?)
        }
        // Example: createRenameAction given, parentId = 5, others default, gives parentId = 5,
        // create_rename_action, cellarLocationIdToRefresh = -1 and wine_cellar_location = null,
        // under exactly the keys the receiving screen must read.
        return result
      }
  }
}
