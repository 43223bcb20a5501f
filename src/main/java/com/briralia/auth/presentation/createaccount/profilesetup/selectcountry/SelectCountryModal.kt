/*
 * Shows a country picker as a Compose screen inside a fragment. A Hilt-provided view model
 * supplies the list state. Picking a country posts its id as a fragment result and then pops back,
 * while closing only pops back.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectcountry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.briralia.core.presentation.util.requireContentView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCountryModal : Hilt_SelectCountryModal() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContentView {
        val viewModel = hiltViewModel<SelectCountryViewModel>()
        // Collecting with the lifecycle pauses updates while the view is below STARTED, so the
        // screen is not fed state while hidden.
        val state by viewModel.listState.collectAsStateWithLifecycle()
        // The result is set before navigateUp so the previous destination's listener gets it under
        // the key "country_selection", with the id stored as "country_id".
        SelectCountryScreen(
            listState = state,
            onCloseClick = {
                findNavController().navigateUp()
            },
            onCountryClick = {
                setFragmentResult(
                    "country_selection",
                    bundleOf("country_id" to it.id)
                )
                findNavController().navigateUp()
            }
        )
    }
}
