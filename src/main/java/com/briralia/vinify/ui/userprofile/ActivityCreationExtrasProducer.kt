/*
 * Returns view model creation extras from the given producer, or, when it is absent or yields
 * null, from the host activity's defaults.
 */
package com.briralia.vinify.ui.userprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
            extrasProducer?.invoke()
                    ?: fragment.requireActivity().defaultViewModelCreationExtras
}
