/*
 * Retrofit interface that posts a tasting note with a JSON body and returns the wrapped response;
 * ApiModule builds its implementation.
 */
package com.briralia.taste.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.taste.data.remote.dto.TasteRequestDto
import retrofit2.http.Body
import retrofit2.http.POST

interface TasteApi {

    @RequiresAuth
    @POST("tasting-notes")
    suspend fun createTaste(
        @Body tasteRequestDto: TasteRequestDto,
    ): ApiResponse<Unit>
}
