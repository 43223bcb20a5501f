/*
 * Fetches the wine of the week and streams the outcome through the producer scope. Loading comes
 * first, then a Success with the response or an Error shaped by the exception type.
 */
package com.briralia.vinify.data

import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineOfTheWeek
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<WineOfTheWeek>>>.getWineOfTheWeekSafeApiCall(
    repository: WineRepository
) {
  send(Resource.Loading())
  try {
    Log.d("WineProfile", "safeApiCall")
    // Unlike the producer lookup, this call takes no ID or authorization argument.
    val response = repository.wineApi.getWineOfTheWeek()
    send(Resource.Success(response))
  } catch (noInternet: NoInternetException) {
    Log.d("WineProfile", "NoInternetException")
    send(Resource.Error(noInternet.message))
  } catch (e: ClientErrorException) {
    Log.d("WineProfile", "ClientErrorException")
    send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
  } catch (apiException: ApiException) {
    Log.d("WineProfile", "ApiException")
    // Calling toString() on the nullable message turns a missing message into the text "null"
    // rather than failing.
    send(Resource.Error(apiException.message.toString()))
  } catch (throwable: Throwable) {
    Log.d("WineProfile", "Throwable")
    send(Resource.Error(throwable.message.toString()))
  }
}
