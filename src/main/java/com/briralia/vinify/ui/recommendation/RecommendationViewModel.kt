/*
 * Holds a recommendation draft being written or edited, and publishes it through the repository.
 * Text, location and image removal each replace the draft with a copy. publishRecommendation
 * chooses an update when the draft has an id and an upload otherwise. Both paths read the access
 * token, send it as a bearer header, and pass repository results into one status flow. A
 * successful text save may be followed by an image upload or delete, and that step's results are
 * emitted instead. photoFile and shouldUpdateImage are read only once a save succeeds, so they
 * must be set before publishing.
 */
package com.briralia.vinify.ui.recommendation

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.LoginPreferences
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.RecommendationRepository
import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.requests.PublishRecommendationRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.getImageBodyFromPhotoFile
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RecommendationViewModel @Inject constructor(
    private val recommendationRepository: RecommendationRepository,
    preferencesManager: PreferencesManager
) : ViewModel() {

    private val loginPreferences: Flow<LoginPreferences> =
        preferencesManager.loginPreferencesFlow

    /**
     * Null until setRecommendation is called. While it is null, setLocation, textChanged and
     * removeImage leave it null, and publishRecommendation returns without sending any request.
     */
    private var recommendationToWrite: RecommendationToWrite? = null

    /**
     * Null before any publish attempt. Each later emission replaces the previous one, so observers
     * see only the latest stage.
     */
    private val _recommendationPublishStatus: MutableStateFlow<Resource<Response<Recommendation>>?> =
        MutableStateFlow(null)
    val recommendationPublishStatus: StateFlow<Resource<Response<Recommendation>>?> =
        _recommendationPublishStatus.asStateFlow()
    var recommendationImage: Uri? = null
    /**
     * Only the update path checks this flag. The upload path instead checks whether photoFile is
     * set.
     */
    var shouldUpdateImage = false
    var photoFile: File? = null


    fun getRecommendationToWrite() = recommendationToWrite

    fun setRecommendation(recommendationToWrite: RecommendationToWrite) {
        this.recommendationToWrite = recommendationToWrite
    }

    fun setLocation(tastingLocation: TastingLocation) {
        recommendationToWrite = recommendationToWrite?.copy(tastingLocation = tastingLocation)
    }

    /**
     * Setting the flag means a later successful update calls publishImage with a null photo, which
     * deletes the stored image.
     */
    fun removeImage() {
        recommendationImage = null
        photoFile = null
        recommendationToWrite = recommendationToWrite?.copy(imageUrl = null)
        shouldUpdateImage = true
    }

    /**
     * For example, a draft with id 7 goes to updateRecommendation, and a draft with a null id goes
     * to uploadRecommendation.
     */
    fun publishRecommendation() = viewModelScope.launch {
        val recommendation = recommendationToWrite ?: return@launch
        if (recommendation.id != null) {
            updateRecommendation(recommendation)
        } else {
            uploadRecommendation(recommendation)
        }
    }

    private fun updateRecommendation(recommendationToWrite: RecommendationToWrite) =
        viewModelScope.launch {
            // With no stored token it returns silently, so the status flow keeps its old value.
            val token = loginPreferences.first().accessToken ?: return@launch
            val recommendationId = recommendationToWrite.id ?: return@launch
            recommendationRepository.updateRecommendation(
                recommendationId,
                getRecommendationPublish(recommendationToWrite),
                "Bearer $token"
            ).collectLatest {
                // Loading and error results, and successes with no image change, go straight to
                // the status. A success with shouldUpdateImage set is not emitted; the image
                // step's results take its place.
                if (it !is Resource.Success || !shouldUpdateImage) {
                    _recommendationPublishStatus.emit(it)
                } else {
                    publishImage(recommendationId, photoFile)
                }
            }
        }

    private fun uploadRecommendation(recommendationToWrite: RecommendationToWrite) =
        viewModelScope.launch {
            val token = loginPreferences.first().accessToken ?: return@launch
            recommendationRepository.uploadRecommendation(
                "Bearer $token",
                getRecommendationPublish(recommendationToWrite)
            ).collectLatest {
                if (it !is Resource.Success) {
                    _recommendationPublishStatus.emit(it)
                } else {
                    // A new recommendation without a photo finishes here, and its upload success
                    // becomes the final status.
                    val photo = photoFile ?: return@collectLatest _recommendationPublishStatus.emit(
                        it
                    )
                    // The new id comes from the server's response payload. If it is missing, the
                    // success is dropped and nothing is emitted.
                    val recommendationId = it.data?.payload?.id ?: return@collectLatest
                    publishImage(recommendationId, photo)
                }
            }
        }

    fun textChanged(text: String) {
        recommendationToWrite = recommendationToWrite?.copy(text = text)
    }

    // A null photo means the existing image should be deleted
    private suspend fun publishImage(recommendationId: Int, photo: File?) {
        val token = loginPreferences.first().accessToken ?: return
        if (photo == null) {
            // The deletion runs in its own coroutine, so publishImage returns before the
            // deletion's results arrive.
            removeRecommendationImage(recommendationId)
            return
        }

        val imgBody = photo.getImageBodyFromPhotoFile()
        recommendationRepository.uploadImage(
            "Bearer $token",
            imgBody,
            recommendationId
        ).collectLatest {
            _recommendationPublishStatus.emit(it)
        }
    }

    private fun removeRecommendationImage(recommendationID: Int) = viewModelScope.launch {
        val token = loginPreferences.first().accessToken ?: return@launch
        recommendationRepository.deleteRecommendationImage(
            recommendationID,
            "Bearer $token"
        ).collectLatest {
            _recommendationPublishStatus.emit(it)
        }
    }

    private fun getRecommendationPublish(recommendationToWrite: RecommendationToWrite) =
        PublishRecommendationRequest(
            recommendationToWrite.text,
            recommendationToWrite.tastingLocation.getTastingLocationRequest(),
        )

    /**
     * A missing address or name is sent as an empty string, while lat and long are passed through
     * unchanged.
     */
    private fun TastingLocation.getTastingLocationRequest(): PublishRecommendationRequest.TastingLocationRequest {
        return PublishRecommendationRequest.TastingLocationRequest(
            address ?: "",
            name ?: "",
            lat,
            long
        )
    }
}
