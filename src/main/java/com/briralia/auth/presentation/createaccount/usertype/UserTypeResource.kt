package com.briralia.auth.presentation.createaccount.usertype

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Icon and title resource IDs that describe a user type in the UI layer.
 */
data class UserTypeResource(
    @DrawableRes val icon: Int,
    @StringRes val title: Int
)
