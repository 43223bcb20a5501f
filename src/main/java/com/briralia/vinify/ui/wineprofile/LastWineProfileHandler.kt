/*
 * Extracts the wine payload from a fetch result and hands it to the callback. It passes null when
 * the resource, its data or its payload is null.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.util.Resource

class LastWineProfileHandler(private val callBack: (Wine?) -> Unit) {

    suspend fun handle(resource: Resource<Response<Wine>>?) {
        val wineProfile = resource?.data?.payload
        callBack(wineProfile)

    }
}
