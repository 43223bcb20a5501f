/*
 * Shows the address search screen with state from a Hilt-provided SelectAddressViewModel. Picking
 * a place sends its name, latitude and longitude as a fragment result under "address_selection"
 * and then navigates up. The close button only navigates up, with no result.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectaddress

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
import com.briralia.core.domain.model.place.Place
import com.briralia.core.presentation.util.requireContentView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectAddressModal : Hilt_SelectAddressModal() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = requireContentView {
        val viewModel = hiltViewModel<SelectAddressViewModel>()
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // state changes reach the screen only while it is visible.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // The result is set before navigateUp so that a listener on the same key in the previous
        // destination receives the bundle when it becomes active again.
        SelectAddressScreen(
            uiState = uiState,
            onCloseClick = { findNavController().navigateUp() },
            onAddressClick = { place: Place ->
                setFragmentResult("address_selection", bundleOf(
                    "address_name" to place.name,
                    "address_lat" to (place.coordinates.lat),
                    "address_long" to (place.coordinates.long),
                ))

                findNavController().navigateUp()

            },
        )
    }
}
