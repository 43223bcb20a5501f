/*
 * Returns one hard-coded base URL, so every call gives the same string.
 */
package com.briralia.core.presentation.util

fun getAppBaseUrl(): String {
    return "https://wineapp.example/"
}
