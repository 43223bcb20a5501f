/*
 * Stores a name-sorted new list back on the same resource and returns it; a null payload becomes
 * empty, and null data is skipped.
 */
package com.briralia.vinify.ui.filterwine

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

fun sortCountriesByName(
    resource: Resource<Response<List<Filter.Country>>>
): Resource<Response<List<Filter.Country>>> {
    resource.data?.payload = (resource.data?.payload.orEmpty())
        .sortedWith(FilterNameComparator())

    return resource
}
