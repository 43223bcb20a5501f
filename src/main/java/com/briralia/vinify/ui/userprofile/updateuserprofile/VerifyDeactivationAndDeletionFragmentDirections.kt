/*
 * Exposes this screen's navigation actions by forwarding each call to the matching function on
 * DeactivateAccountNavigationDirections and returning the NavDirections it builds. No state is
 * held and no call order is required: every function is independent. Each one takes its arguments,
 * applies the defaults declared here, and passes every parameter on explicitly in the same order.
 * A caller therefore gets identical directions whether it goes through this holder or through
 * DeactivateAccountNavigationDirections, provided it passes the same values. The imports bring in
 * the model, enum and view-model types some of these actions carry as arguments.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import androidx.navigation.NavDirections
import com.briralia.vinify.DeactivateAccountNavigationDirections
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
 * The private constructor blocks instances, so the companion object is the only way to reach these
 * functions, through calls such as
 * VerifyDeactivationAndDeletionFragmentDirections.actionGlobalFragmentEvents().
 */
class VerifyDeactivationAndDeletionFragmentDirections private constructor() {
    /**
     * Every function here forwards all of its parameters explicitly. Any defaults on the delegate
     * side are never used from this holder, so a default value must be changed here to affect
     * callers of this class.
     */
    companion object {
        /**
         * Calls a different delegate function from actionGlobalAuthGraph below, so the one a
         * caller picks decides which builder produces the directions.
         */
        fun actionGlobalAuthNavGraph(): NavDirections = DeactivateAccountNavigationDirections.actionGlobalAuthNavGraph()

        /**
         * wineId and wineName are required. vintage and tastingNote are forwarded as null when
         * omitted.
         */
        fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote: String? = null
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalTastingNoteNavGraph(
                wineId,
                wineName,
                vintage,
                tastingNote
            )

        /**
         * Same shape as the tasting-note action above but without tastingNote. It delegates to a
         * separate builder, so the two are not interchangeable.
         */
        fun actionGlobalTasteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalTasteNavGraph(wineId, wineName, vintage)

        /**
         * choiceList is forwarded as given, with no check here. Omitting selectedPosition sends 0.
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalSortWineDialogFragment(choiceList, selectedPosition)

        fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalSortTastingNoteDialogFragment()

        /**
         * isFromUserProfile defaults to false, so callers that never set it get the same
         * directions as an explicit false.
         */
        fun actionGlobalMainBottomSheetFragment(filterFor: FilterFor, isFromUserProfile: Boolean = false): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalMainBottomSheetFragment(filterFor, isFromUserProfile)

        fun actionGlobalSortVintageDialogFragment(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalSortVintageDialogFragment()

        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalUploadImageDialogFragment(uploadImageType)

        /**
         * Every parameter has a default, so a bare call forwards (false, 0, "", -1, ""). wineName
         * is nullable even though its default is not, so an explicit null reaches the delegate
         * unchanged.
         */
        fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String? = ""
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalBuyingOptionDialogFragment(
                isAvailableOnline,
                storeCount,
                url,
                mainProfileId,
                wineName
            )

        /**
         * Calls a separate builder from actionGlobalAuthNavGraph; see that function for the
         * difference.
         */
        fun actionGlobalAuthGraph(): NavDirections = DeactivateAccountNavigationDirections.actionGlobalAuthGraph()

        /**
         * Twin of actionGlobalToFragmentSearch below. Both default openFiltersDialog to false but
         * call different delegate functions.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalFragmentSearch(openFiltersDialog)

        fun actionGlobalFragmentProfileSettings(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalFragmentProfileSettings()

        /**
         * All six values are forwarded in this order. For example,
         * actionGlobalTastingNoteFragment(wineId = 42) sends (0, 42, null, -1, -1, -1), so only
         * wineId differs from a bare call.
         */
        fun actionGlobalTastingNoteFragment(
            clickedId: Int = 0,
            wineId: Int = 0,
            wineName: String? = null,
            vintageId: Int = -1,
            mainProfileId: Int = -1,
            preSelectedTab: Int = -1
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalTastingNoteFragment(
                clickedId, wineId, wineName, vintageId, mainProfileId, preSelectedTab
            )

        /**
         * A bare call forwards (false, 0). userId 0 is passed through as is, with no check here.
         */
        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalProfileFragment(isFromMenu, userId)

        /**
         * viewType defaults to 1, not 0, so an omitted viewType and an explicit 0 produce
         * different arguments.
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalFindStoreFragment(viewType, storePreselectionId)

        fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalErrorMessageDialogFragment(errorMessage)

        fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession)

        fun actionGlobalNotificationsFragment(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalNotificationsFragment()

        fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalToEventProfileFragment(eventId)

        fun actionGlobalToWineOfTheWeek(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalToWineOfTheWeek()

        /**
         * Second search action with the same parameter and default as actionGlobalFragmentSearch,
         * routed to its own builder.
         */
        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalToFragmentSearch(openFiltersDialog)

        /**
         * preOpenTab defaults to 0. userId and userName must always be supplied.
         */
        fun actionGlobalToUserFollowsPreview(userId: Int, userName: String, preOpenTab: Int = 0): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalToUserFollowsPreview(userId, userName, preOpenTab)

        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalToUserProfileStatsExpanded(userId, position)

        /**
         * The first five values must be supplied, and image may be null. countryId, regionId and
         * producerId each default to -1, so a call that sets only countryId = 7 forwards (…, 7,
         * -1, -1).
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
            DeactivateAccountNavigationDirections.actionGlobalToUserProfileStatsDetails(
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
         * Same parameters and defaults as actionGlobalLocationProfileFragment below, but it calls
         * a different delegate. Pick the one whose builder matches the intended action.
         */
        fun actionGlobalToLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalToLocationProfileFragment(
                locationId,
                reviewIndex,
                deepLinkLocationProfileId
            )

        fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalLocationProfileSearchWinesFragment()

        /**
         * Bare call forwards (-1, -1, null), the same values as the "To" variant above, yet it
         * goes through its own builder.
         */
        fun actionGlobalLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalLocationProfileFragment(
                locationId,
                reviewIndex,
                deepLinkLocationProfileId
            )

        fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalStoreProfileFragment(storeId)

        fun actionGlobalWebViewFragment(url: String): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalWebViewFragment(url)

        /**
         * A bare call forwards (-1, false). Only callers that pass true for
         * navigateBackAfterCreatingWine change that flag.
         */
        fun actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId: Int = -1,
            navigateBackAfterCreatingWine: Boolean = false
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalAddWineToCellarFragment(
                lastAddedVinifyWineId,
                navigateBackAfterCreatingWine
            )

        /**
         * All five parameters are optional. A bare call forwards (null, null, 0, null, true), so
         * createCellarWine is on unless a caller turns it off.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine: Wine? = null,
            wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
            newBottlesCount: Int = 0,
            createWineRequest: CreateCellarWineRequest? = null,
            createCellarWine: Boolean = true
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
                wine,
                wineCellarWine,
                newBottlesCount,
                createWineRequest,
                createCellarWine
            )

        fun actionGlobalNotificationSettingsFragment(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalNotificationSettingsFragment()

        /**
         * The array is handed straight to the delegate. This function does nothing to it beyond
         * passing the reference.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalSelectUsersFragment(selectedUsers)

        /**
         * Both arguments default to null, so a bare call forwards (null, null).
         */
        fun actionGlobalRecommendationFragment(
            recommendationToWrite: RecommendationToWrite? = null,
            recommendationForm: String? = null
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalRecommendationFragment(
                recommendationToWrite,
                recommendationForm
            )

        /**
         * optionDialogItemType is required, and isTastingNotePrivate defaults to false.
         */
        fun actionGlobalItemOptionsBottomSheet(
            optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
            isTastingNotePrivate: Boolean = false
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalItemOptionsBottomSheet(
                optionDialogItemType,
                isTastingNotePrivate
            )

        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalSelectRegionBottomSheet(selectedRegion)

        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalRegionRankingFragment(region, userId)

        fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalOverallRankingFragment(userId)

        fun actionGlobalFragmentEvents(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalFragmentEvents()

        fun actionGlobalChooseStoresBottomSheet(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalChooseStoresBottomSheet()

        /**
         * viewType defaults to the LIST constant of WineLocationsViewModel.WineLocationsViewType.
         * enabledFilterKeys may be null, and null is the default. openCitySelection defaults to
         * false.
         */
        fun actionGlobalWineLocationsFragment(
            viewType: WineLocationsViewModel.WineLocationsViewType = WineLocationsViewModel.WineLocationsViewType.LIST,
            enabledFilterKeys: Array<String>? = null,
            openCitySelection: Boolean = false
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalWineLocationsFragment(
                viewType,
                enabledFilterKeys,
                openCitySelection
            )

        /**
         * None of these has a default, so callers must always supply the filter list, its type and
         * the selected id array, even if that array is empty.
         */
        fun actionGlobalFilterSelectionBottomSheet(
            filters: Array<Filter>,
            filterType: DropdownFilter.FilterType,
            selectedFiltersIds: Array<String>
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalFilterSelectionBottomSheet(
                filters,
                filterType,
                selectedFiltersIds
            )

        fun actionGlobalMyCellarFragment(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalMyCellarFragment()

        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalEditCellarWineNoteBottomSheet(note)

        /**
         * showUncategorized defaults to true, unlike most boolean flags in this holder, which
         * default to false.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalSelectCellarLocationFragment(showUncategorized)

        /**
         * The categories array and the selected-ids IntArray are required and forwarded together
         * in this order.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(
            categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalSelectCategoryBottomSheetFragment(
                categories,
                selectedCategoriesIds
            )

        fun actionGlobalStockCountFragment(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalStockCountFragment()

        fun actionGlobalWineOfTheDayListFragment(): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalWineOfTheDayListFragment()

        fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalGuideBottomSheetDialog(guide)

        /**
         * Both values are required. The wines array and destinationLocationId go to the delegate
         * unchanged.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalMoveWinesBottomSheetFragment(
                wines,
                destinationLocationId
            )

        fun actionGlobalCountCentilitersBottomSheetFragment(record: StockCountRecordsViewModel.RecordWithQuantity): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalCountCentilitersBottomSheetFragment(record)

        fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalZoomableImageDialog(imageUrl)

        /**
         * When omitted, searchLocationType is the RECOMMENDATION constant of
         * WriteTastingNoteSearchLocationFragment.SearchLocationType.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(
            searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
                WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
        ): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType)

        /**
         * Both ids are required and forwarded in the order (wineListId, cellarId). Swapping them
         * at a call site would compile, because both are Int.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
            DeactivateAccountNavigationDirections.actionGlobalWineListBottomSheet(wineListId, cellarId)
    }
}
