/*
 * Builds the navigation requests that the update-email screen hands to a NavController. One action
 * carries a Verification value to the verify screen, and the rest pass their parameters unchanged
 * to the factories of the same name on UpdateEmailNavigationDirections. The verify action is a
 * private NavDirections data class with a fixed actionId. Its arguments Bundle is built fresh on
 * each read, choosing Parcelable or Serializable storage by checking the Verification class.
 * Callers reach everything through the companion object, no state is shared between calls, and
 * each factory returns a new NavDirections value.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.briralia.vinify.R
import com.briralia.vinify.UpdateEmailNavigationDirections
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
import com.briralia.vinify.ui.userprofile.Verification
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point; an instance of the
 * outer class holds nothing and is never needed.
 */
class UpdateEmailFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with equal verificationType values are equal and
   * hash alike, so comparing two requests for the verify screen compares only that argument. It is
   * private, so outside code gets it only as a NavDirections from the factory below.
   */
  private data class ActionUpdateEmailFragmentToVerifyFragment(
    val verificationType: Verification
  ) : NavDirections {
    /**
     * Every instance reports the same action resource id, whatever verificationType holds; only
     * the arguments differ.
     */
    override val actionId: Int = R.id.action_updateEmailFragment_to_verifyFragment

    /**
     * Recomputed on every access, so each read returns a new Bundle holding the single key
     * "verificationType"; changing the Bundle from one read does not affect the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class Verification::class.java, not on the runtime value, so
        // the same branch is taken on every call. Parcelable is tried first, so a type
        // implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Verification::class.java)) {
          // The cast cannot fail here, because the check above proved Verification is a Parcelable
          // subtype and the property is non-null.
          result.putParcelable("verificationType", this.verificationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Verification::class.java)) {
          // An enum class reaches this branch even without declaring Serializable, because every
          // Kotlin enum extends java.lang.Enum, which implements Serializable. That is why the
          // message below names Enum as an accepted form.
          result.putSerializable("verificationType", this.verificationType as Serializable)
        } else {
          // Thrown only when arguments is read, not when the direction is created, so a
          // Verification type that fits neither branch fails at that later point.
          throw UnsupportedOperationException(Verification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The receiving screen must read the same "verificationType" key; renaming it on one side
        // only leaves the argument missing there.
        return result
      }
  }

  /**
   * Apart from the first factory, every function here passes its parameters in the same order to
   * the function of the same name on UpdateEmailNavigationDirections. The defaults declared here
   * are what callers get when they omit an argument.
   */
  companion object {
    /**
     * Wraps the value without validation; any Parcelable or Serializable problem surfaces later,
     * through arguments.
     */
    fun actionUpdateEmailFragmentToVerifyFragment(verificationType: Verification): NavDirections =
        ActionUpdateEmailFragmentToVerifyFragment(verificationType)

    /**
     * actionGlobalAuthNavGraph and actionGlobalAuthGraph below are separate entries, each calling
     * its own counterpart; which destination each reaches is decided there, not here.
     */
    fun actionGlobalAuthNavGraph(): NavDirections = UpdateEmailNavigationDirections.actionGlobalAuthNavGraph()

    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalTastingNoteNavGraph(wineId, wineName,
        vintage, tastingNote)

    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

    /**
     * Omitting selectedPosition sends 0, e.g. actionGlobalSortWineDialogFragment(list) forwards
     * (list, 0).
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalSortTastingNoteDialogFragment()

    fun actionGlobalMainBottomSheetFragment(
      filterFor: FilterFor,
      isFromUserProfile: Boolean = false
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every parameter has a default, so a call with no arguments forwards (false, 0, "", -1, "")
     * in that order. Passing only url by name keeps the others at these values.
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String = ""
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
        storeCount, url, mainProfileId, wineName)

    fun actionGlobalAuthGraph(): NavDirections = UpdateEmailNavigationDirections.actionGlobalAuthGraph()

    /**
     * This and actionGlobalToFragmentSearch take the same parameter and default but call different
     * counterparts, so switching a caller from one to the other may change the action used.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalFragmentProfileSettings()

    /**
     * With no arguments the call forwards clickedId 0, wineId 0, wineName null, and -1 for
     * vintageId, mainProfileId and preSelectedTab. Callers needing a particular value for a later
     * parameter should pass it by name, since the six are positional in this order.
     */
    fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalTastingNoteFragment(clickedId, wineId,
        wineName, vintageId, mainProfileId, preSelectedTab)

    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalProfileFragment(isFromMenu, userId)

    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    fun actionGlobalNotificationsFragment(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalNotificationsFragment()

    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalToWineOfTheWeek()

    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

    /**
     * image is nullable while name is not. countryId, regionId and producerId default to -1, so a
     * call giving only the first five values forwards -1 for the last three.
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
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalToUserProfileStatsDetails(userId, image,
        name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * Same parameters and defaults as actionGlobalLocationProfileFragment below, but each calls
     * its own counterpart; keep both in step if either signature changes.
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalLocationProfileSearchWinesFragment()

    fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalStoreProfileFragment(storeId)

    fun actionGlobalWebViewFragment(url: String): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalWebViewFragment(url)

    /**
     * Defaults forward lastAddedVinifyWineId -1 and navigateBackAfterCreatingWine false.
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * All five parameters are optional. createCellarWine defaults to true while the others default
     * to null or 0, so a bare call forwards (null, null, 0, null, true).
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array is passed through as given; an empty array is forwarded like any other.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalSelectUsersFragment(selectedUsers)

    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    fun actionGlobalItemOptionsBottomSheet(
      optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
      isTastingNotePrivate: Boolean = false
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * viewType defaults to the LIST value of WineLocationsViewModel.WineLocationsViewType.
     * enabledFilterKeys defaults to null, which is passed on rather than replaced by an empty
     * array.
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * None of the three has a default, so callers must supply filters, filterType and
     * selectedFiltersIds every time.
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections = UpdateEmailNavigationDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    fun actionGlobalMyCellarFragment(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * selectedCategoriesIds is a primitive IntArray while categories is an object array; both are
     * forwarded in this order.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * destinationLocationId has no default, so each move request names its target location
     * explicitly.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

    fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * Omitting the argument forwards SearchLocationType.RECOMMENDATION from
     * WriteTastingNoteSearchLocationFragment.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required and forwarded as wineListId then cellarId; swapping them still
     * compiles because both are Int.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        UpdateEmailNavigationDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
