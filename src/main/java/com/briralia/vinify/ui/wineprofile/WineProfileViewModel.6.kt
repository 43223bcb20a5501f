package com.briralia.vinify.ui.wineprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.WineRepository
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.UpdateCellarWineQuantityRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.getImageBodyFromPhotoFile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WineProfileViewModel @Inject constructor(
    private val wineRepository: WineRepository,
    private val sessionRepository: SessionRepository,
    private val cellarRepository: WineCellarRepository
) : ViewModel() {

    private var id: Int = 0

    /**
     * Buffered so events sent while nothing collects are queued rather than suspending the sender.
     */
    private val wineProfileEventsChannel = Channel<WineProfileEvent>(Channel.BUFFERED)

    private val _wineQuantity = MutableStateFlow<Int?>(0)

    val wineProfile: StateFlow<Resource<Response<Wine>>?>

    var accessToken: String? = null

    var photoFile: File? = null

    private val reviewCustomWineImageEventsChannel =
        Channel<ReviewCustomWineImageEvents>(Channel.BUFFERED)
    private val reviewCustomWineImageEvents = reviewCustomWineImageEventsChannel.receiveAsFlow()

    fun getReviewCustomWineImageEvents() = reviewCustomWineImageEvents

    val isLoading: StateFlow<Boolean>

    fun getLastWineProfile(callBack: (wine: Wine) -> Unit) = viewModelScope.launch {
        // collectLatest keeps collecting for the life of the scope, so the callback runs again for
        // every later successful profile.
        wineProfile.collectLatest {
            if (it is Resource.Success) {
                it.data?.payload?.let(callBack)
            }
        }
    }

    fun onAddWineImageClick() = viewModelScope.launch {

        val accessToken = sessionRepository.getAccessToken()

        // A missing token sends the user to login instead of opening the image dialog.
        accessToken?.let {
            wineProfileEventsChannel.send(WineProfileEvent.OpenAddWineImageDialog)
        } ?: wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
    }

    fun uploadWineImage() = viewModelScope.launch {

        // The publishing event is sent before any precondition check, so it is emitted even when
        // the upload returns early without a request.
        reviewCustomWineImageEventsChannel.send(ReviewCustomWineImageEvents.WineImagePublishing)
        val accessToken = sessionRepository.getAccessToken() ?: return@launch
        // The upload needs a loaded profile with a vintage; until then nothing is sent.
        val wineVintageId = wineProfile.value?.data?.payload?.vintage?.id ?: return@launch
        val photoFile = photoFile ?: return@launch
        val imageOfCustomWine = photoFile.getImageBodyFromPhotoFile() ?: return@launch

        wineRepository.uploadWineImage(
            "Bearer $accessToken",
            imageOfCustomWine,
            wineVintageId
        )
            .collectLatest {
                // Loading states are ignored; only success or error produce an upload result
                // event.
                when (it) {
                    is Resource.Success -> wineProfileEventsChannel.send(WineProfileEvent.UploadedWineImage(true))
                    is Resource.Error -> wineProfileEventsChannel.send(WineProfileEvent.UploadedWineImage(false))
                    else -> Unit
                }
            }
    }


    fun saveNewWineQuantity() = viewModelScope.launch {
        // Returns without a request when no cellar entry matches or its stored quantity is null.
        val wine = matchingWine ?: return@launch
        val wineQty = wine.quantity ?: return@launch

        // A null edited quantity means nothing to save, so no request is sent.
        val oldQuantity = _wineQuantity.value ?: return@launch
        // Only the first location of the wine is used, and the request carries a null location
        // when the wine has none.
        val location = wine.locations?.firstOrNull()
        // The request carries the change relative to the quantity stored in the cellar
        val newQuantity = oldQuantity - wineQty
        // A missing user id is sent as -1 rather than skipping the request.
        val userId = sessionRepository.getUserId() ?: -1
        val accessToken = sessionRepository.getAccessToken()
        val updateQuantity = UpdateCellarWineQuantityRequest(location?.locationId, newQuantity)


        cellarRepository.updateCellarWineQuantity(
            userId,
            wine.id,
            "Bearer $accessToken",
            updateQuantity
        ).collectLatest {
            if (it is Resource.Success) {
                // The local quantity is reassigned only after the server confirms, so a failed
                // save leaves it as edited.
                _wineQuantity.value = oldQuantity
                wineProfileEventsChannel.send(WineProfileEvent.SavedNewWineQuantity)
            }
        }

    }

    fun undoQuantityChange(addedCount: Int, wine: WinesCellarWinesList.WineCellarWine, locationId: Int?) =
        viewModelScope.launch {
            val userId = sessionRepository.getUserId() ?: -1
            val accessToken = sessionRepository.getAccessToken()
            // Negating the count reverses the earlier delta, e.g. an added 3 is sent as -3.
            val returnedCount = addedCount * -1
            val updateWineCellarQuantityRequest = UpdateCellarWineQuantityRequest(locationId, returnedCount)
            cellarRepository.updateCellarWineQuantity(
                userId,
                wine.id,
                "Bearer $accessToken",
                updateWineCellarQuantityRequest
            ).collectLatest {
                if (it is Resource.Success) {
                    wineProfileEventsChannel.send(WineProfileEvent.SavedOldWineQuantity)
                }
            }
        }

    fun checkDrinkingWindow() {
        viewModelScope.launch {
            val accessToken = sessionRepository.getAccessToken()

            // Without a token the user is sent to login and the drinking window is never
            // requested.
            accessToken ?: run {
                wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
                return@launch
            }

            val vintageId = wineProfile.value?.data?.payload?.vintage?.id ?: return@launch

            wineRepository.getDrinkingWindowForVintage("Bearer $accessToken", vintageId)
                .collectLatest {
                    // Any error from the drinking window request routes to login, and success
                    // emits no event.
                    if (it is Resource.Error) {
                        wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
                    }
                }
        }
    }

}
