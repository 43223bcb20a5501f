/*
 * Lower-case aliases that point to the capitalised palette constants, plus one black colour
 * defined here by its ARGB value.
 */
package com.briralia.core.ui.theme

import androidx.compose.ui.graphics.Color

// Lower-case names used by the Compose screens
val red100 = Red100
val red500 = Red500
val navy50 = Navy50
val navy100 = Navy100
val navy200 = Navy200
val navy300 = Navy300
val navy500 = Navy500
val navy600 = Navy600
val navy800 = Navy800
val gold500 = Gold500
val green100 = Green100
val green600 = Green600
val blue500 = Blue500

// Black
val black800 = Color(0xFF222222)
