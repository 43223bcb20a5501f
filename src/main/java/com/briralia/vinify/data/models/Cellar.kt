package com.briralia.vinify.data.models

import java.io.Serializable

/**
 * A user's cellar as the cellar endpoints return it; the dates are the server's strings.
 */
data class Cellar(
    val id: Int,
    val name: String?,
    val marketPricePermission: Boolean,
    val createdAt: String?,
    val updatedAt: String?
) : Serializable
