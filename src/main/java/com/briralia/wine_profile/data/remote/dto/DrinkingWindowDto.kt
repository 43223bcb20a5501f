/*
 * Response of the drinking-window call; both year bounds are nullable.
 */
package com.briralia.wine_profile.data.remote.dto

data class DrinkingWindowDto(
   val drinkingWindowFrom: Int?,
    val drinkingWindowTo: Int?,
)
