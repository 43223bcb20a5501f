/*
 * Declares kotlinx-serializable route values for a cellar profile screen, each carrying its
 * properties when encoded.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import kotlinx.serialization.Serializable

@Serializable
sealed interface CellarProfileRoutes {
    @Serializable
    data object CellarProfile : CellarProfileRoutes

    @Serializable
    data class SelectOrigin(
        val origin: String = "",
    )

    @Serializable
    data class SelectGrape(
        val grape: Int,
    )

    @Serializable
    data class PrivateNote(
        val note: String = "",
    )
}
