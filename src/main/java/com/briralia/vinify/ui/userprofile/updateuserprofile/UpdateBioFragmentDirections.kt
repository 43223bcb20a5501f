/*
 * Provides, for the bio-editing screen, the navigation actions shared across the main graph as
 * factory functions. None of them builds a destination itself. Each forwards its arguments
 * unchanged and in the same order to the same-named function of MainNavGraphDirections and returns
 * that call's result. The class keeps no state, so the functions can be called in any order.
 * Defaults declared here are filled in at the call site before the forward, so a caller that omits
 * an argument gets this file's default value.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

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
 * The private constructor stops anyone creating an instance, so callers reach every action only
 * through the companion, as UpdateBioFragmentDirections.actionGlobalX(...).
 */
class UpdateBioFragmentDirections private constructor() {
    /**
     * Each function is a single expression, so it adds no checks or transformations of its own;
     * any validation of the arguments happens in MainNavGraphDirections or later.
     */
    companion object {
        /**
         * Takes no arguments and forwards to a different MainNavGraphDirections function than
         * actionGlobalAuthGraph below, so the two are separate actions despite their similar
         * names.
         */
        fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()

        /**
         * Only wineId and wineName are required; a call such as actionGlobalTastingNoteNavGraph(7,
         * "Rioja") forwards vintage and tastingNote as null.
         */
        fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName, vintage, tastingNote)

        /**
         * Has the same shape as the tasting-note action minus tastingNote, but it targets a
         * different MainNavGraphDirections function, so the two cannot be used in place of each
         * other.
         */
        fun actionGlobalTasteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

        /**
         * When selectedPosition is omitted, 0 is forwarded together with the required choiceList.
         */
        fun actionGlobalSortWineDialogFragment(
            choiceList: Int,
            selectedPosition: Int = 0,
        ): NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(
            choiceList,
            selectedPosition
        )

        fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        /**
         * filterFor has no default and must always be supplied; isFromUserProfile is forwarded as
         * false unless set.
         */
        fun actionGlobalMainBottomSheetFragment(
            filterFor: FilterFor,
            isFromUserProfile: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(
            filterFor,
            isFromUserProfile
        )

        fun actionGlobalSortVintageDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        /**
         * The upload type has no default, so every caller must choose a UploadImageFor value.
         */
        fun actionGlobalUploadImageDialogFragment(
            uploadImageType: UploadImageFor
        ): NavDirections = MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * Every parameter has a default, so a call with no arguments is valid. The forward is
         * positional, and two String parameters (url, wineName) and two Int parameters
         * (storeCount, mainProfileId) could be swapped silently, so named arguments keep calls
         * correct.
         */
        fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String = ""
        ): NavDirections =
            MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
                isAvailableOnline,
                storeCount,
                url,
                mainProfileId,
                wineName
            )

        fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()

        /**
         * This function and actionGlobalToFragmentSearch both default openFiltersDialog to false,
         * but they forward to different MainNavGraphDirections functions.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings(): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * All six parameters are optional. clickedId and wineId default to 0, while vintageId,
         * mainProfileId and preSelectedTab default to -1. Five of them are Int, so positional
         * calls can mix them up without a compile error.
         */
        fun actionGlobalTastingNoteFragment(
            clickedId: Int = 0,
            wineId: Int = 0,
            wineName: String? = null,
            vintageId: Int = -1,
            mainProfileId: Int = -1,
            preSelectedTab: Int = -1
        ): NavDirections =
            MainNavGraphDirections.actionGlobalTastingNoteFragment(
                clickedId,
                wineId,
                wineName,
                vintageId,
                mainProfileId,
                preSelectedTab
            )

        /**
         * With no arguments, this forwards isFromMenu = false and userId = 0.
         */
        fun actionGlobalProfileFragment(
            isFromMenu: Boolean = false,
            userId: Int = 0
        ): NavDirections =
            MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

        /**
         * viewType defaults to 1 rather than 0; storePreselectionId defaults to 0.
         */
        fun actionGlobalFindStoreFragment(
            viewType: Int = 1,
            storePreselectionId: Int = 0
        ): NavDirections =
            MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

        fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
            MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

        /**
         * The current profession is required and forwarded as given; nothing here checks it.
         */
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
         * userId and userName are required; preOpenTab is forwarded as 0 when omitted.
         */
        fun actionGlobalToUserFollowsPreview(
            userId: Int,
            userName: String,
            preOpenTab: Int = 0
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

        /**
         * Both parameters are plain Int with no defaults, so their order (userId, then position)
         * must match at every call.
         */
        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
            MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * The first five values are required; image may be null. The three ids are optional, so
         * passing only countryId = 5 forwards regionId and producerId as -1.
         */
        fun actionGlobalToUserProfileStatsDetails(
            userId: Int,
            image: String?,
            name: String,
            rateNumber: Int,
            avgPoints: Float,
            countryId: Int = -1,
            regionId: Int = -1,
            producerId: Int = -1,
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(
                userId,
                image,
                name,
                rateNumber,
                avgPoints,
                countryId,
                regionId,
                producerId
            )

        /**
         * The signature and defaults are identical to actionGlobalLocationProfileFragment below,
         * but the forward goes to a different function. Choose between them by the action you
         * need, not by their parameters.
         */
        fun actionGlobalToLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToLocationProfileFragment(
                locationId,
                reviewIndex,
                deepLinkLocationProfileId
            )

        fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        fun actionGlobalLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileFragment(
                locationId,
                reviewIndex,
                deepLinkLocationProfileId
            )

        /**
         * No return type is declared, so it is inferred from the MainNavGraphDirections call.
         * Changing that function's return type changes this one's type for callers. The same holds
         * for every function below that omits ": NavDirections".
         */
        fun actionGlobalStoreProfileFragment(storeId: Int) =
            MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        fun actionGlobalWebViewFragment(url: String) =
            MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * If the caller sets neither value, lastAddedVinifyWineId is forwarded as -1 and
         * navigateBackAfterCreatingWine as false.
         */
        fun actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId: Int = -1,
            navigateBackAfterCreatingWine: Boolean = false
        ) = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId,
            navigateBackAfterCreatingWine
        )

        /**
         * Every argument is optional: the three objects default to null, the bottle count to 0 and
         * createCellarWine to true. A bare call therefore asks for creation with no wine
         * preselected.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine: Wine? = null,
            wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
            newBottlesCount: Int = 0,
            createWineRequest: CreateCellarWineRequest? = null,
            createCellarWine: Boolean = true
        ) = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine,
            wineCellarWine,
            newBottlesCount,
            createWineRequest,
            createCellarWine
        )

        fun actionGlobalNotificationSettingsFragment() =
            MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

        /**
         * The array reference is forwarded as received; this function makes no copy of it.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>) =
            MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both values are nullable and default to null, so a bare call forwards two nulls.
         */
        fun actionGlobalRecommendationFragment(
            recommendationToWrite: RecommendationToWrite? = null,
            recommendationForm: String? = null
        ) = MainNavGraphDirections.actionGlobalRecommendationFragment(
            recommendationToWrite,
            recommendationForm
        )

        /**
         * The item type is required; isTastingNotePrivate is forwarded as false unless the caller
         * sets it.
         */
        fun actionGlobalItemOptionsBottomSheet(
            optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
            isTastingNotePrivate: Boolean = false
        ) = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(
            optionDialogItemType,
            isTastingNotePrivate
        )

        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int) =
            MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

        /**
         * Both the region object and userId are required and forwarded together.
         */
        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int) =
            MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

        fun actionGlobalOverallRankingFragment(userId: Int) =
            MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

        fun actionGlobalFragmentEvents() = MainNavGraphDirections.actionGlobalFragmentEvents()

        fun actionGlobalChooseStoresBottomSheet() =
            MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * When omitted, viewType is LIST, enabledFilterKeys is null and openCitySelection is
         * false.
         */
        fun actionGlobalWineLocationsFragment(
            viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
            enabledFilterKeys: Array<String>? = null,
            openCitySelection: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(
            viewType,
            enabledFilterKeys,
            openCitySelection
        )

        /**
         * All three values are required. The filters and the selected ids travel as separate
         * arrays, so keeping them consistent is up to the caller.
         */
        fun actionGlobalFilterSelectionBottomSheet(
            filters: Array<Filter>,
            filterType: DropdownFilter.FilterType,
            selectedFiltersIds: Array<String>
        ): NavDirections =
            MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(
                filters,
                filterType,
                selectedFiltersIds
            )

        fun actionGlobalMyCellarFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalMyCellarFragment()

        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
            MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * showUncategorized defaults to true, unlike most Boolean defaults in this class.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true) =
            MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * Selected ids are passed as a primitive IntArray, while the categories are an object
         * array.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(
            categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray
        ): NavDirections = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(
            categories,
            selectedCategoriesIds
        )

        fun actionGlobalStockCountFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalStockCountFragment()

        fun actionGlobalWineOfTheDayListFragment() =
            MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

        fun actionGlobalGuideBottomSheetDialog(guide: Guide) =
            MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * The wines array and the destination location id are both required.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int
        ): NavDirections = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(
            wines,
            destinationLocationId
        )

        /**
         * The whole record, quantity included, is forwarded as one argument.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(
            record: StockCountRecordsViewModel.RecordWithQuantity
        ): NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(
            record
        )

        fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
            MainNavGraphDirections.actionGlobalZoomableImageDialog(
                imageUrl
            )

        /**
         * When no type is given, SearchLocationType.RECOMMENDATION is forwarded.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(
            searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
        ): NavDirections =
            MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(
                searchLocationType
            )

        /**
         * Both ids are unnamed Int values with no defaults, so their order (wineListId, then
         * cellarId) must be kept at each call.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
