/*
 * Gives the vintage screen its navigation actions, each of which builds a NavDirections by calling
 * the function of the same name on MainNavGraphDirections with the arguments it receives,
 * unchanged and in the same order. No state is held and no argument is checked or transformed, so
 * the functions are independent and may be called in any order. A NavDirections value pairs an
 * action id with its arguments and is what a NavController's navigate call accepts. Default values
 * are declared here and always forwarded explicitly, so a caller who omits an argument gets this
 * file's default, not any default MainNavGraphDirections might declare.
 */
package com.briralia.vinify.ui.wineprofile.vintage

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
 * The private constructor means no instance can be made; every action is reached through the
 * companion object.
 */
class VintageFragmentDirections private constructor() {
    /**
     * Being a public companion, its functions are called directly on the class name, as
     * VintageFragmentDirections.actionGlobalAuthNavGraph().
     */
    public companion object {
        /**
         * This and actionGlobalAuthGraph below take no arguments but forward to two differently
         * named functions, so choosing one over the other chooses a different action.
         */
        public fun actionGlobalAuthNavGraph(): NavDirections =
                MainNavGraphDirections.actionGlobalAuthNavGraph()

        /**
         * Only wineId and wineName are required; a call with just those two forwards null for both
         * vintage and tastingNote.
         */
        public fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote: String? = null,
        ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(wineId, wineName,
                vintage, tastingNote)

        /**
         * Same leading parameters as the tasting-note graph action without tastingNote; passing
         * only wineId and wineName forwards vintage as null.
         */
        public fun actionGlobalTasteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
        ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName,
                vintage)

