/*
 * Subscribes a user to restock notifications for a wine and removes such subscriptions. Both paths
 * nest under the user's id and carry the Authorization header.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.BackInStoreNotification
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.BackInStoreSubscriptionRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface BackInStoreSubscriptionApi {

    @POST("users/{id}/notifications/back-in-store-subscriptions")
    suspend fun subscribeToWineRestock(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Body backInStoreSubscriptionRequest: BackInStoreSubscriptionRequest
    ): Response<BackInStoreNotification>

    /**
     * subId fills the subscription segment of the path. No body is parsed, so success has to be
     * read from the status.
     */
    @DELETE("users/{id}/notifications/back-in-store-subscriptions/{subId}")
    suspend fun unsubscribeFromWineRestock(
        @Path("id") userId: Int,
        @Path("subId") subId: Int,
        @Header("Authorization") token: String,
    ): retrofit2.Response<Unit>
}
