/*
 * Maps each row of the first specification table to its string resource id.
 * FirstSpecificationTable reads titleRes from each entry, and its own listOf call decides which
 * labels are shown and in what order.
 */
package com.briralia.wine_profile.presentation.components.specifications

import com.briralia.wine_profile.R

enum class FirstSpecificationTableTitleRow(val titleRes: Int) {
    Category(R.string.wine_profile_specifications_first_table_category),
    VinmonopoletNo(R.string.wine_profile_specifications_first_table_vinmonopolet_no),
    Producer(R.string.wine_profile_specifications_first_table_producer),
    Vintage(R.string.wine_profile_specifications_first_table_vintage),
    Country(R.string.wine_profile_specifications_first_table_country),
    Bottle(R.string.wine_profile_specifications_first_table_bottle),
    Region(R.string.wine_profile_specifications_first_table_region)
}
