/*
 * Maps each row of the third specification table to its title string resource. The composable
 * reads titleRes by entry name, so the order of entries here does not affect display order.
 */
package com.briralia.wine_profile.presentation.components.specifications

import androidx.annotation.StringRes
import com.briralia.wine_profile.R

enum class ThirdSpecificationTableTitleRow(@StringRes val titleRes: Int) {
    Packaging(R.string.wine_profile_specifications_third_table_packaging),
    CorkType(R.string.wine_profile_specifications_third_table_cork_type),
    Selection(R.string.wine_profile_specifications_third_table_selection),
    Wholesaler(R.string.wine_profile_specifications_third_table_wholesaler),
    Carrier(R.string.wine_profile_specifications_third_table_carrier)
}
