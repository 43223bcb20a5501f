/*
 * Exposes wine-related network calls as cold flows of Resource states for callers to collect. Each
 * public method of WineRepository wraps a helper in channelFlow. The helper runs as the flow's
 * producer only when the flow is collected, and runs again for every new collector. The upload
 * helper in this file shows the emission order: first a Loading value, then either one Success
 * holding the API response or one Error built from the caught exception. The repository's only
 * state is the injected WineApi, which it passes to helpers either directly or through itself.
 */
package com.briralia.vinify.data

import android.util.Log
import com.briralia.core.data.util.ApiResponse
import com.briralia.vinify.api.WineApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StoredWineCellar
import com.briralia.vinify.data.models.TastingNoteListRows
import com.briralia.vinify.data.models.UploadWineImageResponse
import com.briralia.vinify.data.models.VintageDrinkingWindow
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineClosestLocation
import com.briralia.vinify.data.models.WineGlass
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.data.models.WineOfTheWeek
import com.briralia.vinify.data.models.requests.MainProfileInfo
import com.briralia.vinify.util.Resource
import com.google.android.gms.common.api.ApiException
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MultipartBody

/**
 * Runs inside a channelFlow producer. Loading is sent before the request so collectors can show
 * progress while the upload is pending.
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
        // If this call throws, the Success send is skipped and one of the catch branches sends an
        // Error instead.
        val response = wineApi.uploadWineImage(file, authorization, vintageId)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep the message, error list and status separately, so collectors get more
        // than a single text.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // toString() turns a null exception message into the text "null" rather than failing.
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}

/**
 * wineApi is internal rather than private so module-level helpers that receive this@WineRepository
 * can reach it.
 */
class WineRepository @Inject constructor(internal val wineApi: WineApi) {

    fun getWineById(id: Int, authorization: String): Flow<Resource<Response<Wine>>> =
        channelFlow { getWineByIdSafely(wineApi, id, authorization) }

    fun getGlassById(id: Int): Flow<Resource<Response<WineGlass>>> =
        channelFlow { safeGetGlassById(wineApi, id) }

    fun getWineByProducer(manufacturerId: Int, authorization: String): Flow<Resource<Response<WineList>>> =
        channelFlow { getWineByProducerSafeApiCall(this@WineRepository, manufacturerId, authorization) }

    fun getWineOfTheWeek(): Flow<Resource<Response<WineOfTheWeek>>> =
        channelFlow { getWineOfTheWeekSafeApiCall(this@WineRepository) }

    fun getWinePlacesWithDistance(lat: Double, lng: Double, mainProfileId: Int): Flow<Resource<Response<List<WineClosestLocation>>>> =
        channelFlow { getWinePlacesWithDistanceSafe(wineApi, mainProfileId, lat, lng) }

    fun getWinePlaces(mainProfileId: Int): Flow<Resource<Response<List<WineClosestLocation>>>> =
        channelFlow { getWinePlacesSafe(wineApi, mainProfileId) }

    fun uploadWineImage(authorization: String, file: MultipartBody.Part, vintageId: Int): Flow<Resource<Response<UploadWineImageResponse>>> =
        channelFlow { sendUploadWineImage(wineApi, file, authorization, vintageId) }

    fun getDrinkingWindowForVintage(authorization: String, vintage: Int): Flow<Resource<Response<VintageDrinkingWindow>>> =
        channelFlow { getDrinkingWindowForVintageSafeApiCall(this@WineRepository, authorization, vintage) }

    fun getMainProfileInfo(mainProfileId: Int): Flow<Resource<ApiResponse<MainProfileInfo>>> =
        channelFlow { safeGetMainProfileInfo(wineApi, mainProfileId) }

    fun getStoredInCellarCount(mainProfileId: Int): Flow<Resource<Response<StoredWineCellar>>> =
        channelFlow { getStoredInCellarCountSafely(wineApi, mainProfileId) }

    fun getFeaturedTastingNotes(vintage: Int, mainProfileId: Int): Flow<Resource<Response<TastingNoteListRows>>> =
        channelFlow { getFeaturedTastingNotesSafeApiCall(this@WineRepository, mainProfileId, vintage) }
}
