/*
 * Supplies view-model creation extras, preferring the caller's producer and otherwise the host
 * activity's defaults, which requireActivity reads only on invocation.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
