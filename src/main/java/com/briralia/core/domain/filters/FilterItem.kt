/*
 * Models a selectable filter option with an id and a name. Origin options also carry optional
 * country, region and subregion ids, and toMap uses these to pick the origin parameter for each
 * option.
 */
package com.briralia.core.domain.filters

import androidx.compose.runtime.Stable

@Stable
sealed class FilterItem(open val id: Int, open val name: String) {
    @Stable
    data class DefaultFilterItem(override val id: Int, override val name: String) : FilterItem(id, name)

    @Stable
    data class OriginFilterItem(
        override val id: Int,
        val countryId: Int?,
        val regionId: Int?,
        val subregionId: Int?,
        override val name: String
    ) : FilterItem(id, name)
}
