/*
 * Holds a five-step heading scale of TextStyles that share Navy800, FrankRuhlLibreFamily and
 * Medium weight and grow in size from a1 to a5. The defaults let it be built with no arguments,
 * and copy() replaces one style while keeping the rest.
 */
package com.briralia.core.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Line height sits 4sp above font size for a1 to a4, such as 20sp text on 24sp lines, but a5 pairs
 * 37sp with 40sp, a 3sp gap.
 */
data class FrankRuhlLibre(
    val a1Medium: TextStyle = TextStyle(
        color = Navy800,
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FrankRuhlLibreFamily,
        lineHeight = 24.sp
    ),
    val a2Medium: TextStyle = TextStyle(
        color = Navy800,
        fontSize = 24.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FrankRuhlLibreFamily,
        lineHeight = 28.sp
    ),
    val a3Medium: TextStyle = TextStyle(
        color = Navy800,
        fontSize = 28.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FrankRuhlLibreFamily,
        lineHeight = 32.sp
    ),
    val a4Medium: TextStyle = TextStyle(
        color = Navy800,
        fontSize = 32.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FrankRuhlLibreFamily,
        lineHeight = 36.sp
    ),
    val a5Medium: TextStyle = TextStyle(
        color = Navy800,
        fontSize = 37.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FrankRuhlLibreFamily,
        lineHeight = 40.sp
    )
)
