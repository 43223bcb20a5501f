/*
 * Returns the fragment's arguments bundle, or throws IllegalStateException when none were set, so
 * callers always get a non-null bundle.
 */
package com.briralia.vinify.ui.findstore

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments")
    }
}
