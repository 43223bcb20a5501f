/*
 * Enumerates the two list view styles a caller can choose between.
 */
package com.briralia.core.domain.viewstyle

enum class ListViewStyle {
    Feed,
    Compact
}
