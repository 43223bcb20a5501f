/*
 * Marks the wine search screen as an argument-free, serializable navigation destination.
 */
package com.briralia.home.presentation.tasting_note_wine_search

import kotlinx.serialization.Serializable

@Serializable
object TastingNoteWineSearchRoute
