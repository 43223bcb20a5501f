/*
 * Pairs a relative-time count with the plurals resource used to format it.
 */
package com.briralia.vinify.util

import androidx.annotation.PluralsRes

data class Timestamp(
    val value: Int,
    @PluralsRes val unit: Int
)
