/*
 * Exposes a set of navigation actions, each of which passes its arguments, in order, to the
 * same-named method on MainNavGraphDirections and returns that method's result. No method keeps or
 * shares state, so calls are independent and can be made in any order. Default parameter values
 * are declared here, so a caller that leaves out an argument gets the value written in this class,
 * and that value is then passed on explicitly. Methods declared as returning NavDirections expose
 * only that interface, while the others take on whatever type MainNavGraphDirections returns.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.navigation.NavDirections
import com.briralia.vinify.MainNavGraphDirections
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

/**
 * The private constructor allows no instances, so every action is reached through the companion,
 * for example UploadImageBottomSheetFragmentDirections.actionGlobalStockCountFragment().
 */
class UploadImageBottomSheetFragmentDirections private constructor() {
    companion object {
        /**
         * This forwards to actionGlobalAuthNavGraph, which is a different method from the
         * actionGlobalAuthGraph target further down, so choose by exact name.
         */
        fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

        /**
         * wineId and wineName are required, while vintage and tastingNote default to null and are
         * passed on as null when left out.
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
        ): NavDirections =
            MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

        /**
         * choiceList is required and selectedPosition defaults to 0, so
         * actionGlobalSortWineDialogFragment(3) forwards (3, 0).
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

        fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        /**
         * filterFor is required and isFromUserProfile defaults to false when left out.
         */
        fun actionGlobalMainBottomSheetFragment(
            filterFor: FilterFor,
            isFromUserProfile: Boolean = false
        ): NavDirections =
            MainNavGraphDirections.actionGlobalMainBottomSheetFragment(
                filterFor,
                isFromUserProfile
            )

        fun actionGlobalSortVintageDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        /**
         * uploadImageType is one of the four UploadImageFor constants and is passed through
         * unchanged.
         */
        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
            MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * Every parameter has a default, so a call with no arguments is valid. wineName is
         * nullable yet defaults to a non-null value, so null reaches MainNavGraphDirections only
         * when a caller passes it explicitly.
         */
        fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String? = ""
        ): NavDirections =
            MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
                isAvailableOnline,
                storeCount,
                url,
                mainProfileId,
                wineName
            )

        /**
         * This is distinct from actionGlobalAuthNavGraph above, because the two forward to
         * different methods.
         */
        fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

        /**
         * This is distinct from actionGlobalToFragmentSearch below, even though both take only
         * openFiltersDialog defaulting to false.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings(): NavDirections = MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * Every argument is optional. Calling actionGlobalTastingNoteFragment(wineId = 5) forwards
         * (0, 5, null, -1, -1, -1), and named arguments are the practical way to set a single
         * value.
         */
        fun actionGlobalTastingNoteFragment(clickedId: Int = 0, wineId: Int = 0, wineName: String? = null, vintageId: Int = -1, mainProfileId: Int = -1, preSelectedTab: Int = -1): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId, wineName, vintageId, mainProfileId, preSelectedTab)

        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

        /**
         * viewType defaults to 1, unlike most integer defaults in this class, which are 0 or -1. A
         * call with no arguments forwards (1, 0).
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalFindStoreFragment(
                viewType,
                storePreselectionId
            )

        /**
         * The message is required and non-null.
         */
        fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
            MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

        fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections =
            MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

        fun actionGlobalNotificationsFragment(): NavDirections = MainNavGraphDirections.actionGlobalNotificationsFragment()

        fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections = MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

        fun actionGlobalToWineOfTheWeek(): NavDirections = MainNavGraphDirections.actionGlobalToWineOfTheWeek()

        /**
         * This method has no declared return type, so its type is inferred from
         * MainNavGraphDirections, and the same holds for every method below it.
         */
        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false) = MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

        /**
         * preOpenTab defaults to 0 when left out.
         */
        fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0) = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int) = MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * The first five arguments are required, and image alone among them may be null.
         * countryId, regionId and producerId each default to -1 when omitted.
         */
        fun actionGlobalToUserProfileStatsDetails(userId: Int, image: String?, name: String,
                                                  rateNumber: Int, avgPoints: Float, countryId: Int = -1,
                                                  regionId: Int = -1, producerId: Int = -1
        )
                = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId, image, name, rateNumber, avgPoints, countryId, regionId, producerId)

        /**
         * This has the same parameters and defaults as actionGlobalLocationProfileFragment below
         * but forwards to a different method.
         */
        fun actionGlobalToLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null)
                = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

        fun actionGlobalLocationProfileSearchWinesFragment() = MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        /**
         * All three arguments are optional, so a call with no arguments forwards (-1, -1, null).
         */
        fun actionGlobalLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ) = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId, reviewIndex, deepLinkLocationProfileId)

        fun actionGlobalStoreProfileFragment(storeId: Int) = MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        fun actionGlobalWebViewFragment(url: String) = MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * When both arguments are left out, the call forwards (-1, false).
         */
        fun actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId: Int = -1,
            navigateBackAfterCreatingWine: Boolean = false
        ) = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId, navigateBackAfterCreatingWine)

        /**
         * Every argument is optional, so a call with no arguments forwards (null, null, 0, null,
         * true). createCellarWine is the only default here that is true.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine: Wine? = null,
            wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
            newBottlesCount: Int = 0,
            createWineRequest: CreateCellarWineRequest? = null,
            createCellarWine: Boolean = true
        ) = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine, wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

        fun actionGlobalNotificationSettingsFragment() = MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

        /**
         * The array is handed on as received, so changes the caller makes to it afterwards are not
         * isolated by this method.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>) = MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both arguments are nullable and default to null.
         */
        fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null, recommendationForm: String? = null) = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite, recommendationForm)

        /**
         * isTastingNotePrivate defaults to false when left out.
         */
        fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType, isTastingNotePrivate: Boolean = false) = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)

        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int) = MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int) = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

        fun actionGlobalOverallRankingFragment(userId: Int) = MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

        fun actionGlobalFragmentEvents() = MainNavGraphDirections.actionGlobalFragmentEvents()

        fun actionGlobalChooseStoresBottomSheet() = MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * When nothing is passed, the call forwards (LIST, null, false).
         */
        fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null, openCitySelection: Boolean = false) = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys, openCitySelection)

        /**
         * All three arguments are required. selectedFiltersIds holds String ids, while the
         * category selector below takes an IntArray.
         */
        fun actionGlobalFilterSelectionBottomSheet(
            filters: Array<Filter>,
            filterType: DropdownFilter.FilterType,
            selectedFiltersIds: Array<String>
        ) = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType, selectedFiltersIds)

        fun actionGlobalMyCellarFragment() = MainNavGraphDirections.actionGlobalMyCellarFragment()

        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?) = MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * showUncategorized defaults to true.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true) = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * Both arrays are required and are forwarded without any check that the selected ids
         * appear in categories.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(
            categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray
        ) = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories, selectedCategoriesIds)

        fun actionGlobalStockCountFragment() = MainNavGraphDirections.actionGlobalStockCountFragment()

        fun actionGlobalWineOfTheDayListFragment() = MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

        fun actionGlobalGuideBottomSheetDialog(guide: Guide) = MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * The wines array and destinationLocationId are required, and neither is checked here.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int
        ) = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

        /**
         * The record type is nested in StockCountRecordsViewModel and is forwarded as is.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity) = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

        fun actionGlobalZoomableImageDialog(imageUrl: String) = MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

        /**
         * searchLocationType defaults to RECOMMENDATION when left out.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION,) = MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

        /**
         * Both ids are required and have no defaults.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int) = MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
