package com.briralia.core.presentation.util.permission_manager

import com.briralia.core.presentation.util.Permission

/**
 * [onPermissionRequestResult] =  receive info about permission state
 */
data class PermissionRequest(
    val permission: Permission,
    val onPermissionRequestResult: suspend (isGranted: Boolean) -> Unit = {},
    val rationaleMessage: String = ""
)
