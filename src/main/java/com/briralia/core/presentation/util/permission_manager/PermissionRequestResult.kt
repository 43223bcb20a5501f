package com.briralia.core.presentation.util.permission_manager

/**
 * Wrap [permissionRequest] together with its [isGranted] state
 */
data class PermissionRequestResult(
    val permissionRequest: PermissionRequest,
    val isGranted: Boolean
)
