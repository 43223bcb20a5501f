/*
 * Supplies the option lists for filtering one wine cellar, as a FilterGenerator whose methods each
 * return a Flow of Resource-wrapped Response lists. Categories, food pairings, grapes, origins,
 * producers and vintages come from the cellar repository for the held cellarId, while volumes and
 * countries come from the general filter repository. The origin, producer and vintage flows are
 * remapped item by item: Loading and Error states pass through, and any other state with data is
 * rebuilt as a new Success whose payload holds Filter objects.
 */
package com.briralia.vinify.data

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.ui.filterwine.filter.FilterGenerator
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds only the two repositories and the cellar id passed at construction, so every flow built by
 * one instance is tied to that same cellar.
 */
class CellarFiltersGenerator(
    private val cellarRepository: WineCellarRepository,
    private val filterRepository: FilterRepository,
    private val cellarId: Int
) : FilterGenerator {
    override fun getCategories(): Flow<Resource<Response<List<Filter.Category>>>> {
        return cellarRepository.getCellarMainCategories(cellarId)
    }

    override fun getVolumes(): Flow<Resource<Response<List<Filter.Volume>>>> {
        // No cellarId is passed here, so the volume list is not narrowed to this cellar.
        return filterRepository.getVolumes()
    }

    override fun getFood(): Flow<Resource<Response<List<Filter.Food>>>> {
        return cellarRepository.getCellarFoodPairing(cellarId)
    }

    override fun getGrapes(): Flow<Resource<Response<List<Filter.Grape>>>> {
        return cellarRepository.getCellarGrapes(cellarId)
    }

    override fun getCountries(): Flow<Resource<Response<List<Filter.Country>>>> {
        // Like volumes, countries come from filterRepository without the cellarId.
        return filterRepository.getCountries()
    }

    override fun getOrigins(): Flow<Resource<Response<List<Filter>>>> {
        return cellarRepository.getCellarOrigins(cellarId).map {
            when (it) {
                is Resource.Loading -> {
                    Resource.Loading()
                }
                is Resource.Error -> {
                    // A null error message becomes an empty string, because the Error is rebuilt
                    // rather than passed through.
                    Resource.Error(it.message ?: "")
                }
                else -> {
                    // A non-Loading, non-Error state with null data is turned into an Error that
                    // carries that state's message.
                    it.data?.let { response ->
                        // Each origin becomes its most specific level: sub-region, then region, then country
                        val payload = response.payload.map { originDropdown: OriginDropdown ->
                            when {
                                // The branch order sets precedence: an entry with both a region id
                                // and a sub-region id becomes a SubRegion, and only entries with
                                // neither become a Country.
                                originDropdown.subRegionId != null -> {
                                    Filter.SubRegion(
                                        originDropdown.subRegionId!!.toInt(),
                                        originDropdown.label,
                                        false,
                                        null,
                                        originDropdown.imageUrl
                                    )
                                }
                                originDropdown.regionId != null -> {
                                    Filter.Region(
                                        originDropdown.regionId!!.toInt(),
                                        originDropdown.label,
                                        false,
                                        originDropdown.imageUrl
                                    )
                                }
                                else -> {
                                    Filter.Country(
                                        originDropdown.countryId,
                                        originDropdown.label,
                                        false,
                                        originDropdown.imageUrl
                                    )
                                }
                            }
                        }
                        // A fresh Response is built with code 200 and an empty message, so the
                        // code and message of the response from the repository are not carried
                        // over.
                        Resource.Success(Response(200, "", payload, null))
                    } ?: Resource.Error(it.message ?: "")
                }
            }
        }
    }

    override fun getProducers(): Flow<Resource<Response<List<Filter.Manufacturer>>>> {
        // Producers arrive as plain names, so each Manufacturer gets -1 as its id, false as its
        // flag argument and null as its last argument, and only the name comes from the payload.
        return cellarRepository.getCellarProducers(cellarId).map {
            when (it) {
                is Resource.Loading -> {
                    Resource.Loading()
                }
                is Resource.Error -> {
                    Resource.Error(it.message ?: "")
                }
                else -> {
                    it.data?.let { response ->
                        val payload = response.payload.map { name ->
                            Filter.Manufacturer(
                                -1,
                                name,
                                false,
                                null
                            )
                        }
                        Resource.Success(Response(200, "", payload, null))
                    } ?: Resource.Error(it.message ?: "")
                }
            }
        }
    }

    override fun getVintages(): Flow<Resource<Response<List<Filter.Vintage>>>> {
        // Each vintage value fills both the id and the label, so a vintage 2015 becomes
        // Vintage(2015, "2015", false).
        return cellarRepository.getCellarVintages(cellarId).map {
            when (it) {
                is Resource.Loading -> {
                    Resource.Loading()
                }
                is Resource.Error -> {
                    Resource.Error(it.message ?: "")
                }
                else -> {
                    it.data?.let { response ->
                        val payload = response.payload.map { vintage ->
                            Filter.Vintage(vintage.toInt(), vintage.toString(), false)
                        }
                        Resource.Success(Response(200, "", payload, null))
                    } ?: Resource.Error(it.message ?: "")
                }
            }
        }
    }

}
