/*
 * Pairs a cellar's numeric id with a flag for market permission.
 */
package com.briralia.core.domain.model.cellar

data class Cellar(
    val id: Int,
    val hasMarketPermission: Boolean,
)
