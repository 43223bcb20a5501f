/*
 * Builds the navigation requests that can be launched from the cellar location options dialog. The
 * one action local to this dialog opens the create or rename cellar location screen. It is a
 * private data class that packs its four values into a Bundle under fixed keys whenever the
 * navigation library reads its arguments. Every other factory in the companion object forwards its
 * parameters unchanged to MainNavGraphDirections, so callers can reach the graph-wide actions
 * through this class as well.
 */
package com.briralia.vinify.ui.cellar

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
import com.briralia.vinify.data.models.WineCellarLocation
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
 * The private constructor means nothing ever creates an instance; callers use only the companion
 * object's factories.
 */
class CellarLocationOptionsDialogFragmentDirections private constructor() {
  /**
   * Kept private so callers see only the NavDirections interface and must use the companion
   * factory; as a data class, two requests with equal fields compare equal.
   */
  private data class ActionCellarLocationOptionsDialogFragmentToCreateRenameCellarLocationFragment(
    public val createRenameAction: CreateRenameCellarLocationFragment.CreateRenameActions,
    public val parentId: Int = -1,
    public val cellarLocationIdToRefresh: Int = -1,
    public val wineCellarLocation: WineCellarLocation? = null
  ) : NavDirections {
    /**
     * This resource id names the navigation graph action that the navigation library looks up when
     * this request is passed to navigate.
     */
    public override val actionId: Int =
        R.id.action_cellarLocationOptionsDialogFragment_to_createRenameCellarLocationFragment

    /**
     * A getter rather than a stored value, so each read builds and returns a new Bundle from the
     * current fields.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The default of -1 is stored like any other value, so the destination always finds the
        // parentId key and never has to handle it being absent.
        result.putInt("parentId", this.parentId)
        // The check runs on the declared class at run time. Parcelable is tried first, then
        // Serializable. A Kotlin enum implements Serializable through java.lang.Enum, so it takes
        // the second branch unless it also implements Parcelable. Both branches use the same key.
        if (Parcelable::class.java.isAssignableFrom(CreateRenameCellarLocationFragment.CreateRenameActions::class.java)) {
          result.putParcelable("create_rename_action",
              this.createRenameAction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateRenameCellarLocationFragment.CreateRenameActions::class.java)) {
          result.putSerializable("create_rename_action", this.createRenameAction as Serializable)
        } else {
          // The exception is thrown when the arguments are read, usually during navigation, not
          // when the request is created, so a bad type only fails at that point.
          throw UnsupportedOperationException(CreateRenameCellarLocationFragment.CreateRenameActions::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // cellarLocationIdToRefresh is written after the action, but the Bundle is keyed, so the
        // order of the put calls does not matter to the reader.
        result.putInt("cellarLocationIdToRefresh", this.cellarLocationIdToRefresh)
        // The casts keep the nullable type, so with the default null the key is still written with
        // a null value. Unlike the action above, there is no throwing branch here: if neither
        // interface applies, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
          result.putParcelable("wine_cellar_location", this.wineCellarLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WineCellarLocation::class.java)) {
          result.putSerializable("wine_cellar_location", this.wineCellarLocation as Serializable?)
        }
        // The Bundle always carries parentId and cellarLocationIdToRefresh, carries
        // create_rename_action unless an exception was thrown, and carries wine_cellar_location
        // whenever WineCellarLocation is Parcelable or Serializable.
        return result
      }
  }

  /**
   * Apart from the first factory, every function here is a one-line pass-through to
   * MainNavGraphDirections with the same parameters and defaults.
   */
  public companion object {
    public
        /**
         * The only way to build the local action. createRenameAction is the sole required
         * argument; for example, passing only an action gives parentId -1,
         * cellarLocationIdToRefresh -1 and a null wine_cellar_location in the Bundle.
         */
        fun actionCellarLocationOptionsDialogFragmentToCreateRenameCellarLocationFragment(createRenameAction:
        CreateRenameCellarLocationFragment.CreateRenameActions, parentId: Int = -1,
        cellarLocationIdToRefresh: Int = -1, wineCellarLocation: WineCellarLocation? = null):
        NavDirections = ActionCellarLocationOptionsDialogFragmentToCreateRenameCellarLocationFragment(createRenameAction,
        parentId, cellarLocationIdToRefresh, wineCellarLocation)

    public fun actionGlobalAuthNavGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * Named arguments are used here and in other forwards with several parameters of the same
     * type, so values such as wineName, vintage and tastingNote cannot be swapped by position.
     */
    public fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(
        wineId = wineId,
        wineName = wineName,
        vintage = vintage,
        tastingNote = tastingNote
    )

    public fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(
        wineId = wineId,
        wineName = wineName,
        vintage = vintage
    )

    /**
     * selectedPosition defaults to 0, while choiceList must always be given.
     */
    public fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean
        = false): NavDirections =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections
        = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a bare call is allowed. wineName is nullable but defaults
     * to an empty string rather than null; url also defaults to empty and mainProfileId to -1.
     */
    public fun actionGlobalBuyingOptionDialogFragment(isAvailableOnline: Boolean = false,
        storeCount: Int = 0, url: String = "", mainProfileId: Int = -1, wineName: String? = ""):
        NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
        storeCount, url, mainProfileId, wineName)

