/*
 * Returns the host activity's view-model store, so view models created there are scoped to the
 * activity.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider2(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
