/*
 * Fetches the reference data behind filters and pickers: categories, manufacturers, regions,
 * grapes, stores, volumes, food, countries and cities. No call takes parameters or an
 * Authorization header.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.PopularCity
import com.briralia.vinify.data.models.Region
import com.briralia.vinify.data.models.Response
import retrofit2.http.GET

interface FilterApi {
    /**
     * A MutableList lets callers change the parsed list in place without copying it.
     */
    @GET("main-categories")
    suspend fun getAllMainCategories(
    ): Response<MutableList<Filter.Category>>

    @GET("categories/filters")
    suspend fun getFilterCategories(
    ): Response<MutableList<Filter.Category>>

    @GET("manufacturers")
    suspend fun getManufacturers(
    ): Response<MutableList<Filter.Manufacturer>>

    /**
     * Hits the same GET regions endpoint as getRegions. Here the result is parsed into
     * Filter.Region elements in a MutableList, not Region elements in a read-only List.
     */
    @GET("regions")
    suspend fun getFilterRegions(
    ): Response<MutableList<Filter.Region>>

    @GET("sub-regions")
    suspend fun getSubRegions(
    ): Response<MutableList<Filter.SubRegion>>

    @GET("grapes")
    suspend fun getGrapes(
    ): Response<MutableList<Filter.Grape>>

    @GET("stores")
    suspend fun getStores(
    ): Response<MutableList<Filter.Store>>

    @GET("bottles/volumes")
    suspend fun getVolumes(
    ): Response<MutableList<Filter.Volume>>

    @GET("food")
    suspend fun getFood(
    ): Response<MutableList<Filter.Food>>

    @GET("countries/dropdown")
    suspend fun getOriginDropDown(
    ): Response<List<Filter.Origin>>

    @GET("countries")
    suspend fun getCountries(
    ): Response<List<Filter.Country>>

    @GET("regions")
    suspend fun getRegions(
    ): Response<List<Region>>

    @GET("popular-cities")
    suspend fun getPopularCities(
    ): Response<List<PopularCity>>

}
