/*
 * Groups an id and title with a WineList and VecturaLabels.
 */
package com.briralia.vinify.data.models

import java.io.Serializable

/**
 * Java serialization fails unless WineList and VecturaLabels are also Serializable.
 */
data class WineLists(
    val id: Int,
    val title: String,
    val wines: WineList,
    val vecturaLabels: VecturaLabels
): Serializable
