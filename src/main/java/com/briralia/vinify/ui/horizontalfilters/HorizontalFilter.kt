/*
 * Holds one filter chip's label, optional icon, selection flag and the key and value pair it
 * stands for.
 */
package com.briralia.vinify.ui.horizontalfilters

import androidx.annotation.DrawableRes

data class HorizontalFilter(
    val name: String,
    @DrawableRes val iconRes: Int?,
    var isSelected: Boolean = false,
    val key: String,
    val value: String
)
