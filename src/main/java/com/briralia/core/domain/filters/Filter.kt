package com.briralia.core.domain.filters

/**
 * Returns query params for repository request.
 */
fun List<Filter<*>>.toMap(): Map<String, String> = mutableMapOf<String, String>().apply {
    // Filters are applied in list order; a later filter with the same key overwrites an earlier
    // one.
    forEach { filter ->
        when (filter) {
            is Filter.Name -> this[filter.key.criteria.keys[0]] = filter.value
            is Filter.ShowAvailable, is Filter.ExpertRating -> this[filter.key.criteria.keys[0]] =
                "${filter.value as Boolean}"

            is Filter.RatedByUser -> this[filter.key.criteria.keys[0]] = "${filter.value}"
            is Filter.Origin -> {
                val listOfCountries = mutableListOf<Int>()
                val listOfRegions = mutableListOf<Int>()
                val listOfSubRegions = mutableListOf<Int>()
                // Each item goes to exactly one list, its deepest non-null level; items with all
                // three null are dropped.
                filter.value.forEach { value ->
                    if (value.subregionId != null) {
                        listOfSubRegions.add(
                            element = value.subregionId
                        )
                    } else if (value.regionId != null) {
                        listOfRegions.add(
                            element = value.regionId
                        )
                    } else {
                        value.countryId?.let {
                            listOfCountries.add(
                                element = value.countryId
                            )

                        }
                    }
                }
                // A key is written only when its list has entries; duplicates are still joined,
                // e.g. [3,3] gives "3,3".
                if (listOfCountries.distinct().isNotEmpty()) this[filter.key.criteria.keys[0]] =
                    listOfCountries.joinToString(",")
                if (listOfRegions.distinct().isNotEmpty()) this[filter.key.criteria.keys[1]] =
                    listOfRegions.joinToString(",")
                if (listOfSubRegions.distinct().isNotEmpty()) this[filter.key.criteria.keys[2]] =
                    listOfSubRegions.joinToString(",")
            }

            is Filter.Vintage -> {
                // Non-numeric vintage names become 0, e.g. "2019" and "NV" give "2019,0".
                val value = filter.value.map { it.name.toIntOrNull() ?: 0 }.joinToString(",")
                this[filter.key.criteria.keys[0]] = value
            }

            is Filter.Cities -> {
                val value = filter.value.joinToString(",") { it.name }
                this[filter.key.criteria.keys[0]] = value
            }

            is Filter.Style,
            is Filter.BottleSize,
            is Filter.Restaurants,
            is Filter.Store,
            is Filter.Expert,
            is Filter.FoodPairing,
            is Filter.Grape,
            is Filter.Producer -> {
                // These filters send their item ids comma-joined, e.g. ids 4 and 9 give "4,9".
                this[filter.key.criteria.keys[0]] =
                    (filter.value as List<FilterItem>).joinToString(",") { it.id.toString() }
            }

            is Filter.PriceRange -> {
                // A bound is sent only when narrowed from the full range; with 0..500 selected in
                // 0..500, no price keys are written.
                if (filter.value.first > filter.priceRangeMin) {
                    this[filter.key.criteria.keys[0]] = "${filter.value.first}"
                }
                if (filter.value.last < filter.priceRangeMax) {
                    this[filter.key.criteria.keys[1]] = "${filter.value.last}"
                }
            }
        }

    }
}

/**
 * Returns a specific filter by its type.
 *
 * @param T The filter type.
 * @return The specified filter, or null if no such filter exists.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Filter<*>> List<Filter<*>>.getFilter(): T? {
    // Returns the first filter of type T; later ones of the same type are ignored.
    val filter = filter {
        it is T
    }.firstOrNull() as T?
    return filter
}
