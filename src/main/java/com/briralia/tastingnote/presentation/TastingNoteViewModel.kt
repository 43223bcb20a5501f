/*
 * Backs the screen for creating a tasting note or editing an existing one. All screen data lives
 * in one immutable TastingNoteUiState inside a StateFlow. Construction reads the expert flag,
 * seeds that state from the route arguments and loads the vintage and drinking-window lists. A
 * note passed as JSON in those arguments switches the screen to edit mode. UI callbacks rewrite
 * single fields, and the two submit paths turn a snapshot of the state into a TastingNoteRequest
 * for the repository; on success they emit a one-shot NavigateBack and a snackbar.
 */
package com.briralia.tastingnote.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.briralia.core.data.repository.DrinkingWindowRepository
import com.briralia.core.data.repository.GalleryImageRepository
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.VintageRepository
import com.briralia.core.domain.Result
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.location.TempLocation
import com.briralia.core.domain.model.tastingnoteform.TastingNoteForm
import com.briralia.core.presentation.util.UiText
import com.briralia.core.presentation.util.snackbar.SnackBarController
import com.briralia.core.presentation.util.snackbar.SnackBarEvent
import com.briralia.core.presentation.util.viewmodel.imageupload.ImageUploadSlice
import com.briralia.core.presentation.util.viewmodel.imageupload.TastingNoteImageUploadSlice
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateDialog
import com.briralia.core.presentation.util.viewmodel.uistate.UiStateSlice
import com.briralia.tastingnote.R
import com.briralia.tastingnote.data.repository.TastingNoteEditRepository
import com.briralia.tastingnote.domain.model.TagUser
import com.briralia.tastingnote.domain.model.request.TastingNoteRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The class implements the dialog and image-upload slice interfaces by delegating to the injected
 * objects, so their members are used here unqualified.
 */
