/*
 * Looks up string and string-array resources through the application context, so a single injected
 * instance can supply text to code that holds no activity or view.
 */
package com.briralia.vinify.util

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun getString(@StringRes stringResId: Int): String = context.getString(stringResId)

    fun getStringArray(@ArrayRes arrayId: Int): Array<String> = context.resources.getStringArray(arrayId)
}
