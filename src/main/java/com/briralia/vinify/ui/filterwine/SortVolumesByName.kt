/*
 * Stores a name-sorted copy of the volume payload back on the given resource; a null payload
 * becomes empty, and null data is left alone.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

fun sortVolumesByName(
    resource: Resource<Response<List<Filter.Volume>>>
): Resource<Response<List<Filter.Volume>>> {
    resource.data?.payload = (resource.data?.payload.orEmpty())
        .sortedWith(VolumeNameComparator())

    return resource
}
