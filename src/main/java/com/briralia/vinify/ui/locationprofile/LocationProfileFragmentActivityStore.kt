/*
 * Returns the hosting activity's ViewModelStore, so view models obtained through it are kept in
 * the activity's store rather than the fragment's.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LocationProfileFragmentActivityStore(private val thisActivityViewModels: Fragment) :
    Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    val activity = this.thisActivityViewModels.requireActivity()
    return activity.viewModelStore
  }
}
