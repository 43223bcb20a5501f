/*
 * Marks a type that exposes whether it is currently selected.
 */
package com.briralia.core.domain

interface Selectable {
    val isSelected: Boolean
}
