/*
 * A producer that always returns the fragment it was built with.
 */
package com.briralia.vinify.ui.findstore

import androidx.fragment.app.Fragment

private class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
