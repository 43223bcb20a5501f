/*
 * Implements FilterGenerator by handing each request to the injected FilterRepository. Most
 * getters return the repository's flow unchanged, so its loading, error and success emissions
 * reach the caller as they are. Only origins are transformed: each emitted Resource is mapped, and
 * a success payload is rebuilt as a list of Filter subclasses. The class holds no state besides
 * the repository reference.
 */
package com.briralia.vinify.data

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.ui.filterwine.filter.FilterGenerator
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchFiltersGenerator(private val filterRepository: FilterRepository) : FilterGenerator {

    override fun getCategories(): Flow<Resource<Response<List<Filter.Category>>>> {
        return filterRepository.getFilterCategories()
    }

    override fun getVolumes(): Flow<Resource<Response<List<Filter.Volume>>>> {
        return filterRepository.getVolumes()
    }

    override fun getFood(): Flow<Resource<Response<List<Filter.Food>>>> {
        return filterRepository.getFood()
    }

    override fun getGrapes(): Flow<Resource<Response<List<Filter.Grape>>>> {
        return filterRepository.getGrapes()
    }

    override fun getCountries(): Flow<Resource<Response<List<Filter.Country>>>> {
        return filterRepository.getCountries()
    }

    // Maps each origin to the most specific filter: sub-region, then region, then country
    override fun getOrigins(): Flow<Resource<Response<List<Filter>>>> {
        // Each emission is handled on its own. An Error keeps its message, or an empty string if
        // the message is null. A Loading is re-created without data because the element type
        // changes.
        return filterRepository.getOrigins().map {
            when (it) {
                is Resource.Error -> Resource.Error(it.message ?: "")
                is Resource.Loading -> Resource.Loading()
                is Resource.Success -> {
                    // A Success that carries null data is turned into an Error that carries the
                    // success message.
                    val data = it.data ?: return@map Resource.Error(it.message ?: "")
                    // Example: an item with subRegionId 12 and regionId 3 becomes SubRegion(id 12)
                    // with region left null. With subRegionId null and regionId 3, it becomes
                    // Region(id 3). With both null, it becomes Country using countryId. Every
                    // result starts unchecked.
                    val payload = data.payload.map { item ->
                        item.subRegionId?.let { subRegionId ->
                            Filter.SubRegion(
                                id = subRegionId.toInt(),
                                name = item.label,
                                isFilterChecked = false,
                                region = null,
                                imageUrl = item.imageUrl,
                            )
                        } ?: item.regionId?.let { regionId ->
                            Filter.Region(
                                id = regionId.toInt(),
                                name = item.label,
                                isFilterChecked = false,
                                imageUrl = item.imageUrl,
                            )
                        } ?: Filter.Country(
                            id = item.countryId,
                            name = item.label,
                            isFilterChecked = false,
                            imageUrl = item.imageUrl,
                        )
                    }
                    // The rebuilt Response always has status 200, an empty message and null
                    // errors. None of these are copied from the repository's response.
                    Resource.Success(
                        Response(
                            status = 200,
                            message = "",
                            payload = payload,
                            errors = null,
                        )
                    )
                }
            }
        }
    }

    override fun getProducers(): Flow<Resource<Response<List<Filter.Manufacturer>>>> {
        return filterRepository.getManufacturers()
    }

    /**
     * This flow is typed as Resource.Success, so callers can never receive Loading or Error values
     * from it.
     */
    override fun getVintages(): Flow<Resource.Success<Response<List<Filter.Vintage>>>> {
        return filterRepository.getVintages()
    }
}
