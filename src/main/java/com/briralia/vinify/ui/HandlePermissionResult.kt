/*
 * Passes a permission result's granted flag back to the request that produced it.
 */
package com.briralia.vinify.ui

import com.briralia.core.presentation.util.permission_manager.PermissionRequestResult

suspend fun handlePermissionResult(result: PermissionRequestResult) {
    result.permissionRequest.onPermissionRequestResult(result.isGranted)
}
