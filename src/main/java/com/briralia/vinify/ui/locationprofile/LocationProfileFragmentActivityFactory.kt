/*
 * Hands back the hosting activity's default ViewModelProvider.Factory, looked up from the fragment
 * each time invoke runs, so the fragment must be attached by then.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LocationProfileFragmentActivityFactory(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val activity = this.thisActivityViewModels.requireActivity()
    return activity.defaultViewModelProviderFactory
  }
}
