/*
 * Contract for tab values that each supply an Int title.
 */
package com.briralia.core.presentation.components

interface EnumTab {
    val title: Int
}
