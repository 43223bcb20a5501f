/*
 * Declares the Retrofit endpoints for a user's wine cellars: listing, searching, creating,
 * editing, moving and deleting owned wines, managing storage locations, reading summaries and
 * filter options, configuring PDF wine lists, and running stock counts with their records.
 * Retrofit turns each suspend method into an HTTP call, filling {placeholders} from @Path
 * arguments, appending @Query and @QueryMap values, and setting headers from @Header arguments.
 * Most methods take the Authorization value from the caller, and it is sent exactly as passed.
 * Methods returning retrofit2.Response hand back the raw response without throwing on an error
 * status, while those returning the model Response wrapper throw Retrofit's HttpException on a
 * non-2xx status.
 */
package com.briralia.vinify.api

import com.briralia.core.data.util.annotations.RequiresAuth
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
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * API endpoints for managing wine cellars.
 */
interface WineCellarApi {

    @GET("wine-cellars/users/{userId}/cellars")
    suspend fun getUserCellars(
        @Path("userId") userId: Int,
        @Header("Authorization") authorization: String
    ): Response<CellarsList>

    /**
     * Retrofit omits a query parameter whose value is null, so parentId = null with isRoot = true
     * sends only ?isRoot=true, while isRoot = false with parentId = 5 sends
     * ?isRoot=false&parentId=5.
     */
    @GET("wine-cellars/users/{userId}/locations")
    suspend fun getWineCellarLocations(
        @Path("userId") userId: Int,
        @Query("isRoot") isRoot: Boolean,
        @Query("parentId") parentId: Int?,
        @Header("Authorization") authorization: String
    ): Response<List<WineCellarLocation>>

    /**
     * Keyed by cellar id rather than user, and takes no Authorization parameter; each map entry
     * becomes one query parameter, so a map of "k" to "v" yields ?k=v and an empty map sends none.
     */
    @GET("wine-cellars/cellars/{id}/list-view")
    suspend fun getWineCellarListView(
        @Path("id") cellarId: Int,
        @QueryMap filters: Map<String, String>
    ): Response<WinesCellarWinesList>

    /**
     * Lists the user's own wines with no search segment; the filters map supplies every query
     * parameter.
     */
    @GET("wine-cellars/users/{userId}/own-wines")
    suspend fun getOwnWines(
        @Path("userId") userId: Int,
        @Header("Authorization") authorization: String,
        @QueryMap filters: Map<String, String>
    ): Response<WinesCellarWinesList>

    /**
     * Overload that adds the search text as a path segment plus an Accept-Version header; Retrofit
     * percent-encodes searchString into that single segment, so a space arrives as %20. Kotlin
     * tells the overloads apart by argument count, five here against four.
     */
    @GET("wine-cellars/users/{userId}/own-wines/search/{searchString}")
    suspend fun getOwnWines(
        @Path("userId") userId: Int,
        @Path("searchString") searchString: String,
        @Header("Authorization") authorization: String,
        @QueryMap filters: Map<String, String>,
        @Header("Accept-Version") version: String
    ): Response<WinesCellarWinesList>

    /**
     * Same search as the overload above, narrowed by locationId in the path; the version header is
     * non-null, so it must always be supplied.
     */
    @GET("wine-cellars/users/{userId}/locations/{locationId}/own-wines/search/{searchString}")
    suspend fun getOwnWinesAtLocation(
        @Path("userId") userId: Int,
        @Path("locationId") locationId: Int,
        @Path("searchString") searchString: String,
        @Header("Authorization") authorization: String,
        @QueryMap filters: Map<String, String>,
        @Header("Accept-Version") version: String
    ): Response<WinesCellarWinesList>

    /**
     * A List query value expands into one repeated parameter per element, so wineIds [3, 7] sends
     * ?includeId=3&includeId=7, and an empty list sends no includeId at all.
     */
    @DELETE("wine-cellars/users/{userId}/own-wines")
    suspend fun deleteMoreOwnWines(
        @Path("userId") userId: Int,
        @Query("includeId") wineIds: List<Int>,
        @Header("Authorization") authorization: String
    ): retrofit2.Response<Unit>

