/*
 * Builds navigation directions for the deactivate-account screen, each pairing an action id with
 * an argument Bundle. Only the action toward the confirmation dialog is built locally. It keeps a
 * DeactivationType and packs it into a fresh Bundle each time its arguments are read. Every other
 * factory in the companion object passes its parameters unchanged to the method of the same name
 * on DeactivateAccountNavigationDirections and returns that result. No state is shared between
 * calls, and none of the factories needs to be called in any particular order.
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
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated. All entry points are the
 * companion object's functions, called as DeactivateAccountFragmentDirections.someAction(...).
 */
class DeactivateAccountFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with equal deactivationType values are equal and
   * hash alike. Because it is private, callers reach it only through the companion factory and see
   * it typed as plain NavDirections.
   */
  private data class ActionDeactivateAccountFragmentToDeactivateAccountConfirmationDialogFragment(
    public val deactivationType: DeactivationType
  ) : NavDirections {
    /**
     * The getter returns the same resource id on every read. The reference compiles only if that
     * action id is declared in the app's resources.
     */
    public override val actionId: Int get() =
        R.id.action_deactivateAccountFragment_to_deactivateAccountConfirmationDialogFragment

    /**
     * Silences the compiler warning on the casts below, which it cannot prove possible for
     * DeactivationType. At run time each cast runs only after isAssignableFrom has confirmed that
     * the class implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      // A new Bundle is built on every access, so a caller that changes one result does not affect
      // later reads.
      val result = Bundle()
      // Parcelable is tried first, so a type that implements both interfaces is stored with
      // putParcelable. The check looks at the declared class, not at the class of the runtime
      // object.
      if (Parcelable::class.java.isAssignableFrom(DeactivationType::class.java)) {
        result.putParcelable("deactivationType", this.deactivationType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DeactivationType::class.java)) {
        // Kotlin enum classes extend java.lang.Enum, which implements Serializable, so an enum
        // DeactivationType takes this branch and is stored with putSerializable.
        result.putSerializable("deactivationType", this.deactivationType as Serializable)
      } else {
        // Reached only when DeactivationType implements neither interface. The exception is thrown
        // when arguments is read, not when the directions object is created.
        throw UnsupportedOperationException(DeactivationType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // On every path that returns, the bundle holds exactly one entry, under the key
      // deactivationType.
      return result
    }
  }

  /**
   * Apart from the first, each factory here only forwards to
   * DeactivateAccountNavigationDirections, with the same arguments in the same order.
   */
  public companion object {
    /**
     * The only factory that builds a local directions object. The value is captured as given and
     * not packed into a bundle until arguments is read.
     */
    public fun actionDeactivateAccountFragmentToDeactivateAccountConfirmationDialogFragment(deactivationType: DeactivationType): NavDirections =
        ActionDeactivateAccountFragmentToDeactivateAccountConfirmationDialogFragment(deactivationType)

    /**
     * Takes no arguments, so the returned directions carry whatever the callee supplies.
     */
    public fun actionGlobalAuthNavGraph(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalAuthNavGraph()

    /**
     * The defaults declared here are the ones that take effect, because every argument is passed
     * to the callee explicitly. For example, a call with only wineId 5 and a wineName forwards
     * vintage null and tastingNote null.
     */
    public fun actionGlobalTastingNoteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null,
      tastingNote: String? = null
    ): NavDirections = DeactivateAccountNavigationDirections.actionGlobalTastingNoteNavGraph(wineId,
        wineName, vintage, tastingNote)

    public fun actionGlobalTasteNavGraph(
      wineId: Int,
      wineName: String,
      vintage: String? = null
    ): NavDirections = DeactivateAccountNavigationDirections.actionGlobalTasteNavGraph(wineId,
        wineName, vintage)

    /**
     * choiceList must be supplied, while selectedPosition falls back to 0 when omitted; both are
     * forwarded in that order.
     */
    public fun actionGlobalSortWineDialogFragment(choiceList: Int,
        selectedPosition: Int = 0): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSortTastingNoteDialogFragment()

    public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor,
        isFromUserProfile: Boolean = false): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalMainBottomSheetFragment(filterFor,
        isFromUserProfile)

    public fun actionGlobalSortVintageDialogFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSortVintageDialogFragment()

    public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections
        = DeactivateAccountNavigationDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

    /**
     * With no arguments, this forwards isAvailableOnline false, storeCount 0, mainProfileId -1,
     * and empty-string defaults for url and wineName. wineName is nullable, so an explicit null is
     * also passed through.
     */
    public fun actionGlobalBuyingOptionDialogFragment(isAvailableOnline: Boolean = false,
        storeCount: Int = 0, url: String = "", mainProfileId: Int = -1, wineName: String? = ""):
        NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
        storeCount, url, mainProfileId, wineName)

    public fun actionGlobalAuthGraph(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalAuthGraph()

    public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalFragmentSearch(openFiltersDialog)

    public fun actionGlobalFragmentProfileSettings(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalFragmentProfileSettings()

    /**
     * Traced with no arguments, this forwards clickedId 0, wineId 0, wineName null, vintageId -1,
     * mainProfileId -1 and preSelectedTab -1, in that order. Callers override only the values they
     * name.
     */
    public fun actionGlobalTastingNoteFragment(
      clickedId: Int = 0,
      wineId: Int = 0,
      wineName: String? = null,
      vintageId: Int = -1,
      mainProfileId: Int = -1,
      preSelectedTab: Int = -1
    ): NavDirections = DeactivateAccountNavigationDirections.actionGlobalTastingNoteFragment(clickedId,
        wineId, wineName, vintageId, mainProfileId, preSelectedTab)

    public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0):
        NavDirections = DeactivateAccountNavigationDirections.actionGlobalProfileFragment(isFromMenu,
        userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0. Both are Ints passed by position, so a
     * change in the callee's parameter order would not be caught by the compiler.
     */
    public fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0):
        NavDirections = DeactivateAccountNavigationDirections.actionGlobalFindStoreFragment(viewType,
        storePreselectionId)

    public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

    public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
        NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

    public fun actionGlobalNotificationsFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalNotificationsFragment()

    public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToEventProfileFragment(eventId)

    public fun actionGlobalToWineOfTheWeek(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToWineOfTheWeek()

    /**
     * Separate from actionGlobalFragmentSearch above. Each forwards to its own callee method of
     * the matching name, so they are not interchangeable without checking the callee.
     */
    public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToFragmentSearch(openFiltersDialog)

    public fun actionGlobalToUserFollowsPreview(
      userId: Int,
      userName: String,
      preOpenTab: Int = 0
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToUserFollowsPreview(userId, userName,
        preOpenTab)

    public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToUserProfileStatsExpanded(userId,
        position)

    /**
     * Eight values are forwarded by position. countryId, regionId and producerId default to -1,
     * and image is the only nullable value among the required leading parameters.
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
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToUserProfileStatsDetails(userId, image,
        name, rateNumber, avgPoints, countryId, regionId, producerId)

    /**
     * Has the same parameters and defaults as actionGlobalLocationProfileFragment below, but
     * forwards to a differently named callee method, so each keeps its own action.
     */
    public fun actionGlobalToLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalToLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalLocationProfileSearchWinesFragment()

    public fun actionGlobalLocationProfileFragment(
      locationId: Int = -1,
      reviewIndex: Int = -1,
      deepLinkLocationProfileId: String? = null
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalLocationProfileFragment(locationId,
        reviewIndex, deepLinkLocationProfileId)

    public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalStoreProfileFragment(storeId)

    public fun actionGlobalWebViewFragment(url: String): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalWebViewFragment(url)

    public fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * Every parameter has a default, so a bare call forwards a null wine, a null wineCellarWine,
     * zero new bottles, a null request and createCellarWine true.
     */
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    public fun actionGlobalNotificationSettingsFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array is passed straight through; this method makes no copy of it.
     */
    public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSelectUsersFragment(selectedUsers)

    public fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? =
        null, recommendationForm: String? = null): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    public fun actionGlobalItemOptionsBottomSheet(optionDialogItemType:
        ItemOptionsBottomSheet.OptionsDialogItemType, isTastingNotePrivate: Boolean = false): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections
        = DeactivateAccountNavigationDirections.actionGlobalRegionRankingFragment(region, userId)

    public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalOverallRankingFragment(userId)

    public fun actionGlobalFragmentEvents(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalFragmentEvents()

    public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * By default this uses the LIST view type, no filter keys and no city selection. A null
     * enabledFilterKeys is forwarded as null, not replaced with an empty array.
     */
    public fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType =
        WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null, openCitySelection:
        Boolean = false): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three arguments are required. filters and selectedFiltersIds are separate arrays and are
     * forwarded without being checked against each other.
     */
    public fun actionGlobalFilterSelectionBottomSheet(filters: Array<Filter>,
        filterType: DropdownFilter.FilterType, selectedFiltersIds: Array<String>): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalFilterSelectionBottomSheet(filters,
        filterType, selectedFiltersIds)

    public fun actionGlobalMyCellarFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalMyCellarFragment()

    public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

    public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
        NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * selectedCategoriesIds is a primitive IntArray while categories is an object array; both go
     * straight to the callee.
     */
    public fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>,
        selectedCategoriesIds: IntArray): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
        selectedCategoriesIds)

    public fun actionGlobalStockCountFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalStockCountFragment()

    public fun actionGlobalWineOfTheDayListFragment(): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalWineOfTheDayListFragment()

    public fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalGuideBottomSheetDialog(guide)

    /**
     * Both the wines array and destinationLocationId are required and are handed on together in
     * one call.
     */
    public fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    public fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
        NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * The default search type is RECOMMENDATION; a caller must pass searchLocationType by name to
     * search for any other type.
     */
    public fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
        WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required Ints passed by position, so call sites must give wineListId first and
     * cellarId second.
     */
    public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        DeactivateAccountNavigationDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
