/*
 * Holds one custom cellar wine as an editable update request, applies field edits from the screen,
 * checks the required fields and then saves the wine. When a new photo file is set, the photo is
 * uploaded first and the returned image URL is saved with the wine; otherwise the wine is updated
 * directly. The main categories for the category picker load once when the model is created.
 * Results reach the screen as one-shot events (loading, error, updated wine) through a channel,
 * while the wine and the categories are exposed as state flows.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.UpdateCustomCellarWineRequest
import com.briralia.vinify.data.models.requests.createUpdateCustomCellarWineRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import com.briralia.vinify.util.getImageBodyFromPhotoFile
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EditCustomWineViewModel @Inject constructor(
    preferencesManager: PreferencesManager,
    private val filterRepository: FilterRepository,
    private val cellarRepository: WineCellarRepository,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Read with first() wherever a user id and access token are needed, so each call gets the
     * current login values rather than watching for changes.
     */
    private val loginPreferences = preferencesManager.loginPreferencesFlow
    /**
     * A non-null photoFile makes updateWine upload an image before saving; wineImage is only
     * cleared here, in removeWineImage.
     */
    var photoFile: File? = null
    var wineImage: Uri? = null

    /**
     * A channel, unlike the state flows, delivers each event once to one collector, so an error or
     * "updated" event is not replayed to a new collector.
     */
    private val updateCustomCellarWineEventsChannel =
        Channel<UpdateCustomCellarWineEvents>()
    val updateCustomCellarWineEvents = updateCustomCellarWineEventsChannel.receiveAsFlow()

    private val _mainCategories =
        MutableStateFlow<Resource<Response<List<Filter.Category>>>?>(value = null)

    val mainCategories = _mainCategories.asStateFlow()

    /**
     * Initializers run in declaration order, so this block must stay below _mainCategories, which
     * fetchCategories writes to.
     */
    init {
        fetchCategories()
    }

    private val _wine = MutableStateFlow<UpdateCustomCellarWineRequest?>(null)
    val wine = _wine.asStateFlow()

    /**
     * Only the first call seeds the request; later calls return early, so edits already made are
     * not overwritten by the original wine.
     */
    fun setWine(wine: WinesCellarWinesList.WineCellarWine) = viewModelScope.launch {
        if (_wine.value != null) return@launch
        val updateRequest = wine.createUpdateCustomCellarWineRequest()
        _wine.emit(updateRequest)
    }

    private fun fetchCategories() = viewModelScope.launch {
        filterRepository.getAllMainCategories().collectLatest {
            _mainCategories.emit(it)
        }
    }

    /**
     * Each change method copies the current request; while no wine has been set, the copy is null,
     * so edits made before setWine are dropped and the state stays null.
     */
    fun vintageChanged(newVintageNo: Int?) = viewModelScope.launch {
        val vintageChangedWine = _wine.value?.copy(
            vintageNo = newVintageNo
        )
        _wine.emit(vintageChangedWine)
    }

    fun bottleSizeChanged(bottleSize: Double?) = viewModelScope.launch {
        val bottleSizeChangedWine = _wine.value?.copy(
            volume = bottleSize
        )
        _wine.emit(bottleSizeChangedWine)
    }

    /**
     * The id and the display name are set together so the request never pairs one category's id
     * with another's name.
     */
    fun categoryChanged(category: Filter.Category) = viewModelScope.launch {
        val categoryChangedWine = _wine.value?.copy(
            mainCategoryId = category.id,
            categoryName = category.name
        )
        _wine.emit(categoryChangedWine)
    }

    fun drinkingWindowToChanged(drinkingWindowTo: Int) = viewModelScope.launch {
        val drinkingWindowToChangedWine = _wine.value?.copy(
            drinkingWindowTo = drinkingWindowTo
        )
        _wine.emit(drinkingWindowToChangedWine)
    }

    fun drinkingWindowFromChanged(drinkingWindowFrom: Int) = viewModelScope.launch {
        val drinkingWindowFromChangedWine = _wine.value?.copy(
            drinkingWindowFrom = drinkingWindowFrom
        )
        _wine.emit(drinkingWindowFromChangedWine)
    }

    /**
     * One origin choice sets the label, region id and country id in a single copy.
     */
    fun originChanged(origin: OriginDropdown) = viewModelScope.launch {
        val originChangedWine = _wine.value?.copy(
            originName = origin.label,
            regionId = origin.regionId,
            countryId = origin.countryId
        )
        _wine.emit(originChangedWine)
    }

    fun onGrapeChanged(grape: Filter.Grape) = viewModelScope.launch {
        val grapeChangedWine = _wine.value?.copy(
            grapeId = grape.id,
            grapeName = grape.name
        )
        _wine.emit(grapeChangedWine)
    }

    /**
     * The passed request is stored first, so the screen keeps the user's input even when
     * validation fails and only an error event is sent.
     */
    fun updateWine(wine: UpdateCustomCellarWineRequest) = viewModelScope.launch {
        _wine.emit(wine)
        if (checkMandatoryFields(wine)) {
            if (photoFile != null) {
                uploadImageAndUpdateCustomWine(wine)
            } else {
                updateCustomWine(wine = wine)
            }
        } else {
            val message = resourceProvider.getString(R.string.mandatory_fields_missing)
            updateCustomCellarWineEventsChannel.send(
                UpdateCustomCellarWineEvents.ShowErrorMessage(message = message)
            )
        }
    }

    // Uploads the new photo first, then updates the wine with the returned image URL.
    private fun uploadImageAndUpdateCustomWine(wine: UpdateCustomCellarWineRequest) =
        viewModelScope.launch {
            val wineImage = photoFile ?: return@launch
            // If either the user id or the access token is missing, nothing is uploaded and no
            // event is sent.
            val userId = loginPreferences.first().userId ?: return@launch
            val accessToken = loginPreferences.first().accessToken ?: return@launch
            val imageBody = wineImage.getImageBodyFromPhotoFile()
            cellarRepository.addNewWineImage(
                userId = userId,
                wineId = wine.id,
                authorization = "Bearer $accessToken",
                file = imageBody
            ).collectLatest {
                when (it) {
                    is Resource.Error -> {
                        val errorMessage = it.message ?: "Unknown error message"
                        updateCustomCellarWineEventsChannel.send(
                            UpdateCustomCellarWineEvents.ShowErrorMessage(
                                message = errorMessage
                            )
                        )
                    }
                    is Resource.Loading -> {
                        updateCustomCellarWineEventsChannel.send(
                            UpdateCustomCellarWineEvents.Loading
                        )
                    }
                    is Resource.Success -> {
                        // The update starts only when the response carries an image URL; it runs
                        // as a separate coroutine that takes the wine with the new URL.
                        it.data?.payload?.imageUrl?.let { imageUrl ->
                            updateCustomWine(wine = wine.copy(imageUrl = imageUrl))
                        }
                    }
                }
            }
        }

    /**
     * Sends a Loading event, then either an error message or WineUpdated with the wine payload
     * from the server; a success without a payload sends nothing.
     */
    private fun updateCustomWine(wine: UpdateCustomCellarWineRequest) = viewModelScope.launch {
        val userId = loginPreferences.first().userId ?: return@launch
        val accessToken = loginPreferences.first().accessToken ?: return@launch
        cellarRepository.updateCustomWine(
            userId = userId,
            wineId = wine.id,
            authorization = "Bearer $accessToken",
            updateCustomCellarWineRequest = wine
        ).collectLatest {
            when (it) {
                is Resource.Error -> {
                    // Falls back to a fixed text when the error carries no message.
                    val errorMessage = it.message ?: "Unknown error appeared"
                    updateCustomCellarWineEventsChannel.send(
                        UpdateCustomCellarWineEvents.ShowErrorMessage(message = errorMessage)
                    )
                }
                is Resource.Loading -> {
                    updateCustomCellarWineEventsChannel.send(
                        UpdateCustomCellarWineEvents.Loading
                    )
                }
                is Resource.Success -> {
                    val updatedWineCellarWine = it.data?.payload ?: return@collectLatest
                    updateCustomCellarWineEventsChannel.send(
                        UpdateCustomCellarWineEvents.WineUpdated(wine = updatedWineCellarWine)
                    )
                }
            }
        }
    }

    /**
     * A wine is valid only when the name and the manufacturer are non-blank and the vintage,
     * volume and category id are present; for example, a name of "  " or a null vintage returns
     * false.
     */
    private fun checkMandatoryFields(wine: UpdateCustomCellarWineRequest): Boolean {
        with(wine) {
            return wineName?.isNotBlank() == true
                    && vintageNo != null
                    && volume != null
                    && mainCategoryId != null
                    && manufacturerName?.isNotBlank() == true
        }
    }

    /**
     * Clears the local photo as well as the saved image URL, so a later updateWine takes the
     * direct update path and sends imageUrl as null.
     */
    fun removeWineImage() = viewModelScope.launch {
        wineImage = null
        photoFile = null
        _wine.emit(_wine.value?.copy(imageUrl = null))
    }

    /**
     * The screen reacts to these events: Loading while a request runs, ShowErrorMessage for
     * validation or server errors, and WineUpdated with the saved wine.
     */
    sealed class UpdateCustomCellarWineEvents {
        data class ShowErrorMessage(val message: String) : UpdateCustomCellarWineEvents()
        data class WineUpdated(val wine: WinesCellarWinesList.WineCellarWine) :
            UpdateCustomCellarWineEvents()

        object Loading : UpdateCustomCellarWineEvents()
    }
}
