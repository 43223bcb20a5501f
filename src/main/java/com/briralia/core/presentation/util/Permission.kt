/*
 * Maps app permission kinds to Android permission strings and back, returning UNKNOWN for any
 * string that matches no entry.
 */
package com.briralia.core.presentation.util

import android.os.Build

enum class Permission(
    private val permissionConstant: String = ""
) {
    UNKNOWN(),
    /**
     * The SDK check runs once when the enum is initialized, so API 33 and above request
     * READ_MEDIA_IMAGES instead.
     */
    READ_EXTERNAL_STORAGE(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            "android.permission.READ_MEDIA_IMAGES"
        else "android.permission.READ_EXTERNAL_STORAGE"
    ),
    CAMERA("android.permission.CAMERA"),
    LOCATION_COARSE("android.permission.ACCESS_COARSE_LOCATION");

    fun getPermissionConstant(): String {
        return permissionConstant
    }

    companion object {
        private val map = values().associateBy { it.permissionConstant }
        fun fromPermissionConstantToPermission(permissionConstant: String) =
            map[permissionConstant] ?: UNKNOWN
    }
}
