/*
 * Returns the fragment's argument bundle, or throws IllegalStateException rather than returning
 * null when no arguments are set.
 */
package com.briralia.vinify.ui.userprofile

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsProducer(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle =
            fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
