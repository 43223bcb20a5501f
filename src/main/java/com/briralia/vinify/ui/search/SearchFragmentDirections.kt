/*
 * Provides the navigation actions reachable from the search screen as static calls, each returning
 * a NavDirections that a caller hands to a NavController. Every function sits in the companion
 * object and forwards its arguments unchanged to the function of the same name in
 * MainNavGraphDirections. No state is held here, so the functions can be called in any order.
 * Defaults declared here apply only when a caller omits an argument; MainNavGraphDirections then
 * receives them as if they had been given explicitly.
 */
package com.briralia.vinify.ui.search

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
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment

/**
 * The private constructor prevents instances, so these functions are called as
 * SearchFragmentDirections.actionX(...) through the companion object.
 */
class SearchFragmentDirections private constructor() {
    companion object {
        /**
         * Takes no arguments. It calls actionGlobalAuthNavGraph, which is a different
         * MainNavGraphDirections function from the one behind actionGlobalAuthGraph further down,
         * so callers must choose by the target they need.
         */
        fun actionGlobalAuthNavGraph(): NavDirections =
            MainNavGraphDirections.actionGlobalAuthNavGraph()

        
        /**
         * Arguments are forwarded by position, so this order must match MainNavGraphDirections.
         * Swapping vintage and tastingNote there would compile without error, because both are
         * String?.
         */
        fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(
            wineId, wineName, vintage, tastingNote
        )

        
        /**
         * Like the tasting-note graph action but without a note. When omitted, vintage is
         * forwarded as null.
         */
        fun actionGlobalTasteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(
            wineId, wineName, vintage
        )

        
        /**
         * When selectedPosition is omitted, 0 is sent with the given choiceList. Both are Int and
         * go by position, so reversing them would still compile.
         */
        fun actionGlobalSortWineDialogFragment(
            choiceList: Int,
            selectedPosition: Int = 0
        ): NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(
            choiceList, selectedPosition
        )

        
        fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        
        /**
         * isFromUserProfile is forwarded as false unless the caller sets it.
         */
        fun actionGlobalMainBottomSheetFragment(
            filterFor: FilterFor,
            isFromUserProfile: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(
            filterFor, isFromUserProfile
        )

        
        fun actionGlobalSortVintageDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        
        /**
         * The single required upload type is forwarded directly; there is no default.
         */
        fun actionGlobalUploadImageDialogFragment(
            uploadImageType: UploadImageFor
        ): NavDirections =
            MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        
        /**
         * Every parameter has a default, so a call with no arguments is valid. wineName accepts
         * null and forwards it as given, while url is non-null.
         */
        fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String? = ""
        ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline, storeCount, url, mainProfileId, wineName
        )
        /**
         * This is a separate target from actionGlobalAuthNavGraph above, despite the similar name.
         */
        fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()
        /**
         * openFiltersDialog defaults to false. This calls actionGlobalFragmentSearch, not the
         * actionGlobalToFragmentSearch used further down.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings(): NavDirections = MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * clickedId and wineId default to 0, while vintageId, mainProfileId and preSelectedTab
         * default to -1. For example, actionGlobalTastingNoteFragment(wineId = 5) forwards 0, 5,
         * null, -1, -1, -1 in that order.
         */
        fun actionGlobalTastingNoteFragment(
            clickedId: Int = 0, wineId: Int = 0, wineName: String? = null,
            vintageId: Int = -1, mainProfileId: Int = -1, preSelectedTab: Int = -1
        ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(
            clickedId, wineId, wineName, vintageId, mainProfileId, preSelectedTab
        )

        /**
         * Arguments are passed by name, so a reordering of the parameters in
         * MainNavGraphDirections cannot swap isFromMenu and userId.
         */
        fun actionGlobalProfileFragment(
            isFromMenu: Boolean = false,
            userId: Int = 0
        ): NavDirections = MainNavGraphDirections.actionGlobalProfileFragment(
            isFromMenu = isFromMenu,
            userId = userId
        )

        /**
         * When omitted, viewType becomes 1 and storePreselectionId becomes 0, both forwarded by
         * position.
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

        fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
            MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

        /**
         * The block body returns the same result as the one-line forms around it.
         */
        fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections {
            return MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(
                currentProfession
            )
        }

        fun actionGlobalNotificationsFragment(): NavDirections {
            return MainNavGraphDirections.actionGlobalNotificationsFragment()
        }

        /**
         * eventId is required and forwarded as is.
         */
        fun actionGlobalToEventProfileFragment(
            eventId: Int
        ): NavDirections = MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

        fun actionGlobalToWineOfTheWeek(): NavDirections = MainNavGraphDirections.actionGlobalToWineOfTheWeek()

        /**
         * This has the same signature and default as actionGlobalFragmentSearch, but it delegates
         * to actionGlobalToFragmentSearch.
         */
        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

        /**
         * The named arguments tie each value to its parameter by name. preOpenTab is forwarded as
         * 0 when omitted.
         */
        fun actionGlobalToUserFollowsPreview(
            userId: Int,
            userName: String,
            preOpenTab: Int = 0,
        ): NavDirections {
            return MainNavGraphDirections.actionGlobalToUserFollowsPreview(
                userId = userId,
                userName = userName,
                preOpenTab = preOpenTab
            )
        }

        /**
         * userId and position are both Int and passed by position, so the compiler would not catch
         * a reversed order.
         */
        fun actionGlobalToUserProfileStatsExpanded(
            userId: Int,
            position: Int
        ): NavDirections {
            return MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(
                userId,
                position
            )
        }

        /**
         * The five leading values are required. countryId, regionId and producerId each default to
         * -1, so a call giving only the first five forwards -1, -1, -1 for the last three. image
         * may be null.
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
        ): NavDirections {
            return MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(
                userId,
                image,
                name,
                rateNumber,
                avgPoints,
                countryId,
                regionId,
                producerId
            )
        }

        /**
         * This mirrors actionGlobalLocationProfileFragment below, with identical parameters and
         * defaults, but it delegates to a different MainNavGraphDirections function. The named
         * arguments keep the two Ints from being swapped.
         */
        fun actionGlobalToLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null): NavDirections =
            MainNavGraphDirections.actionGlobalToLocationProfileFragment(
                locationId = locationId,
                reviewIndex = reviewIndex,
                deepLinkLocationProfileId = deepLinkLocationProfileId
            )

        fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        /**
         * All three arguments are optional. With no arguments it forwards -1, -1 and null.
         */
        fun actionGlobalLocationProfileFragment(locationId: Int = -1, reviewIndex: Int = -1, deepLinkLocationProfileId: String? = null): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileFragment(
                locationId = locationId,
                reviewIndex = reviewIndex,
                deepLinkLocationProfileId = deepLinkLocationProfileId
            )

        fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        fun actionGlobalWebViewFragment(url: String): NavDirections = MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * Unless given, lastAddedVinifyWineId is forwarded as -1 and navigateBackAfterCreatingWine
         * as false.
         */
        fun actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId: Int = -1, navigateBackAfterCreatingWine: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId, navigateBackAfterCreatingWine)

