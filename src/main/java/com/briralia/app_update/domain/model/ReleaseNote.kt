/*
 * Title and description of one release-note entry, serializable with kotlinx.serialization.
 */
package com.briralia.app_update.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ReleaseNote(
    val title: String,
    val description: String
)
