/*
 * Request body setting whether the own wine with ownWineId is visible.
 */
package com.briralia.vinify.data.models.requests

data class WineVisibilityRequest(
    val isVisible: Boolean,
    val ownWineId: Int,
)
