/*
 * Wraps a fragment as a function that looks up the Activity's store on each invocation.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the ViewModelStore of the fragment's Activity
private class ActivityViewModelStoreProducer(val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException when called while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
