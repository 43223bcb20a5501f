/*
 * Returns the host activity's view model store, so view models kept there are scoped to the
 * activity.
 */
package com.briralia.vinify.ui.cellar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
