/*
 * Declares Retrofit endpoints for wines, vintages, manufacturers, regions, images and sale places,
 * each a suspend call returning the parsed body. Some methods take the Authorization value as an
 * explicit header parameter, while others carry the RequiresAuth marker and take none. Most
 * results come wrapped in Response, and getMainProfileInfo uses ApiResponse.
 */
package com.briralia.vinify.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.vinify.data.models.Manufacturer
import com.briralia.vinify.data.models.Region
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SearchResult
import com.briralia.vinify.data.models.StoredWineCellar
import com.briralia.vinify.data.models.Subregion
import com.briralia.vinify.data.models.TastingNoteListRows
import com.briralia.vinify.data.models.UploadWineImageResponse
import com.briralia.vinify.data.models.VintageDrinkingWindow
import com.briralia.vinify.data.models.VintageList
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineClosestLocation
import com.briralia.vinify.data.models.WineGlass
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.data.models.WineOfTheWeek
import com.briralia.vinify.data.models.requests.MainProfileInfo
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WineApi {
    /**
     * The Authorization string is sent exactly as passed, so callers must include any scheme
     * prefix themselves.
     */
    @GET("wines/{id}")
    suspend fun getWine(
        @Path("id") wineId: Int,
        @Header("Authorization") authorization: String
    ): Response<Wine>

    /**
     * This shares the wines endpoint with getWines, but sets only the manufacturerId query
     * parameter.
     */
    @GET("wines")
    suspend fun getWineByProducer(
        @Query("manufacturerId") manufacturerId: Int,
        @Header("Authorization") authorization: String
    ): Response<WineList>

    /**
     * Each map entry becomes its own query parameter, so an empty map requests the endpoint with
     * no filters.
     */
    @GET("wines")
    suspend fun getWines(
        @QueryMap filters: Map<String, String>,
        @Header("Authorization") authorization: String
    ): Response<WineList>

    @GET("wines/{id}/glass")
    suspend fun getGlass(
        @Path("id") wineId: Int
    ): Response<WineGlass>

    /**
     * The search text fills a path segment, so Retrofit percent-encodes it, including any slash.
     * Accept-Version is sent as its own header.
     */
    @GET("wines/search/{searchString}")
    suspend fun getSearchResultsByString(
        @Path("searchString") searchQuery: String,
        @Header("Accept-Version") version: String
    ): Response<SearchResult>

    @GET("wines/vintages/{id}/drinking-window")
    suspend fun getDrinkingWindowForVintage(
        @Header("Authorization") authorization: String,
        @Path("id") vintage: Int
    ): Response<VintageDrinkingWindow>

    /**
     * Filters are added as query parameters next to the main profile id in the path.
     */
    @GET("wines/main-profiles/{mainProfileId}/vintages-w-representing-wine")
    suspend fun getAllVintages(
        @Path("mainProfileId") wineMainProfileId: Int,
        @QueryMap filters: Map<String, String>,
    ): Response<VintageList>

    @GET("manufacturers/{id}")
    suspend fun getManufacturer(
        @Path("id") id: Int
    ): Response<Manufacturer>

    /**
     * The vintage year goes out as a query parameter next to the main profile id in the path.
     */
    @RequiresAuth
    @GET("wines/main-profiles/{id}/featured-tasting-notes")
    suspend fun getFeaturedTastingNotes(
        @Path("id") mainWineId: Int,
        @Query("vintage") vintage: Int
    ): Response<TastingNoteListRows>

    @GET("regions/{id}")
    suspend fun getRegion(
        @Path("id") id: Int
    ): Response<Region>

    @GET("sub-regions/{id}")
    suspend fun getSubregion(
        @Path("id") id: Int
    ): Response<Subregion>

    @Multipart
    @POST("wines/vintages/{id}/images")
    suspend fun uploadWineImage(
        @Part file: MultipartBody.Part,
        @Header("Authorization") authorization: String,
        @Path("id") vintageId: Int
    ): Response<UploadWineImageResponse>

    /**
     * The argument named vintage fills the main-profiles {id} path segment.
     */
    @RequiresAuth
    @GET("wines/main-profiles/{id}/stored-in-cellars-count")
    suspend fun getStoredInCellarCount(
        @Path("id") vintage: Int
    ): Response<StoredWineCellar>

    /**
     * Both include flags default to true, so callers that omit them request locations and stores.
     * The longitude is sent under the query name "long".
     */
    @GET("wines/main-profiles/{id}/places-w-distance")
    suspend fun getClosestLocationsWithDistanceByMainProfile(
        @Path("id") mainProfileId: Int,
        @Query("lat") lat: Double,
        @Query("long") longitude: Double,
        @Query("includeLocations") includeLocations: Boolean = true,
        @Query("includeStores") includeStores: Boolean = true
    ): Response<List<WineClosestLocation>>

    /**
     * This uses the same include flags as the distance call, but without coordinates.
     */
    @GET("wines/main-profiles/{id}/places")
    suspend fun getWinePlaces(
        @Path("id") mainProfileId: Int,
        @Query("includeLocations") includeLocations: Boolean = true,
        @Query("includeStores") includeStores: Boolean = true
    ): Response<List<WineClosestLocation>>

    @GET("wines/wine-of-the-week")
    suspend fun getWineOfTheWeek(): Response<WineOfTheWeek>

    /**
     * The result is wrapped in ApiResponse rather than Response, so callers unwrap it differently
     * from the other calls.
     */
    @RequiresAuth
    @GET("wines/main-profiles/{id}")
    suspend fun getMainProfileInfo(
        @Path("id") mainProfileId: Int
    ): ApiResponse<MainProfileInfo>
}
