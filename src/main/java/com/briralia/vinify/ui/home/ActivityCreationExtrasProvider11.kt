/*
 * Returns CreationExtras from the given provider, or else the host activity's defaults.
 */
package com.briralia.vinify.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider11(
    private val provider: (() -> CreationExtras)?,
    private val contract: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        provider?.invoke() ?: contract.requireActivity().defaultViewModelCreationExtras
}
