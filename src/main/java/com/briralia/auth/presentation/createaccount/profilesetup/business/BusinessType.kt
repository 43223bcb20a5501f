/*
 * Holds a business type's title as a string resource id, defaulting to core_empty_string.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business

import androidx.annotation.StringRes
import com.briralia.core.R

data class BusinessType(
    @StringRes val titleRes: Int = R.string.core_empty_string,
)
