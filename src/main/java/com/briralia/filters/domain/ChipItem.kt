/*
 * Common shape for selectable chip entries: a numeric id and a display name.
 */
package com.briralia.filters.domain

import com.briralia.core.domain.Selectable

interface ChipItem : Selectable {
    val id: Int
    val name: String
}
