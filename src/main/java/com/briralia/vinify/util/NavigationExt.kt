/*
 * Checks whether a destination is on the fragment's navigation back stack; a failed lookup, or any
 * other exception, gives false.
 */
package com.briralia.vinify.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

fun Fragment.isFragmentInBackStack(destinationId: Int) = try {
    findNavController().getBackStackEntry(destinationId)
    true
} catch (e: Exception) {
    false
}
