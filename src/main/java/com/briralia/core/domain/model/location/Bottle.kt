/*
 * Holds one bottle's vintage, volume and a price that may be absent.
 */
package com.briralia.core.domain.model.location

import com.briralia.core.domain.model.price.Price

data class Bottle(val vintage: Int,
                  val volume: Double,
                  val price: Price?)
