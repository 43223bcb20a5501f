/*
 * Wraps the store lookups of StoreApi in flows that a caller collects to follow a request's state.
 * Each function builds a cold channelFlow. On every collection it sends Resource.Loading, makes
 * one suspending StoreApi call, then sends Resource.Success with the Response or a Resource.Error.
 * The three bodies differ only in the call they make.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.StoreApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The API comes in through the constructor, and the repository holds no other state.
 */
class StoreRepository @Inject constructor(
    private val storeApi: StoreApi
) {
    fun getStores(hasWines: Boolean = true): Flow<Resource<Response<List<Store>>>> = channelFlow {
        // Loading is sent before the request, so a collector sees it even when the call fails at
        // once.
        send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            val response = storeApi.getStores(hasWines)
            send(Resource.Success(response))
        } catch (exception: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(exception.message))
        } catch (exception: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Client errors keep their message, error details and status code. The other branches
            // pass only a message.
            send(Resource.Error(exception.clientMessage, exception.clientErrors, exception.clientStatus))
        } catch (exception: ApiException) {
            Log.d("WineProfile", "ApiException")
            // toString() always yields a non-null String, which is the text "null" when no message
            // is set.
            send(Resource.Error(exception.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    fun getNearbyStores(latitude: Double?, longitude: Double?): Flow<Resource<Response<List<Store>>>> = channelFlow {
        send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            // hasWines is fixed to false here, and the coordinates are passed on as given, null
            // included.
            val response = storeApi.getStores(false, latitude, longitude)
            send(Resource.Success(response))
        } catch (exception: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(exception.message))
        } catch (exception: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(exception.clientMessage, exception.clientErrors, exception.clientStatus))
        } catch (exception: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(exception.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * Uses the same Loading-then-result sequence, for one store looked up by its id.
     */
    fun getStore(storeId: Int): Flow<Resource<Response<Store>>> = channelFlow {
        send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            val response = storeApi.getStore(storeId)
            send(Resource.Success(response))
        } catch (exception: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(exception.message))
        } catch (exception: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(exception.clientMessage, exception.clientErrors, exception.clientStatus))
        } catch (exception: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(exception.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }
}
