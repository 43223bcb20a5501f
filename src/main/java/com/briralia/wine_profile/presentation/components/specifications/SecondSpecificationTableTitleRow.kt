/*
 * Holds the string resource ids for the three labels of SecondSpecificationTable, read through
 * titleRes.
 */
package com.briralia.wine_profile.presentation.components.specifications

import com.briralia.wine_profile.R

enum class SecondSpecificationTableTitleRow(val titleRes: Int) {
    Alcohol(R.string.wine_profile_specifications_second_table_alcohol),
    Acid(R.string.wine_profile_specifications_second_table_acid),
    Sugar(R.string.wine_profile_specifications_second_table_sugar)
}
