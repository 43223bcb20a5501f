/*
 * Maps a numeric style id to the matching Style subtype, passing the given name through unchanged.
 */
package com.briralia.wine_profile.data.util.mapper.formatter

import com.briralia.wine_profile.domain.model.Style

/**
 * Any id outside one to nine, including zero or negatives, falls back to Style.Unknown with the
 * same name.
 */
fun formatStyle(styleId: Int, styleName: String): Style = when (styleId) {
    1 -> Style.RedWine(styleName)
    2 -> Style.WhiteWine(styleName)
    3 -> Style.Sparkling(styleName)
    4 -> Style.Rose(styleName)
    5 -> Style.AlcoholFree(styleName)
    6 -> Style.Beer(styleName)
    7 -> Style.FortifiedWine(styleName)
    8 -> Style.Liquor(styleName)
    9 -> Style.Cider(styleName)
    else -> Style.Unknown(styleName)
}
