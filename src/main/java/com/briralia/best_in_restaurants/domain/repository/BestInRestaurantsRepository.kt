/*
 * Declares the suspend contract for loading best-in-restaurant wines for the given query params,
 * returning either the wine list or a network DataError.
 */
package com.briralia.best_in_restaurants.domain.repository

import com.briralia.best_in_restaurants.domain.model.BestInRestaurantWine
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.query_params.QueryParams

interface BestInRestaurantsRepository {

    suspend fun getBestInRestaurantWines(
        queryParams: QueryParams,
    ): Result<List<BestInRestaurantWine>, DataError.Network>
}