    @RequiresAuth
    @GET("wine-cellars/users/{userId}/own-wines/{wineId}")
    suspend fun getOwnWineById(
        @Path("userId") userId: Int?,
        @Path("wineId") wineId: Int
    ): Response<WinesCellarWinesList.WineCellarWine>

    @GET("wine-cellars/cellars/{cellarId}/pdf-wine-lists")
    suspend fun getPdfWineLists(
        @Path("cellarId") cellarId: Int,
        @Header("Authorization") authorization: String
    ): Response<List<PdfWineList>>

    /**
     * Reads settings by list id alone, while postWineListJsonSettings writes the same
     * WineListSettings type under both cellar and list ids, so a read-then-write round trip needs
     * the cellar id as well.
     */
    @GET("wine-cellars/pdf-wine-lists/{wineListId}/json-settings")
    suspend fun getWineListJsonSettings(
        @Path("wineListId") wineListId: Int,
        @Header("Authorization") authorization: String
    ): Response<WineListSettings>

    /**
     * Returns PdfWineListInclusive entries for one owned wine, the same type postOwnWineVisibility
     * returns.
     */
    @GET("wine-cellars/users/{userId}/own-wines/{id}/pdf-wine-list-inclusions")
    suspend fun getPdfWineListInclusions(
        @Path("userId") userId: Int,
        @Path("id") ownWineId: Int,
        @Header("Authorization") authorization: String
    ): Response<List<PdfWineListInclusive>>

    /**
     * Whole-cellar summary; getUncategorizedSummary and getLocationSummary return the same
     * CellarSummary type for narrower scopes.
     */
    @GET("wine-cellars/users/{userId}/cellars/{cellarId}/summary")
    suspend fun getCellarSummary(
        @Path("userId") userId: Int,
        @Path("cellarId") cellarId: Int,
        @Header("Authorization") authorization: String
    ): Response<CellarSummary>

    /**
     * Adds a fixed uncategorized segment after the cellar summary path and takes no location id.
     */
    @GET("wine-cellars/users/{userId}/cellars/{cellarId}/summary/uncategorized")
    suspend fun getUncategorizedSummary(
        @Path("userId") userId: Int,
        @Path("cellarId") cellarId: Int,
        @Header("Authorization") authorization: String
    ): Response<CellarSummary>

    @GET("wine-cellars/users/{userId}/cellars/{cellarId}/locations/{locationId}/summary")
    suspend fun getLocationSummary(
        @Path("userId") userId: Int,
        @Path("cellarId") cellarId: Int,
        @Path("locationId") locationId: Int,
        @Header("Authorization") authorization: String
    ): Response<CellarSummary>

    /**
     * Deletes a single wine named in the path, unlike deleteMoreOwnWines, which passes its ids in
     * the query.
     */
    @DELETE("wine-cellars/users/{userId}/own-wines/{wineId}")
    suspend fun deleteOneOwnWine(
        @Path("userId") userId: Int,
        @Path("wineId") wineId: Int,
        @Header("Authorization") authorization: String
    ): retrofit2.Response<Unit>

    /**
     * Four methods PATCH this same URL and differ only in body type: this one,
     * updateCustomOwnWine, updateCellarWineComment and updateCellarProfileWine. The converter
     * serializes whichever request object is passed, so the chosen method decides which fields are
     * sent.
     */
    @PATCH("wine-cellars/users/{userId}/own-wines/{wineId}")
    suspend fun updateOwnWine(
        @Path("userId") userId: Int,
        @Path("wineId") wineId: Int,
        @Header("Authorization") authorization: String,
        @Body updateCellarWineRequest: UpdateCellarWineRequest
    ): Response<WinesCellarWinesList.WineCellarWine>

