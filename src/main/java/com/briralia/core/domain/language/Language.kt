/*
 * Maps each supported language to its two-letter code string.
 */
package com.briralia.core.domain.language

enum class Language(val languageCode: String) {
    ENGLISH("en"),
    NORWEGIAN("no")
}
