/*
 * Carries one vintage record in which every field, including the nested profile and bottle
 * objects, may be null.
 */
package com.briralia.home.data.remote.dto.wine_of_the_day

data class WineOfTheDayVintageDto(
    val id: Int?,
    val vintage: Int?,
    val expertAveragePoints: Int?,
    val averagePoints: Int?,
    val mainProfile: WineOfTheDayMainProfileDto?,
    val bottle: WineOfTheDayBottleDto?,
)
