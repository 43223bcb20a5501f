/*
 * Wraps each call on the location API in a cold flow that reports progress and outcome as Resource
 * values. Every public method follows the same sequence: it emits Loading, runs one suspending
 * call on the injected API, and then emits either Success holding the raw response or an Error
 * built from the caught exception. Nothing is cached or shared between calls. Each collection of a
 * returned flow runs the request again, so collectors decide when and how often the network is
 * hit.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.LocationApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.LocationNearYou
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.TastingLocationActivityResponse
import com.briralia.vinify.data.models.requests.ChangeTastingLocationFollowRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import javax.inject.Inject

/**
 * Holds only the LocationApi supplied through constructor injection, so the class keeps no mutable
 * state between flows.
 */
class LocationRepository
@Inject
constructor(private val locationApi: LocationApi) {

    // Both coordinates default to null so callers can ask for nearby locations without a position.
    fun getLocationsNearYou(
        lat: Double? = null,
        long: Double? = null
    ): Flow<Resource<Response<List<LocationNearYou>>>> = channelFlow {
        // Loading is sent before the request starts, so a collector always sees it first, followed
        // by exactly one Success or Error.
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            // Coordinates are used only as a pair. For example, lat = 45.0 with long = null falls
            // through to the parameterless call, as if neither had been given.
            val response = if (lat != null && long != null) {
                locationApi.getNearestLocations(lat, long)
            } else {
                locationApi.getNearestLocations()
            }

            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            // Only this clause passes the exception's message straight through, so the Error
            // message may be null here.
            send(Resource.Error(message = e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Client errors keep their message, error details and status separately, letting the
            // UI show field errors or react to the status code rather than a single string.
            send(
                Resource.Error(
                    message = e.clientMessage,
                    errors = e.clientErrors,
                    status = e.clientStatus
                )
            )
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            // Calling toString on a nullable message turns a missing message into the text "null"
            // instead of a null value.
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    fun getTastingLocation(
        tastingLocationId: Int,
        authorization: String?
    ): Flow<Resource<Response<TastingLocation>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            // A null authorization is replaced by an empty string, so the API always receives a
            // non-null header value.
            val response = locationApi.getTastingLocation(tastingLocationId, authorization.orEmpty())
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(message = e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(
                Resource.Error(
                    message = e.clientMessage,
                    errors = e.clientErrors,
                    status = e.clientStatus
                )
            )
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    // The filters map is passed through untouched, so its keys and values must already be in the
    // form the API expects.
    fun getTastingLocationActivity(
        filters: MutableMap<String, String>,
        tastingLocationId: Int,
        authorization: String?
    ): Flow<Resource<Response<TastingLocationActivityResponse>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            // The argument order here is id, filters, authorization. This differs from the
            // unfollow and follow calls, which take authorization first.
            val response =
                locationApi.getTastingLocationActivity(tastingLocationId, filters, authorization.orEmpty())
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(message = e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(
                Resource.Error(
                    message = e.clientMessage,
                    errors = e.clientErrors,
                    status = e.clientStatus
                )
            )
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    // Unlike the other methods, this one returns Retrofit's own Response with a Unit body. Callers
    // must read success from its status rather than from the app's Response wrapper.
    fun unfollowTastingLocation(
        tastingLocationFollowId: Int,
        authorization: String
    ): Flow<Resource<retrofit2.Response<Unit>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            // The follow record's id is sent here, not the tasting location's id; it is the value
            // followTastingLocation's result carries as TastingLocationFollow.
            val response = locationApi.unfollowTastingLocation(authorization, tastingLocationFollowId)
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(message = e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(
                Resource.Error(
                    message = e.clientMessage,
                    errors = e.clientErrors,
                    status = e.clientStatus
                )
            )
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    // Authorization is non-null in this signature, so the orEmpty fallback used by the read
    // methods is not applied.
    fun followTastingLocation(
        tastingLocationId: Int,
        authorization: String
    ): Flow<Resource<Response<TastingLocation.TastingLocationFollow>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            // The location id goes in a request body instead of a path or query argument, as the
            // API method expects.
            val request = ChangeTastingLocationFollowRequest(tastingLocationId)
            val response = locationApi.followTastingLocation(authorization, request)
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(message = e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(
                Resource.Error(
                    message = e.clientMessage,
                    errors = e.clientErrors,
                    status = e.clientStatus
                )
            )
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    // Unlike getLocationsNearYou, coordinates are required here and are combined with
    // caller-supplied filters.
    fun getLocationsInRange(
        lat: Double,
        long: Double,
        filters: MutableMap<String, String>
    ): Flow<Resource<Response<List<LocationNearYou>>>> =
        channelFlow {
            send(Resource.Loading())
            try {
                Log.d("WineProfile", "safeApiCall")
                // There is no fallback call, so every request carries both coordinates and the
                // filter map.
                val response = locationApi.getLocationsInRange(lat, long, filters)
                send(Resource.Success(response))
            } catch (e: NoInternetException) {
                Log.d("WineProfile", "NoInternetException")
                send(Resource.Error(message = e.message))
            } catch (e: ClientErrorException) {
                Log.d("WineProfile", "ClientErrorException")
                send(
                    Resource.Error(
                        message = e.clientMessage,
                        errors = e.clientErrors,
                        status = e.clientStatus
                    )
                )
            } catch (e: ApiException) {
                Log.d("WineProfile", "ApiException")
                send(Resource.Error(e.message.toString()))
            } catch (e: Throwable) {
                Log.d("WineProfile", "Throwable")
                send(Resource.Error(e.message.toString()))
            }
        }
}
