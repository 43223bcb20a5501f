/*
 * Exposes, under this package's own class name, the global navigation actions of
 * MainNavGraphDirections, so code here can build destinations without reaching into the main graph
 * class. Each function in the companion object is a one-line forward: it takes the listed
 * arguments, passes every one of them on positionally in declaration order, and returns whatever
 * the matching MainNavGraphDirections function returns. No state is kept and no call order is
 * needed. The only logic of its own is the default argument values, and they are the values that
 * take effect, because nothing is left for the target's own defaults.
 */
package com.briralia.vinify.ui.webview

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
 * The private constructor leaves the class with no instances, so callers go through the companion
 * object alone, as WebViewFragmentDirections.actionGlobalX(...).
 */
class WebViewFragmentDirections private constructor() {
    /**
     * Return types are inferred from the forwarded calls, so a change to a return type in
     * MainNavGraphDirections changes the type seen here with no edit to this class.
     */
    companion object {
        /**
         * This is separate from actionGlobalAuthGraph further down: the two call different
         * MainNavGraphDirections functions, so they are not interchangeable here unless those
         * functions are.
         */
        fun actionGlobalAuthNavGraph() = MainNavGraphDirections.actionGlobalAuthNavGraph()

        /**
         * vintage and tastingNote default to null, so a call with only wineId and wineName passes
         * two nulls on.
         */
        fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote: String? = null
        ) = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(
            wineId,
            wineName,
            vintage,
            tastingNote
        )

