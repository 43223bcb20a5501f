/*
 * Returns the fragment's arguments Bundle, or fails with IllegalStateException when the fragment
 * has no arguments.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        check(result != null) { "Fragment $fragment has null arguments" }
        return result
    }
}
