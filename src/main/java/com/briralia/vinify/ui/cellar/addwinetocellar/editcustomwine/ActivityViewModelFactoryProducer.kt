/*
 * Wraps a fragment as a function that looks up the Activity's factory only when invoked, not when
 * constructed.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the Activity's default ViewModel factory
private class ActivityViewModelFactoryProducer(val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached at call
        // time.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
