package com.briralia.core.presentation.util.permission_manager

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Similar to SnackBarController it allows delivery of permission requests to
 * UI listeners
 */
object PermissionController {
    /**
     * Rendezvous channel, so send suspends until a collector takes the list, and each list goes to
     * exactly one collector.
     */
    private val _requests = Channel<List<PermissionRequest>>()
    val requests = _requests.receiveAsFlow()

    suspend fun requestPermission(permissionRequest: PermissionRequest){
        _requests.send(listOf(permissionRequest))
    }

    /**
     * An empty list is still sent as one delivery.
     */
    suspend fun requestPermissions(permissionRequests: List<PermissionRequest>){
        _requests.send(permissionRequests)
    }
}
