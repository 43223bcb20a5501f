/*
 * A plain record of a wine glass, with article number, link, image and description.
 */
package com.briralia.vinify.data.models

data class WineGlass(
    val id: Int,
    val name: String,
    val articleNumber: String,
    val link: String,
    val imageUrl: String,
    val description: String,
)
