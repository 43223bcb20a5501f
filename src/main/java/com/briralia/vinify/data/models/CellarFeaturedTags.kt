/*
 * Holds a cellar's featured tags as two lists, one for regions and one for manufacturers, with
 * each tag paired with a count.
 */
package com.briralia.vinify.data.models

data class CellarFeaturedTags(
    val regionTags: List<RegionTag>,
    val manufacturerTags: List<ManufacturerTag>
) {
    data class RegionTag(
        val count: Int,
        val region: RegionTagRegion
    ) {
        /**
         * The region's identity nested inside its tag: id, name and image URL.
         */
        data class RegionTagRegion(
            val id: Int,
            val name: String,
            val imageUrl: String
        )
    }

    data class ManufacturerTag(
        val count: Int,
        val manufacturerName: String
    )
}
