/*
 * Loads events and event categories from EventsApi and maps them to domain models, returning
 * errors as Result.Error instead of throwing. Events are requested on every call, using the search
 * text, optional category ids and pagination. Categories are kept in memory after a non-empty
 * response, so later calls map the stored DTOs without a network request. As a singleton, this
 * class keeps that cache for as long as the injected instance lives. Both methods sort failures
 * the same way: 4xx keeps its code, other HTTP codes become Server, and other exceptions become
 * Unknown.
 */
package com.briralia.home.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.home.data.mapper.event.EventCategoryDtoToEventCategoryMapper
import com.briralia.home.data.mapper.event.EventDtoToEventMapper
import com.briralia.home.data.remote.api.EventsApi
import com.briralia.home.data.remote.dto.event.WineEventCategoryDto
import com.briralia.home.domain.model.event.Event
import com.briralia.home.domain.model.event.EventCategory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

@Singleton
class EventsRepository @Inject constructor(
    private val eventsApi: EventsApi,
    private val eventDtoToEventMapper: EventDtoToEventMapper,
    private val eventCategoryDtoToEventCategoryMapper: EventCategoryDtoToEventCategoryMapper
) {

    /**
     * Holds raw DTOs rather than mapped models. It starts empty, and an empty server response
     * leaves it empty, so the next call requests the categories again.
     */
    private var cachedEventCategories: List<WineEventCategoryDto> = listOf()

    suspend fun getAllEvents(
        queryParams: QueryParams,
        categoryIds: List<Int>? = null
    ): Result<List<Event>, DataError.Network> {
        return try {
            // A null categoryIds is passed as is; queryParams filters and sort are not sent.
            val response = eventsApi.getAllEvents(
                searchQuery = queryParams.searchQuery.text.toString(),
                categoryIds = categoryIds,
                pagination = queryParams.pagination.toMap()
            )
            Result.Success(eventDtoToEventMapper.mapAll(response.payload.rows))
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so cancellation is not reported as Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    suspend fun getAllEventCategories(): Result<List<EventCategory>, DataError.Network> {
        return try {
            // Categories are fetched only while the cache is empty
            if (cachedEventCategories.isEmpty()) {
                val response = eventsApi.getAllEventCategories()
                // Assigned only after a successful call, so a failed request leaves the cache
                // empty and the next call retries.
                cachedEventCategories = response.payload
            }
            Result.Success(eventCategoryDtoToEventCategoryMapper.mapAll(cachedEventCategories))
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // As in getAllEvents, a cancelled coroutine rethrows here instead of returning
            // Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
