/*
 * Defines the app's palette as top-level Compose Color constants, grouped by hue. Each literal is
 * 0xAARRGGBB, and the leading FF alpha byte makes every color here fully opaque. Within each
 * group, a higher number gives a darker shade, from Navy50 at the light end to Navy800.
 */
package com.briralia.core.ui.theme

import androidx.compose.ui.graphics.Color

// Red
val Red100 = Color(0xFFF4DDE4)
val Red200 = Color(0xFFEDB8C7)
val Red500 = Color(0xFFBE2C55)

// Navy
val Navy50 = Color(0xFFF5F5F9)
val Navy100 = Color(0xFFEFEFF4)
val Navy200 = Color(0xFFE7E7EF)
val Navy300 = Color(0xFFDCDCE7)
val Navy400 = Color(0xFFCCCCDD)
val Navy500 = Color(0xFFBCBCD1)
val Navy600 = Color(0xFF8787AB)
/**
 * FrankRuhlLibre uses this as the default text color in all five of its styles.
 */
val Navy800 = Color(0xFF32304F)

// Gold
val gold100 = Color(0xFFF9F0E5)
val Gold500 = Color(0xFFD7AB7A)
val Gold600 = Color(0xFFC49C71)
val gold700 = Color(0xFFA18060)
val Gold800 = Color(0xFF6B5446)

// Green
val Green100 = Color(0xFFE6F6F1)
val Green500 = Color(0xFF58B99D)
val Green600 = Color(0xFF009F79)

// Orange
val Orange100 = Color(0xFFFFEFCC)
val Orange300 = Color(0xFFFFC766)
val Orange400 = Color(0xFFF7AE3B)
val Orange500 = Color(0xFFE89608)
val Orange700 = Color(0xFFBF6800)
val Orange900 = Color(0xFF733D00)

// Blue
val blue100 = Color(0xFFDFEAFF)
val blue300 = Color(0xFF73A2FF)
val Blue500 = Color(0xFF2369F5)

