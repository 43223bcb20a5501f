/*
 * Enumerates the actions offered for a recommendation, each pairing a drawable icon with a string
 * label resource.
 */
package com.briralia.core.presentation.components.recommendation

import com.briralia.core.R

enum class RecommendationOption(
    val iconRes: Int,
    val labelRes: Int
) {
    Edit(R.drawable.ic_edit, R.string.core_recommendation_options_modal_edit),
    Delete(R.drawable.ic_delete, R.string.core_delete_label)
}
