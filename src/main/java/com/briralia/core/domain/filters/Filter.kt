/*
 * Defines the catalogue filters, turns a list of them into request query parameters and finds one
 * by its type. Each subclass pairs a FilterKey, whose criteria give the parameter names, with its
 * current value. default() gives back an unset copy of the same kind. toMap walks a list of
 * filters in order and writes each active one into a single string map. getFilter returns the
 * first filter of a requested subclass.
 */
package com.briralia.core.domain.filters

/**
 * The key picks the parameter names and the value is the payload; the out variance lets every
 * subclass be held in a List<Filter<*>>.
 */
sealed class Filter<out T>(val key: FilterKey, open val value: T) {

    data class Name(val wineName: String = "") : Filter<String>(FilterKey.Name, wineName) {
        override fun default() = Name()
    }

    data class ShowAvailable(val isShowAvailable: Boolean = false) :
        Filter<Boolean>(FilterKey.ShowAvailable, isShowAvailable) {
        override fun default() = ShowAvailable()
    }

    data class ExpertRating(val isExpertRating: Boolean = false) :
        Filter<Boolean>(FilterKey.ExpertRating, isExpertRating) {
        override fun default() = ExpertRating()
    }

    data class RatedByUser(val userId: Int? = null) : Filter<Int?>(FilterKey.RatedByUser, userId) {
        override fun default() = RatedByUser()
    }

    data class Style(val styles: List<FilterItem> = emptyList()) :
        Filter<List<FilterItem>>(FilterKey.Style, styles) {
        override fun default() = Style()
    }

    data class BottleSize(val bottleSizes: List<FilterItem> = emptyList()) :
        Filter<List<FilterItem>>(FilterKey.BottleSize, bottleSizes) {
        override fun default() = BottleSize()
    }

    /**
     * The range defaults to 0..10_000; toMap compares it against priceRangeMin and priceRangeMax,
     * so only bounds narrower than these limits reach the query.
     */
    data class PriceRange(
        val priceRangeMax: Int = 10_000,
        val priceRangeMin: Int = 0,

        val priceRange: IntRange = priceRangeMin..priceRangeMax
    ) : Filter<IntRange>(FilterKey.PriceRange, priceRange) {
        override fun default() = PriceRange()
    }

    data class Restaurants(val restaurants: List<FilterItem> = emptyList()) :
        Filter<List<FilterItem>>(FilterKey.Restaurants, restaurants) {
        override fun default() = Restaurants()
    }

    data class Cities(val cities: List<FilterItem> = emptyList()) :
        Filter<List<FilterItem>>(FilterKey.Cities, cities) {
        override fun default() = Cities()
    }

    data class Store(val stores: List<FilterItem> = emptyList()) :
        Filter<List<FilterItem>>(FilterKey.Store, stores) {
        override fun default() = Store()
    }

    data class Expert(val experts: List<FilterItem> = emptyList()) :
        Filter<List<FilterItem>>(FilterKey.Expert, experts) {
        override fun default() = Expert()
    }

    data class FoodPairing(val foodPairings: List<FilterItem> = emptyList()) :
        Filter<List<FilterItem>>(FilterKey.FoodPairing, foodPairings) {
        override fun default() = FoodPairing()
    }

    data class Grape(val grapes: List<FilterItem> = emptyList()) :
        Filter<List<FilterItem>>(FilterKey.Grape, grapes) {
        override fun default() = Grape()
    }

    data class Origin(val origins: List<FilterItem.OriginFilterItem> = emptyList()) :
        Filter<List<FilterItem.OriginFilterItem>>(FilterKey.Origin, origins) {
        override fun default() = Origin()
    }

    /**
     * isDefaultProducer is not passed to the base class, and toMap never reads it, so only the
     * producer ids reach the query.
     */
    data class Producer(
        val producers: List<FilterItem> = emptyList(),
        val isDefaultProducer: Boolean = true
    ) :
        Filter<List<FilterItem>>(FilterKey.Producer, producers) {
        override fun default() = Producer()
    }

    data class Vintage(val vintages: List<FilterItem> = emptyList()) :
        Filter<List<FilterItem>>(FilterKey.Vintage, vintages) {
        override fun default() = Vintage()
    }

    /**
     * Returns a new instance of the same subclass with every constructor default, for example
     * PriceRange(0..10_000) or an empty Style list.
     */
    abstract fun default(): Filter<T>

    companion object {
        // Holds one default instance of each of the sixteen subclasses, in this fixed order.
        val values = listOf(
            Name(), ShowAvailable(), ExpertRating(), RatedByUser(), Style(), BottleSize(), PriceRange(),
            Restaurants(), Cities(), Store(), Expert(), FoodPairing(), Grape(), Origin(), Producer(), Vintage()
        )
    }
}

/**
 * Returns query params for repository request.
 */
fun List<Filter<*>>.toMap(): Map<String, String> = mutableMapOf<String, String>().apply {
    // Entries go into one shared map, so a later filter whose key name matches an earlier one
    // replaces it; RatedByUser and Expert both write "ratedById".
    this@toMap.forEach { filter ->
        when (filter) {
            is Filter.Name -> this[filter.key.criteria.keys[0]] = filter.value
            is Filter.ShowAvailable, is Filter.ExpertRating -> this[filter.key.criteria.keys[0]] =
                "${filter.value as Boolean}"

            is Filter.RatedByUser -> this[filter.key.criteria.keys[0]] = "${filter.value}"
            is Filter.Origin -> {
                // Each origin item goes into exactly one bucket, chosen by its most specific id:
                // subregion first, then region, then country. An item whose three ids are all null
                // adds nothing.
                val listOfCountries = mutableListOf<Int>()
                val listOfRegions = mutableListOf<Int>()
                val listOfSubRegions = mutableListOf<Int>()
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
                // Buckets map by position to countryId, regionId and subRegionId, and an empty
                // bucket writes no entry. For example, items (1, null, null), (1, 5, null) and (1,
                // 5, 9) give countryId=1, regionId=5 and subRegionId=9.
                if (listOfCountries.distinct().isNotEmpty()) this[filter.key.criteria.keys[0]] =
                    listOfCountries.joinToString(",")
                if (listOfRegions.distinct().isNotEmpty()) this[filter.key.criteria.keys[1]] =
                    listOfRegions.joinToString(",")
                if (listOfSubRegions.distinct().isNotEmpty()) this[filter.key.criteria.keys[2]] =
                    listOfSubRegions.joinToString(",")
            }

            is Filter.Vintage -> {
                // Vintage years come from item names; a name that is not an integer becomes 0, so
                // "2015" and "NV" give "2015,0".
                val value = filter.value.map { it.name.toIntOrNull() ?: 0 }.joinToString(",")
                this[filter.key.criteria.keys[0]] = value
            }

            is Filter.Cities -> {
                // Cities are sent by name rather than by id.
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
                // All of these are sent as comma-joined ids. An empty list still writes its key,
                // with an empty string as the value.
                this[filter.key.criteria.keys[0]] =
                    (filter.value as List<FilterItem>).joinToString(",") { it.id.toString() }
            }

            is Filter.PriceRange -> {
                // With the defaults 0 and 10_000, a range of 500..10_000 writes only minPrice=500,
                // and 0..10_000 writes nothing.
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
    // Because the function is inline and T is reified, the type check works at runtime. It returns
    // the first match, or null when no filter of type T is in the list.
    return filter {
        it is T
    }.firstOrNull() as T?
}
