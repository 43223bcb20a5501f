/*
 * Immutable record of a producer name, wine name and magnum-bottle flag, with an id and price that
 * may be null.
 */
package com.briralia.core.domain.model.wine_addition

import com.briralia.core.domain.model.price.Price

data class WineAddition(
    val id: Int?,
    val producerName: String,
    val isMagnumBottle: Boolean,
    val name: String,
    val price: Price?
)
