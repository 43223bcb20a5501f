/*
 * Wraps the producer lookup call so that whoever collects this producer scope gets a Loading state
 * first. It then gets either a Success carrying the response or an Error built from whichever
 * exception type matched, rather than seeing an exception.
 */
package com.briralia.vinify.data

import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<WineList>>>.getWineByProducerSafeApiCall(
    repository: WineRepository,
    manufacturerId: Int,
    authorization: String,
) {
  // Loading is sent before the network call so the collector can show progress while it waits.
  send(Resource.Loading())
  try {
    Log.d("WineProfile", "safeApiCall")
    val response = repository.wineApi.getWineByProducer(manufacturerId, authorization)
    send(Resource.Success(response))
  } catch (noInternet: NoInternetException) {
    Log.d("WineProfile", "NoInternetException")
    send(Resource.Error(noInternet.message))
  } catch (e: ClientErrorException) {
    Log.d("WineProfile", "ClientErrorException")
    // Client errors keep their message, error details and status, so the collector can show more
    // than a single text.
    send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
  } catch (apiException: ApiException) {
    Log.d("WineProfile", "ApiException")
    send(Resource.Error(apiException.message.toString()))
  } catch (throwable: Throwable) {
    Log.d("WineProfile", "Throwable")
    // Throwable is caught last so the narrower catches above take precedence; a null message
    // becomes the text "null".
    send(Resource.Error(throwable.message.toString()))
  }
}
