/*
 * Resolves CreationExtras lazily: a non-null producer result wins, otherwise the extras come from
 * the fragment's activity.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class LocationProfileFragmentActivityExtras2(private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val producedExtras: CreationExtras? = extrasProducer?.invoke()
    if (producedExtras != null) {
      return producedExtras
    }
    // requireActivity throws IllegalStateException when the fragment is not attached to an
    // activity.
    val activity = thisActivityViewModels.requireActivity()
    return activity.defaultViewModelCreationExtras
  }
}