    /**
     * Same endpoint as updateOwnWine, with UpdateCustomCellarWineRequest as the body.
     */
    @PATCH("wine-cellars/users/{userId}/own-wines/{wineId}")
    suspend fun updateCustomOwnWine(
        @Path("userId") userId: Int,
        @Path("wineId") wineId: Int,
        @Header("Authorization") authorization: String,
        @Body updateCustomCellarWineRequest: UpdateCustomCellarWineRequest
    ): Response<WinesCellarWinesList.WineCellarWine>

    /**
     * Returns a list rather than one wine, so several owned wines can come back for a single
     * vinifyId.
     */
    @GET("wine-cellars/users/{userId}/own-wines/matched-by-vinify/{vinifyId}")
    suspend fun getMatchingWines(
        @Path("userId") userId: Int,
        @Path("vinifyId") vinifyId: Int,
        @Header("Authorization") authorization: String,
    ): Response<List<WinesCellarWinesList.WineCellarWine>>

    /**
     * Creates a location under the user; updateCellarLocation returns the same
     * CreatedCellarLocation type.
     */
    @POST("wine-cellars/users/{userId}/locations")
    suspend fun createNewCellarLocation(
        @Path("userId") userId: Int,
        @Header("Authorization") authorization: String,
        @Body addNewCellarLocationRequest: AddNewCellarLocationRequest
    ): Response<CreatedCellarLocation>

    @Multipart
    @POST("wine-cellars/users/{userId}/own-wines/{wineId}/images")
    suspend fun uploadNewWineImage(
        @Path("userId") userId: Int,
        @Part file: MultipartBody.Part,
        @Path("wineId") wineId: Int,
        @Header("Authorization") authorization: String
    ): Response<WinesCellarWinesList.WineCellarWine>

    /**
     * Posts to the same own-wines collection that getOwnWines lists and deleteMoreOwnWines deletes
     * from, and returns the created wine.
     */
    @POST("wine-cellars/users/{userId}/own-wines")
    suspend fun createCustomWine(
        @Path("userId") userId: Int,
        @Header("Authorization") authorization: String,
        @Body createCellarWineRequest: CreateCellarWineRequest
    ): Response<WinesCellarWinesList.WineCellarWine>

    /**
     * Another method on the shared own-wine PATCH URL; only the comment request's fields travel in
     * the body.
     */
    @PATCH("wine-cellars/users/{userId}/own-wines/{wineId}")
    suspend fun updateCellarWineComment(
        @Path("userId") userId: Int,
        @Path("wineId") wineId: Int,
        @Header("Authorization") authorization: String,
        @Body updateCellarWineCommentRequest: UpdateCellarWineCommentRequest
    ): Response<WinesCellarWinesList.WineCellarWine>

    @PATCH("wine-cellars/users/{userId}/locations/{locationId}")
    suspend fun updateCellarLocation(
        @Path("userId") userId: Int,
        @Path("locationId") locationId: Int,
        @Header("Authorization") authorization: String,
        @Body updateCellarLocationRequest: UpdateCellarLocationRequest
    ): Response<CreatedCellarLocation>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path the
     * base URL carries, whereas changeWineLocation posts to bulk_migrate relative to the base URL.
     */
    @POST("/wine-cellars/users/{userId}/own-wines/bulk_migrate")
    suspend fun bulkMigrateWines(
        @Path("userId") userId: Int,
        @Header("Authorization") authorization: String,
        @Body migrationRequest: CellarWineMigrationRequest
    ): retrofit2.Response<Unit>

    /**
     * Posts a ChangeWineLocationRequest to bulk_migrate and decodes the reply as a single wine
     * inside the model Response wrapper.
     */
    @POST("wine-cellars/users/{userId}/own-wines/bulk_migrate")
    suspend fun changeWineLocation(
        @Path("userId") userId: Int,
        @Header("Authorization") authorization: String,
        @Body changeWineLocationRequest: ChangeWineLocationRequest
    ): Response<WinesCellarWinesList.WineCellarWine>

    @DELETE("wine-cellars/users/{userId}/locations/{locationId}")
    suspend fun deleteCellarLocation(
        @Path("userId") userId: Int,
        @Path("locationId") locationId: Int,
        @Header("Authorization") authorization: String,
    ): retrofit2.Response<Unit>

