/*
 * Returns the wrapped fragment unchanged each time it is invoked.
 */
package com.briralia.vinify.ui.userprofile

import androidx.fragment.app.Fragment

private class FragmentViewModelOwner(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
