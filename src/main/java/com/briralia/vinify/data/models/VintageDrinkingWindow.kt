/*
 * Holds a drinking window range in which either bound may be null.
 */
package com.briralia.vinify.data.models

data class VintageDrinkingWindow(
    val drinkingWindowFrom: Int?,
    val drinkingWindowTo: Int?
)
