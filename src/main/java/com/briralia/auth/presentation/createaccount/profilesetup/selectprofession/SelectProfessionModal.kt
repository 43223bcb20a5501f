/*
 * Hosts a Compose screen inside a Hilt-injected fragment and feeds it UI state collected from a
 * Hilt view model. Closing the screen only pops the back stack. Picking an item first publishes
 * the choice as a fragment result under "wine_title_selection", with the value under "wine_title",
 * and then pops back. Any listener must use those same two keys.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectprofession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import com.briralia.core.presentation.util.requireContentView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectProfessionModal : Hilt_SelectProfessionModal() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContentView {
        SelectProfessionModalContent()
    }

    @Composable
    private fun SelectProfessionModalContent() {
        // The view model comes from Hilt instead of being constructed here, so it survives
        // recomposition and configuration changes within its owner's scope.
        val viewModel = hiltViewModel<SelectProfessionViewModel>()
        // Collection pauses while the lifecycle is below STARTED, so state updates are not
        // processed while the fragment is in the background.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        SelectProfessionScreen(
            state,
            onCloseClick = { findNavController().navigateUp() },
            onProfessionClick = { wineTitle ->
                setFragmentResult("wine_title_selection", bundleOf("wine_title" to wineTitle))
                findNavController().navigateUp()
            }
        )
    }
}
