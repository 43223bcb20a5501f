/*
 * Forwards batches of permission requests from PermissionController to handlePermissions and hands
 * each grant result back to the request it came from.
 */
package com.briralia.vinify.ui

import com.briralia.core.presentation.util.permission_manager.PermissionController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.observePermissionRequests() = withContext(Dispatchers.Main.immediate) {
    // Plain collect handles batches in turn, so a new batch never cancels one that is still being
    // handled.
    PermissionController.requests.collect { requests ->
        handlePermissions(requests) { results ->
            results.forEach {
                it.permissionRequest.onPermissionRequestResult(
                    it.isGranted,
                )
            }
        }
    }
}