        /**
         * Every argument is optional. With none given, wine, wineCellarWine and createWineRequest
         * are forwarded as null, newBottlesCount as 0 and createCellarWine as true.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine: Wine? = null, wineCellarWine: WinesCellarWinesList.WineCellarWine? = null, newBottlesCount: Int = 0, createWineRequest: CreateCellarWineRequest? = null, createCellarWine: Boolean = true): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine, wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

        fun actionGlobalNotificationSettingsFragment(): NavDirections = MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

        /**
         * The array is handed to MainNavGraphDirections as received.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections = MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both arguments are nullable and default to null.
         */
        fun actionGlobalRecommendationFragment(recommendationToWrite: RecommendationToWrite? = null, recommendationForm: String? = null): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite, recommendationForm)

        /**
         * isTastingNotePrivate is forwarded as false when omitted.
         */
        fun actionGlobalItemOptionsBottomSheet(optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType, isTastingNotePrivate: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType, isTastingNotePrivate)

        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections = MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

        /**
         * The region object and the userId go together to the ranking destination.
         */
        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

        fun actionGlobalOverallRankingFragment(userId: Int): NavDirections = MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

        fun actionGlobalFragmentEvents(): NavDirections = MainNavGraphDirections.actionGlobalFragmentEvents()

        fun actionGlobalChooseStoresBottomSheet(): NavDirections = MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * With no arguments, viewType is LIST, enabledFilterKeys is null and openCitySelection is
         * false.
         */
        fun actionGlobalWineLocationsFragment(viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST, enabledFilterKeys: Array<String>? = null, openCitySelection: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType, enabledFilterKeys, openCitySelection)

        /**
         * All three are required. The selected IDs are passed as Strings here, whereas
         * actionGlobalSelectCategoryBottomSheetFragment uses an IntArray.
         */
        fun actionGlobalFilterSelectionBottomSheet(filters: Array<Filter>, filterType: DropdownFilter.FilterType, selectedFiltersIds: Array<String>): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters, filterType, selectedFiltersIds)

        fun actionGlobalMyCellarFragment(): NavDirections = MainNavGraphDirections.actionGlobalMyCellarFragment()

        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections = MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * showUncategorized defaults to true, unlike most flags in this class, which default to
         * false.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * Categories and their selected IDs are separate arrays, forwarded in this order.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(categories: Array<Filter.Category>, selectedCategoriesIds: IntArray): NavDirections = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories, selectedCategoriesIds)

        fun actionGlobalStockCountFragment(): NavDirections = MainNavGraphDirections.actionGlobalStockCountFragment()

        fun actionGlobalWineOfTheDayListFragment(): NavDirections = MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

        fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections = MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * The wines array and destinationLocationId are both required.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(wines: Array<WinesCellarWinesList.WineCellarWine>, destinationLocationId: Int): NavDirections = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines, destinationLocationId)

        /**
         * A single StockCountRecordsViewModel.RecordWithQuantity is forwarded.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

        fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections = MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

        /**
         * When omitted, searchLocationType becomes SearchLocationType.RECOMMENDATION.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION): NavDirections = MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

        /**
         * Both IDs are Int and passed by position, so wineListId must come before cellarId.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections = MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
