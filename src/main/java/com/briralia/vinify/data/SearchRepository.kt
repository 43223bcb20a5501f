/*
 * Wraps the wine API for search, paging and single-item lookups, and turns call outcomes into
 * values the UI layer can consume. Paginated wine lists come from a Pager that builds a
 * WinesPagingSource. Region, subregion and manufacturer lookups return the response, or null on
 * any failure. The flow-based methods emit Loading, then a single Success or Error built from the
 * exception type. Only getFilteredWinesResponse lets API exceptions reach the caller.
 */
package com.briralia.vinify.data

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Manufacturer
import com.briralia.vinify.data.models.Region
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SearchResult
import com.briralia.vinify.data.models.Subregion
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Holds no state besides the injected API, so one instance can serve concurrent callers.
 */
class SearchRepository @Inject constructor(private val wineApi: WineApi) {
    companion object {
        /**
         * Page size given to PagingConfig for getFilteredPaginatedWines.
         */
        const val WINES_PER_PAGE = 20
    }

    /**
     * The factory lambda runs each time Paging needs a new source, such as after invalidation.
     * Each run hands WinesPagingSource its own mutable copy of filters, so changes it makes never
     * reach the caller's map.
     */
    fun getFilteredPaginatedWines(filters: FiltersMap, authorization: String) =
        Pager(
            config = PagingConfig(WINES_PER_PAGE),
            pagingSourceFactory = {
                WinesPagingSource(filters.toMutableMap(), authorization, wineApi)
            }
        ).flow

    // Returns null when the call fails for any reason.
    suspend fun getOneRegion(regionId: RegionId): Response<Region>? {
        // Catch clauses are tried in order, so the three API exception types log their own tag
        // first, and everything else falls through to the Throwable branch.
        return try {
            Log.d("WineProfile", "safeApiCall")
            wineApi.getRegion(regionId)
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            null
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            null
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            null
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            null
        }
    }
    /**
     * Same pattern as getOneRegion, applied to a subregion id.
     */
    suspend fun getOneSubregion(subregionId: SubregionId): Response<Subregion>? {
        return try {
            Log.d("WineProfile", "safeApiCall")
            wineApi.getSubregion(subregionId)
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            null
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            null
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            null
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            null
        }
    }
    /**
     * Same pattern as getOneRegion, applied to a manufacturer id.
     */
    suspend fun getOneManufacturer(id: ManufacturerId): Response<Manufacturer>? {
        return try {
            Log.d("WineProfile", "safeApiCall")
            wineApi.getManufacturer(id)
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            null
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            null
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            null
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            null
        }
    }

    suspend fun getFilteredWinesResponse(filters: FiltersMap, authorization: String?): Response<WineList> {
        // A null authorization is sent as an empty string, and any exception from getWines
        // propagates unchanged.
        return wineApi.getWines(filters, authorization.orEmpty())
    }

    /**
     * Collectors always see Loading first, then exactly one Success or Error, and the flow
     * completes after that.
     */
    fun getFilteredWines(filters: FiltersMap, authorization: String?): Flow<Resource<Response<WineList>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            val response = wineApi.getWines(filters, authorization.orEmpty())
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Client errors keep the server's message, error details and status, so the UI can
            // show field-level problems.
            send(Resource.Error(e.clientMessage, e.clientErrors , e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            // toString on a null message produces the text "null", so the Error always carries a
            // non-null string.
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    fun getSearchResultsByString(query: String): Flow<Resource<Response<SearchResult>>> = channelFlow  {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            // The search always sends the same fixed version string, whatever the query.
            val response = wineApi.getSearchResultsByString(searchQuery = query, version = "4.0")
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(e.clientMessage, e.clientErrors , e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    /**
     * Reuses the wine-list endpoint and keeps only the first result, so the filters should narrow
     * the list to the wanted wine.
     */
    fun getWine(filters: FiltersMap, authorization: String?): Flow<Resource<Wine>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            val response = wineApi.getWines(filters, authorization.orEmpty())
            val data = response.payload
            // If the list is empty, first() throws NoSuchElementException, and the Throwable
            // branch turns it into an Error carrying that exception's message.
            val wine = data.wines.first()
            send(Resource.Success(wine))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(e.clientMessage, e.clientErrors , e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }



}

/**
 * Filter names map to their values, and every filter method passes the map to getWines as is.
 */
typealias FiltersMap = Map<String, String>
/**
 * RegionId, SubregionId and ManufacturerId are all plain Int aliases, so the compiler will accept
 * one id type where another is expected.
 */
typealias RegionId = Int
typealias SubregionId = Int
typealias ManufacturerId = Int
