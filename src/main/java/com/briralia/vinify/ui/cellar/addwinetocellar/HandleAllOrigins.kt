/*
 * Publishes an origin resource to _origins and caches its payload in allOrigins, or an empty list
 * when no data arrived.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

private suspend fun CreateCellarWineViewModel.handleAllOrigins(origins: Resource<Response<List<OriginDropdown>>>) {
    _origins.emit(origins)
    allOrigins = origins.data?.payload ?: emptyList()
}
