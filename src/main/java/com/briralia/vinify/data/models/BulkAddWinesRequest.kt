package com.briralia.vinify.data.models

import com.briralia.vinify.data.models.requests.CreateCellarWineRequest

/**
 * The scanned invoice's wines, added to the cellar in one request.
 */
data class BulkAddWinesRequest(val wines: List<CreateCellarWineRequest>)
