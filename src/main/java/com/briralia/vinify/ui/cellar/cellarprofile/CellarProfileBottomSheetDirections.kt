/*
 * Builds navigation actions for the cellar profile bottom sheet. Every method forwards its
 * arguments unchanged to the function of the same name on MainNavGraphDirections and returns the
 * NavDirections that comes back. No state is kept, so the methods can be called in any order. Each
 * call passes every parameter by name, so the defaults declared here are the ones that take
 * effect, and MainNavGraphDirections' own defaults are never reached through this class.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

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
 * The private constructor stops instances, so every action is reached through the companion object
 * as CellarProfileBottomSheetDirections.actionX(...).
 */
class CellarProfileBottomSheetDirections private constructor() {
    companion object {
        /**
         * Takes no arguments and only picks the destination. actionGlobalAuthGraph further down
         * forwards to a differently named function, so the two are not interchangeable.
         */
        fun actionGlobalAuthNavGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthNavGraph()
        /**
         * wineId and wineName are required. vintage and tastingNote default to null and are passed
         * on as null, so actionGlobalTastingNoteNavGraph(5, name) forwards vintage = null and
         * tastingNote = null.
         */
        fun actionGlobalTastingNoteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null,
            tastingNote: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteNavGraph(
                wineId = wineId,
                wineName = wineName,
                vintage = vintage,
                tastingNote = tastingNote
            )
        /**
         * Takes the same required wineId and wineName as the tasting note graph action but has no
         * tastingNote parameter. vintage stays nullable with a null default.
         */
        fun actionGlobalTasteNavGraph(
            wineId: Int,
            wineName: String,
            vintage: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalTasteNavGraph(wineId = wineId,
                wineName = wineName,
                vintage = vintage)
        /**
         * selectedPosition defaults to 0, so actionGlobalSortWineDialogFragment(choiceList = 2)
         * forwards choiceList 2 with selectedPosition 0. Neither value is range-checked here.
         */
        fun actionGlobalSortWineDialogFragment(choiceList: Int, selectedPosition: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalSortWineDialogFragment(choiceList  =
            choiceList, selectedPosition  = selectedPosition   )
        /**
         * Takes no arguments and only chooses the destination, as do the other parameterless
         * actions in this object.
         */
        fun actionGlobalSortTastingNoteDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortTastingNoteDialogFragment()
        /**
         * filterFor has no default and must always be supplied. isFromUserProfile falls back to
         * false.
         */
        fun actionGlobalMainBottomSheetFragment(
            filterFor: FilterFor,
            isFromUserProfile: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalMainBottomSheetFragment(filterFor = filterFor,
                isFromUserProfile = isFromUserProfile)
        fun actionGlobalSortVintageDialogFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalSortVintageDialogFragment()
        /**
         * uploadImageType has no default, so every caller must choose an UploadImageFor value.
         */
        fun actionGlobalUploadImageDialogFragment(uploadImageType: UploadImageFor): NavDirections =
            MainNavGraphDirections.actionGlobalUploadImageDialogFragment(uploadImageType  =
            uploadImageType   )
        /**
         * Every argument is optional. A bare call forwards isAvailableOnline false, storeCount 0,
         * url "", mainProfileId -1 and wineName "". The id defaults to -1 rather than 0, unlike
         * storeCount.
         */
        fun actionGlobalBuyingOptionDialogFragment(
            isAvailableOnline: Boolean = false,
            storeCount: Int = 0,
            url: String = "",
            mainProfileId: Int = -1,
            wineName: String = ""
        ): NavDirections = MainNavGraphDirections.actionGlobalBuyingOptionDialogFragment(isAvailableOnline  =
            isAvailableOnline, storeCount  = storeCount, url  = url, mainProfileId  = mainProfileId   ,
            wineName  = wineName)
        /**
         * Forwards to actionGlobalAuthGraph, not to actionGlobalAuthNavGraph, so callers pick the
         * target by which of the two they call.
         */
        fun actionGlobalAuthGraph(): NavDirections = MainNavGraphDirections.actionGlobalAuthGraph()
        /**
         * openFiltersDialog defaults to false. actionGlobalToFragmentSearch has the same parameter
         * and default but forwards to a different MainNavGraphDirections function.
         */
        fun actionGlobalFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentSearch(openFiltersDialog  =
            openFiltersDialog   )
        fun actionGlobalFragmentProfileSettings(): NavDirections =
            MainNavGraphDirections.actionGlobalFragmentProfileSettings()
        /**
         * Mixes two default conventions: clickedId and wineId default to 0, while vintageId,
         * mainProfileId and preSelectedTab default to -1. wineName is the only nullable argument.
         * A call with only wineId = 7 forwards clickedId 0, wineId 7, wineName null, vintageId -1,
         * mainProfileId -1 and preSelectedTab -1.
         */
        fun actionGlobalTastingNoteFragment(
            clickedId: Int = 0,
            wineId: Int = 0,
            wineName: String? = null,
            vintageId: Int = -1,
            mainProfileId: Int = -1,
            preSelectedTab: Int = -1
        ): NavDirections = MainNavGraphDirections.actionGlobalTastingNoteFragment(clickedId = clickedId, wineId =
            wineId, wineName = wineName, vintageId = vintageId, mainProfileId = mainProfileId  ,
            preSelectedTab = preSelectedTab)
        /**
         * userId defaults to 0, not -1 as the ids in the previous action do, and isFromMenu
         * defaults to false.
         */
        fun actionGlobalProfileFragment(isFromMenu: Boolean = false, userId: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalProfileFragment(isFromMenu = isFromMenu, userId  =
            userId   )
        /**
         * viewType defaults to 1, not 0, while storePreselectionId defaults to 0. A bare call
         * forwards viewType 1 and storePreselectionId 0.
         */
        fun actionGlobalFindStoreFragment(viewType: Int = 1, storePreselectionId: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalFindStoreFragment(viewType  = viewType   ,
            storePreselectionId  = storePreselectionId    )
        /**
         * errorMessage is a non-null String with no default, so a null message cannot reach this
         * call.
         */
        fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
            MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage  =
            errorMessage   )
        /**
         * currentProfession is a non-null String with no default.
         */
        fun actionGlobalUserProfessionBottomSheetFragment(currentProfession: String): NavDirections =
            MainNavGraphDirections.actionGlobalUserProfessionBottomSheetFragment(currentProfession  =
            currentProfession   )
        fun actionGlobalNotificationsFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalNotificationsFragment()
        /**
         * eventId is required. There is no fallback value.
         */
        fun actionGlobalToEventProfileFragment(eventId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalToEventProfileFragment(eventId  =
            eventId   )
        fun actionGlobalToWineOfTheWeek(): NavDirections = MainNavGraphDirections.actionGlobalToWineOfTheWeek()
        /**
         * Counterpart of actionGlobalFragmentSearch above, with the same openFiltersDialog default
         * of false but a different target function.
         */
        fun actionGlobalToFragmentSearch(openFiltersDialog: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalToFragmentSearch(openFiltersDialog  =
            openFiltersDialog   )
        /**
         * userId and userName are required. preOpenTab defaults to 0.
         */
        fun actionGlobalToUserFollowsPreview(
            userId: Int,
            userName: String,
            preOpenTab: Int = 0
        ): NavDirections = MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId = userId, userName  =
            userName, preOpenTab = preOpenTab)
        /**
         * Both userId and position are required Ints. Neither is checked before forwarding.
         */
        fun actionGlobalToUserProfileStatsExpanded(userId: Int, position: Int): NavDirections =
            MainNavGraphDirections.actionGlobalToUserProfileStatsExpanded(userId = userId, position  =
            position)
        /**
         * The first five arguments have no defaults. image is nullable but still has to be passed,
         * even as null. countryId, regionId and producerId default to -1, so a call giving only
         * countryId = 12 forwards regionId -1 and producerId -1.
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
        ): NavDirections = MainNavGraphDirections.actionGlobalToUserProfileStatsDetails(userId = userId, image =
            image, name = name, rateNumber = rateNumber, avgPoints = avgPoints, countryId  = countryId
                    , regionId  = regionId, producerId  = producerId)
        /**
         * Has the same parameters and defaults as actionGlobalLocationProfileFragment below but
         * delegates to actionGlobalToLocationProfileFragment. The name the caller uses decides
         * which MainNavGraphDirections function is reached.
         */
        fun actionGlobalToLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalToLocationProfileFragment(locationId = locationId,
                reviewIndex = reviewIndex, deepLinkLocationProfileId = deepLinkLocationProfileId)
        fun actionGlobalLocationProfileSearchWinesFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalLocationProfileSearchWinesFragment()
        /**
         * Defaults match the "To" variant above: locationId and reviewIndex are -1 and
         * deepLinkLocationProfileId is null.
         */
        fun actionGlobalLocationProfileFragment(
            locationId: Int = -1,
            reviewIndex: Int = -1,
            deepLinkLocationProfileId: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalLocationProfileFragment(locationId = locationId  ,
                reviewIndex  = reviewIndex, deepLinkLocationProfileId  = deepLinkLocationProfileId)
        /**
         * storeId is required and has no default.
         */
        fun actionGlobalStoreProfileFragment(storeId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalStoreProfileFragment(storeId  =
            storeId   )
        /**
         * url is required and non-null.
         */
        fun actionGlobalWebViewFragment(url: String): NavDirections =
            MainNavGraphDirections.actionGlobalWebViewFragment(url  =
            url   )
        /**
         * lastAddedVinifyWineId defaults to -1 and navigateBackAfterCreatingWine defaults to
         * false. A bare call forwards exactly those two values.
         */
        fun actionGlobalAddWineToCellarFragment(
            lastAddedVinifyWineId: Int = -1,
            navigateBackAfterCreatingWine: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalAddWineToCellarFragment(lastAddedVinifyWineId  =
            lastAddedVinifyWineId, navigateBackAfterCreatingWine  = navigateBackAfterCreatingWine)
        /**
         * Every input is optional. wine, wineCellarWine and createWineRequest default to null,
         * newBottlesCount to 0 and createCellarWine to true. This and showUncategorized are the
         * only Boolean parameters in this object whose default is true.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment(
            wine: Wine? = null,
            wineCellarWine: WinesCellarWinesList.WineCellarWine? = null,
            newBottlesCount: Int = 0,
            createWineRequest: CreateCellarWineRequest? = null,
            createCellarWine: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine
                = wine, wineCellarWine = wineCellarWine, newBottlesCount  = newBottlesCount  ,
                createWineRequest  = createWineRequest, createCellarWine  = createCellarWine)
        fun actionGlobalNotificationSettingsFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalNotificationSettingsFragment()
        /**
         * selectedUsers is a required Array of TaggedUser. It is handed on as the same array
         * reference the caller supplied.
         */
        fun actionGlobalSelectUsersFragment(selectedUsers: Array<TaggedUser>): NavDirections =
            MainNavGraphDirections.actionGlobalSelectUsersFragment(selectedUsers  =
            selectedUsers   )
        /**
         * Both arguments are nullable and default to null, so a bare call forwards two nulls.
         */
        fun actionGlobalRecommendationFragment(
            recommendationToWrite: RecommendationToWrite? = null,
            recommendationForm: String? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalRecommendationFragment(recommendationToWrite  =
            recommendationToWrite, recommendationForm  = recommendationForm)
        /**
         * optionDialogItemType is required. isTastingNotePrivate defaults to false.
         */
        fun actionGlobalItemOptionsBottomSheet(
            optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
            isTastingNotePrivate: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalItemOptionsBottomSheet(optionDialogItemType  =
            optionDialogItemType, isTastingNotePrivate  = isTastingNotePrivate)
        /**
         * selectedRegion is a required Int with no default.
         */
        fun actionGlobalSelectRegionBottomSheet(selectedRegion: Int): NavDirections =
            MainNavGraphDirections.actionGlobalSelectRegionBottomSheet(selectedRegion  =
            selectedRegion   )
        /**
         * Needs both a UserRank.UserRankRegion and a userId. Neither has a default.
         */
        fun actionGlobalRegionRankingFragment(region: UserRank.UserRankRegion, userId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalRegionRankingFragment(region  =
            region, userId  = userId   )
        /**
         * userId is required.
         */
        fun actionGlobalOverallRankingFragment(userId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalOverallRankingFragment(userId  =
            userId   )
        fun actionGlobalFragmentEvents(): NavDirections = MainNavGraphDirections.actionGlobalFragmentEvents()
        fun actionGlobalChooseStoresBottomSheet(): NavDirections =
            MainNavGraphDirections.actionGlobalChooseStoresBottomSheet()
        /**
         * viewType defaults to LIST, enabledFilterKeys to null and openCitySelection to false. A
         * caller that wants an empty key list must pass an empty array explicitly, because the
         * default is null, not empty.
         */
        fun actionGlobalWineLocationsFragment(
            viewType: WineLocationsViewModel.WineLocationsViewType =
                WineLocationsViewModel.WineLocationsViewType.LIST,
            enabledFilterKeys: Array<String>? = null,
            openCitySelection: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalWineLocationsFragment(viewType  =
            viewType, enabledFilterKeys  = enabledFilterKeys, openCitySelection  =
            openCitySelection   )
        /**
         * All three arguments are required. The filter list, its type and the selected ids travel
         * together.
         */
        fun actionGlobalFilterSelectionBottomSheet(
            filters: Array<Filter>,
            filterType: DropdownFilter.FilterType,
            selectedFiltersIds: Array<String>
        ): NavDirections = MainNavGraphDirections.actionGlobalFilterSelectionBottomSheet(filters  =
            filters, filterType  = filterType, selectedFiltersIds  = selectedFiltersIds)
        fun actionGlobalMyCellarFragment(): NavDirections = MainNavGraphDirections.actionGlobalMyCellarFragment()
        /**
         * note is nullable but has no default, so callers must pass it explicitly even when it is
         * null.
         */
        fun actionGlobalEditCellarWineNoteBottomSheet(note: String?): NavDirections =
            MainNavGraphDirections.actionGlobalEditCellarWineNoteBottomSheet(note  =
            note   )
        /**
         * showUncategorized defaults to true, unlike most Boolean defaults in this object.
         */
        fun actionGlobalSelectCellarLocationFragment(showUncategorized: Boolean = true): NavDirections =
            MainNavGraphDirections.actionGlobalSelectCellarLocationFragment(showUncategorized  =
            showUncategorized   )
        /**
         * categories is an object Array, while the selected ids use a primitive IntArray. Both are
         * required.
         */
        fun actionGlobalSelectCategoryBottomSheetFragment(
            categories: Array<Filter.Category>,
            selectedCategoriesIds: IntArray
        ): NavDirections = MainNavGraphDirections.actionGlobalSelectCategoryBottomSheetFragment(categories  =
            categories, selectedCategoriesIds  = selectedCategoriesIds)
        fun actionGlobalStockCountFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalStockCountFragment()
        fun actionGlobalWineOfTheDayListFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalWineOfTheDayListFragment()
        /**
         * guide is required and has no default.
         */
        fun actionGlobalGuideBottomSheetDialog(guide: Guide): NavDirections =
            MainNavGraphDirections.actionGlobalGuideBottomSheetDialog(guide  =
            guide   )
        /**
         * The wines array and destinationLocationId are both required.
         */
        fun actionGlobalMoveWinesBottomSheetFragment(
            wines: Array<WinesCellarWinesList.WineCellarWine>,
            destinationLocationId: Int
        ): NavDirections = MainNavGraphDirections.actionGlobalMoveWinesBottomSheetFragment(wines  =
            wines, destinationLocationId  = destinationLocationId)
        /**
         * record is required and is typed as StockCountRecordsViewModel.RecordWithQuantity.
         */
        fun actionGlobalCountCentilitersBottomSheetFragment(
            record: StockCountRecordsViewModel.RecordWithQuantity
        ): NavDirections = MainNavGraphDirections.actionGlobalCountCentilitersBottomSheetFragment(record  =
            record   )
        /**
         * imageUrl is a required non-null String.
         */
        fun actionGlobalZoomableImageDialog(imageUrl: String): NavDirections =
            MainNavGraphDirections.actionGlobalZoomableImageDialog(imageUrl  =
            imageUrl   )
        /**
         * searchLocationType defaults to RECOMMENDATION, so a bare call forwards that value.
         */
        fun actionGlobalWriteTastingNoteSearchLocationFragment(
            searchLocationType: WriteTastingNoteSearchLocationFragment.SearchLocationType =
                WriteTastingNoteSearchLocationFragment.SearchLocationType.RECOMMENDATION
        ): NavDirections = MainNavGraphDirections.actionGlobalWriteTastingNoteSearchLocationFragment(searchLocationType
                = searchLocationType)
        /**
         * wineListId and cellarId are both required Ints with no defaults.
         */
        fun actionGlobalWineListBottomSheet(wineListId: Int, cellarId: Int): NavDirections =
            MainNavGraphDirections.actionGlobalWineListBottomSheet(wineListId  =
            wineListId, cellarId  = cellarId )
    }
}
