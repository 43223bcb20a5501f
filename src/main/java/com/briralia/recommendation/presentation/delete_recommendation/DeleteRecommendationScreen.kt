/*
 * Stateless delete confirmation that fills the shared ActionDialog with this module's title and
 * message and the core delete and cancel labels, passing both callbacks through unchanged.
 */
package com.briralia.recommendation.presentation.delete_recommendation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.briralia.core.presentation.components.ActionDialog
import com.briralia.recommendation.R

@Composable
fun DeleteRecommendationScreen(
   onDismiss: () -> Unit,
   onConfirm: () -> Unit
) {
   ActionDialog(
      title = stringResource(R.string.recommendation_delete_recommendation_title),
      text = stringResource(R.string.recommendation_delete_recommendation_text),
      confirmLabel = stringResource(com.briralia.core.R.string.core_delete_label),
      dismissLabel = stringResource(com.briralia.core.R.string.core_cancel_label),
      onDismiss = onDismiss,
      onConfirm = onConfirm
   )
}
