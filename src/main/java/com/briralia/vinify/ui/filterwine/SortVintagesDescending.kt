/*
 * Sorts the vintage payload by name, then reverses it for descending order, so equal names also
 * end up reversed; a null payload becomes empty.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

fun sortVintagesDescending(
    resource: Resource<Response<List<Filter.Vintage>>>
): Resource<Response<List<Filter.Vintage>>> {
    resource.data?.payload = (resource.data?.payload.orEmpty())
        .sortedWith(VintageNameComparator())
        .reversed()

    return resource
}
