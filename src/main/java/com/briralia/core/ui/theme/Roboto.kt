/*
 * Defines a data class of named Compose text styles in which every default uses the colour navy800
 * and the font family robotoFamily, so the styles differ only in size, weight, letter spacing and
 * line height. Sizes run from 11 sp to 34 sp. Line height is always set a little above the font
 * size, for example 40 sp for 34 sp. Because it is a data class, a caller can use copy to override
 * one style and keep the defaults for the rest.
 */
package com.briralia.core.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each a entry comes in a Regular and a Bold pair at 17, 19 and 24 sp, except a5, which has only a
 * Bold style at 34 sp. The b entries cover 11 to 14 sp. Where letter spacing is set, it is a fixed
 * share of the font size: a1Bold has 0.34 sp on 17 sp (2 percent), b0Regular has 0.14 sp on 14 sp
 * (1 percent) and b2SemiBoldCaps has 1.32 sp on 11 sp (12 percent). Line heights are absolute sp
 * values, not multipliers, so a1 and a2 both use 24 sp.
 */
internal data class Roboto(
    val a1Regular: TextStyle = TextStyle(
        color = navy800,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        lineHeight = 24.sp,
    ),
    val a1Bold: TextStyle = TextStyle(
        color = navy800,
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        letterSpacing = 0.34.sp,
        lineHeight = 24.sp,
    ),
    val a2Regular: TextStyle = TextStyle(
        color = navy800,
        fontSize = 19.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        lineHeight = 24.sp,
    ),
    val a2Bold: TextStyle = TextStyle(
        color = navy800,
        fontSize = 19.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        lineHeight = 24.sp,
    ),
    val a3Regular: TextStyle = TextStyle(
        color = navy800,
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        lineHeight = 28.sp,
    ),
    val a3Bold: TextStyle = TextStyle(
        color = navy800,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        lineHeight = 28.sp,
    ),
    val a5Bold: TextStyle = TextStyle(
        color = navy800,
        fontSize = 34.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        lineHeight = 40.sp,
    ),
    val b0Bold: TextStyle = TextStyle(
        color = navy800,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        letterSpacing = 0.28.sp,
        lineHeight = 20.sp,
    ),
    val b0Regular: TextStyle = TextStyle(
        color = navy800,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        letterSpacing = 0.14.sp,
        lineHeight = 20.sp,
    ),
    val b1Bold: TextStyle = TextStyle(
        color = navy800,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFamily,
        letterSpacing = 0.24.sp,
        lineHeight = 16.sp,
    ),
    val b1Regular: TextStyle = TextStyle(
        color = navy800,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = robotoFamily,
        letterSpacing = 0.24.sp,
        lineHeight = 16.sp,
    ),
    val b2SemiBoldCaps: TextStyle = TextStyle(
        color = navy800,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = robotoFamily,
        letterSpacing = 1.32.sp,
        lineHeight = 12.sp,
    ),
)
