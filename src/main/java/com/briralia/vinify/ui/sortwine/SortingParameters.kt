/*
 * Holds a sort option's label, column and direction, ascending by default.
 */
package com.briralia.vinify.ui.sortwine

data class SortingParameters(val sortingTitle: String, val sortingColumn: String, val sortingDirection: String = "ASC")
