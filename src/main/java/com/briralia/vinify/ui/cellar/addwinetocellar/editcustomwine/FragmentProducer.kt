package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import androidx.fragment.app.Fragment

// We create a producer for the fragment as an owner
private class FragmentProducer(val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
