/*
 * Gives the app its access to the wine cellar backend by passing each request to the injected
 * WineCellarApi and shaping the result for callers. Cellar browsing uses Paging 3, where a Pager
 * builds a WineCellarWinesListViewPagingSource that loads cellar wines in pages. Most single
 * requests go through safeApiCall, which returns a Flow of Resource around the API response. The
 * WithoutState methods instead return the bare Response from a suspend call, and one getOwnWines
 * overload builds its flow with channelFlow around ownWinesAtLocationSafeApiCall. The class keeps
 * no state beyond the API reference, so its methods do not depend on each other on the client
 * side.
 */
package com.briralia.vinify.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.briralia.vinify.api.WineCellarApi
import com.briralia.vinify.data.models.CellarFeaturedTags
import com.briralia.vinify.data.models.CellarSummary
import com.briralia.vinify.data.models.CellarsList
import com.briralia.vinify.data.models.CreatedCellarLocation
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.data.models.PdfWineList
import com.briralia.vinify.data.models.PdfWineListInclusive
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StockCount
import com.briralia.vinify.data.models.StockCountList
import com.briralia.vinify.data.models.StockCountRecordsList
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WineListSettings
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.AddNewCellarLocationRequest
import com.briralia.vinify.data.models.requests.CellarWineMigrationRequest
import com.briralia.vinify.data.models.requests.ChangeWineLocationRequest
import com.briralia.vinify.data.models.requests.CreateCellarStockCountRequest
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.data.models.requests.CreateStockCountRecordRequest
import com.briralia.vinify.data.models.requests.UpdateCellarLocationRequest
import com.briralia.vinify.data.models.requests.UpdateCellarWineCommentRequest
import com.briralia.vinify.data.models.requests.UpdateCellarWineQuantityRequest
import com.briralia.vinify.data.models.requests.UpdateCellarWineRequest
import com.briralia.vinify.data.models.requests.UpdateCustomCellarWineRequest
import com.briralia.vinify.data.models.requests.UpdateStockCountRecordRequest
import com.briralia.vinify.data.models.requests.WineVisibilityRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.safeApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MultipartBody
import javax.inject.Inject

/**
 * wineCellarApi is internal rather than private, so other code in the same module can reach it
 * through a repository instance.
 */
