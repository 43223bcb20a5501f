/*
 * Loads the option lists used for filtering (styles, stores, bottle sizes, grapes, experts, food
 * pairings, restaurants and cities) from the remote API and returns them as domain models wrapped
 * in Result. Each method calls FiltersApi, passes the response payload through its mapper's mapAll
 * and returns Result.Success. An HTTP error becomes a typed network error, and any other exception
 * becomes Unknown. Styles and bottle sizes keep their raw DTO lists in fields, so only the first
 * successful non-empty fetch goes to the network. The methods need no particular call order.
 */
package com.briralia.filters.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.store.StoreDtoToStoreMapper
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.model.store.Store
import com.briralia.filters.data.mapper.BottleSizeDtoToBottleSizeMapper
import com.briralia.filters.data.mapper.CityDtoToCityMapper
import com.briralia.filters.data.mapper.FoodPairingDtoToFoodPairingMapper
import com.briralia.filters.data.mapper.GrapeDtoToGrapeMapper
import com.briralia.filters.data.mapper.RestaurantDtoToRestaurantMapper
import com.briralia.filters.data.mapper.StyleDtoToStyleMapper
import com.briralia.filters.data.mapper.UserDtoToExpertMapper
import com.briralia.filters.data.remote.api.FiltersApi
import com.briralia.filters.data.remote.dto.bottle_size.BottleSizeDto
import com.briralia.filters.data.remote.dto.style.StyleDto
import com.briralia.filters.domain.model.BottleSize
import com.briralia.filters.domain.model.City
import com.briralia.filters.domain.model.Expert
import com.briralia.filters.domain.model.FoodPairing
import com.briralia.filters.domain.model.Grape
import com.briralia.filters.domain.model.Restaurant
import com.briralia.filters.domain.model.Style
import com.briralia.filters.domain.repository.FiltersRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

/**
 * Singleton scope lets the two DTO caches below be shared by every caller that gets this instance
 * from the same injection component.
 */
@Singleton
class DefaultFiltersRepository @Inject constructor(
    private val filtersApi: FiltersApi,
    private val styleDtoToStyleMapper: StyleDtoToStyleMapper,
    private val bottleSizeDtoToBottleSizeMapper: BottleSizeDtoToBottleSizeMapper,
    private val storeDtoToStoreMapper: StoreDtoToStoreMapper,
    private val grapeDtoToGrapeMapper: GrapeDtoToGrapeMapper,
    private val userDtoToExpertMapper: UserDtoToExpertMapper,
    private val foodPairingDtoToFoodPairingMapper: FoodPairingDtoToFoodPairingMapper,
    private val restaurantDtoToRestaurantMapper: RestaurantDtoToRestaurantMapper,
    private val cityDtoToCityMapper: CityDtoToCityMapper,
) : FiltersRepository {

    // Cached data
    private var cachedStyles: List<StyleDto> = emptyList()
    /**
     * Both caches hold DTOs rather than domain models, so the mapper runs again on each call while
     * the network is skipped. An empty list means the data has not been loaded yet.
     */
    private var cachedBottleSizes: List<BottleSizeDto> = emptyList()

    override suspend fun getAllStyles(): Result<List<Style>, DataError.Network> {
        return try {
            // If the server returns an empty list, the cache stays empty and the next call fetches
            // again. If the fetch throws, the cache keeps its old value.
            if (cachedStyles.isEmpty()) {
                cachedStyles = filtersApi.getAllStyles().payload
            }

            // This runs on both the cached path and the fresh path, so the result always comes
            // from the current cachedStyles.
            val styles = styleDtoToStyleMapper.mapAll(cachedStyles)

            Result.Success(styles)
        } catch (e: HttpException) {
            // Retrofit throws HttpException for non-2xx responses. It is caught before the general
            // Exception handler so that the status code is kept.
            Result.Error(e.networkError())
        } catch (_: Exception) {
            // Catching Exception would also catch the coroutine's CancellationException.
            // ensureActive throws it again if the job was cancelled, so cancellation is not turned
            // into a Result.Error.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    override suspend fun getAllStores(): Result<List<Store>, DataError.Network> {
        return try {
            // Stores are not cached, so each call makes a network request.
            val stores = storeDtoToStoreMapper.mapAll(filtersApi.getAllStores().payload)

            Result.Success(stores)
        } catch (e: HttpException) {
            Result.Error(e.networkError())
        } catch (_: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    override suspend fun getAllBottleSizes(): Result<List<BottleSize>, DataError.Network> {
        return try {
            if (cachedBottleSizes.isEmpty()) {
                // Filled only when empty. After a successful non-empty fetch, later calls never
                // refresh bottle sizes for the life of this instance.
                cachedBottleSizes = filtersApi.getAllBottleSizes().payload
            }

            val bottleSizes = bottleSizeDtoToBottleSizeMapper.mapAll(cachedBottleSizes)

            Result.Success(bottleSizes)
        } catch (e: HttpException) {
            Result.Error(e.networkError())
        } catch (_: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    override suspend fun getAllGrapes(): Result<List<Grape>, DataError.Network> {
        return try {
            val grapes = grapeDtoToGrapeMapper.mapAll(filtersApi.getAllGrapes().payload)

            Result.Success(grapes)
        } catch (e: HttpException) {
            Result.Error(e.networkError())
        } catch (_: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    override suspend fun getAllExperts(): Result<List<Expert>, DataError.Network> {
        return try {
            val experts = userDtoToExpertMapper.mapAll(filtersApi.getAllExperts().payload)

            Result.Success(experts)
        } catch (e: HttpException) {
            Result.Error(e.networkError())
        } catch (_: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    override suspend fun getAllFoodPairings(): Result<List<FoodPairing>, DataError.Network> {
        return try {
            val foodPairings = foodPairingDtoToFoodPairingMapper
                .mapAll(filtersApi.getAllFoodPairings().payload)

            Result.Success(foodPairings)
        } catch (e: HttpException) {
            Result.Error(e.networkError())
        } catch (_: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    override suspend fun getAllRestaurants(
        queryParams: QueryParams
    ): Result<List<Restaurant>, DataError.Network> {
        return try {
            // Only the rows of the paged payload are mapped, so any other fields of the payload
            // are dropped. The search text is passed as a plain string, and the pagination is
            // passed as a map of query parameters.
            val restaurantList = restaurantDtoToRestaurantMapper.mapAll(
                filtersApi.getAllRestaurants(
                    queryParams.searchQuery.text.toString(),
                    queryParams.pagination.toMap()
                ).payload.rows
            )

            Result.Success(restaurantList)
        } catch (e: HttpException) {
            Result.Error(e.networkError())
        } catch (_: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    override suspend fun getAllCities(): Result<List<City>, DataError.Network> {
        return try {
            val cityList = cityDtoToCityMapper.mapAll(filtersApi.getAllCities().payload)

            Result.Success(cityList)
        } catch (e: HttpException) {
            Result.Error(e.networkError())
        } catch (_: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    /**
     * Client errors keep their exact status, for example 404 gives Http(404). Every other code,
     * such as 503 or a 3xx, gives Server.
     */
    private fun HttpException.networkError() = when (code()) {
        in 400..499 -> DataError.Network.Http(code())
        else -> DataError.Network.Server
    }
}
