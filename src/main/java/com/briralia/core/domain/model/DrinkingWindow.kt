/*
 * Pairs two plain integers, from and to, as one immutable value.
 */
package com.briralia.core.domain.model

data class DrinkingWindow(
    val from: Int,
    val to: Int
)
