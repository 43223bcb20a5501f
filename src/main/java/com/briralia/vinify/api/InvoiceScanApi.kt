/*
 * Uploads an invoice file for scanning into a list of wines, and bulk-adds wines to a user's own
 * cellar. Nothing here links the two calls.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.BulkAddWinesRequest
import com.briralia.vinify.data.models.InvoiceScannedWine
import com.briralia.vinify.data.models.Response
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface InvoiceScanApi {

    /**
     * source is URL-encoded into the path, so a slash in it becomes %2F instead of starting a new
     * segment.
     */
    @Multipart
    @POST("receipt-scanner/file/{source}")
    suspend fun scanInvoice(
        @Path("source") source: String,
        @Header("Authorization") bearerToken: String,
        @Part file: MultipartBody.Part
    ): Response<List<InvoiceScannedWine>>

    @POST("wine-cellars/users/{userId}/own-wines/bulk_create")
    suspend fun bulkAddWines(
        @Path("userId") userId: Int,
        @Header("Authorization") bearerToken: String,
        @Body body: BulkAddWinesRequest
    ): Response<Any>
}
