/*
 * Supplies the option lists for filters, each as a flow of a Resource-wrapped Response. Vintages
 * are built locally and emitted once as a success. Every other list comes from one FilterApi or
 * UserApi call passed through safeApiCall.
 */
package com.briralia.vinify.data

import com.briralia.vinify.api.FilterApi
import com.briralia.vinify.api.UserApi
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.PopularCity
import com.briralia.vinify.data.models.Region
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.safeApiCall
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class FilterRepository @Inject constructor(
    val filterApi: FilterApi,
    val userApi: UserApi
) {
    // Vintage years from 200 years back up to the current year, built locally
    fun getVintages(): Flow<Resource.Success<Response<List<Filter.Vintage>>>> {
        // The year comes from the default calendar, so it follows the device clock and time zone.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val vintages = mutableListOf<Filter.Vintage>()
        // The range is inclusive at both ends, giving 201 entries in ascending order: for current
        // year Y, from Y-200 to Y.
        for (year in currentYear - 200..currentYear)
            // The year fills both the number and its text form, with false as the third argument.
            vintages += Filter.Vintage(year, year.toString(), false)
        // The code is 0, the message is empty and the last field is null, so the flow never emits
        // a failure.
        return flowOf(
            Resource.Success(
                Response<List<Filter.Vintage>>(0, "", vintages.toList(), null)
            )
        )
    }

    fun getFilterCategories(): Flow<Resource<Response<List<Filter.Category>>>> = safeApiCall { filterApi.getFilterCategories() }
    fun getStores(): Flow<Resource<Response<List<Filter.Store>>>> = safeApiCall { filterApi.getStores() }
    /**
     * Experts are the only list fetched through UserApi instead of FilterApi.
     */
    fun getExperts(): Flow<Resource<Response<List<Filter.Expert>>>> = safeApiCall { userApi.getExperts() }
    fun getFood(): Flow<Resource<Response<List<Filter.Food>>>> = safeApiCall { filterApi.getFood() }
    fun getGrapes(): Flow<Resource<Response<List<Filter.Grape>>>> = safeApiCall { filterApi.getGrapes() }
    fun getCountries(): Flow<Resource<Response<List<Filter.Country>>>> = safeApiCall { filterApi.getCountries() }
    /**
     * The origin dropdown (countries, regions, sub-regions) as the base Filter type.
     */
    fun getRegionSubregion(): Flow<Resource<Response<List<Filter>>>> = safeApiCall { filterApi.getOriginDropDown() }
    /**
     * This calls the same endpoint as getRegionSubregion but types the list items as
     * Filter.Origin.
     */
    fun getOrigins(): Flow<Resource<Response<List<Filter.Origin>>>> = safeApiCall { filterApi.getOriginDropDown() }
    fun getManufacturers(): Flow<Resource<Response<List<Filter.Manufacturer>>>> = safeApiCall { filterApi.getManufacturers() }
    fun getVolumes(): Flow<Resource<Response<List<Filter.Volume>>>> = safeApiCall { filterApi.getVolumes() }

    fun getAllMainCategories(): Flow<Resource<Response<List<Filter.Category>>>> = safeApiCall { filterApi.getAllMainCategories() }

    /**
     * This returns the model Region type, while getFilterRegions calls a separate endpoint that
     * returns Filter.Region.
     */
    fun getAllRegions(): Flow<Resource<Response<List<Region>>>> = safeApiCall { filterApi.getRegions() }

    fun getFilterRegions(): Flow<Resource<Response<List<Filter.Region>>>> = safeApiCall { filterApi.getFilterRegions() }

    fun getPopularCities(): Flow<Resource<Response<List<PopularCity>>>> = safeApiCall { filterApi.getPopularCities() }
}
