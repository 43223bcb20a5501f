/*
 * Declares the Retrofit endpoints that load the option lists for the filters, each one a suspend
 * call that returns an ApiResponse. Most of them return a plain list. Restaurants are instead
 * searched and paged, and they come back in a ListPayload. The matching mappers in the data.mapper
 * package turn most of these DTOs into domain models.
 */
package com.briralia.filters.data.remote.api

import com.briralia.core.data.remote.dto.store.StoreDto
import com.briralia.core.data.remote.dto.user.UserDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.filters.data.remote.dto.bottle_size.BottleSizeDto
import com.briralia.filters.data.remote.dto.city.CityDto
import com.briralia.filters.data.remote.dto.food_pairing.FoodPairingDto
import com.briralia.filters.data.remote.dto.grape.GrapeDto
import com.briralia.filters.data.remote.dto.restaurant.RestaurantDto
import com.briralia.filters.data.remote.dto.style.StyleDto
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FiltersApi {

    @GET("users/experts")
    suspend fun getAllExperts(): ApiResponse<List<UserDto>>

    @GET("cities/_mvp")
    suspend fun getAllCities(): ApiResponse<List<CityDto>>

    @GET("main-categories")
    suspend fun getAllStyles(): ApiResponse<List<StyleDto>>

    @GET("food")
    suspend fun getAllFoodPairings(): ApiResponse<List<FoodPairingDto>>

    @GET("grapes")
    suspend fun getAllGrapes(): ApiResponse<List<GrapeDto>>

    @GET("bottles/volumes")
    suspend fun getAllBottleSizes(): ApiResponse<List<BottleSizeDto>>

    /**
     * Only the stores endpoint is marked with RequiresAuth, and the others carry no such
     * annotation.
     */
    @RequiresAuth
    @GET("stores")
    suspend fun getAllStores(): ApiResponse<List<StoreDto>>

    /**
     * searchQuery goes out as the searchString parameter, and each pagination entry becomes its
     * own query parameter through Retrofit's QueryMap.
     */
    @GET("tasting-locations/with-cellar")
    suspend fun getAllRestaurants(@Query("searchString") searchQuery: String, @QueryMap pagination: Map<String, String>): ApiResponse<ListPayload<RestaurantDto>>
}
