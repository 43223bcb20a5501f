/*
 * Handles one drinking-window result for the wine profile screen. It sets the view model's loading
 * flag, then either merges the fetched window into the already loaded wine profile or sends an
 * error-dialog navigation event. It reads and writes the view model's internal state directly, so
 * a success only has an effect once a profile has been loaded.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.VintageDrinkingWindow
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel.WineProfileEvent
import com.briralia.vinify.util.Resource

internal class DrinkingWindowCollector(private val viewModel: WineProfileViewModel) {
    suspend operator fun invoke(resource: Resource<Response<VintageDrinkingWindow>>) {
        when(resource) {
            is Resource.Error -> {
                viewModel._isLoading.value = false
                // On error, the message is taken from the response body carried with the error; if
                // there is no body or no message, a fixed text is used.
                val errorMessage = resource.data?.message ?: "Unknown error appeared"
                viewModel._navigationEvent.send(
                    WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        errorMessage
                    )
                )
            }
            is Resource.Loading -> {
                viewModel._isLoading.value = true
            }
            is Resource.Success -> {
                viewModel._isLoading.value = false

                // The current profile is read here and replaced whole below; if no profile has
                // loaded yet, the success is dropped and no event is sent.
                val wineProfile = viewModel._wineProfile.value

                wineProfile?.data?.let { wineProfileResponse ->
                    resource.data?.payload?.let {
                        // Both ends must be present; a window with only one end set is reported as
                        // unknown rather than merged in part.
                        if (it.drinkingWindowFrom != null && it.drinkingWindowTo != null){
                            // The nested copies rebuild the vintage, payload and response, so the
                            // loaded profile object is left as is and a new one is assigned.
                            val vintage = wineProfileResponse.payload.vintage.copy(
                                drinkingWindowTo = it.drinkingWindowTo,
                                drinkingWindowFrom = it.drinkingWindowFrom
                            )
                            val wineProfilePayload = wineProfileResponse.payload.copy(vintage = vintage)

                            val wineProfileRequest = wineProfileResponse.copy(
                                payload = wineProfilePayload
                            )

                            viewModel._wineProfile.value = Resource.Success(wineProfileRequest)
                        } else {
                            viewModel._navigationEvent.send(
                                WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                                    "Drinking window unknown"
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
