/*
 * Food item with an image URL, Serializable for Java serialization.
 */
package com.briralia.vinify.data.models

import java.io.Serializable

data class Food(val id: Int, val name: String, val imageUrl: String): Serializable
