/*
 * Builds the navigation requests that the cellar screen can fire, each pairing a navigation action
 * id with a Bundle of arguments. Actions that start at this screen are private data classes whose
 * arguments getter packs their fields under fixed string keys. Actions declared for the whole main
 * graph are forwarded unchanged to MainNavGraphDirections, so callers reach every destination
 * through one companion object. Callers get a NavDirections from a companion function and hand it
 * to a NavController; the receiving destination must read the same keys the getters write.
 */
package com.briralia.vinify.ui.cellar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.`data`.models.DropdownFilter.FilterType
import com.briralia.vinify.`data`.models.Filter
import com.briralia.vinify.`data`.models.TaggedUser
import com.briralia.vinify.`data`.models.UserRank.UserRankRegion
import com.briralia.vinify.`data`.models.Wine
import com.briralia.vinify.`data`.models.WineCellarLocation
import com.briralia.vinify.`data`.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.`data`.models.requests.CreateCellarWineRequest
import com.briralia.vinify.ui.cellar.CreateRenameCellarLocationFragment.CreateRenameActions
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel.RecordWithQuantity
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel.WineLocationsViewType
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment.SearchLocationType
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; the companion functions and
 * nested classes are its only use.
 */
class MyCellarFragmentDirections private constructor() {
  /**
   * Holds the arguments for opening the create-or-rename location screen. Only the action is
   * required: parentId and cellarLocationIdToRefresh default to -1, and the location defaults to
   * null.
   */
  private data class ActionMyCellarFragmentToCreateRenameCellarLocationFragment(
    val createRenameAction: CreateRenameActions,
    val parentId: Int = -1,
    val cellarLocationIdToRefresh: Int = -1,
    val wineCellarLocation: WineCellarLocation? = null
  ) : NavDirections {
    /**
     * Every NavDirections exposes the action id from the navigation resources; the NavController
     * resolves the destination from it.
     */
    override val actionId: Int =
        R.id.action_myCellarFragment_to_createRenameCellarLocationFragment

    /**
     * Each read of arguments builds a new Bundle from the current fields, so nothing is cached
     * between reads.
     */
    override val arguments: Bundle
      /**
       * The casts below are written against a generic type, so the compiler cannot prove them. The
       * reflective checks in front of each cast pick the one that matches at runtime, and this
       * annotation silences the warning.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("parentId", this.parentId)
        // The Parcelable test is made first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable. An enum class passes the Serializable test because java.lang.Enum
        // implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(CreateRenameActions::class.java)) {
          result.putParcelable("create_rename_action", this.createRenameAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateRenameActions::class.java)) {
          result.putSerializable("create_rename_action", this.createRenameAction as Serializable)
        } else {
          // A required argument whose type is neither Parcelable nor Serializable stops the
          // navigation with an exception here instead of being dropped.
          throw UnsupportedOperationException(CreateRenameActions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Key names mix camelCase and snake_case. Each key has to match the argument name the
        // destination reads, character for character.
        result.putInt("cellarLocationIdToRefresh", this.cellarLocationIdToRefresh)
        // The location is nullable, and null is stored under the key by either put call. Unlike
        // the required argument above, a type that fits neither branch leaves the key out without
        // throwing. With every default, the Bundle holds create_rename_action, parentId=-1,
        // cellarLocationIdToRefresh=-1 and wine_cellar_location=null.
        if (Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
          result.putParcelable("wine_cellar_location", this.wineCellarLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
          result.putSerializable("wine_cellar_location", this.wineCellarLocation as Serializable?)
        }
        return result
      }
  }

  /**
   * Holds the arguments for the options dialog of a cellar location. Both the location and
   * shouldLeaveLocation are required, and only the refresh id has a default of -1.
   */
  private data class ActionMyCellarFragmentToCellarLocationOptionsDialogFragment(
    val wineCellarLocation: WineCellarLocation,
    val shouldLeaveLocation: Boolean,
    val cellarLocationIdToRefresh: Int = -1
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myCellarFragment_to_cellarLocationOptionsDialogFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The location is non-null here, so the non-null Parcelable or Serializable cast applies.
        // A type that implements neither throws below.
        if (Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
          result.putParcelable("wine_cellar_location", this.wineCellarLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
          result.putSerializable("wine_cellar_location",
              this.wineCellarLocation as Serializable)
        } else {
          throw UnsupportedOperationException(WineCellarLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitive values go straight into the Bundle with typed puts and need no type test.
        result.putBoolean("should_leave_location", this.shouldLeaveLocation)
        result.putInt("cellarLocationIdToRefresh", this.cellarLocationIdToRefresh)
        return result
      }
  }

  /**
   * Carries one cellar wine to the custom-wine edit sheet under the key wine.
   */
  private data class ActionMyCellarFragmentToEditCustomWineMainBottomSheetDialogFragment(
    val wine: WineCellarWine
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_myCellarFragment_to_editCustomWineMainBottomSheetDialogFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable choice applies to the wine; a type that implements
        // neither throws.
        if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
          result.putParcelable("wine", this.wine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
          result.putSerializable("wine", this.wine as Serializable)
        } else {
          throw UnsupportedOperationException(WineCellarWine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Uses the same wine key and packing as the edit action but a different action id, so the two
   * destinations differ only by where the NavController sends the Bundle.
   */
  private data class ActionMyCellarFragmentToCellarWineOptionsDialogFragment(
    val wine: WineCellarWine
  ) : NavDirections {
    override val actionId: Int = R.id.action_myCellarFragment_to_cellarWineOptionsDialogFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
          result.putParcelable("wine", this.wine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WineCellarWine::class.java)) {
          result.putSerializable("wine", this.wine as Serializable)
        } else {
          throw UnsupportedOperationException(WineCellarWine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Passes only the id of the cellar wine, so the profile sheet has to find the wine from that id.
   */
  private data class ActionMyCellarFragmentToCellarProfileBottomSheet(
    val cellarWineId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_myCellarFragment_to_cellarProfileBottomSheet

    /**
     * Only an Int is stored, so no cast or suppression is needed.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("cellarWineId", this.cellarWineId)
        return result
      }
  }

  /**
   * Carries the selected wines and the id of the location they move to. Because this is a data
   * class with an Array property, equality compares the array by reference. Two instances with
   * equal contents in separate arrays are therefore not equal.
   */
  private data class ActionMyCellarFragmentToMoveWinesBottomSheetFragment(
    val wines: Array<WineCellarWine>,
    val destinationLocationId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_myCellarFragment_to_moveWinesBottomSheetFragment

    override val arguments: Bundle
      /**
       * The array is cast to Array<Parcelable> with no Parcelable or Serializable test. On the JVM
       * this cast succeeds only when WineCellarWine implements Parcelable; otherwise it throws
       * ClassCastException when arguments is read.
       */
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        result.putParcelableArray("wines", this.wines as Array<Parcelable>)
        result.putInt("destinationLocationId", this.destinationLocationId)
        return result
      }
  }

  /**
   * Functions that start at this screen construct the private classes above. Functions named
   * actionGlobal return whatever MainNavGraphDirections builds for the same arguments.
   */
  companion object {
    /**
     * Navigates from the cellar screen back to itself with no arguments. ActionOnlyNavDirections
     * supplies an empty Bundle.
     */
    fun actionMyCellarFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myCellarFragment_self)

    /**
     * The default values repeat those of the data class. Calling with only the action gives the
     * same Bundle as building the class with its own defaults.
     */
    fun actionMyCellarFragmentToCreateRenameCellarLocationFragment(
      createRenameAction: CreateRenameActions,
      parentId: Int = -1,
      cellarLocationIdToRefresh: Int = -1,
      wineCellarLocation: WineCellarLocation? = null
    ): NavDirections =
        ActionMyCellarFragmentToCreateRenameCellarLocationFragment(
        createRenameAction,
        parentId,
        cellarLocationIdToRefresh,
        wineCellarLocation
      )

    /**
     * A caller must choose shouldLeaveLocation explicitly, and only the refresh id may be omitted.
     */
    fun actionMyCellarFragmentToCellarLocationOptionsDialogFragment(
      wineCellarLocation: WineCellarLocation,
      shouldLeaveLocation: Boolean,
      cellarLocationIdToRefresh: Int = -1
    ): NavDirections =
        ActionMyCellarFragmentToCellarLocationOptionsDialogFragment(
        wineCellarLocation,
        shouldLeaveLocation,
        cellarLocationIdToRefresh
      )

    /**
     * Returns the edit-sheet action for one wine.
     */
    fun actionMyCellarFragmentToEditCustomWineMainBottomSheetDialogFragment(wine: WineCellarWine):
        NavDirections = ActionMyCellarFragmentToEditCustomWineMainBottomSheetDialogFragment(wine)

    /**
     * Returns the options-dialog action for one wine.
     */
    fun actionMyCellarFragmentToCellarWineOptionsDialogFragment(wine: WineCellarWine): NavDirections
        = ActionMyCellarFragmentToCellarWineOptionsDialogFragment(wine)

    /**
     * Uses this screen's own move-wines action id. The global function with the same parameters
     * further down uses the graph-wide action instead.
     */
    fun actionMyCellarFragmentToMoveWinesBottomSheetFragment(
      wines: Array<WineCellarWine>,
      destinationLocationId: Int
    ): NavDirections =
        ActionMyCellarFragmentToMoveWinesBottomSheetFragment(wines, destinationLocationId)

    /**
     * Returns the profile-sheet action; the class name is qualified here, but it is the same
     * nested class as above.
     */
    fun actionMyCellarFragmentToCellarProfileBottomSheet(cellarWineId: Int): NavDirections =
        MyCellarFragmentDirections.ActionMyCellarFragmentToCellarProfileBottomSheet(cellarWineId)

    /**
     * From here on each function forwards its parameters in the same order to
     * MainNavGraphDirections. Defaults declared here apply before the call, so they are the values
     * the destination receives when a caller omits them.
     */
    fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * The vintage and the tasting note are optional and default to null.
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(
        wineId, wineName, vintage, tastingNote)

    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * selectedPosition defaults to 0 when the caller does not preselect an entry.
     */
    fun actionGlobalSortWineDialogFragment(
      choiceList: Int,
      selectedPosition: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    fun actionGlobalMainBottomSheetFragment(
      filterFor: FilterFor,
      isFromUserProfile: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so calling with no arguments gives false, 0, an empty url, -1
     * and an empty wineName.
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
        isAvailableOnline, storeCount, url, mainProfileId, wineName)

    /**
     * This auth action is separate from actionGlobalAuthNavGraph above; the two forward to
     * different functions and may target different destinations.
     */
    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * actionGlobalToFragmentSearch below takes the same flag but forwards to a different graph
     * action.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * Defaults are 0 for clickedId and wineId and -1 for the other ids, so a destination has to
     * treat these values as not set.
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

    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 rather than 0.
     */
    fun actionGlobalFindStoreFragment(
      viewType: Int = 1,
      storePreselectionId: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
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

    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * The image may be null. The country, region and producer ids default to -1 when the caller
     * gives no filter.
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

    /**
     * Takes the same parameters as actionGlobalLocationProfileFragment below but forwards to a
     * different graph action.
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

    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(
        lastAddedVinifyWineId, navigateBackAfterCreatingWine)

    /**
     * All five parameters have defaults: three nulls, zero new bottles and createCellarWine=true.
     * With no arguments the call asks for a new cellar wine with none of the objects filled in.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine, wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The users are passed as an array, so the destination receives the selection made before
     * navigating.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite, recommendationForm)

    fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)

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
     * viewType defaults to the LIST value of WineLocationsViewType, and the filter keys default to
     * null.
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewType = WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three arguments are required. The selected ids are strings, while the category selection
     * below uses an IntArray.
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
     * showUncategorized defaults to true.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    fun actionGlobalSelectCategoryBottomSheetFragment(
      categories: Array<Filter.Category>,
      selectedCategoriesIds: IntArray
    ): NavDirections = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories, selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Takes the same wines and destination id as the local move function above but forwards to the
     * graph-wide action.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(
      wines: Array<WineCellarWine>,
      destinationLocationId: Int
    ): NavDirections = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    /**
     * The record, together with its quantity, goes as one object to the centiliter count sheet.
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(record: RecordWithQuantity): NavDirections
        = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * When no type is given, the search runs with the RECOMMENDATION value of SearchLocationType.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: SearchLocationType =
        SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both the wine list id and the cellar id are required and are forwarded unchanged.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
