/*
 * Describes a wine label with an optional vintage number. It is Serializable so Java serialization
 * can pass it along.
 */
package com.briralia.vinify.data.models

import java.io.Serializable

data class VecturaLabel(
    val id: Int,
    val wineName: String,
    val manufacturerName: String,
    val categoryName: String,
    val vintageNo: Int?,
    val imageUrl: String,
    val vecturaId: Int,
    val horecaPrice: Double
): Serializable