    public fun actionGlobalAuthGraph(): NavDirections =
        MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * There is a second search action further down with the same parameter and default; each
     * forwards to its own function on MainNavGraphDirections.
     */
    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * All six parameters have defaults. The ids default to 0 or -1 depending on the field, so
     * callers should not assume one shared default value.
     */
    public fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(
        clickedId = clickedId,
        wineId = wineId,
        wineName = wineName,
        vintageId = vintageId,
        mainProfileId = mainProfileId,
        preSelectedTab = preSelectedTab
    )

    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    public
        /**
         * viewType defaults to 1 and storePreselectionId to 0; both are passed on positionally in
         * the declared order.
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections =
        MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    public fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalToEventProfileFragment(eventId: Int):
        NavDirections = MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    /**
     * Same signature as actionGlobalFragmentSearch, but it forwards to a separately named function
     * on MainNavGraphDirections.
     */
    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false):
        NavDirections =
        MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    public fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(
        userId = userId,
        userName = userName,
        preOpenTab = preOpenTab
    )

    public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int):
        NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId,
        position)

    /**
     * The last three ids each default to -1 and are optional, while userId, image, name,
     * rateNumber and avgPoints are required; image may be null.
     */
    public fun actionGlobalToUserProfileStatsDetails(
      userId: Int,
      image: String?,
      name: String,
      rateNumber: Int,
      avgPoints: Float,
      countryId: Int = -1,
      regionId: Int = -1,
      producerId: Int = -1
    ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(
        userId = userId,
        image = image,
        name = name,
        rateNumber = rateNumber,
        avgPoints = avgPoints,
        countryId = countryId,
        regionId = regionId,
        producerId = producerId
    )

    /**
     * This and actionGlobalLocationProfileFragment below take identical parameters and defaults
     * but forward to two separate functions on MainNavGraphDirections.
     */
    public fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(
        locationId = locationId,
        reviewIndex = reviewIndex,
        deepLinkLocationProfileId = deepLinkLocationProfileId
    )

    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    public fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(
        locationId = locationId,
        reviewIndex = reviewIndex,
        deepLinkLocationProfileId = deepLinkLocationProfileId
    )

    public fun actionGlobalStoreProfileFragment(storeId: Int):
        NavDirections = MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * Both parameters are optional: the id defaults to -1 and navigateBackAfterCreatingWine to
     * false.
     */
    public fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1,
        navigateBackAfterCreatingWine: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * Every argument is optional. createCellarWine is the only one that defaults to true; the wine
     * objects and request default to null and newBottlesCount to 0.
     */
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine: Wine? = null,
        wineCellarWine: WinesCellarWinesList.WineCellarWine? = null, newBottlesCount: Int = 0, createWineRequest:
        CreateCellarWineRequest? = null, createCellarWine: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    public fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array is passed through as given; an empty array is forwarded the same way as a filled
     * one.
     */
    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    public fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? =
        null, recommendationForm: String? = null): NavDirections =
        MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    /**
     * optionDialogItemType is required, and isTastingNotePrivate defaults to false.
     */
    public fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections
        = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    public fun actionGlobalFragmentEvents(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentEvents()

    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * With no arguments the view type is LIST, the filter keys are null and openCitySelection is
     * false.
     */
    public fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null, openCitySelection:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys,
        openCitySelection)

    /**
     * All three arguments are required; the filters and selected ids are passed as arrays in the
     * order given.
     */
    public fun actionGlobalFilterSelectionBottomSheet(filters: Array<Filter>, filterType: DropdownFilter.FilterType,
        selectedFiltersIds: Array<String>): NavDirections =
        MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType,
        selectedFiltersIds)

    public fun actionGlobalMyCellarFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalMyCellarFragment()

    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, so callers must pass false to leave that entry out.
     */
    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Categories go as an object array and the selected ids as a primitive IntArray, matching the
     * types MainNavGraphDirections declares.
     */
    public fun actionGlobalSelectCategoryBottomSheetFragment(categories:
        Array<Filter.Category>, selectedCategoriesIds: IntArray): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    public fun actionGlobalStockCountFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalStockCountFragment()

    public fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    public fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Both the wines array and destinationLocationId are required, with no defaults.
     */
    public fun actionGlobalMoveWinesBottomSheetFragment(wines:
        Array<WinesCellarWinesList.WineCellarWine>, destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    public fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
        NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    public
        /**
         * The search location type defaults to RECOMMENDATION when none is given.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType
        = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required and are forwarded in the same order, wineListId then cellarId.
     */
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
