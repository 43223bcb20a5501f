/*
 * Asks for several permissions at once. It reports the ones already granted through onResult right
 * away, then launches a request for the rest, whose answers come back through the launcher
 * callback.
 */
package com.briralia.core.presentation.state

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import com.briralia.core.presentation.util.Permission

class PermissionsState(
    private val permissionsLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val context: Context,
    private val permissions: Array<Permission>,
    private val onResult: (Map<Permission, Boolean>) -> Unit
) {

    fun askForPermissions() {
        val results = permissions.associateWith {
            ContextCompat.checkSelfPermission(
                context,
                it.getPermissionConstant()
            ) == PERMISSION_GRANTED
        }
        val grantedPermission = results.filter { it.value }
        val notGrantedPermission = results.filter { !it.value }
        // onResult can run twice: once here with only the granted entries, then again with the
        // launcher's results.
        onResult(grantedPermission)
        // For example, with A granted and B not, onResult receives {A=true} and the request is
        // launched for B only.
        permissionsLauncher.launch(
            notGrantedPermission.map { it.key.getPermissionConstant() }.toTypedArray()
        )
    }

}
