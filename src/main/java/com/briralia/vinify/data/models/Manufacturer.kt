/*
 * Holds a manufacturer's id, name, and an optional guide with image.
 */
package com.briralia.vinify.data.models

import java.io.Serializable

data class Manufacturer(
    val id: Int,
    val name: String,
    val guide: String?,
    val guideImageUrl: String?
) : Serializable
