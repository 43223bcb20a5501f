/*
 * Builds the NavDirections objects that carry navigation away from the deactivate-account
 * confirmation dialog. A private data class holds a Verification and, when its arguments are read,
 * packs it into a new Bundle under the key "verification". It picks Parcelable or Serializable
 * storage by reflecting on the declared Verification type. The companion factory returns that
 * class typed only as NavDirections, and the other companion functions pass their arguments
 * unchanged to DeactivateAccountNavigationDirections. Callers can therefore reach both the local
 * action and the global actions through this one type without creating an instance.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.briralia.vinify.DeactivateAccountNavigationDirections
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
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.ui.userprofile.Verification
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so the companion functions are the only way to use
 * this type.
 */
class DeactivateAccountConfirmationDialogFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal Verification values compare equal and have equal
   * hash codes. It is private, so callers see it only as NavDirections.
   */
  private data class ActionDeactivateAccountConfirmationDialogFragmentToVerifyDeactivationAndDeletionFragment2(
    val verification: Verification
  ) : NavDirections {
    /**
     * NavController resolves this resource ID against the current graph, so the action must be
     * declared on the destination hosting this dialog.
     */
    override val actionId: Int =
        R.id.action_deactivateAccountConfirmationDialogFragment_to_verifyDeactivationAndDeletionFragment2

    /**
     * The getter runs on every read and returns a new Bundle each time, so changing one returned
     * Bundle does not affect later reads.
     */
    override val arguments: Bundle
      /**
       * The casts below only run after isAssignableFrom has confirmed the interface, so the
       * compiler's cast warning is suppressed here.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check uses the declared class Verification and not the runtime object's class.
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable. Enums implement Serializable, so an enum Verification falls to the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(Verification::class.java)) {
          result.putParcelable("verification", this.verification as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Verification::class.java)) {
          result.putSerializable("verification", this.verification as Serializable)
        } else {
          // Neither interface matched, so this throws when arguments is read, usually during
          // navigate, and not when the directions object is built.
          throw UnsupportedOperationException(Verification::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // On success the Bundle holds exactly one entry, keyed "verification", which the receiving
        // destination must read with the same key.
        return result
      }
  }

  /**
   * These functions are the public entry points: one builds the local action and the rest forward
   * to DeactivateAccountNavigationDirections.
   */
  companion object {
    /**
     * The return type is NavDirections, so callers never depend on the private class, and the
     * verification argument is required.
     */
    fun actionDeactivateAccountConfirmationDialogFragmentToVerifyDeactivationAndDeletionFragment2(verification: Verification):
        NavDirections =
        ActionDeactivateAccountConfirmationDialogFragmentToVerifyDeactivationAndDeletionFragment2(verification)

    /**
     * This function and every function below hand their arguments straight to the
     * DeactivateAccountNavigationDirections function of the same name.
     */
    fun actionGlobalAuthNavGraph(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalAuthNavGraph()

    /**
     * Omitting vintage and tastingNote passes null for both, while wineId and wineName are
     * required.
     */
    fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = DeactivateAccountNavigationDirections.actionGlobalTastingNoteNavGraph(wineId,
        wineName, vintage, tastingNote)

    fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = DeactivateAccountNavigationDirections.actionGlobalTasteNavGraph(wineId,
        wineName, vintage)

    /**
     * If selectedPosition is omitted, 0 is forwarded.
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int =
        0): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile defaults to false, and filterFor has no default.
     */
    fun actionGlobalMainBottomSheetFragment(
      filterFor: FilterFor,
      isFromUserProfile: Boolean = false
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    fun actionGlobalSortVintageDialogFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSortVintageDialogFragment()

    fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * Every argument is passed on explicitly, so the defaults declared here (false, 0, "", -1 and
     * "") are the ones that take effect. A call with no arguments forwards storeCount 0 and
     * mainProfileId -1, whatever defaults the target declares.
     */
    fun actionGlobalBuyingOptionDialogFragment(
      isAvailableOnline: Boolean = false,
      storeCount: Int = 0,
      url: String = "",
      mainProfileId: Int = -1,
      wineName: String? = ""
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
        storeCount, url, mainProfileId, wineName)

    /**
     * This is a separate action from actionGlobalAuthNavGraph, and each forwards to its own
     * same-named function.
     */
    fun actionGlobalAuthGraph(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalAuthGraph()

    /**
     * actionGlobalToFragmentSearch below has the same signature and default but forwards to a
     * different target function.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalFragmentProfileSettings()

    /**
     * A call with no arguments forwards clickedId 0, wineId 0, a null wineName, and -1 for
     * vintageId, mainProfileId and preSelectedTab.
     */
    fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalTastingNoteFragment(clickedId, wineId,
        wineName, vintageId, mainProfileId, preSelectedTab)

    /**
     * Both parameters have defaults, so a bare call forwards false and userId 0.
     */
    fun actionGlobalProfileFragment(
      isFromMenu: Boolean = false,
      userId: Int = 0
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * The defaults forward viewType 1 and storePreselectionId 0.
     */
    fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    fun actionGlobalNotificationsFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalNotificationsFragment()

    fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToEventProfileFragment(eventId)

    fun actionGlobalToWineOfTheWeek(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToWineOfTheWeek()

    fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    /**
     * preOpenTab defaults to 0, while userId and userName are required.
     */
    fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToUserProfileStatsExpanded(userId,
        position)

    /**
     * image is the only nullable required parameter. countryId, regionId and producerId each
     * default to -1 when omitted.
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
        DeactivateAccountNavigationDirections.actionGlobalToUserProfileStatsDetails(userId,
        image, name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * actionGlobalLocationProfileFragment below takes the same parameters and defaults but
     * forwards to a different target function.
     */
    fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalLocationProfileSearchWinesFragment()

    fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalStoreProfileFragment(storeId)

    fun actionGlobalWebViewFragment(url: String): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalWebViewFragment(url)

    /**
     * A bare call forwards lastAddedVinifyWineId -1 and navigateBackAfterCreatingWine false.
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * Every parameter has a default. A bare call forwards null for wine, wineCellarWine and
     * createWineRequest, 0 for newBottlesCount, and true for createCellarWine.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array argument is required and is handed on as it is.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSelectUsersFragment(selectedUsers)

    /**
     * Both parameters are nullable and default to null, so a bare call forwards two nulls.
     */
    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    /**
     * isTastingNotePrivate defaults to false, and the options item type is required.
     */
    fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType, isTastingNotePrivate: Boolean = false):
        NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    /**
     * Both the region object and the user ID are required.
     */
    fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections
        =
        DeactivateAccountNavigationDirections.actionGlobalRegionRankingFragment(region,
        userId)

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * When omitted, viewType is LIST, enabledFilterKeys is null and openCitySelection is false.
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three parameters are required, with no defaults.
     */
    fun actionGlobalFilterSelectionBottomSheet(
      filters: Array<Filter>,
      filterType: DropdownFilter.FilterType,
      selectedFiltersIds: Array<String>
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    fun actionGlobalMyCellarFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalMyCellarFragment()

    fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    /**
     * showUncategorized defaults to true, unlike most Boolean defaults here, which are false.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * The selected IDs use a primitive IntArray, while the categories use an object array.
     */
    fun actionGlobalSelectCategoryBottomSheetFragment(
      categories: Array<Filter.Category>,
      selectedCategoriesIds: IntArray
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    fun actionGlobalStockCountFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalStockCountFragment()

    fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalWineOfTheDayListFragment()

    fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Both the wine array and the destination location ID are required.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(
      wines: Array<WinesCellarWinesList.WineCellarWine>,
      destinationLocationId: Int
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    /**
     * The record parameter has no default and is forwarded unchanged.
     */
    fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
        NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * If omitted, the search location type is RECOMMENDATION.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both IDs are required.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
