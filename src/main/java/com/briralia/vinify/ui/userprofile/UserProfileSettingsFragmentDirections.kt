/*
 * Builds the NavDirections values that a navigation controller needs to leave the profile settings
 * screen, each pairing a navigation action's resource id with a Bundle of arguments. Three private
 * data classes each carry one string and write it into a new Bundle whenever their arguments are
 * read. Actions without arguments use ActionOnlyNavDirections. The companion object is the only
 * way in: its factories either build those local classes or pass their parameters unchanged to
 * MainNavGraphDirections for global actions. No state is kept between calls, so the factories can
 * be called in any order.
 */
package com.briralia.vinify.ui.userprofile

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.DropdownFilter.FilterType
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Filter.Category
import com.briralia.vinify.data.models.TaggedUser
import com.briralia.vinify.data.models.UserRank.UserRankRegion
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.ui.cellar.stockcount.stock_count_records.StockCountRecordsViewModel.RecordWithQuantity
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet.OptionsDialogItemType
import com.briralia.vinify.ui.recommendation.RecommendationToWrite
import com.briralia.vinify.ui.winelocations.WineLocationsViewModel.WineLocationsViewType
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment.SearchLocationType

/**
 * The private constructor leaves the companion object as the only usable part of this class, so
 * callers reach every factory through the class name.
 */
class UserProfileSettingsFragmentDirections private constructor() {
  /**
   * Being a data class gives structural equality, so two directions built from the same bio
   * compare equal. Being private means actionFragmentProfileSettingsToUpdateBioFragment is the
   * only way to get one, typed as plain NavDirections.
   */
  private data class ActionFragmentProfileSettingsToUpdateBioFragment(
    val bio: String
  ) : NavDirections {
    /**
     * The navigation library resolves this id against the actions of the current destination, so
     * it only works while the action exists in the graph that hosts the settings screen.
     */
    override val actionId: Int = R.id.action_fragment_profile_settings_to_updateBioFragment

    /**
     * The getter runs on every access and returns a new Bundle each time, so a caller that changes
     * one Bundle does not change what later reads return.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination looks the value up under this exact, case-sensitive key. For
        // example, bio "Sommelier" yields a Bundle holding bio = "Sommelier", and renaming either
        // side breaks the lookup.
        result.putString("bio", this.bio)
        return result
      }
  }

  /**
   * Follows the same pattern as the bio class, but the action is the one named for the email
   * navigation.
   */
  private data class ActionFragmentProfileToUpdateEmailNavigation(
    val email: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_profile_to_update_email_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "email" must match the argument name that the destination reads. The value is
        // put in as given, with no format check.
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * Carries the user's full name under a single key, with the same Bundle-per-read behaviour as
   * the other two classes.
   */
  private data class ActionFragmentProfileToUpdateNameNavigation(
    val fullName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragment_profile_to_update_name_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is "fullName" with an upper-case N, and the receiving side has to use that same
        // spelling.
        result.putString("fullName", this.fullName)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface rather than a concrete class, so callers
   * cannot depend on which implementation is behind an action.
   */
  companion object {
    fun actionFragmentProfileToUpdateEmailNavigation(email: String): NavDirections =
        ActionFragmentProfileToUpdateEmailNavigation(email)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, which fits
     * a destination that needs no input.
     */
    fun actionFragmentProfileToUpdatePasswordNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_profile_to_update_password_navigation)

    fun actionFragmentProfileToUpdateNameNavigation(fullName: String): NavDirections =
        ActionFragmentProfileToUpdateNameNavigation(fullName)

    fun actionFragmentProfileToDeactivateAccountNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_profile_to_deactivate_account_navigation)

    /**
     * Only bio is needed, and it is non-null, so a missing bio has to be turned into a string
     * before this call.
     */
    fun actionFragmentProfileSettingsToUpdateBioFragment(bio: String): NavDirections =
        ActionFragmentProfileSettingsToUpdateBioFragment(bio)

    /**
     * Every factory from here to the end forwards its parameters unchanged to the method of the
     * same name in MainNavGraphDirections. The defaults written here are what a caller gets when
     * it leaves out an argument, and editing them does not change the defaults in
     * MainNavGraphDirections.
     */
    fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

    /**
     * Only wineId and wineName are required. Calling it with 7 and a name forwards null for both
     * vintage and tastingNote.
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
     * selectedPosition defaults to 0, so leaving it out forwards position 0 together with the
     * given choiceList.
     */
    fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
        selectedPosition)

    fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

    /**
     * isFromUserProfile defaults to false, so it is true only when the caller passes it
     * explicitly.
     */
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
     * All five parameters have defaults. A call with no arguments forwards false and 0 for
     * availability and store count, and -1 for mainProfileId.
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
     * Delegates to a different MainNavGraphDirections method from actionGlobalAuthNavGraph above,
     * so the two may lead to different actions even though their names are close.
     */
    fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

    /**
     * Same parameter as actionGlobalToFragmentSearch further down, but forwarded to a separate
     * method. Pick the one whose action the graph defines.
     */
    fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

    fun actionGlobalFragmentProfileSettings(): NavDirections =
        MainNavGraphDirections.actionGlobalFragmentProfileSettings()

    /**
     * Every parameter is defaulted: the ids default to 0 and the remaining ints to -1, and
     * wineName defaults to null.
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
     * userId defaults to 0 and isFromMenu to false, and both are forwarded as given.
     */
    fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections
        = MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

    /**
     * viewType defaults to 1 and storePreselectionId to 0 when they are left out.
     */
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
     * preOpenTab defaults to 0, while userId and userName must always be supplied.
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
     * The five leading values are required. The country, region and producer ids each default to
     * -1, so a call that gives only a country forwards -1 for the other two.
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
     * Has the same parameters and defaults as actionGlobalLocationProfileFragment below, but each
     * forwards to its own MainNavGraphDirections method.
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
     * Leaving out both arguments forwards -1 and false.
     */
    fun actionGlobalAddWineToCellarFragment(
      lastAddedVinifyWineId: Int = -1,
      navigateBackAfterCreatingWine: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
        navigateBackAfterCreatingWine)

    /**
     * The wine, cellar wine and request default to null and the count to 0, but createCellarWine
     * defaults to true, so it has to be passed as false explicitly.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
      wine: Wine? = null,
      wineCellarWine: WineCellarWine? = null,
      newBottlesCount: Int = 0,
      createWineRequest: CreateCellarWineRequest? = null,
      createCellarWine: Boolean = true
    ): NavDirections =
        MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
        wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

    fun actionGlobalNotificationSettingsFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

    /**
     * The array is handed on as received, with no copy made here.
     */
    fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
        MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

    fun actionGlobalRecommendationFragment(
      recommendationToWrite: RecommendationToWrite? = null,
      recommendationForm: String? = null
    ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
        recommendationForm)

    /**
     * isTastingNotePrivate defaults to false, and the item type is always required.
     */
    fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: OptionsDialogItemType,
        isTastingNotePrivate: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
        isTastingNotePrivate)

    fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
        MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

    fun actionGlobalRegionRankingFragment(region: UserRankRegion, userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

    fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

    fun actionGlobalFragmentEvents(): NavDirections = MainNavGraphDirections.actionGlobalFragmentEvents()

    fun actionGlobalChooseStoresBottomSheet(): NavDirections =
        MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

    /**
     * viewType defaults to WineLocationsViewType.LIST, enabledFilterKeys to null and
     * openCitySelection to false.
     */
    fun actionGlobalWineLocationsFragment(
      viewType: WineLocationsViewType = WineLocationsViewType.LIST,
      enabledFilterKeys: Array<String>? = null,
      openCitySelection: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType,
        enabledFilterKeys, openCitySelection)

    /**
     * All three arrays are required, and the filter objects and the selected ids travel as
     * separate arrays.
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
     * showUncategorized defaults to true, unlike most boolean defaults in this class.
     */
    fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections
        = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

    /**
     * Selected ids travel as a primitive IntArray, while the categories travel as an object array.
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
     * Both the wines to move and the destination location id are required and are forwarded
     * without checks.
     */
    fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WineCellarWine>,
        destinationLocationId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
        destinationLocationId)

    fun actionGlobalCountCentilitersBottomSheetFragment(record: RecordWithQuantity): NavDirections
        = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

    fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
        MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

    /**
     * When no type is passed, SearchLocationType.RECOMMENDATION is forwarded.
     */
    fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: SearchLocationType =
        SearchLocationType.RECOMMENDATION): NavDirections =
        MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

    /**
     * Both ids are required, and there are no defaults to fall back on.
     */
    fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
  }
}
