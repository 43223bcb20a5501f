/*
 * Handles edits to a cellar wine's detail fields on the profile screen and keeps the UI state in
 * step with them. Each update method skips unchanged values, sends a field map through doUpdate,
 * and changes local state only inside the onSuccess callback it passes. Two mutable maps in the
 * details state, vintage to volumes and volume to vintages, record which pairs already exist among
 * the user's matching wines. getVintages and getVolumes read these maps to star options that are
 * already taken, and checkPreviousExistenceOfVintageOrVolume reads them to refuse a change into a
 * taken pair. afterInit seeds the maps, loads the reference lists, and then fetches the matching
 * wines in a coroutine.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.details

import android.util.Log
import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.core.data.repository.DrinkingWindowRepository
import com.briralia.core.data.repository.VintageRepository
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.vinify.data.FilterRepository
import com.briralia.vinify.data.VolumeRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.Grape
import com.briralia.vinify.ui.cellar.cellarprofile.ViewModelSlice
import com.briralia.vinify.ui.components.SnackBarType
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.getImageBodyFromPhotoFile
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Two dependencies, loginPreferencesSource and cellarRepository, are also passed to
 * ViewModelSlice. The rest supply reference lists: main categories, volumes, vintages and drinking
 * windows.
 */
class DetailsSliceImpl @Inject constructor(
    internal val loginPreferencesSource: LoginPreferencesSource,
    internal val cellarRepository: WineCellarRepository,
    private val filterRepository: FilterRepository,
    private val volumeRepository: VolumeRepository,
    private val vintageRepository: VintageRepository,
    private val drinkingWindowRepository: DrinkingWindowRepository
) : ViewModelSlice(cellarRepository, loginPreferencesSource), DetailsSlice {

    override fun afterInit() {
        super.afterInit()

        // Order matters here. The wine's own vintage/volume pair must be in the maps before the
        // first getVolumes and getVintages calls. getExistingVolumesAndVintages fills the maps
        // later and asynchronously, then rebuilds both lists once its data arrives.
        setInitialVolumesAndVintages()
        getDrinkingWindow()
        getVolumes(_uiState.value.wineSummary.vintage)
        getVintages(_uiState.value.details.bottleSize)
        getMainCategories()
        getExistingVolumesAndVintages()
    }

    /**
     * Only sets a snackbar; no request is sent.
     */
    override fun showDisabledInteractableMessage() {
        _uiState.update {
            it.copy(
                snackBar = SnackBarType.SnackBarGeneralError(
                    message = "Editing Vinify wines is not possible. Add a custom wine to edit all details."
                )
            )
        }
    }

    /**
     * This is the pattern every field setter follows. An unchanged value returns without a
     * request, and the producer in state changes only in the onSuccess callback; the server key is
     * manufacturerName.
     */
    override fun updateProducer(producer: String) {
        if (producer == _uiState.value.details.producer) return

        doUpdate(
            updateRequest = hashMapOf("manufacturerName" to producer),
            onSuccess = { _uiState.update { it.copy(details = it.details.copy(producer = producer)) } })
    }

    override fun updateWineName(wineName: String) {
        if (wineName == _uiState.value.wineSummary.wineName) return

        doUpdate(
            updateRequest = hashMapOf("wineName" to wineName),
            onSuccess = {
                _uiState.update {
                    it.copy(wineSummary = it.wineSummary.copy(wineName = wineName))
                }
            }
        )
    }

    override fun updateVintage(vintage: String, volume: String) {
        val vintageInt = vintage.replace("*", "").toIntOrNull() ?: 0
        val volumeDouble = volume.replace("*", "").toDouble()
        // The volume list is rebuilt for the chosen vintage even when the update is then refused,
        // so the picker shows which volumes that vintage already has.
        getVolumes(vintageInt)

        // Refuses the current vintage, or any pair that is already owned, for example 2018 when
        // volumeToVintages[0.75] holds 2018. The check also sets areVintageAndVolumeSynced.
        if (vintageInt == _uiState.value.wineSummary.vintage || checkPreviousExistenceOfVintageOrVolume(
                vintage = vintageInt, volume = volumeDouble
            )
        ) return

        // On success, replaceKnownPair reads the old vintage from state, so it must run before the
        // state update below replaces it. The bottle size is unchanged on both sides of the swap.
        doUpdate(
            updateRequest = hashMapOf("vintageNo" to vintageInt), onSuccess = {
                val bottleSize = _uiState.value.details.bottleSize
                replaceKnownPair(_uiState.value.wineSummary.vintage, bottleSize, vintageInt, bottleSize)
                _uiState.update { it.copy(wineSummary = it.wineSummary.copy(vintage = vintageInt)) }
                getVolumes(vintageInt)
                getVintages(bottleSize)
            })
    }

    override fun updateBottleSize(volume: String, vintage: String) {
        val volumeDouble = volume.replace("*", "").toDouble()
        val vintageInt = vintage.replace("*", "").toIntOrNull() ?: 0
        // Mirror of updateVintage with the roles swapped: the vintage list is refreshed for the
        // chosen volume before the duplicate check.
        getVintages(volumeDouble)

        if (volumeDouble == _uiState.value.details.bottleSize || checkPreviousExistenceOfVintageOrVolume(
                vintage = vintageInt, volume = volumeDouble
            )
        ) return

        // The old bottle size is read from state inside replaceKnownPair's arguments, before the
        // update, so the pair (vintage, old size) becomes (vintage, new size).
        doUpdate(
            updateRequest = hashMapOf("volume" to volumeDouble),
            onSuccess = {
                val currentVintage = _uiState.value.wineSummary.vintage
                replaceKnownPair(currentVintage, _uiState.value.details.bottleSize, currentVintage, volumeDouble)
                _uiState.update { it.copy(details = it.details.copy(bottleSize = volumeDouble)) }
                getVolumes(currentVintage)
                getVintages(volumeDouble)
            })
    }

    override fun updateStyle(style: String) {
        // Blank styles are ignored, as well as unchanged ones.
        if (style.isBlank() || style == _uiState.value.details.style) return

        // The style name is mapped to an id from the loaded categories. If nothing matches, or the
        // categories have not loaded, id is null and null is sent.
        val id = _uiState.value.details.mainCategories?.find { it.name == style }?.id
        doUpdate(
            updateRequest = hashMapOf("mainCategoryId" to id),
            onSuccess = { _uiState.update { it.copy(details = it.details.copy(style = style)) } })
    }

    override fun updateOrigin(label: String?, countryId: Int?, regionId: Int?, subregionId: Int?) {
        // Only the label is compared, so new ids under an identical label send nothing. All three
        // ids are sent together, each possibly null, and a null label is stored as empty.
        if (label == _uiState.value.details.origin) return

        doUpdate(
            updateRequest = hashMapOf(
                "countryId" to countryId,
                "regionId" to regionId,
                "subRegionId" to subregionId
            ), onSuccess = { _uiState.update { it.copy(details = it.details.copy(origin = label.orEmpty())) } }
        )
    }

    override fun updateGrape(grapeName: String?, grapeId: Int) {
        // Compared by id only. The stored Grape takes the given name, or an empty one if it is
        // null.
        if (grapeId != _uiState.value.details.grape?.id) {
            doUpdate(
                updateRequest = hashMapOf("grapeId" to grapeId),
                onSuccess = { _uiState.update { it.copy(details = it.details.copy(grape = Grape(grapeId, grapeName.orEmpty(), 0))) } }
            )
        }
    }

    /**
     * Sends only the bounds that differ from state; if both match, nothing is sent. With a window
     * of 2020–2030, (2022, 2030) sends drinkingWindowFrom, (2020, 2035) sends drinkingWindowTo,
     * and (2022, 2035) sends both keys.
     */
    override fun updateDrinkingWindow(from: Int?, to: Int?) {
        if (from != _uiState.value.wineSummary.drinkingWindow?.from
            && to == _uiState.value.wineSummary.drinkingWindow?.to
        ) {
            doUpdate(
                updateRequest = hashMapOf("drinkingWindowFrom" to from),
                onSuccess = {
                    _uiState.update {
                        // copy on a null window leaves it null. A null bound is stored as 0.
                        it.copy(
                            wineSummary = it.wineSummary.copy(
                                drinkingWindow = it.wineSummary.drinkingWindow?.copy(
                                    from = from ?: 0
                                )
                            )
                        )
                    }
                }
            )
        }
        if (from == _uiState.value.wineSummary.drinkingWindow?.from
            && to != _uiState.value.wineSummary.drinkingWindow?.to
        ) {
            doUpdate(
                updateRequest = hashMapOf("drinkingWindowTo" to to),
                onSuccess = {
                    _uiState.update {
                        it.copy(
                            wineSummary = it.wineSummary.copy(
                                drinkingWindow = it.wineSummary.drinkingWindow?.copy(
                                    to = to ?: 0
                                )
                            )
                        )
                    }
                }
            )
        }
        if (from != _uiState.value.wineSummary.drinkingWindow?.from
            && to != _uiState.value.wineSummary.drinkingWindow?.to
        ) {
            doUpdate(
                updateRequest = hashMapOf("drinkingWindowFrom" to from, "drinkingWindowTo" to to),
                onSuccess = {
                    _uiState.update {
                        // A new DrinkingWindow is built here, so a null window in state gets a
                        // value, with 0 for any null bound.
                        it.copy(
                            wineSummary = it.wineSummary.copy(
                                drinkingWindow = DrinkingWindow(
                                    from ?: 0, to ?: 0
                                )
                            )
                        )
                    }
                }
            )
        }
    }

    override fun updateWinePhoto(file: File?) {
        // Runs in sliceScope because the upload path collects a flow.
        sliceScope.launch {
            // A null file clears the image through the normal field update instead of uploading
            // anything.
            if (file == null) {
                doUpdate(
                    updateRequest = hashMapOf("imageUrl" to null),
                    onSuccess = { _uiState.update { it.copy(wineSummary = it.wineSummary.copy(imageUrl = null)) } })
            } else {
                // The upload uses the user id, the access token and the wine id. The flow's
                // Loading, Success and Error states drive isPhotoLoading.
                cellarRepository.addNewWineImage(
                    userId = loginPreferencesSource.getUserId(),
                    wineId = _uiState.value.wineSummary.id,
                    authorization = loginPreferencesSource.getAccessToken(),
                    file = file.getImageBodyFromPhotoFile()
                ).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            _uiState.update {
                                // The new URL comes from the response payload and may be null.
                                it.copy(
                                    wineSummary = it.wineSummary.copy(imageUrl = resource.data?.payload?.imageUrl),
                                    details = it.details.copy(isPhotoLoading = false)
                                )
                            }
                        }

                        is Resource.Error -> {
                            // On error, waits half a second before clearing the loading flag. No
                            // snackbar is set here.
                            delay(500L)
                            _uiState.update { it.copy(details = it.details.copy(isPhotoLoading = false)) }
                        }

                        is Resource.Loading -> {
                            _uiState.update { it.copy(details = it.details.copy(isPhotoLoading = true)) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading is ignored. An error or a missing payload leaves an empty list, which makes
     * updateStyle resolve a null id.
     */
    private fun getMainCategories() {
        sliceScope.launch {
            filterRepository.getAllMainCategories().collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        _uiState.update {
                            it.copy(details = it.details.copy(mainCategories = resource.data?.payload
                                ?: emptyList()))
                        }
                    }

                    is Resource.Error -> {
                        _uiState.update {
                            it.copy(details = it.details.copy(mainCategories = emptyList()))
                        }
                    }

                    is Resource.Loading -> {}
                }
            }
        }
    }

    private fun getExistingVolumesAndVintages() {
        sliceScope.launch {
            // Fetches the user's wines that share this wine's vinifyId. Each one's vintage/volume
            // pair is added to both maps.
            cellarRepository.getMatchingWines(
                loginPreferencesSource.getUserId(),
                loginPreferencesSource.getAccessToken(),
                vinifyId = _uiState.value.wineSummary.vinifyId
            ).collect {
                when (it) {
                    is Resource.Success -> {
                        // The maps are mutated in place through getOrPut on the current details,
                        // without a state update. A null vintage becomes 0 and a null volume 0.0,
                        // and the sets drop duplicate pairs.
                        it.data?.payload?.let { payload ->
                            payload.forEach { wine ->
                                val volumes = _uiState.value.details.vintageToVolumes.getOrPut(
                                    wine.vintageNo ?: 0,
                                    { mutableSetOf() })
                                volumes.add(wine.volume ?: 0.0)
                                val vintages =
                                    _uiState.value.details.volumeToVintages.getOrPut(wine.volume ?: 0.0) { mutableSetOf() }
                                vintages.add(wine.vintageNo ?: 0)
                            }
                        }
                        // Both lists are rebuilt after the maps grow, because the ones built in
                        // afterInit saw only the seeded pair.
                        getVolumes(_uiState.value.wineSummary.vintage)
                        getVintages(_uiState.value.details.bottleSize)
                        Log.d(
                            "DetailsSliceVintages",
                            _uiState.value.details.vintageToVolumes.toString()
                        )
                        Log.d(
                            "DetailsSliceVolumes",
                            _uiState.value.details.volumeToVintages.toString()
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Seeds both maps with the wine's own pair so it counts as known before the server list
     * arrives. getOrPut keeps any set already present.
     */
    private fun setInitialVolumesAndVintages() {
        val volumes = _uiState.value.details.vintageToVolumes.getOrPut(
            _uiState.value.wineSummary.vintage,
            { mutableSetOf() })
        volumes.add(_uiState.value.details.bottleSize)
        val vintages =
            _uiState.value.details.volumeToVintages.getOrPut(_uiState.value.details.bottleSize) { mutableSetOf() }
        vintages.add(_uiState.value.wineSummary.vintage)
    }

    /**
     * Moves one pair in both maps, removing the old one from each side and adding the new one,
     * which keeps the two maps inverse. Example: (2015, 0.75) to (2018, 0.75) removes 0.75 from
     * vintageToVolumes[2015] and 2015 from volumeToVintages[0.75], then adds them under 2018. A
     * set emptied this way stays as a key.
     */
    private fun replaceKnownPair(oldVintage: Int, oldVolume: Double, newVintage: Int, newVolume: Double) {
        val details = _uiState.value.details
        details.vintageToVolumes[oldVintage]?.remove(oldVolume)
        details.volumeToVintages[oldVolume]?.remove(oldVintage)
        details.vintageToVolumes.getOrPut(newVintage) { mutableSetOf() }.add(newVolume)
        details.volumeToVintages.getOrPut(newVolume) { mutableSetOf() }.add(newVintage)
    }

    /**
     * Returns a copy, so callers cannot change the map's set. Null means the vintage has no entry.
     */
    private fun getVolumesForVintage(vintage: Int): Set<Double>? {
        return _uiState.value.details.vintageToVolumes[vintage]?.toSet()
    }

    private fun getVintagesForVolume(volume: Double): Set<Int>? {
        return _uiState.value.details.volumeToVintages[volume]?.toSet()
    }

    // Returns true when the vintage/volume combination is already known
    private fun checkPreviousExistenceOfVintageOrVolume(vintage: Int, volume: Double): Boolean {
        val set1 = getVolumesForVintage(vintage)
        val set2 = getVintagesForVolume(volume)
        // A match on either side is enough; while the maps stay inverse, both sides give the same
        // answer. The outcome is also written to areVintageAndVolumeSynced.
        if (set1?.contains(volume) == true || set2?.contains(vintage) == true) {
            _uiState.update {
                it.copy(details = it.details.copy(areVintageAndVolumeSynced = true))
            }
            return true
        }
        _uiState.update {
            it.copy(details = it.details.copy(areVintageAndVolumeSynced = false))
        }
        return false
    }

    // Vintages already paired with the given volume are marked with "*"
    fun getVintages(volume: Double) {
        val vintages = mutableListOf<String>()
        // Example: the current wine is 2015 at 0.75, volumeToVintages[0.75] is {2015, 2018}, and
        // volume is 0.75. Then "2015" stays plain as the current pair, "2018" becomes "2018*", and
        // every other vintage stays plain.
        vintageRepository.getVintages().forEach { vintage ->
            if ((vintage.toIntOrNull() ?: 0) == _uiState.value.wineSummary.vintage && volume == _uiState.value.details.bottleSize) {
                vintages.add(vintage)
            } else {
                val values = getVintagesForVolume(volume)
                if (values?.contains(vintage.toIntOrNull()) == true) {
                    vintages.add("$vintage*")
                } else {
                    vintages.add(vintage)
                }
            }
        }
        _uiState.update {
            it.copy(details = it.details.copy(vintages = vintages))
        }
    }

    // Volumes already paired with the given vintage are marked with "*"
    fun getVolumes(vintage: Int) {
        val volumes = mutableListOf<String>()
        volumeRepository.volumes.forEach { volume ->
            if (volume.toDouble() == _uiState.value.details.bottleSize && vintage == _uiState.value.wineSummary.vintage) {
                volumes.add(volume)
            } else {
                val values = getVolumesForVintage(vintage)
                if (values?.contains(volume.toDouble()) == true) {
                    volumes.add("$volume*")
                } else {
                    volumes.add(volume)
                }
            }
        }
        _uiState.update {
            it.copy(details = it.details.copy(volumes = volumes))
        }
    }

    /**
     * Copies the repository's drinking windows into details synchronously; no coroutine or flow is
     * involved.
     */
    fun getDrinkingWindow() {
        _uiState.update {
            it.copy(details = it.details.copy(drinkingWindow = drinkingWindowRepository.getDrinkingWindows()))
        }
    }
}
