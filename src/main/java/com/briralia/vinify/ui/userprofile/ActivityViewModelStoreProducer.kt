/*
 * Returns the host activity's view model store, so view models tied to it live with the activity.
 */
package com.briralia.vinify.ui.userprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
