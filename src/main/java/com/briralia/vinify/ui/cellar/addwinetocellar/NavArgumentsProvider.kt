/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException naming the fragment when
 * no arguments were set instead of yielding null.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import android.os.Bundle
import androidx.fragment.app.Fragment

private class NavArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
