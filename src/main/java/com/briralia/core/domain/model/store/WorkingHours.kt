/*
 * Pairs a store's opening and closing times of day, without dates.
 */
package com.briralia.core.domain.model.store

import java.time.LocalTime

data class WorkingHours(
    val openingTime: LocalTime,
    val closingTime: LocalTime
)
