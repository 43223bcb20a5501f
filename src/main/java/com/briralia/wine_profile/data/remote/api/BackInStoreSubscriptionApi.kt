/*
 * Declares the Retrofit calls that create and remove a user's back-in-store subscriptions under
 * one notifications path. Both are suspend functions marked with RequiresAuth.
 */
package com.briralia.wine_profile.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.wine_profile.data.remote.dto.BackInStoreSubscriptionRequestDto
import com.briralia.wine_profile.data.remote.dto.WineProfileDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface BackInStoreSubscriptionApi {

    /**
     * Posts the request body for the given user and returns the created subscription, typed as a
     * nested class of WineProfileDto. Retrofit rejects a null path value, so userId must be set
     * before calling.
     */
    @RequiresAuth
    @POST("users/{userId}/notifications/back-in-store-subscriptions")
    suspend fun addBackInStoreSubscription(
        @Path("userId") userId: Int?,
        @Body backInStoreSubscriptionRequestDto: BackInStoreSubscriptionRequestDto
    ): ApiResponse<WineProfileDto.BackInStoreSubscriptionDto>

    /**
     * Deletes by subscription id under the same user path. It returns Unit, so any response body
     * is dropped.
     */
    @RequiresAuth
    @DELETE("users/{userId}/notifications/back-in-store-subscriptions/{backInStoreSubscriptionId}")
    suspend fun deleteBackInStoreSubscription(
        @Path("userId") userId: Int?,
        @Path("backInStoreSubscriptionId") backInStoreSubscriptionId: Int,
    )
}
