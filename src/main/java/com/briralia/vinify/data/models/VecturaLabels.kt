/*
 * Pairs a count with a list of VecturaLabel rows, and is Serializable.
 */
package com.briralia.vinify.data.models

import java.io.Serializable

data class VecturaLabels(
    val count: Int,
    val rows: List<VecturaLabel>
) : Serializable
