/*
 * Declares the reads behind the filter option lists; each suspending call returns either the list
 * or a network error wrapped in Result.
 */
package com.briralia.filters.domain.repository

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.model.store.Store
import com.briralia.filters.domain.model.BottleSize
import com.briralia.filters.domain.model.City
import com.briralia.filters.domain.model.Expert
import com.briralia.filters.domain.model.FoodPairing
import com.briralia.filters.domain.model.Grape
import com.briralia.filters.domain.model.Restaurant
import com.briralia.filters.domain.model.Style

/**
 * The filter option lists; only restaurants are searched and paged.
 */
interface FiltersRepository {
    suspend fun getAllStyles(): Result<List<Style>, DataError.Network>
    suspend fun getAllStores(): Result<List<Store>, DataError.Network>
    suspend fun getAllBottleSizes(): Result<List<BottleSize>, DataError.Network>
    suspend fun getAllGrapes(): Result<List<Grape>, DataError.Network>
    suspend fun getAllExperts(): Result<List<Expert>, DataError.Network>
    suspend fun getAllFoodPairings(): Result<List<FoodPairing>, DataError.Network>
    /**
     * The only call that takes QueryParams, so restaurants can be searched and paged; every other
     * list is fetched whole with no arguments.
     */
    suspend fun getAllRestaurants(queryParams: QueryParams): Result<List<Restaurant>, DataError.Network>
    suspend fun getAllCities(): Result<List<City>, DataError.Network>
}
