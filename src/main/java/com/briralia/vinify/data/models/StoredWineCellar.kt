package com.briralia.vinify.data.models

/**
 * How many cellars hold the wine.
 */
data class StoredWineCellar(val count: Int)
