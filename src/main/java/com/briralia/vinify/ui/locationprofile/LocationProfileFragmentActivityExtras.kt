/*
 * Returns CreationExtras for a view model lookup, preferring the optional producer's result and
 * falling back to the hosting activity's default extras when the producer is absent or yields
 * null.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class LocationProfileFragmentActivityExtras(private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val producedExtras: CreationExtras? = extrasProducer?.invoke()
    if (producedExtras != null) {
      return producedExtras
    }
    val activity = thisActivityViewModels.requireActivity()
    return activity.defaultViewModelCreationExtras
  }
}
