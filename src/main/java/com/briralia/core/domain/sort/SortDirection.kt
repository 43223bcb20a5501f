/*
 * Ascending or descending order; toMap sends the constant name itself.
 */
package com.briralia.core.domain.sort

enum class SortDirection {
    ASC,
    DESC
}
