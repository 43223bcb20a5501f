package com.briralia.home.presentation.components

import com.briralia.home.R

/**
 * Drawable ids of the home components' icons.
 */
internal object Icons {
    val plusSign = R.drawable.ic_plus
}
