/*
 * Fetches the client list with no auth header and no response wrapper.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.Client
import retrofit2.http.GET

interface ClientApi {
    @GET("clients")
    suspend fun getClients(): List<Client>
}
