package com.briralia.core.presentation.components

/**
 * Contract for a quick-access filter, which exposes only an integer title.
 */
interface QuickAccessFilter {
    val title: Int
}
