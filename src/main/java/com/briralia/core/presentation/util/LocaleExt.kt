/*
 * Maps a Locale to the app's two languages and applies a chosen language to a Context.
 * isNoLanguage and getAppLanguage test the lowercased language code against the same list of
 * Norwegian codes, and any other code counts as English.
 */
package com.briralia.core.presentation.util

import android.content.Context
import android.content.res.Configuration
import com.briralia.core.domain.language.Language
import java.util.Locale

val Locale.isNoLanguage: Boolean
    get() = listOf(
        "nb", "nn",  "no",
        "nb_rno", "nn_rno", "no_rno",
        "nb_rsj"
    ).contains(language.lowercase())

fun Locale.getAppLanguage(): Language =
    if(listOf(
        "nb", "nn",  "no",
        "nb_rno", "nn_rno", "no_rno",
        "nb_rsj").contains(language.lowercase())) {
        Language.NORWEGIAN
    } else {
        Language.ENGLISH
    }

/**
 * This changes the process-wide default locale and mutates this context's own Configuration before
 * building a new context from it. Only the returned context resolves resources in the new
 * language.
 */
fun Context.setAppLocale(language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)
    val configuration = this.resources.configuration
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    return createConfigurationContext(configuration)
}