class WineCellarRepository @Inject constructor(internal val wineCellarApi: WineCellarApi) {
    fun getPagedWineCellarListView(
        cellarId: Int,
        filters: Map<String, String>
    ): Flow<PagingData<WinesCellarWinesList.WineCellarWine>> {
        // Pager calls the factory lambda each time it needs a new PagingSource, for example after
        // an invalidation or refresh, so every source gets the same captured filters and cellarId.
        // With pageSize 20 and Paging's default initial load of three pages, the first load asks
        // for 60 items and later loads ask for 20 each.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { WineCellarWinesListViewPagingSource(wineCellarApi, filters, cellarId) }
        ).flow
    }

    /**
     * Behaves like the overload above with an empty filter map, so no filter values reach the
     * paging source.
     */
    fun getPagedWineCellarListView(
        cellarId: Int
    ): Flow<PagingData<WinesCellarWinesList.WineCellarWine>> {
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { WineCellarWinesListViewPagingSource(wineCellarApi, emptyMap(), cellarId) }
        ).flow
    }

    /**
     * The WithoutState methods return the Response straight from a suspend call. Nothing here
     * catches errors, so an exception from the API call reaches the caller, and no Resource
     * wrapper is produced.
     */
    suspend fun getCellarProducersWithoutState(cellarId: Int): Response<List<String>> {
        return wineCellarApi.getCellarProducers(cellarId)
    }

    suspend fun getCellarMainCategoriesWithoutState(cellarId: Int): Response<List<Filter.Category>> {
        return wineCellarApi.getCellarMainCategories(cellarId)
    }

    suspend fun getCellarOriginsWithoutState(cellarId: Int): Response<List<OriginDropdown>> {
        return wineCellarApi.getCellarOrigins(cellarId)
    }

    suspend fun getCellarVintagesWithoutState(cellarId: Int): Response<List<Int>> {
        return wineCellarApi.getCellarVintages(cellarId)
    }

    suspend fun getCellarFoodPairingWithoutState(cellarId: Int): Response<List<Filter.Food>>  {
        return wineCellarApi.getCellarFoodPairing(cellarId)
    }


    /**
     * Fetches the list in one call, unlike the paged variant, and forwards the filters unchanged.
     */
    fun getWineCellarListView(
        cellarId: Int,
        filters: Map<String, String>
    ): Flow<Resource<Response<WinesCellarWinesList>>> =
        safeApiCall {
            wineCellarApi.getWineCellarListView(cellarId, filters)
        }

    /**
     * This getter and the next four repeat the WithoutState requests above for the same cellarId.
     * They go through safeApiCall, so callers get a Flow of Resource instead of a bare Response.
     */
    fun getCellarMainCategories(
        cellarId: Int
    ): Flow<Resource<Response<List<Filter.Category>>>> =
        safeApiCall {
            wineCellarApi.getCellarMainCategories(cellarId)
        }

    fun getCellarOrigins(cellarId: Int): Flow<Resource<Response<List<OriginDropdown>>>> =
        safeApiCall {
            wineCellarApi.getCellarOrigins(cellarId)
        }

    fun getCellarProducers(cellarId: Int): Flow<Resource<Response<List<String>>>> =
        safeApiCall {
            wineCellarApi.getCellarProducers(cellarId)
        }

    fun getCellarVintages(cellarId: Int): Flow<Resource<Response<List<Int>>>> =
        safeApiCall {
            wineCellarApi.getCellarVintages(cellarId)
        }

    fun getCellarFoodPairing(cellarId: Int): Flow<Resource<Response<List<Filter.Food>>>> =
        safeApiCall {
            wineCellarApi.getCellarFoodPairing(cellarId)
        }

    /**
     * Grapes have no WithoutState counterpart in this class.
     */
    fun getCellarGrapes(cellarId: Int): Flow<Resource<Response<List<Filter.Grape>>>> =
        safeApiCall {
            wineCellarApi.getCellarGrapes(cellarId)
        }

    /**
     * The parameter order here differs from the API call. This method takes isRoot first, while
     * the API gets userId, isRoot, parentId and authorization in that order. parentId defaults to
     * null and is forwarded even when isRoot is true, because nothing here reconciles the two.
     */
    fun getWineCellarLocations(
        isRoot: Boolean,
        userId: Int,
        authorization: String,
        parentId: Int? = null
    ): Flow<Resource<Response<List<WineCellarLocation>>>> =
        safeApiCall {
            wineCellarApi.getWineCellarLocations(
                userId,
                isRoot,
                parentId,
                authorization
            )
        }

    /**
     * channelFlow gives a cold flow, so each collection runs ownWinesAtLocationSafeApiCall again
     * with this repository, the nullable locationId and the search text. The flow emits whatever
     * is sent to this producer scope. It completes once the block and any coroutines it started in
     * the scope have finished.
     */
    fun getOwnWines(
        userId: Int,
        authorization: String,
        searchString: String,
        filters: Map<String, String>,
        locationId: Int?
    ): Flow<Resource<Response<WinesCellarWinesList>>> =
        channelFlow {
            // Without a location the whole cellar is searched.
            ownWinesAtLocationSafeApiCall(this@WineCellarRepository, locationId, userId, searchString, authorization, filters)
        }

    /**
     * This overload has no search text or location, so only the filters narrow the result, and it
     * makes a single safeApiCall.
     */
    fun getOwnWines(
        userId: Int,
        authorization: String,
        filters: Map<String, String>
    ): Flow<Resource<Response<WinesCellarWinesList>>> =
        safeApiCall {
            wineCellarApi.getOwnWines(userId, authorization, filters)
        }

    /**
     * vinifyId goes to the API between userId and authorization, which differs from the order of
     * this method's parameters.
     */
    fun getMatchingWines(
        userId: Int,
        authorization: String,
        vinifyId: Int
    ): Flow<Resource<Response<List<WinesCellarWinesList.WineCellarWine>>>> =
        safeApiCall {
            wineCellarApi.getMatchingWines(
                userId,
                vinifyId,
                authorization
            )
        }

    /**
     * The result is a CreatedCellarLocation, not a full WineCellarLocation.
     */
    fun createCellarLocation(
        userId: Int,
        authorization: String,
        addCellarLocation: AddNewCellarLocationRequest
    ): Flow<Resource<Response<CreatedCellarLocation>>> =
        safeApiCall {
            wineCellarApi.createNewCellarLocation(
                userId,
                authorization,
                addCellarLocation
            )
        }

    /**
     * Delete methods return Retrofit's own retrofit2.Response<Unit> instead of the app's models
     * Response, so callers read the HTTP outcome from that wrapper. deleteWine, deleteWines,
     * deleteStockCount, migrateWines and deleteStockCountRecord do the same.
     */
    fun deleteCellarLocation(
        userId: Int,
        cellarLocationId: Int,
        authorization: String
    ): Flow<Resource<retrofit2.Response<Unit>>> =
        safeApiCall {
            wineCellarApi.deleteCellarLocation(
                userId,
                cellarLocationId,
                authorization
            )
        }

    /**
     * The updated location comes back in the same CreatedCellarLocation model that creation uses.
     */
    fun updateCellarLocation(
        userId: Int,
        locationId: Int,
        authorization: String,
        updateCellarLocationRequest: UpdateCellarLocationRequest
    ): Flow<Resource<Response<CreatedCellarLocation>>> =
        safeApiCall {
            wineCellarApi.updateCellarLocation(
                userId,
                locationId,
                authorization,
                updateCellarLocationRequest
            )
        }

    /**
     * The target location travels inside ChangeWineLocationRequest, and the reply is a single
     * WineCellarWine.
     */
    fun changeWineLocation(
        userId: Int,
        authorization: String,
        changeWineLocationRequest: ChangeWineLocationRequest
    ): Flow<Resource<Response<WinesCellarWinesList.WineCellarWine>>> =
        safeApiCall {
            wineCellarApi.changeWineLocation(
                userId,
                authorization,
                changeWineLocationRequest
            )
        }

    /**
     * This call takes no user, cellar or authorization values, and none are passed to the API.
     */
    fun getDropdown(): Flow<Resource<Response<List<OriginDropdown>>>> =
        safeApiCall {
            wineCellarApi.fetchDropdown()
        }

    fun createCustomWine(
        userId: Int,
        authorization: String,
        wine: CreateCellarWineRequest
    ): Flow<Resource<Response<WinesCellarWinesList.WineCellarWine>>> =
        safeApiCall {
            // Named arguments tie each value to its API parameter, so a change in the API's
            // parameter order cannot quietly swap userId and authorization.
            wineCellarApi.createCustomWine(
                userId = userId,
                authorization = authorization,
                createCellarWineRequest = wine
            )
        }

    /**
     * The new quantity is sent in the request body, and the reply is a single WineCellarWine.
     */
    fun updateCellarWineQuantity(
        userId: Int,
        wineId: Int,
        authorization: String,
        updateCellarWineQuantityRequest: UpdateCellarWineQuantityRequest
    ): Flow<Resource<Response<WinesCellarWinesList.WineCellarWine>>> =
        safeApiCall {
            wineCellarApi.updateWineQuantity(
                userId,
                wineId,
                authorization,
                updateCellarWineQuantityRequest
            )
        }

    /**
     * updateOwnWine, updateCellarProfileWine and updateCustomWine all return one WineCellarWine
     * but send different bodies. This one sends a typed UpdateCellarWineRequest,
     * updateCellarProfileWine sends a loose map, and updateCustomWine sends an
     * UpdateCustomCellarWineRequest.
     */
    fun updateOwnWine(
        userId: Int,
        wineId: Int,
        authorization: String,
        updateCellarWineRequest: UpdateCellarWineRequest
    ): Flow<Resource<Response<WinesCellarWinesList.WineCellarWine>>> =
        safeApiCall {
            wineCellarApi.updateOwnWine(
                userId = userId,
                wineId = wineId,
                authorization = authorization,
                updateCellarWineRequest = updateCellarWineRequest
            )
        }

    /**
     * The HashMap is forwarded as it is. Nothing here checks its keys or value types, and an empty
     * map is sent unchanged.
     */
    fun updateCellarProfileWine(
        userId: Int,
        wineId: Int,
        authorization: String,
        update: HashMap<String, Any>
    ): Flow<Resource<Response<WinesCellarWinesList.WineCellarWine>>> =
        safeApiCall {
            wineCellarApi.updateCellarProfileWine(
                userId = userId,
                wineId = wineId,
                authorization = authorization,
                update = update
            )
        }

    fun deleteWine(
        userId: Int,
        wineId: Int,
        authorization: String
    ): Flow<Resource<retrofit2.Response<Unit>>> =
        safeApiCall {
            wineCellarApi.deleteOneOwnWine(
                userId,
                wineId,
                authorization
            )
        }

    /**
     * All ids go in a single request. An empty list or a list with duplicates is passed on
     * unchanged, since nothing here checks it.
     */
    fun deleteWines(
        userId: Int,
        wineIds: List<Int>,
        authorization: String
    ): Flow<Resource<retrofit2.Response<Unit>>> =
        safeApiCall {
            wineCellarApi.deleteMoreOwnWines(
                userId,
                wineIds,
                authorization
            )
        }

    /**
     * These positional arguments must follow the API order: userId, wineId, authorization, then
     * the body.
     */
    fun updateCustomWine(
        userId: Int,
        wineId: Int,
        authorization: String,
        updateCustomCellarWineRequest: UpdateCustomCellarWineRequest
    ): Flow<Resource<Response<WinesCellarWinesList.WineCellarWine>>> =
        safeApiCall {
            wineCellarApi.updateCustomOwnWine(
                userId,
                wineId,
                authorization,
                updateCustomCellarWineRequest
            )
        }

    fun addNewWineImage(
        userId: Int,
        wineId: Int,
        authorization: String,
        file: MultipartBody.Part
    ): Flow<Resource<Response<WinesCellarWinesList.WineCellarWine>>> =
        safeApiCall {
            // The file part goes second, ahead of wineId, because that is the API's order rather
            // than this method's.
            wineCellarApi.uploadNewWineImage(
                userId,
                file,
                wineId,
                authorization
            )
        }

    /**
     * The filters are forwarded unchanged, and the result is the cellar's StockCountList.
     */
    fun getStockCounts(
        cellarId: Int,
        authorization: String,
        filters: Map<String, String>
    ): Flow<Resource<Response<StockCountList>>> =
        safeApiCall {
            // The first argument is named while the others are positional. Kotlin allows this only
            // while cellarId stays in the first position of the API signature.
            wineCellarApi.getStockCounts(
                cellarId = cellarId,
                authorization,
                filters
            )
        }

    /**
     * The request body goes to the API after cellarId and authorization, and a single StockCount
     * comes back.
     */
    fun createStockCount(
        cellarId: Int,
        authorization: String,
        createCellarStockCountRequest: CreateCellarStockCountRequest
    ): Flow<Resource<Response<StockCount>>> =
        safeApiCall {
            wineCellarApi.createStockCount(
                cellarId,
                authorization,
                createCellarStockCountRequest
            )
        }

    /**
     * Both this method and the API take stockCountId between cellarId and authorization.
     */
    fun deleteStockCount(
        cellarId: Int,
        stockCountId: Int,
        authorization: String
    ): Flow<Resource<retrofit2.Response<Unit>>> =
        safeApiCall {
            wineCellarApi.deleteStockCount(cellarId, stockCountId, authorization)
        }

    /**
     * getCellarSummary, getLocationSummary and getUncategorizedSummary all return a CellarSummary.
     * They differ in the API call they make and in the extra locationId that the location variant
     * sends.
     */
    fun getCellarSummary(
        userId: Int,
        cellarId: Int,
        authorization: String
    ): Flow<Resource<Response<CellarSummary>>> =
        safeApiCall {
            wineCellarApi.getCellarSummary(
                userId,
                cellarId,
                authorization
            )
        }

    /**
     * This method lists the cellar's PDF wine lists. The inclusion and visibility methods below
     * work with PdfWineListInclusive entries instead.
     */
    fun getPdfWineList(
        cellarId: Int,
        authorization: String
    ): Flow<Resource<Response<List<PdfWineList>>>> =
        safeApiCall {
            wineCellarApi.getPdfWineLists(
                cellarId,
                authorization
            )
        }

    /**
     * This call takes a single ownWineId and returns a list of PdfWineListInclusive entries for
     * it.
     */
    fun getPdfWineListInclusions(
        userId: Int,
        ownWineId: Int,
        authorization: String
    ): Flow<Resource<Response<List<PdfWineListInclusive>>>> =
        safeApiCall {
            wineCellarApi.getPdfWineListInclusions(
                userId,
                ownWineId,
                authorization
            )
        }

    /**
     * Settings are read by wineListId alone. updateWineListJsonSettings writes the same
     * WineListSettings type back.
     */
    fun getWineListJsonSettings(
        wineListId: Int,
        authorization: String
    ): Flow<Resource<Response<WineListSettings>>> =
        safeApiCall {
            wineCellarApi.getWineListJsonSettings(
                wineListId,
                authorization
            )
        }

    /**
     * cellarId and pdfWineListId are nullable and forwarded as they are, because this code does
     * not require either of them to be set.
     */
    fun updateOwnWineVisibility(
        cellarId: Int?,
        pdfWineListId: Int?,
        authorization: String,
        wineVisibilityRequest: WineVisibilityRequest
    ): Flow<Resource<Response<List<PdfWineListInclusive>>>> =
        safeApiCall {
            wineCellarApi.postOwnWineVisibility(
                cellarId,
                pdfWineListId,
                authorization,
                wineVisibilityRequest
            )
        }

    /**
     * This returns the app's models Response<Unit>, not the retrofit2.Response<Unit> that the
     * delete methods use, so callers read success through that model.
     */
    fun updateWineListJsonSettings(
        cellarId: Int?,
        wineListId: Int?,
        authorization: String,
        wineListSettings: WineListSettings
    ): Flow<Resource<Response<Unit>>> =
        safeApiCall {
            wineCellarApi.postWineListJsonSettings(
                cellarId,
                wineListId,
                authorization,
                wineListSettings
            )
        }

    fun getCellarFeaturedTags(
        userId: Int,
        cellarId: Int,
        authorization: String
    ): Flow<Resource<Response<CellarFeaturedTags>>> =
        safeApiCall {
            wineCellarApi.getCellarFeaturedTags(
                userId,
                cellarId,
                authorization
            )
        }

    /**
     * This is the location variant of getCellarFeaturedTags. It adds locationId between cellarId
     * and authorization.
     */
    fun getCellarLocationFeaturedTags(
        userId: Int,
        cellarId: Int,
        locationId: Int,
        authorization: String
    ): Flow<Resource<Response<CellarFeaturedTags>>> =
        safeApiCall {
            wineCellarApi.getCellarLocationFeaturedTags(
                userId,
                cellarId,
                locationId,
                authorization
            )
        }

    /**
     * The cellars of userId come back together in a single CellarsList.
     */
    fun getUserCellars(
        userId: Int,
        authorization: String
    ): Flow<Resource<Response<CellarsList>>> =
        safeApiCall {
            wineCellarApi.getUserCellars(
                userId,
                authorization
            )
        }

    /**
     * Same call shape as getCellarSummary, with locationId inserted before authorization.
     */
    fun getLocationSummary(
        userId: Int,
        cellarId: Int,
        locationId: Int,
        authorization: String
    ): Flow<Resource<Response<CellarSummary>>> =
        safeApiCall {
            wineCellarApi.getLocationSummary(
                userId,
                cellarId,
                locationId,
                authorization
            )
        }

    fun getUncategorizedSummary(
        userId: Int,
        cellarId: Int,
        authorization: String
    ): Flow<Resource<Response<CellarSummary>>> =
        safeApiCall {
            wineCellarApi.getUncategorizedSummary(
                userId,
                cellarId,
                authorization
            )
        }

    /**
     * The comment text travels in UpdateCellarWineCommentRequest, and the reply is the single
     * WineCellarWine.
     */
    fun updateCellarWineComment(
        userId: Int,
        wineId: Int,
        authorization: String,
        updateCellarWineCommentRequest: UpdateCellarWineCommentRequest
    ): Flow<Resource<Response<WinesCellarWinesList.WineCellarWine>>> =
        safeApiCall {
            wineCellarApi.updateCellarWineComment(
                userId,
                wineId,
                authorization,
                updateCellarWineCommentRequest
            )
        }

    /**
     * One request carries the whole migration described by CellarWineMigrationRequest.
     */
    fun migrateWines(
        userId: Int,
        authorization: String,
        migrationRequest: CellarWineMigrationRequest
    ): Flow<Resource<retrofit2.Response<Unit>>> =
        safeApiCall {
            wineCellarApi.bulkMigrateWines(
                userId,
                authorization,
                migrationRequest
            )
        }

    /**
     * userId is nullable and no authorization is sent, so the API receives only these two values.
     */
    fun getOwnWine(
        userId: Int?,
        wineId: Int
    ): Flow<Resource<Response<WinesCellarWinesList.WineCellarWine>>> =
        safeApiCall {
            wineCellarApi.getOwnWineById(
                userId,
                wineId
            )
        }

    /**
     * Both this method and the API take filters before authorization.
     */
    fun getStockCountRecords(
        cellarId: Int,
        stockCountId: Int,
        filters: Map<String, String>,
        authorization: String
    ): Flow<Resource<Response<StockCountRecordsList>>> =
        safeApiCall {
            wineCellarApi.getStockCountRecords(
                cellarId,
                stockCountId,
                filters,
                authorization
            )
        }

    fun createStockCountRecord(
        cellarId: Int,
        stockCountId: Int,
        request: CreateStockCountRecordRequest,
        authorization: String
    ): Flow<Resource<Response<StockCountRecordsList.StockCount>>> =
        safeApiCall {
            // This method takes the request before authorization, but the API receives
            // authorization first. Keep that swap in mind when editing either signature.
            wineCellarApi.createStockCountRecord(
                cellarId,
                stockCountId,
                authorization,
                request
            )
        }

    fun deleteStockCountRecord(
        cellarId: Int,
        stockCountId: Int,
        stockCountRecordId: Int,
        authorization: String
    ): Flow<Resource<retrofit2.Response<Unit>>> =
        safeApiCall {
            wineCellarApi.deleteStockCountRecord(
                cellarId,
                stockCountId,
                stockCountRecordId,
                authorization
            )
        }

    fun updateStockCountRecord(
        cellarId: Int,
        stockCountId: Int,
        stockCountRecordId: Int,
        request: UpdateStockCountRecordRequest,
        authorization: String
    ): Flow<Resource<Response<StockCountRecordsList.StockCount>>> =
        safeApiCall {
            // Unlike createStockCountRecord, this call gives the API the request before
            // authorization, which matches this method's own order.
            wineCellarApi.updateStockCountRecord(
                cellarId,
                stockCountId,
                stockCountRecordId,
                request,
                authorization
            )
        }
}