    /**
     * Sends an untyped map as the PATCH body, so only the keys the caller put in are serialized;
     * values of any type depend on the configured converter to encode them.
     */
    @PATCH("wine-cellars/users/{userId}/own-wines/{wineId}")
    suspend fun updateCellarProfileWine(
        @Path("userId") userId: Int,
        @Path("wineId") wineId: Int,
        @Header("Authorization") authorization: String,
        @Body update: HashMap<String, Any>
    ): Response<WinesCellarWinesList.WineCellarWine>

    /**
     * Changes quantity by POSTing to an increment-quantity action rather than PATCHing the wine
     * itself, and returns the updated wine.
     */
    @POST("wine-cellars/users/{userId}/own-wines/{wineId}/increment-quantity")
    suspend fun updateWineQuantity(
        @Path("userId") userId: Int,
        @Path("wineId") wineId: Int,
        @Header("Authorization") authorization: String,
        @Body updateCellarWineQuantityRequest: UpdateCellarWineQuantityRequest
    ): Response<WinesCellarWinesList.WineCellarWine>

    /**
     * Featured tags for the whole cellar; getCellarLocationFeaturedTags adds a locationId segment
     * and returns the same type.
     */
    @GET("wine-cellars/users/{userId}/cellars/{cellarId}/summary/featured-tags")
    suspend fun getCellarFeaturedTags(
        @Path("userId") userId: Int,
        @Path("cellarId") cellarId: Int,
        @Header("Authorization") authorization: String,
    ): Response<CellarFeaturedTags>

    @GET("wine-cellars/users/{userId}/cellars/{cellarId}/locations/{locationId}/summary/featured-tags")
    suspend fun getCellarLocationFeaturedTags(
        @Path("userId") userId: Int,
        @Path("cellarId") cellarId: Int,
        @Path("locationId") locationId: Int,
        @Header("Authorization") authorization: String,
    ): Response<CellarFeaturedTags>

    /**
     * Takes no arguments or headers and sits outside the wine-cellars prefix, relative to the base
     * URL.
     */
    @GET("countries/dropdown")
    suspend fun fetchDropdown(): Response<List<OriginDropdown>>

    /**
     * This read and the five after it are per-cellar filter options that take only a cellar id,
     * with no Authorization parameter.
     */
    @GET("wine-cellars/cellars/{id}/vintage-numbers")
    suspend fun getCellarVintages(
        @Path("id") cellarId: Int,
    ): Response<List<Int>>

    @GET("wine-cellars/cellars/{cellarId}/food-pairings")
    suspend fun getCellarFoodPairing(
        @Path("cellarId") cellarId: Int,
    ): Response<List<Filter.Food>>

    @GET("wine-cellars/cellars/{cellarId}/grapes")
    suspend fun getCellarGrapes(
        @Path("cellarId") cellarId: Int,
    ): Response<List<Filter.Grape>>

    /**
     * Producer names come back as plain strings, unlike the other filter reads, which return model
     * types or integers.
     */
    @GET("wine-cellars/cellars/{id}/manufacturer-names")
    suspend fun getCellarProducers(
        @Path("id") cellarId: Int,
    ): Response<List<String>>

    /**
     * Cellar-scoped counterpart of fetchDropdown, returning the same OriginDropdown type.
     */
    @GET("wine-cellars/cellars/{id}/origin-dropdown")
    suspend fun getCellarOrigins(
        @Path("id") cellarId: Int,
    ): Response<List<OriginDropdown>>

    @GET("wine-cellars/cellars/{id}/main-categories")
    suspend fun getCellarMainCategories(
        @Path("id") cellarId: Int,
    ): Response<List<Filter.Category>>

