package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UploadWineImageResponse
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.MultipartBody

/**
 * Emits exactly one Loading followed by exactly one Success or Error into the producer; the caller
 * owns closing the channel.
 */
internal suspend fun ProducerScope<Resource<Response<UploadWineImageResponse>>>.sendUploadWineImage(
    wineApi: WineApi,
    file: MultipartBody.Part,
    authorization: String,
    vintageId: Int
) {
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        val response = wineApi.uploadWineImage(file, authorization, vintageId)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
