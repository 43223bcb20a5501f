/*
 * Returns the host activity's view model store when invoked; the fragment must be attached by
 * then.
 */
package com.briralia.vinify.ui.findstore

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
