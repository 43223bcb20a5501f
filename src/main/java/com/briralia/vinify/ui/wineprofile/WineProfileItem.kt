package com.briralia.vinify.ui.wineprofile

/** One row of the wine profile list. */
sealed interface WineProfileItem

/** A one-off event the wine profile screen acts on. */
sealed interface WineProfileActivityEvents

/** How the reviews on the wine profile are sorted. */
enum class ReviewItemSortOption { Newest }

/** A filter the review sort offers for selection. */
sealed interface ReviewFilterSelect
