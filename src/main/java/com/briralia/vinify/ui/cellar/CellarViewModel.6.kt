package com.briralia.vinify.ui.cellar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.CreatedCellarLocation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.UpdateCellarLocationRequest
import com.briralia.vinify.data.models.requests.UpdateCellarWineCommentRequest
import com.briralia.vinify.ui.cellar.list_models.CellarWineModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CellarViewModel @Inject constructor(
    private val cellarRepository: WineCellarRepository,
    private val sessionRepository: SessionRepository
) : ViewModel() {

    private var locationsStructure: List<WineCellarLocation> = emptyList()
    private var parents: MutableList<WineCellarLocation> = mutableListOf()
    private val _ownWines = MutableStateFlow<Response<WinesCellarWinesList>?>(null)
    private val _quantityUpdateInfo = MutableStateFlow<CellarWineModel.QuantityUpdateInfo?>(null)

    /**
     * DROP_LATEST with an unbounded buffer never suspends the emitter. replay = 0 means events
     * sent before anyone collects are lost.
     */
    private val wineOptionEvents: Flow<WineOptionEvents> = MutableSharedFlow<WineOptionEvents>(
        replay = 0,
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    fun renameLocation(
        name: String,
        currentLocationId: Int,
        parentId: Int
    ) =
        viewModelScope.launch {
            // Without a user id or token, nothing is sent and no error reaches the UI.
            val userId = sessionRepository.getUserId() ?: return@launch
            val token = sessionRepository.getAccessToken() ?: return@launch
            cellarRepository.updateCellarLocation(
                userId,
                currentLocationId,
                "Bearer $token",
                UpdateCellarLocationRequest(name)
            )
                .collectLatest { response ->
                    val dataValue = response.payload ?: return@collectLatest
                    // A parentId of -1 marks a top-level location, so only the root list is
                    // searched and the parents path is left untouched.
                    if (parentId == -1) {
                        locationsStructure = locationsStructure.map { location ->
                            if (location.id == dataValue.id)
                                // Uses the requested name rather than the server's reply. The
                                // nested branches use dataValue.name instead.
                                location.copy(name = name)
                            else location
                        }
                    } else {
                        updateParentNames(dataValue)
                    }
                }
        }

    // Renames the location inside the tree according to how deep the opened parent path is.
    private fun updateParentNames(dataValue: CreatedCellarLocation) {
        // Only depths 1 to 3 are handled. With an empty list or four or more parents, the rename
        // is dropped locally even though the server already accepted it.
        when (parents.size) {
            1 -> refreshParentsWhenSize1(dataValue)
            2 -> refreshParentsWhenSize2(dataValue)
            3 -> refreshParentsWhenSize3(dataValue)
        }
    }

    private fun refreshParentsWhenSize1(dataValue: CreatedCellarLocation) {
        locationsStructure = locationsStructure.map { location ->
            if (location.id == dataValue.id) {
                val newChildren = location.copy(
                    name = dataValue.name
                )
                newChildren
            } else location
        }
    }

    private fun refreshParentsWhenSize2(dataValue: CreatedCellarLocation) {
        val firstParent = parents.last()

        locationsStructure =
            locationsStructure.map { currentLocation ->
                if (currentLocation.id == firstParent.id) {
                    val newChildren = currentLocation.children.map {
                        if (it.id == dataValue.id) it.copy(
                            name = dataValue.name
                        )
                        else it
                    }
                    // The cached parent is replaced too; otherwise reopening it from the parents
                    // list would still show the old child name.
                    parents[parents.size - 1] =
                        firstParent.copy(children = newChildren)
                    currentLocation.copy(children = newChildren)
                } else currentLocation
            }
    }

    private fun refreshParentsWhenSize3(dataValue: CreatedCellarLocation) {
        // Only the grandparent and parent levels are updated here, so a location three or more
        // levels deep is renamed only in those two copies. Returns silently if fewer than two
        // parents are open.
        val grandParent = parents.getOrNull(1) ?: return
        val firstParent = parents.lastOrNull() ?: return

        locationsStructure = locationsStructure.map { currentLocation ->
            if (currentLocation.id == grandParent.id) {
                val grandParentModified = currentLocation.children.map { child ->
                    if (child.id == firstParent.id) {
                        // Children come from the cached firstParent, not the tree's child, so any
                        // tree change that parents missed is overwritten here.
                        val newChildren = firstParent.children.map {
                            if (it.id == dataValue.id) it.copy(
                                name = dataValue.name
                            )
                            else it
                        }
                        // Keeps the deepest open parent in step with the tree, because screens
                        // read children from the parents list rather than from locationsStructure.
                        parents[parents.size - 1] = firstParent.copy(children = newChildren)
                        val firstParentModified =
                            child.copy(children = newChildren)
                        firstParentModified
                    } else child
                }
                // Runs once per matching top-level location, after the inner map has replaced the
                // last parent, so the grandparent copy gets the already-renamed children.
                parents[parents.size - 2] =
                    grandParent.copy(children = grandParentModified)
                currentLocation.copy(children = grandParentModified)
            } else currentLocation
        }
    }

    fun findLastVinifyWineAddedToCellar(): Wine? {
        // Entries are scanned in list order, so this is the newest wine only if the server returns
        // newest first. Entries whose wine is null are skipped.
        _ownWines.value?.payload?.wineCellarWines.orEmpty().forEach { winesWine ->
            if (winesWine.wine != null) return winesWine.wine
        }
        return null
    }

    fun updateOneOwnWineInList(wineCellarWine: WinesCellarWinesList.WineCellarWine) =
        viewModelScope.launch {
            val getOwnWinesData = getOwnWines().value ?: return@launch
            val ownWines = getOwnWinesData.payload ?: return@launch
            val allWines = ownWines.wineCellarWines ?: return@launch
            // Set inside map. If no id matches, the list is out of date, so a full reload replaces
            // the local patch.
            var wineInList = false
            val newAllWines = allWines.map {
                if (it.id == wineCellarWine.id) {
                    wineInList = true
                    wineCellarWine.copy()
                }
                else it.copy()
            }.toMutableList()
            // Clears any pending quantity info before the list changes, so an old update is not
            // applied to the new list.
            _quantityUpdateInfo.emit(null)
            if (!wineInList) {
                refreshCellar()
                return@launch
            }
            // Reads the flow again instead of reusing getOwnWinesData, so a value emitted
            // meanwhile keeps its other fields.
            getOwnWines().value?.payload?.copy(wineCellarWines = newAllWines)
                ?.let { newOwnWines ->
                _ownWines.emit(
                    getOwnWines().value?.copy(
                        payload = newOwnWines
                    )
                )
            }
        }

    fun updateWineComment(wineId: Int, comment: String) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val token = sessionRepository.getAccessToken() ?: return@launch
        cellarRepository.updateCellarWineComment(
            userId = userId,
            cellarWineId = wineId,
            token = "Bearer $token",
            comment = UpdateCellarWineCommentRequest(comment)
        ).collectLatest { response ->
            if (response.payload != null) refreshCellar()
        }
    }

    fun getWineOptionEvents(): Flow<WineOptionEvents> = wineOptionEvents

    fun deleteWine(wineId: Int) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val token = sessionRepository.getAccessToken() ?: return@launch
        cellarRepository.deleteWine(
            userId = userId,
            cellarWineId = wineId,
            token = "Bearer $token"
        ).collectLatest {
            // Reloads on every emission, including failures, so the list matches the server
            // whatever the delete result.
            refreshCellar()
        }
    }
}
