/*
 * Exposes the note text carried in the PrivateNote navigation route as a read-only state flow that
 * a screen can observe.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.private_note

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileRoutes
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PrivateNoteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction from the route arguments; nothing in this class changes it
     * afterwards.
     */
    private val _note = MutableStateFlow(
        savedStateHandle.toRoute<CellarProfileRoutes.PrivateNote>().note
    )
    val note: StateFlow<String> = _note.asStateFlow()
}
