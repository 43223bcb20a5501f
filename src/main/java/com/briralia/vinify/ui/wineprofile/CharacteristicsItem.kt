/*
 * Pairs a title and text with an integer image value for one characteristic.
 */
package com.briralia.vinify.ui.wineprofile

data class CharacteristicsItem(
    val title: String,
    val text: String,
    val image: Int
)
