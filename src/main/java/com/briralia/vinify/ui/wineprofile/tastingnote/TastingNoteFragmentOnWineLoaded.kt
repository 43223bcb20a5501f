/*
 * Passes the wine payload to the view model, or null when any level is absent.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.util.Resource

internal fun TastingNoteFragment.onWineLoaded(resource: Resource<Response<Wine>>?) = viewModel.setWine(resource?.data?.payload)
