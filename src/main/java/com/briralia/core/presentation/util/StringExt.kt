/*
 * Null-safe helpers that substitute a fallback string.
 */
package com.briralia.core.presentation.util

fun Any?.toStringWithFallback(fallbackValue: String = ""): String {
    return this?.toString() ?: fallbackValue
}

/**
 * Empty strings also get the fallback, not only null.
 */
fun String?.fallback(fallbackValue: String = ""): String {
    return if (isNullOrEmpty()) fallbackValue else this
}
