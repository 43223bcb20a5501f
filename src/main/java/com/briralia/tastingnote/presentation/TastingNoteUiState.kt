/*
 * Holds what the tasting-note screen shows as one immutable value: wine details, score, note,
 * tagged users, chosen and nearby locations, images and date, with a separate loading flag for
 * each publish or save action.
 */
package com.briralia.tastingnote.presentation

import android.net.Uri
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.location.TempLocation
import com.briralia.tastingnote.domain.model.TagUser
import java.time.LocalDate

/**
 * Every field has a default, so the no-argument constructor gives an empty form; date takes the
 * current day whenever an instance is built without it.
 */
data class TastingNoteUiState(
    val wineName: String = "",
    val vintage: String = "",
    val drinkingWindows: List<String> = emptyList(),
    val vintages: List<String> = emptyList(),
    val points: Int? = null,
    val tastingNote: String = "",
    val drinkingWindow: DrinkingWindow? = null,
    val taggedUsers: List<TagUser> = emptyList(),
    val location: TempLocation? = null,
    val nearbyLocations: List<TempLocation> = emptyList(),
    val isNearbyLocationsLoading: Boolean = false,
    val imageUrls: List<Uri> = emptyList(),
    val date: LocalDate = LocalDate.now(),
    val isPublishPrivatelyLoading: Boolean = false,
    val isPublishLoading: Boolean = false,
    val isSaveChangesLoading: Boolean = false,
    val isInEdit: Boolean = false,
    val isUserExpert: Boolean = false
)