    /**
     * Both path ids are nullable in the signature, but Retrofit throws IllegalArgumentException on
     * a null path value, so each must be set before calling.
     */
    @POST("wine-cellars/cellars/{cellarId}/pdf-wine-lists/{pdfWineListId}/own-wine-visibility")
    suspend fun postOwnWineVisibility(
        @Path("cellarId") cellarId: Int?,
        @Path("pdfWineListId") pdfWineListId: Int?,
        @Header("Authorization") authorization: String,
        @Body wineVisibilityRequest: WineVisibilityRequest,
    ): Response<List<PdfWineListInclusive>>

    /**
     * The same null rule applies to both path ids; the reply is the model wrapper over Unit rather
     * than retrofit2.Response, so an error status throws.
     */
    @POST("wine-cellars/cellars/{cellarId}/pdf-wine-lists/{wineListId}/json-settings")
    suspend fun postWineListJsonSettings(
        @Path("cellarId") cellarId: Int?,
        @Path("wineListId") wineListId: Int?,
        @Header("Authorization") authorization: String,
        @Body wineListJsonSettings: WineListSettings,
    ): Response<Unit>

    @GET("wine-cellars/cellars/{cellarId}/stock-counts")
    suspend fun getStockCounts(
        @Path("cellarId") cellarId: Int,
        @Header("Authorization") authorization: String,
        @QueryMap filters: Map<String, String>,
    ): Response<StockCountList>

    /**
     * Creates a stock count under the cellar; its records are then addressed beneath both the
     * cellar id and the stock count id.
     */
    @POST("wine-cellars/cellars/{cellarId}/stock-counts")
    suspend fun createStockCount(
        @Path("cellarId") cellarId: Int,
        @Header("Authorization") authorization: String,
        @Body createCellarStockCountRequest: CreateCellarStockCountRequest,
    ): Response<StockCount>

    /**
     * Placing filters before the header has no effect, since Retrofit binds each parameter by its
     * annotation.
     */
    @GET("wine-cellars/cellars/{cellarId}/stock-counts/{stockCountId}/records")
    suspend fun getStockCountRecords(
        @Path("cellarId") cellarId: Int,
        @Path("stockCountId") stockCountId: Int,
        @QueryMap filters: Map<String, String>,
        @Header("Authorization") authorization: String,
    ): Response<StockCountRecordsList>

    @DELETE("wine-cellars/cellars/{cellarId}/stock-counts/{stockCountId}")
    suspend fun deleteStockCount(
        @Path("cellarId") cellarId: Int,
        @Path("stockCountId") stockCountId: Int,
        @Header("Authorization") authorization: String,
    ): retrofit2.Response<Unit>

    /**
     * Create, update and delete of records share this records path, with update and delete adding
     * stockCountRecordId; create and update both return StockCountRecordsList.StockCount.
     */
    @POST("wine-cellars/cellars/{cellarId}/stock-counts/{stockCountId}/records")
    suspend fun createStockCountRecord(
        @Path("cellarId") cellarId: Int,
        @Path("stockCountId") stockCountId: Int,
        @Header("Authorization") authorization: String,
        @Body recordRequest: CreateStockCountRecordRequest,
    ): Response<StockCountRecordsList.StockCount>

    /**
     * The body precedes the Authorization header in the parameter list, which Retrofit ignores
     * because binding follows annotations.
     */
    @PATCH("wine-cellars/cellars/{cellarId}/stock-counts/{stockCountId}/records/{stockCountRecordId}")
    suspend fun updateStockCountRecord(
        @Path("cellarId") cellarId: Int,
        @Path("stockCountId") stockCountId: Int,
        @Path("stockCountRecordId") stockCountRecordId: Int,
        @Body request: UpdateStockCountRecordRequest,
        @Header("Authorization") authorization: String,
    ): Response<StockCountRecordsList.StockCount>

    @DELETE("wine-cellars/cellars/{cellarId}/stock-counts/{stockCountId}/records/{stockCountRecordId}")
    suspend fun deleteStockCountRecord(
        @Path("cellarId") cellarId: Int,
        @Path("stockCountId") stockCountId: Int,
        @Path("stockCountRecordId") stockCountRecordId: Int,
        @Header("Authorization") authorization: String,
    ): retrofit2.Response<Unit>
}
