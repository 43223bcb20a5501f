/*
 * Returns the host activity's ViewModelStore on each call; requireActivity throws while the
 * fragment is not attached.
 */
package com.briralia.vinify.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider1(
    private val contract: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        contract.requireActivity().viewModelStore
}
