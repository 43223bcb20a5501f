/*
 * Wraps Android runtime permission requests for Compose screens. Each remember function registers
 * an activity-result launcher and keeps a state object that first checks the current grant through
 * ContextCompat. For a single permission, an existing grant reports true at once; otherwise the
 * system dialog's answer reaches the same callback through the launcher.
 */
package com.briralia.core.presentation.state

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.briralia.core.presentation.util.Permission

class PermissionState(
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val context: Context,
    private val permission: Permission,
    private val onResult: (Boolean) -> Unit
) {

    fun askForPermission() {
        when (ContextCompat.checkSelfPermission(
            context,
            permission.getPermissionConstant()
        )) {
            // An existing grant calls onResult synchronously and skips the launcher, so no dialog
            // appears.
            PERMISSION_GRANTED -> onResult(true)
            else -> permissionLauncher.launch(permission.getPermissionConstant())
        }
    }

}

@Composable
fun rememberPermissionState(permission: Permission, onResult: (Boolean) -> Unit): PermissionState {
    val context = LocalContext.current

    val launcher = rememberLauncherForActivityResult(
        contract = RequestPermission(),
        onResult = onResult
    )
    // remember has no keys, so this PermissionState keeps the first context, permission and
    // onResult it was given, and later values passed here do not reach it.
    return remember { PermissionState(launcher, context, permission, onResult) }
}

@Composable
fun rememberMultiplePermissionState(
    permission: Array<Permission>,
    onResult: (Map<Permission, Boolean>) -> Unit
): PermissionsState {
    val context = LocalContext.current

    val launcher =
        rememberLauncherForActivityResult(RequestMultiplePermissions()) { permissionsMap ->
            onResult(permissionsMap.map {
                // The launcher's keys are platform permission strings, converted back to
                // Permission values. If two strings map to the same Permission, toMap keeps the
                // last one.
                Permission.fromPermissionConstantToPermission(it.key) to it.value
            }.toMap())
        }
    // As above, the PermissionsState keeps the first arguments across recompositions.
    return remember { PermissionsState(launcher, context, permission, onResult) }
}