        /**
         * It takes the same first three arguments as actionGlobalTastingNoteNavGraph but has no
         * tastingNote, and it forwards to the taste graph action instead.
         */
        fun actionGlobalTasteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null
        ) = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

        /**
         * choiceList has no default and must always be given; selectedPosition falls back to 0
         * when omitted.
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0) =
            MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

        fun actionGlobalSortTastingNoteDialogFragment() =
            MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()

        /**
         * isFromUserProfile is false unless passed, so a caller can give just the FilterFor value.
         */
        fun actionGlobalMainBottomSheetFragment(
            filterFor: FilterFor,
            isFromUserProfile: Boolean = false
        ) = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

        fun actionGlobalSortVintageDialogFragment() =
            MainNavGraphDirections.actionGlobalSortVintageDialogFragment()

        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor) =
            MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * Every parameter has a default, so a bare call forwards false, 0, an empty url, -1 and an
         * empty wineName. wineName is nullable, so null can also be passed on.
         */
        fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String? = ""
        ) = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline,
            storeCount,
            url,
            mainProfileId,
            wineName
        )

        /**
         * Forwards to a different function from actionGlobalAuthNavGraph above, despite the
         * similar name.
         */
        fun actionGlobalAuthGraph() = MainNavGraphDirections.actionGlobalAuthGraph()

        /**
         * openFiltersDialog defaults to false. actionGlobalToFragmentSearch below takes the same
         * flag but calls a different MainNavGraphDirections function.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false) =
            MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings() =
            MainNavGraphDirections.actionGlobalFragmentProfileSettings()

        /**
         * Arguments go on in declaration order, and five of them are adjacent Ints, so reordering
         * the parameter list without the call would silently swap values. For example,
         * actionGlobalTastingNoteFragment(wineId = 12) forwards clickedId 0, wineId 12, wineName
         * null, vintageId -1, mainProfileId -1 and preSelectedTab -1.
         */
        fun actionGlobalTastingNoteFragment(
            clickedId: Int = 0,
            wineId: Int = 0,
            wineName: String? = null,
            vintageId: Int = -1,
            mainProfileId: Int = -1,
            preSelectedTab: Int = -1
        ) = MainNavGraphDirections.actionGlobalTastingNoteFragment(
            clickedId,
            wineId,
            wineName,
            vintageId,
            mainProfileId,
            preSelectedTab
        )

        /**
         * Both parameters have defaults, so a bare call forwards isFromMenu false and userId 0.
         */
        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0) =
            MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu, userId)

        /**
         * viewType defaults to 1 and storePreselectionId to 0. Both are plain Ints, so named
         * arguments at the call site keep them from being swapped.
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0) =
            MainNavGraphDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

        /**
         * errorMessage is non-null with no default, so a message must always be supplied.
         */
        fun actionGlobalErrorMessageDialogFragment(errorMessage: String) =
            MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

        fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String) =
            MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

        fun actionGlobalNotificationsFragment() =
            MainNavGraphDirections.actionGlobalNotificationsFragment()

        /**
         * eventId is required.
         */
        fun actionGlobalToEventProfileFragment(eventId: Int) =
            MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId)

        fun actionGlobalToWineOfTheWeek() =
            MainNavGraphDirections.actionGlobalToWineOfTheWeek()

        fun actionGlobalToFragmentSearch(
            openFiltersDialog: Boolean = false
        ) = MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog)

        /**
         * userId and userName are required; preOpenTab is 0 when omitted.
         */
        fun actionGlobalToUserFollowsPreview(
            userId: Int,
            userName: String,
            preOpenTab: Int = 0
        ) = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

        /**
         * Neither argument has a default, and both are Ints, so their order at the call site
         * matters.
         */
        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int) =
            MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * Five required values come first, including a nullable image that is forwarded as given.
         * countryId, regionId and producerId each default to -1, so a call that sets only regionId
         * = 7 forwards -1, 7, -1 for the last three.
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
        ) = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(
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
         * It has the same three parameters and defaults as actionGlobalLocationProfileFragment
         * below but forwards to the ToLocationProfileFragment action. A bare call passes -1, -1
         * and null.
         */
        fun actionGlobalToLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ) = MainNavGraphDirections.actionGlobalToLocationProfileFragment(
            locationId,
            reviewIndex,
            deepLinkLocationProfileId
        )

        fun actionGlobalLocationProfileSearchWinesFragment() =
            MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()

        /**
         * A bare call passes -1, -1 and null, the same as actionGlobalToLocationProfileFragment,
         * but it targets a separate function.
         */
        fun actionGlobalLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ) = MainNavGraphDirections.actionGlobalLocationProfileFragment(
            locationId,
            reviewIndex,
            deepLinkLocationProfileId
        )

        fun actionGlobalStoreProfileFragment(
            storeId: Int
        ) = MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId)

        /**
         * url is non-null with no default.
         */
        fun actionGlobalWebViewFragment(url: String) =
            MainNavGraphDirections.actionGlobalWebViewFragment(url)

        /**
         * The defaults forward lastAddedVinifyWineId -1 and navigateBackAfterCreatingWine false.
         */
        fun actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId: Int = -1,
            navigateBackAfterCreatingWine: Boolean = false
        ) = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId,
            navigateBackAfterCreatingWine
        )

        /**
         * All five parameters have defaults, so the sheet can be opened with a Wine, a
         * WineCellarWine, a request, or none of them. newBottlesCount defaults to 0, and
         * createCellarWine is the only one here that defaults to true.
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
         * selectedUsers is required and non-null; an empty array is passed on as it is.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>) =
            MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both arguments are nullable and default to null, so a bare call forwards two nulls.
         */
        fun actionGlobalRecommendationFragment(
            recommendationToWrite: RecommendationToWrite? = null,
            recommendationForm: String? = null
        ) = MainNavGraphDirections.actionGlobalRecommendationFragment(
            recommendationToWrite,
            recommendationForm
        )

        /**
         * isTastingNotePrivate is false unless given.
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
         * region and userId are both required.
         */
        fun actionGlobalRegionRankingFragment(
            region: UserRank.UserRankRegion,
            userId: Int
        ) = MainNavGraphDirections.actionGlobalRegionRankingFragment(region, userId)

        fun actionGlobalOverallRankingFragment(userId: Int) =
            MainNavGraphDirections.actionGlobalOverallRankingFragment(userId)

        fun actionGlobalFragmentEvents() = MainNavGraphDirections.actionGlobalFragmentEvents()

        fun actionGlobalChooseStoresBottomSheet() =
            MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * viewType defaults to LIST, enabledFilterKeys to null rather than an empty array, and
         * openCitySelection to false.
         */
        fun actionGlobalWineLocationsFragment(
            viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
            enabledFilterKeys: Array<String>? = null,
            openCitySelection: Boolean = false
        ) = MainNavGraphDirections.actionGlobalWineLocationsFragment(
            viewType,
            enabledFilterKeys,
            openCitySelection
        )

        fun actionGlobalFilterSelectionBottomSheet(
            filters: Array<@JvmSuppressWildcards Filter>,
            filterType: DropdownFilter.FilterType,
            selectedFiltersIds: Array<String>
        ) = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(
            filters,
            filterType,
            selectedFiltersIds
        )

        fun actionGlobalMyCellarFragment() = MainNavGraphDirections.actionGlobalMyCellarFragment()

        /**
         * note is nullable with no default, so a caller with no note must pass null explicitly.
         */
        fun actionGlobalEditCellarWineNoteBottomSheet(
            note: String?
        ) = MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * showUncategorized defaults to true, unlike most Boolean flags in this class, which
         * default to false.
         */
        fun actionGlobalSelectCellarLocationFragment(
            showUncategorized: Boolean = true
        ) = MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * categories is an object array while selectedCategoriesIds is a primitive IntArray; both
         * are required.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(
            categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray
        ) = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(
            categories,
            selectedCategoriesIds
        )

        fun actionGlobalStockCountFragment() =
            MainNavGraphDirections.actionGlobalStockCountFragment()

        fun actionGlobalWineOfTheDayListFragment() =
            MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()

        fun actionGlobalGuideBottomSheetDialog(guide: Guide) =
            MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * wines and destinationLocationId are both required; the annotation affects only the
         * Java-visible signature.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<@JvmSuppressWildcards WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int
        ) = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(
            wines,
            destinationLocationId
        )

        /**
         * record is required and is forwarded unchanged.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(
            record: StockCountRecordsViewModel.RecordWithQuantity
        ) = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

        fun actionGlobalZoomableImageDialog(imageUrl: String) =
            MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl)

        /**
         * searchLocationType defaults to RECOMMENDATION when omitted.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(
            searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType = WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
        ) = MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(
            searchLocationType
        )

        /**
         * wineListId and cellarId are both Ints with no defaults, forwarded in this order, so
         * swapping them at the call site compiles without error.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int) =
            MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
