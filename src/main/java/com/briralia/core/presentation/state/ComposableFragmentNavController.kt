/*
 * Gives composables hosted inside a fragment that fragment's navigation controller.
 */
package com.briralia.core.presentation.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.fragment.compose.LocalFragment
import androidx.navigation.fragment.findNavController

@Composable
fun rememberComposableFragmentNavController(): NavController {
    val fragment = LocalFragment.current
    // This needs a fragment provided through LocalFragment. The lookup runs once and is kept
    // across recompositions.
    return remember { fragment.findNavController() }
}
