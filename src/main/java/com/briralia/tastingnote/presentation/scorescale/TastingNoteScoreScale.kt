/*
 * Defines the fixed score bands, each an inclusive minScore..maxScore range paired with a label
 * string resource.
 */
package com.briralia.tastingnote.presentation.scorescale

import com.briralia.core.R

/**
 * label holds a string resource id from the core module, which ScaleItem resolves with
 * stringResource.
 */
enum class TastingNoteScoreScale(
    val label: Int,
    val minScore: Int,
    val maxScore: Int
) {
    /**
     * The bands are declared from highest to lowest and adjoin without gaps from 50 to 100, but
     * their widths vary: AVERAGE covers four scores (80-83) while ACCEPTABLE covers ten (70-79).
     */
    SPECTACULAR(
        label = R.string.core_score_spectacular,
        minScore = 96,
        maxScore = 100
    ),
    EXCEPTIONAL(
        label = R.string.core_score_exceptional,
        minScore = 93,
        maxScore = 95
    ),
    FANTASTIC(
        label = R.string.core_score_fantastic,
        minScore = 90,
        maxScore = 92
    ),
    VERY_GOOD(
        label = R.string.core_score_very_good,
        minScore = 87,
        maxScore = 89
    ),
    GOOD(
        label = R.string.core_score_good,
        minScore = 84,
        maxScore = 86
    ),
    AVERAGE(
        label = R.string.core_score_average,
        minScore = 80,
        maxScore = 83
    ),
    ACCEPTABLE(
        label = R.string.core_score_acceptable,
        minScore = 70,
        maxScore = 79
    ),
    BAD(
        label = R.string.core_score_bad,
        minScore = 60,
        maxScore = 69
    ),
    UNACCEPTABLE(
        label = R.string.core_score_unacceptable,
        minScore = 50,
        maxScore = 59
    )
}