@HiltViewModel
class TastingNoteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val galleryImageRepository: GalleryImageRepository,
    private val vintageRepository: VintageRepository,
    private val drinkingWindowRepository: DrinkingWindowRepository,
    private val tastingNoteEditRepository: TastingNoteEditRepository,
    private val placesClient: PlacesClient,
    private val sessionRepository: SessionRepository,
    private val tastingNoteImageUploadSlice: TastingNoteImageUploadSlice,
    private val uiStateDialog: UiStateDialog,
) : ViewModel(),
    UiStateSlice.UiStateDialog by uiStateDialog,
    ImageUploadSlice.TastingNoteImageUploadSlice by tastingNoteImageUploadSlice {

    /**
     * Every change goes through update, so writes from different coroutines are applied one after
     * another instead of overwriting each other.
     */
    private val _uiState = MutableStateFlow(TastingNoteUiState())
    val uiState: StateFlow<TastingNoteUiState> = _uiState.asStateFlow()

    /**
     * This is assigned only when the route arguments carry a note. onSaveChangesClick reads its id
     * and isPrivate, so it must be set before saving.
     */
    lateinit var tastingNote: TastingNoteForm

    /**
     * A Channel delivers each navigation event once, so it is not replayed when the screen
     * collects again. Its default capacity is zero, so send suspends until a collector takes the
     * event.
     */
    private val _navigationEvent = Channel<TastingNoteNavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    val args = TastingNoteRouteArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The expert flag arrives asynchronously and may land after the synchronous updates below.
     * Each update copies the current state, so no field is lost.
     */
    init {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isUserExpert = sessionRepository.getIsExpert())
            }
        }

        initializeWithArgs()
        fetchVintages()
        fetchDrinkingWindows()
    }

    private fun initializeWithArgs() {
        // This is the edit path. The JSON is decoded into a TastingNoteForm and copied field by
        // field into the state.
        args.tastingNote?.let {
            tastingNote = Gson().fromJson(it, TastingNoteForm::class.java)
            _uiState.update { uiState ->
                uiState.copy(
                    points = tastingNote.points,
                    tastingNote = tastingNote.tastingNote,
                    drinkingWindow = tastingNote.drinkingWindow,
                    taggedUsers = tastingNote.taggedUsers.map { taggedUser -> TagUser(taggedUser, true) },
                    location = TempLocation(
                        id = tastingNote.location?.id ?: 0,
                        name = tastingNote.location?.name ?: "",
                        address = tastingNote.location?.address ?: "",
                        long = tastingNote.location?.long ?: 0.0,
                        lat = tastingNote.location?.lat ?: 0.0,
                    ),
                    date = tastingNote.date,
                    isInEdit = true,
                )
            }
            // The stored image URL is handed to the upload slice, so it shows as already attached
            // and is sent again on save.
            tastingNoteImageUploadSlice.addImage(tastingNote.imageUrl)
        }
        // This runs after the edit path, so an explicit date argument overrides the note's date.
        // The string is parsed as an ISO-8601 date, and malformed text throws during construction.
        args.date?.let { date ->
            _uiState.update {
                it.copy(date = LocalDate.parse(date))
            }
        }
        // This is set on both paths, even when wineName is null.
        _uiState.update { it.copy(wineName = args.wineName) }
    }

    fun fetchPlacesInProximity() = viewModelScope.launch {
        // The spinner shows only while no earlier results exist, so a refresh keeps the old list
        // visible without a spinner.
        _uiState.update { it.copy(isNearbyLocationsLoading = it.nearbyLocations.isEmpty()) }

        try {
            // Create a request to get the current place
            val placeFields = listOf(
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG,
                Place.Field.TYPES,
            )

            val request = FindCurrentPlaceRequest.newInstance(placeFields)

            // await suspends on the Places Task. Any exception it raises, such as a missing
            // location permission, lands in the catch below.
            val placeResponse = placesClient.findCurrentPlace(request).await()
            val placeResult = placeResponse.placeLikelihoods
            // Only restaurants and bars are kept, in the order the Places API returns them, and at
            // most 20. A place without coordinates gets 0.0 for both.
            val filteredPlaces = placeResult
                .filterNotNull()
                .filter { place ->
                    place.place.types?.contains(Place.Type.RESTAURANT) == true ||
                        place.place.types?.contains(Place.Type.BAR) == true
                }
                .take(20)
                .map { place ->
                    TempLocation(
                        id = 0,
                        name = place.place.name ?: "",
                        address = place.place.address ?: "",
                        lat = place.place.latLng?.latitude ?: 0.0,
                        long = place.place.latLng?.longitude ?: 0.0,
                    )
                }

            _uiState.update {
                it.copy(
                    nearbyLocations = filteredPlaces,
                    isNearbyLocationsLoading = false,
                )
            }
        } catch (exception: Exception) {
            // On failure the previous nearbyLocations stay in place.
            _uiState.update { it.copy(isNearbyLocationsLoading = false) }
        }
    }

    private fun fetchVintages() {
        val vintages = vintageRepository.getVintages()
        _uiState.update {
            it.copy(
                vintages = vintages,
                // A missing, zero or non-numeric vintage falls back to the first available one
                vintage = args.vintage?.run {
                    // For example, "2015" is kept, while "0" or "abc" becomes 0 and selects
                    // vintages.first(). That call throws if the repository returns an empty list.
                    if ((toIntOrNull() ?: 0) == 0) null else args.vintage
                } ?: vintages.first(),
            )
        }
    }

    private fun fetchDrinkingWindows() {
        val drinkingWindows = drinkingWindowRepository.getDrinkingWindows()
        _uiState.update { it.copy(drinkingWindows = drinkingWindows) }
    }

    fun fetchGalleryImages() {
        val images = galleryImageRepository.getGalleryImageUrls()
        _uiState.update { it.copy(imageUrls = images) }
    }

    fun onVintageChange(newVintage: String) {
        _uiState.update { it.copy(vintage = newVintage) }
    }

    fun onDrinkingWindowChange(newDrinkingWindowFrom: String, newDrinkingWindowTo: String) {
        // Because update is inline, each return leaves onDrinkingWindowChange itself without
        // changing state. For example, ("2018", "- - - -") keeps the previous window.
        _uiState.update {
            it.copy(
                // The wheels open on the "- - - -" placeholder; a window is set once both show a year.
                drinkingWindow = DrinkingWindow(
                    from = newDrinkingWindowFrom.toIntOrNull() ?: return,
                    to = newDrinkingWindowTo.toIntOrNull() ?: return,
                ),
            )
        }
    }

    fun onPointsChange(newPoints: Int?) {
        _uiState.update {
            it.copy(points = newPoints)
        }
    }

    fun onLocationChange(location: TempLocation) {
        // Picking a location also clears the suggestion list.
        _uiState.update { it.copy(location = location, nearbyLocations = emptyList()) }
    }

    fun onTastingNoteChange(newTastingNote: String) {
        // Blank input is ignored, so the stored note keeps its last non-blank text even when the
        // user clears the field.
        if (newTastingNote.isNotBlank() && newTastingNote.isNotEmpty()) {
            _uiState.update { it.copy(tastingNote = newTastingNote) }
        }
    }

    fun onTaggedUsersChange(newTaggedUsers: List<TagUser>) {
        _uiState.update { it.copy(taggedUsers = newTaggedUsers) }
    }

    fun onDateChange(newDate: LocalDate) {
        _uiState.update { it.copy(date = newDate) }
    }

    fun onSaveChangesClick() {
        // The request is built from the state at click time. An unparseable vintage is sent as 0,
        // and isTasted is true exactly when no points were given.
        val tastingNoteData = with(uiState.value) {
            TastingNoteRequest(
                wineId = args.wineMainProfileId,
                vintage = vintage.toIntOrNull() ?: 0,
                tastingNote = tastingNote,
                userIds = taggedUsers.map { it.user.id },
                drinkingWindow = drinkingWindow,
                points = points,
                date = date,
                location = location,
                imageUrl = imageUploadUiState.value.imageUrl,
                isPrivate = this@TastingNoteViewModel.tastingNote.isPrivate,
                isTasted = points == null,
            )
        }
        // The loading flag is set before launching, so the button shows busy from the moment of
        // the click.
        _uiState.update { it.copy(isSaveChangesLoading = true) }
        viewModelScope.launch {
            // tastingNote is only assigned when a tasting note arrives in the route args, so
            // saving without one throws UninitializedPropertyAccessException. Saving is meant for
            // edit mode, where isInEdit is true.
            when (tastingNoteEditRepository.updateTastingNote(tastingNote.id, tastingNoteData)) {
                is Result.Error -> {
                    _uiState.update { it.copy(isSaveChangesLoading = false) }
                    onErrorOccurrence()
                }

                is Result.Success -> {
                    // Because send waits for a collector, the snackbar and the loading reset
                    // happen only after the screen has received the navigation event.
                    _navigationEvent.send(TastingNoteNavigationEvent.NavigateBack)
                    with(SnackBarController) {
                        sendEvent(
                            SnackBarEvent(message = UiText.StringResource(R.string.tasting_note_updated_snackbar_message)),
                        )
                    }
                    _uiState.update { it.copy(isSaveChangesLoading = false) }
                }
            }
        }
    }

    /**
     * Unlike an update, the privacy flag comes from which button was pressed and not from a stored
     * note. The flag also picks which of the two buttons shows a spinner.
     */
    fun onPublishTastingNoteClick(isPrivate: Boolean) {
        val tastingNoteData = with(uiState.value) {
            TastingNoteRequest(
                wineId = args.wineMainProfileId,
                vintage = vintage.toIntOrNull() ?: 0,
                tastingNote = tastingNote,
                userIds = taggedUsers.map { it.user.id },
                drinkingWindow = drinkingWindow,
                points = points,
                date = date,
                location = location,
                imageUrl = imageUploadUiState.value.imageUrl,
                isPrivate = isPrivate,
                isTasted = points == null,
            )
        }
        _uiState.update {
            it.copy(
                isPublishLoading = !isPrivate,
                isPublishPrivatelyLoading = isPrivate,
            )
        }
        viewModelScope.launch {
            // createTastingNote does not read the lateinit tastingNote, so publishing works
            // without route arguments for a note.
            when (tastingNoteEditRepository.createTastingNote(tastingNoteData)) {
                is Result.Error -> {
                    _uiState.update {
                        it.copy(
                            isPublishLoading = false,
                            isPublishPrivatelyLoading = false,
                        )
                    }
                    onErrorOccurrence()
                }

                is Result.Success -> {
                    _navigationEvent.send(TastingNoteNavigationEvent.NavigateBack)
                    with(SnackBarController) {
                        sendEvent(
                            SnackBarEvent(message = UiText.StringResource(R.string.tasting_note_created_snackbar_message)),
                        )
                    }

                    // Both flags are cleared, whichever button started the request.
                    _uiState.update {
                        it.copy(
                            isPublishLoading = false,
                            isPublishPrivatelyLoading = false,
                        )
                    }
                }
            }
        }
    }
}
