/*
 * Fetches the country list from the remote API, maps each transfer object to a domain Country and
 * returns it as a Result. HTTP and other failures come back as DataError.Network values instead of
 * being thrown.
 */
package com.briralia.core.data.repository.country

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.country.CountryDtoToCountryMapper
import com.briralia.core.data.remote.api.country.CountriesApi
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.country.Country

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive

import retrofit2.HttpException

/**
 * Repository for managing country data, providing functionality to retrieve
 * a list of countries from the service.
 */
@Singleton
class CountriesRepository @Inject constructor(
    private val countriesApi: CountriesApi,
    private val countryDtoToCountryMapper: CountryDtoToCountryMapper
) {

    suspend fun getCountries(): Result<List<Country>, DataError.Network> {
        return try {

            val countriesDto = countriesApi.getCountries().payload
            val countries: List<Country> = countryDtoToCountryMapper.mapAll(countriesDto)

            Result.Success(countries)

        } catch (e: HttpException) {

            // Client errors keep their status, so a 404 becomes Http(statusCode = 404). Any other
            // HTTP code, such as 500 or 503, collapses into Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(statusCode = e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }

        } catch (e: Exception) {

            // Without this check, a cancelled caller would get an Unknown error instead of the
            // cancellation propagating.
            coroutineContext.ensureActive() // Re-throw if this is a cancellation exception
            Result.Error(DataError.Network.Unknown)

        }
    }
}
