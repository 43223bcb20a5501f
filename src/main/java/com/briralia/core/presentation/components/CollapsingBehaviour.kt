/*
 * Lists two options for how an element reacts to scrolling.
 */
package com.briralia.core.presentation.components

enum class CollapsingBehaviour {
    HIDE_ON_SCROLL,
    SHOW_ON_SCROLL
}
