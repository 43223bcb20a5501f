package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Default `ViewModelStore` producer -- delegates to the host activity's store, making the
 * view model activity-scoped.
 */
internal class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached, so this must only run while a host
     * activity exists.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
