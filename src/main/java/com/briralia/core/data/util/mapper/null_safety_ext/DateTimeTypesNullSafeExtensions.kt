package com.briralia.core.data.util.mapper.null_safety_ext

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Extension function on nullable type LocalTime to return default if null is present
 *
 * @param default value to be returned if original value is null, default value is set to current LocalTime
 * @return original or default if original is null
 *
 * @see Defaultable
 * */
fun LocalTime?.orDefault(default: LocalTime = LocalTime.now()): LocalTime {
    // The default LocalTime.now() is evaluated on every call, even when this is non-null, and it
    // reads the system clock and zone.
    return this ?: default
}

/**
 * Extension function on nullable type LocalDate to return default if null is present
 *
 * @param default value to be returned if original value is null, default value is set to current LocalDate
 * @return original or default if original is null
 *
 * @see Defaultable
 * */
internal fun LocalDate?.orDefault(default: LocalDate = LocalDate.now()): LocalDate {
    // A null date becomes today's date, so missing data looks like a real current value.
    return this ?: default
}

/**
 * Extension function on nullable type LocalDateTime to return default if null is present
 *
 * @param default value to be returned if original value is null, default value is set to current LocalDateTime
 * @return original or default if original is null
 *
 * @see Defaultable
 * */
internal fun LocalDateTime?.orDefault(default: LocalDateTime = LocalDateTime.now()): LocalDateTime {
    // A null timestamp becomes the current local time, with no zone attached.
    return this ?: default
}
