package com.briralia.core.presentation.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Text for the UI that is either already known or a string resource resolved, with its format
 * args, only when shown.
 */
sealed class UiText {
    data class DynamicString(val value: String) : UiText()

    class StringResource(@StringRes val resId: Int, vararg val args: Any) : UiText()

    fun asString(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> context.getString(resId, *args)
    }
}
