/*
 * Wraps two InvoiceScanApi calls in cold flows that report progress to a collector. Each
 * collection emits Loading, then one Success with the API response or one Error built from the
 * caught exception. The API call runs again on every collection, because nothing is cached.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.InvoiceScanApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.BulkAddWinesRequest
import com.briralia.vinify.data.models.InvoiceScannedWine
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MultipartBody
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InvoiceScanRepository @Inject constructor(
    private val api: InvoiceScanApi
) {
    /**
     * Loading is sent before the multipart upload starts, so a UI can show progress while the file
     * is sent.
     */
    fun scanInvoice(
        authorization: String,
        file: MultipartBody.Part,
        source: String
    ): Flow<Resource<Response<List<InvoiceScannedWine>>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            val result = api.scanInvoice(source, authorization, file)
            send(Resource.Success(result))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // The server's message, error list and status are all passed on, rather than reduced
            // to plain text.
            send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            // toString() turns a null message into the text "null".
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    fun bulkAddWines(
        userId: Int,
        authorization: String,
        body: BulkAddWinesRequest
    ): Flow<Resource<Response<Any>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            // The response body is typed as Any, so a caller mainly learns whether the call
            // succeeded or failed.
            val result = api.bulkAddWines(userId, authorization, body)
            send(Resource.Success(result))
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
}
