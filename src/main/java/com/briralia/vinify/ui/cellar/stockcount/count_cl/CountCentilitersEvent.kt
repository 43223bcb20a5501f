/*
 * A sealed event type for the centiliter count, where ShowErrorMessage's message may be null.
 */
package com.briralia.vinify.ui.cellar.stockcount.count_cl

sealed interface CountCentilitersEvent {
  data class ShowErrorMessage(val message: String?) : CountCentilitersEvent
}
