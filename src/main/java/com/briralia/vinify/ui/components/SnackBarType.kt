/*
 * Each subclass fixes its own icon resource, while the caller supplies the message. All of them
 * share the 24 dp icon size from drawableModifier().
 */
package com.briralia.vinify.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.briralia.vinify.R

/**
 * What a SnackBar says and the icon shown before the message.
 */
sealed class SnackBarType {
    abstract val message: String

    @get:DrawableRes
    abstract val drawableRes: Int?

    fun drawableModifier(): Modifier = Modifier.size(24.dp)

    data class SnackBarGeneralSuccess(override val message: String) : SnackBarType() {
        override val drawableRes = R.drawable.ic_check_circle_green
    }

    data class SnackBarGeneralError(override val message: String) : SnackBarType() {
        override val drawableRes = R.drawable.error_outlined
    }

    data class SnackBarBottleAdded(override val message: String) : SnackBarType() {
        override val drawableRes = R.drawable.ic_add_bottle
    }

    data class SnackBarBottleRemoved(override val message: String) : SnackBarType() {
        override val drawableRes = R.drawable.ic_add_remove_bottle_filled
    }
}
