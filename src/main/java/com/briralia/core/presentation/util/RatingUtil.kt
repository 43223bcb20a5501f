/*
 * Turns a score into a localized label by testing fixed inclusive ranges from highest to lowest.
 */
package com.briralia.core.presentation.util

import android.content.Context
import com.briralia.core.R

fun getScoreLabel(points: Int?, context: Context) = run {
    val range100 = 96..100
    val range94 = 93..95
    val range90 = 90..92
    val range88 = 87..89
    val range85 = 84..86
    val range82 = 80..83
    // The lower bands are ten points wide, while the bands above them span only three or four
    // points.
    val range75 = 70..79
    val range65 = 60..69
    val range55 = 50..59

    // Null, anything above 100 and anything below 50 match no range and yield an empty string; for
    // example, 85 falls in 84..86 and gets the good label.
    when {
        points in range100 -> context.getString(R.string.core_score_spectacular)
        points in range94 -> context.getString(R.string.core_score_exceptional)
        points in range90 -> context.getString(R.string.core_score_fantastic)
        points in range88 -> context.getString(R.string.core_score_very_good)
        points in range85 -> context.getString(R.string.core_score_good)
        points in range82 -> context.getString(R.string.core_score_average)
        points in range75 -> context.getString(R.string.core_score_acceptable)
        points in range65 -> context.getString(R.string.core_score_bad)
        points in range55 -> context.getString(R.string.core_score_unacceptable)
        else -> ""
    }
}
