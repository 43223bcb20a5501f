package com.briralia.core.data.remote.api.country

import com.briralia.core.data.remote.dto.country.CountryDto
import com.briralia.core.data.util.ApiResponse
import retrofit2.http.GET

/**
 * API interface for country-related operations.
 * Provides endpoints for retrieving country data from the remote service.
 */
interface CountriesApi {

    /**
     * Retrieves all countries from the API.
     * Makes a GET request to the 'countries' endpoint to fetch the complete list of countries.
     *
     * @return ApiResponse containing a list of CountryDtos.
     *
     * @see CountryDto for the structure of individual country data
     */
    @GET("countries")
    suspend fun getCountries(): ApiResponse<List<CountryDto>>
}