        /**
         * With selectedPosition left out, a call such as actionGlobalSortWineDialogFragment(3)
         * forwards (3, 0).
         */
        public fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0):
                NavDirections = MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList,
                selectedPosition)

        public fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        /**
         * isFromUserProfile defaults to false, so callers outside the profile flow can pass
         * filterFor alone.
         */
        public fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean
                = false): NavDirections =
                MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor,
                isFromUserProfile)

        public fun actionGlobalSortVintageDialogFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        /**
         * uploadImageType has no default, so every caller must say which UploadImageFor value
         * applies.
         */
        public fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
                MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * Every parameter has a default, so a bare call is legal. wineName is nullable but its
         * default is not null, so a null reaches the target only when a caller passes it
         * explicitly.
         */
        public fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String? = "",
        ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline,
                storeCount, url, mainProfileId, wineName)

        public fun actionGlobalAuthGraph(): NavDirections =
                MainNavGraphDirections.actionGlobalAuthGraph()

        /**
         * This and actionGlobalToFragmentSearch further down share one parameter and default but
         * forward to different functions, so they are not interchangeable.
         */
        public fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        public fun actionGlobalFragmentProfileSettings(): NavDirections =
                MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * All six parameters have defaults, and named arguments let a caller skip the leading
         * ones: actionGlobalTastingNoteFragment(wineId = 12) forwards (0, 12, null, -1, -1, -1).
         */
        public fun actionGlobalTastingNoteFragment(
            clickedId: Int = 0,
            wineId: Int = 0,
            wineName: String? = null,
            vintageId: Int = -1,
            mainProfileId: Int = -1,
            preSelectedTab: Int = -1,
        ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId, wineId,
                wineName, vintageId, mainProfileId, preSelectedTab)

        /**
         * Both defaults apply independently; actionGlobalProfileFragment(userId = 5) forwards
         * (false, 5).
         */
        public fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
                MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

        /**
         * Called with no arguments this forwards viewType 1 and storePreselectionId 0.
         */
        public fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int =
                0): NavDirections =
                MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

        /**
         * errorMessage is non-nullable, so a caller holding a nullable message must resolve it
         * before building this action.
         */
        public fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
                MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

        public fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String):
                NavDirections =
                MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

        public fun actionGlobalNotificationsFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalNotificationsFragment()

        public fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
                MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

        public fun actionGlobalToWineOfTheWeek(): NavDirections =
                MainNavGraphDirections.actionGlobalToWineOfTheWeek()

        public fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

        /**
         * userId and userName are required; preOpenTab falls back to 0 when left out.
         */
        public fun actionGlobalToUserFollowsPreview(
            userId: Int,
            userName: String,
            preOpenTab: Int = 0,
        ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName,
                preOpenTab)

        public fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections
                =
                MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * image has no default even though it is nullable, so callers must pass it, possibly as
         * null. The three trailing ids default to -1; a call giving only the five required values
         * forwards -1 for countryId, regionId and producerId.
         */
        public fun actionGlobalToUserProfileStatsDetails(
            userId: Int,
            image: String?,
            name: String,
            rateNumber: Int,
            avgPoints: Float,
            countryId: Int = -1,
            regionId: Int = -1,
            producerId: Int = -1,
        ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId,
                image, name, rateNumber, avgPoints, countryId, regionId, producerId)

        /**
         * Same parameter list and defaults as actionGlobalLocationProfileFragment below, but it
         * forwards to a different function, so the two build different actions.
         */
        public fun actionGlobalToLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null,
        ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId,
                reviewIndex, deepLinkLocationProfileId)

        /**
         * No arguments are taken or forwarded.
         */
        public fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        public fun actionGlobalLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null,
        ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId,
                reviewIndex, deepLinkLocationProfileId)

        public fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
                MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        public fun actionGlobalWebViewFragment(url: String): NavDirections =
                MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * A bare call forwards lastAddedVinifyWineId -1 and navigateBackAfterCreatingWine false.
         */
        public fun actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId: Int = -1,
            navigateBackAfterCreatingWine: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId,
                navigateBackAfterCreatingWine)

        /**
         * Every parameter has a default; a bare call forwards (null, null, 0, null, true), so
         * createCellarWine is the only argument that is not null, zero or false unless the caller
         * changes it.
         */
        public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine: Wine? = null,
            wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
            newBottlesCount: Int = 0,
            createWineRequest: CreateCellarWineRequest? = null,
            createCellarWine: Boolean = true,
        ): NavDirections
                =
                MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine,
                wineCellarWine, newBottlesCount, createWineRequest, createCellarWine)

        public fun actionGlobalNotificationSettingsFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalNotificationSettingsFragment()

        /**
         * selectedUsers is required and non-nullable; an empty array is still forwarded as given.
         */
        public fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
                MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both arguments default to null, so the action can be built with neither a
         * RecommendationToWrite nor a recommendationForm.
         */
        public fun actionGlobalRecommendationFragment(
            recommendationToWrite: RecommendationToWrite? = null,
            recommendationForm: String? = null,
        ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite,
                recommendationForm)

        /**
         * Only the item type is required; isTastingNotePrivate is forwarded as false unless set.
         */
        public fun actionGlobalItemOptionsBottomSheet(
            optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
            isTastingNotePrivate: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType,
                isTastingNotePrivate)

        public fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
                MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

        /**
         * Both the region and userId are required and forwarded in that order.
         */
        public fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int):
                NavDirections =
                MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

        public fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
                MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

        public fun actionGlobalFragmentEvents(): NavDirections =
                MainNavGraphDirections.actionGlobalFragmentEvents()

        public fun actionGlobalChooseStoresBottomSheet(): NavDirections =
                MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * Left at its defaults this forwards the LIST view type, null filter keys and
         * openCitySelection false.
         */
        public fun actionGlobalWineLocationsFragment(
            viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
            enabledFilterKeys: Array<String>? = null,
            openCitySelection: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType,
                enabledFilterKeys, openCitySelection)

        /**
         * None of the three parameters has a default or accepts null, so callers must supply the
         * filters, their type and the selected ids together.
         */
        public fun actionGlobalFilterSelectionBottomSheet(
            filters: Array<Filter>,
            filterType: DropdownFilter.FilterType,
            selectedFiltersIds: Array<String>,
        ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters,
                filterType, selectedFiltersIds)

        public fun actionGlobalMyCellarFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalMyCellarFragment()

        public fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
                MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * Unlike most boolean parameters here, showUncategorized defaults to true, so it must be
         * passed as false to change that.
         */
        public fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true):
                NavDirections =
                MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * selectedCategoriesIds is an IntArray rather than an Array of Int, and both arguments are
         * required.
         */
        public fun actionGlobalSelectCategoryBottomSheetFragment(
            categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray,
        ): NavDirections = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories,
                selectedCategoriesIds)

        public fun actionGlobalStockCountFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalStockCountFragment()

        public fun actionGlobalWineOfTheDayListFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

        public fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
                MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * The wines and destinationLocationId must both be given; neither has a default.
         */
        public fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int,
        ): NavDirections = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines,
                destinationLocationId)

        /**
         * Takes a single StockCountRecordsViewModel.RecordWithQuantity and forwards it as it is.
         */
        public fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity):
                NavDirections =
                MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

        public fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
                MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

        /**
         * When no type is given this forwards SearchLocationType.RECOMMENDATION.
         */
        public fun actionGlobalWriteTastingNoteSearchLocationFragment(
            searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
                    WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION,
        ): NavDirections =
                MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

        /**
         * wineListId and cellarId are both required and passed on in that order.
         */
        public fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int):
                NavDirections =
                MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
