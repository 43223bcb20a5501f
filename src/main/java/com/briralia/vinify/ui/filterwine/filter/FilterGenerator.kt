/*
 * Describes a source of filter options. Each method returns a Flow that emits Resource values
 * wrapping a Response with a list of one Filter subtype. getOrigins is the one method typed to
 * plain Filter items.
 */
package com.briralia.vinify.ui.filterwine.filter

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.Flow

interface FilterGenerator {
    fun getCategories(): Flow<Resource<Response<List<Filter.Category>>>>
    fun getCountries(): Flow<Resource<Response<List<Filter.Country>>>>
    fun getFood(): Flow<Resource<Response<List<Filter.Food>>>>
    fun getGrapes(): Flow<Resource<Response<List<Filter.Grape>>>>
    fun getOrigins(): Flow<Resource<Response<List<Filter>>>>
    fun getProducers(): Flow<Resource<Response<List<Filter.Manufacturer>>>>
    fun getVintages(): Flow<Resource<Response<List<Filter.Vintage>>>>
    fun getVolumes(): Flow<Resource<Response<List<Filter.Volume>>>>
}
