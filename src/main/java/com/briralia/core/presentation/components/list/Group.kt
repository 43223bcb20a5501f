package com.briralia.core.presentation.components.list

/**
 * label is an Int, presumably a resource id shown as the group's heading.
 */
interface Group {
    val label: Int
}
