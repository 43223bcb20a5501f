/*
 * Builds the navigation requests that the home screen can issue. Each companion factory returns a
 * NavDirections object, which pairs an action id with an argument Bundle. Most factories forward
 * their parameters unchanged to MainNavGraphDirections for global actions. Two actions that take
 * no arguments use ActionOnlyNavDirections. Three actions with home-specific arguments use private
 * data classes declared here, which build their Bundle only when arguments is read, choosing
 * putParcelable or putSerializable from a runtime type check. Calls share no state, so the
 * factories can be called in any order and any number of times.
 */
package com.briralia.vinify.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.TaggedUser
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineAddition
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
 * The private constructor means the class is never instantiated; all access goes through the
 * companion object's factory functions.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments is an empty Bundle, so
     * the notifications destination receives no values from here.
     */
    fun actionFragmentHomeToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_home_to_notificationsFragment)

    /**
     * The six values are stored unchecked in the data class below; nothing is written to a Bundle
     * until the caller reads arguments, so a type problem with dialogSource surfaces at navigation
     * time rather than here.
     */
    fun actionFragmentHomeToUnfollowConfirmationDialogFragment(
      userFullname: String,
      userId: Int,
      position: Int,
      followId: Int,
      isFollowed: Boolean,
      dialogSource: DialogSource
    ): NavDirections =
        ActionFragmentHomeToUnfollowConfirmationDialogFragment(userFullname, userId,
                position, followId, isFollowed, dialogSource)

    /**
     * The default of RECOMMENDATION matches the default on the data class constructor, so calling
     * with no argument and reading arguments gives the same result either way.
     */
    fun actionFragmentHomeToWriteTastingNoteSearchLocationFragment(searchLocationType:
                    WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
    ): NavDirections =
        ActionFragmentHomeToWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Like the notifications action, this sends no arguments, only the action id.
     */
    fun actionFragmentHomeToSearchWinesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_home_to_searchWinesFragment)

    /**
     * The wineAddition value is held as is and serialized into the Bundle only when arguments is
     * read.
     */
    fun actionFragmentHomeToLocationAdditionsFragment(wineAddition: WineAddition): NavDirections =
            ActionFragmentHomeToLocationAdditionsFragment(wineAddition)

    /**
     * From here on, each global factory forwards its parameters in the same order to
     * MainNavGraphDirections, so the home screen can fire global actions through this one object.
     */
    fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * vintage and tastingNote default to null and are passed through as null when left out, so
     * only wineId and wineName are required.
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = MainNavGraphDirections
        .actionGlobalTastingNoteNavGraph(wineId, wineName, vintage, tastingNote)

    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * selectedPosition defaults to 0, so a caller that omits it gets the first position in the
     * list identified by choiceList.
     */
    fun actionGlobalSortWineDialogFragment(
      choiceList: Int,
      selectedPosition: Int = 0
    ): NavDirections =
        MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    fun actionGlobalMainBottomSheetFragment(
      filterFor: FilterFor,
      isFromUserProfile: Boolean = false
    ): NavDirections =
        MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(
      uploadImageType: UploadImageFor
    ): NavDirections = MainNavGraphDirections
        .actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so the no-argument call sends false, 0, an empty url, -1 and
     * an empty wineName; wineName accepts null but defaults to an empty string, not null.
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections = MainNavGraphDirections
        .actionGlobalBuyingOptionDialogFragment(isAvailableOnline, storeCount, url, mainProfileId, wineName)

    /**
     * This is a separate forward from actionGlobalAuthNavGraph above; each reaches its own
     * MainNavGraphDirections function.
     */
    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * actionGlobalToFragmentSearch further down takes the same flag but forwards to a different
     * MainNavGraphDirections function.
     */
    fun actionGlobalFragmentSearch(
      openFiltersDialog: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * Omitted ids fall back to 0 for clickedId and wineId and to -1 for vintageId, mainProfileId
     * and preSelectedTab, and the values are passed through in declaration order.
     */
    fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections = MainNavGraphDirections
        .actionGlobalTastingNoteFragment(clickedId,wineId,wineName,vintageId,mainProfileId,
            preSelectedTab)

    /**
     * With no arguments this sends isFromMenu false and userId 0.
     */
    fun actionGlobalProfileFragment(
      isFromMenu: Boolean = false,
      userId: Int = 0
    ): NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType and storePreselectionId are passed through as given, with defaults of 1 and 0.
     */
    fun actionGlobalFindStoreFragment(
      viewType: Int = 1,
      storePreselectionId: Int = 0
    ): NavDirections = MainNavGraphDirections
        .actionGlobalFindStoreFragment(viewType, storePreselectionId)

    fun actionGlobalErrorMessageDialogFragment(
      errorMessage: String
    ): NavDirections = MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(
      currentProfession: String
    ): NavDirections = MainNavGraphDirections
        .actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    fun actionGlobalNotificationsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationsFragment()

    fun actionGlobalToEventProfileFragment(
      eventId: Int
    ): NavDirections = MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek(): NavDirections =
            MainNavGraphDirections.actionGlobalToWineOfTheWeek()

    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * preOpenTab defaults to 0 when only the user id and name are supplied.
     */
    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections =
            MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(
      userId: Int,
      position: Int
    ): NavDirections =
            MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * The first five values are required; countryId, regionId and producerId default to -1 when a
     * caller narrows the details by fewer than all three.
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
            MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image, name, rateNumber,
                    avgPoints, countryId, regionId, producerId)

    /**
     * actionGlobalLocationProfileFragment below has the same parameters and defaults but forwards
     * to a different MainNavGraphDirections function.
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections =
            MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

    fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalStoreProfileFragment(
            storeId: Int
    ): NavDirections = MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

    fun actionGlobalWebViewFragment(
      url: String
    ): NavDirections = MainNavGraphDirections.actionGlobalWebViewFragment(url)

    /**
     * With no arguments, lastAddedVinifyWineId is -1 and navigateBackAfterCreatingWine is false.
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections =
            MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId, navigateBackAfterCreatingWine)

    /**
     * All five parameters have defaults, so a bare call sends null wine, null cellar wine, zero
     * new bottles, a null request and createCellarWine true.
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

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array is required and has no default; an empty array is passed on as is.
     */
    fun actionGlobalSelectUsersFragment(
      selectedUsers: Array<TaggedUser>
    ): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both parameters are nullable and default to null, so the call may carry neither value.
     */
    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections =
            MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite, recommendationForm)

    /**
     * isTastingNotePrivate defaults to false and is forwarded alongside the required item type.
     */
    fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false
    ): NavDirections =
            MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * Both the region and the user id are required for this ranking action.
     */
    fun actionGlobalRegionRankingFragment(
      region: UserRank.UserRankRegion,
      userId: Int
    ): NavDirections =
        MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents(): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
            MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * The view type defaults to LIST, the filter keys to null (which is not the same as an empty
     * array) and openCitySelection to false.
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
            ): NavDirections =
            MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys, openCitySelection)

    /**
     * All three arguments are required; selectedFiltersIds holds string ids, separate from the
     * Filter objects in filters.
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections =
        MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType, selectedFiltersIds)

    fun actionGlobalMyCellarFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, so omitting it is not the same as passing false.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Selected categories are passed as a primitive IntArray of ids, while the categories
     * themselves are an object array.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(
      categories: Array<Filter.Category>,
      selectedCategoriesIds: IntArray
    ): NavDirections =
        MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories, selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
            MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * The wines to move and the target location id are both required.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(
      wines: Array<WinesCellarWinesList.WineCellarWine>,
      destinationLocationId: Int
    ): NavDirections =
            MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    fun actionGlobalCountCentilitersBottomSheetFragment(
      record: StockCountRecordsViewModel.RecordWithQuantity
    ): NavDirections =
            MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(
      imageUrl: String
    ): NavDirections =
            MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * This mirrors the home-only action at the top of the companion, with the same default, but
     * targets the global action instead.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType:
               WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
    ): NavDirections =
            MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    fun actionGlobalWineListBottomSheet(
      wineListId: Int,
      cellarId: Int
    ): NavDirections =
            MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }

  /**
   * As a data class, two instances with equal fields are equal, so repeated calls with the same
   * values produce equal directions.
   */
  private data class ActionFragmentHomeToUnfollowConfirmationDialogFragment(
    val userFullname: String,
    val userId: Int,
    val position: Int,
    val followId: Int,
    val isFollowed: Boolean,
    val dialogSource: DialogSource
  ) : NavDirections {
    /**
     * The action id is fixed per class; only the arguments vary between instances.
     */
    override val actionId: Int = R.id.action_fragment_home_to_unfollowConfirmationDialogFragment

    /**
     * A new Bundle is built on every read, so a caller that changes one returned Bundle does not
     * affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key strings are the names the values are stored under; whoever reads the Bundle must
        // use the same strings.
        result.putString("userFullname", this.userFullname)
        result.putInt("userId", this.userId)
        result.putInt("position", this.position)
        result.putInt("followId", this.followId)
        result.putBoolean("isFollowed", this.isFollowed)
       // The check looks at DialogSource's declared class rather than the instance, so one branch
       // is chosen for every call; an enum type takes the Serializable branch, since every Kotlin
       // enum extends java.lang.Enum, which implements Serializable.
       if (Parcelable::class.java.isAssignableFrom(DialogSource::class.java)) {
          result.putParcelable("dialogSource", this.dialogSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogSource::class.java)) {
          result.putSerializable("dialogSource", this.dialogSource as Serializable)
        } else {
          // This is thrown from the arguments getter, not from the factory, so constructing the
          // directions succeeds and the failure appears when the Bundle is first read.
          throw UnsupportedOperationException(DialogSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle holds exactly five primitive or string entries plus dialogSource under the
        // key names above.
        return result
      }
  }

  /**
   * The constructor default repeats the factory's default, so both paths yield RECOMMENDATION when
   * no type is given.
   */
  private data class ActionFragmentHomeToWriteTastingNoteSearchLocationFragment(
    val searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType  = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
  ) : NavDirections {
    /**
     * This action id differs from the one used by the global write tasting note search location
     * action.
     */
    override val actionId: Int =
        R.id.action_fragment_home_to_write_tasting_note_search_location_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is stored under search_location_type. This getter has no else branch, so a
        // type that is neither Parcelable nor Serializable gives a Bundle without the key instead
        // of an exception.
        if (Parcelable::class.java.isAssignableFrom(WriteTastingNoteSearchLocationFragment
                        .SearchLocationType::class.java)) {
          result.putParcelable("search_location_type",
              this.searchLocationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WriteTastingNoteSearchLocationFragment
                        .SearchLocationType::class.java)) {
          result.putSerializable("search_location_type",
              this.searchLocationType as Serializable)
        }
        // At most one entry is present in the returned Bundle.
        return result
      }
  }

  /**
   * A single required WineAddition is the only field, so equality depends on WineAddition's own
   * equals.
   */
  private data class ActionFragmentHomeToLocationAdditionsFragment(val wineAddition: WineAddition) :
          NavDirections {
    override val actionId: Int = R.id.action_fragment_home_to_locationAdditionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // As with dialogSource, the branch depends on WineAddition's declared class, and the value
        // is stored under the wineAddition key.
        if (Parcelable::class.java.isAssignableFrom(WineAddition::class.java)) {
          result.putParcelable("wineAddition", this.wineAddition as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WineAddition::class.java)) {
          result.putSerializable("wineAddition", this.wineAddition as Serializable)
        } else {
          // This message matches the one for DialogSource, naming the class whose type check
          // failed.
          throw UnsupportedOperationException(WineAddition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // On success the Bundle contains the single wineAddition entry.
        return result
      }
  }
}
