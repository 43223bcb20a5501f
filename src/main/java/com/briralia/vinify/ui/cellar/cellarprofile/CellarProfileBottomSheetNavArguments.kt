/*
 * Supplies a fragment's arguments bundle as a function value and throws IllegalStateException when
 * the fragment has none.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import android.os.Bundle

import androidx.fragment.app.Fragment

class CellarProfileBottomSheetNavArguments(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
