/*
 * Returns the region filter list straight from the repository's filterApi, leaving the Response
 * unchanged.
 */
package com.briralia.vinify.data

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response

internal suspend fun FilterRepository.fetchFilterRegions(): Response<List<Filter.Region>> {
    return filterApi.getFilterRegions()
}
