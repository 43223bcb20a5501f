/*
 * Forwards each wine fetch result into the view model's wine profile flow unchanged, including
 * null and loading states.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.util.Resource

class WineByIdResultCollector(private val viewModel: WineProfileViewModel) {
    suspend fun collect(resource: Resource<Response<Wine>>?) =
        viewModel._wineProfile.emit(resource)
}
