/*
 * Returns the sub-region filter list straight from the repository's filterApi, leaving the
 * Response unchanged.
 */
package com.briralia.vinify.data

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response

internal suspend fun FilterRepository.fetchFilterSubRegions(): Response<List<Filter.SubRegion>> {
    return filterApi.getSubRegions()
}
