/*
 * Maps each filter kind to its query parameter names. toMap reads multi-name entries by index, so
 * PriceRange must stay ordered min then max, and Origin must stay ordered country, region,
 * subregion. RatedByUser and Expert share the name "ratedById".
 */
package com.briralia.core.domain.filters

enum class FilterKey(val criteria: FilterCriteria) {
    Name(FilterCriteria("name")),
    ShowAvailable(FilterCriteria("isAvailable")),
    ExpertRating(FilterCriteria(singleKey = "isRatedByExpert")),
    RatedByUser(FilterCriteria("ratedById")),
    Style(FilterCriteria("mainCategoryId")),
    BottleSize(FilterCriteria("bottleSizeRangeId")),
    PriceRange(FilterCriteria(listOf("minPrice", "maxPrice"))),
    Restaurants(FilterCriteria("tastingLocationId")),
    Cities(FilterCriteria("cityStringComparison")),
    Store(FilterCriteria("storeId")),
    Expert(FilterCriteria("ratedById")),
    FoodPairing(FilterCriteria(singleKey = "foodId")),
    Grape(FilterCriteria(singleKey = "grapeId")),
    Origin(FilterCriteria(listOf("countryId", "regionId", "subRegionId"))),
    Producer(FilterCriteria("manufacturerId")),
    Vintage(FilterCriteria("vintage"))
}
