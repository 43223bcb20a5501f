/*
 * Lazily supplies the hosting activity's ViewModelStore, resolving the activity only when invoked.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore by {
    fragment.requireActivity().viewModelStore
}
