/*
 * Supplies the activity's default view model factory on demand; requireActivity makes invoke throw
 * IllegalStateException if the fragment has no activity yet.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LocationProfileFragmentActivityFactory2(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val activity = this.thisActivityViewModels.requireActivity()
    return activity.defaultViewModelProviderFactory
  }
}
