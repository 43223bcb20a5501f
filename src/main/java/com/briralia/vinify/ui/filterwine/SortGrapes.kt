/*
 * Writes the grape payload back sorted by name onto the incoming resource, which is then returned.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

internal suspend fun FilterViewModel.sortGrapes(
    resource: Resource<Response<List<Filter.Grape>>>
): Resource<Response<List<Filter.Grape>>> {
    // Equal names keep their order, and missing data leaves the resource untouched.
    resource.data?.payload = resource.data?.payload?.sortedBy { it.name } ?: listOf()
    return resource
}
