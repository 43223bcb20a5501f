/*
 * Supplies a permission's explanation text, which differs when the user has permanently declined
 * it.
 */
package com.briralia.core.presentation.components

interface PermissionTextProvider {
    fun getDescription(
        isPermanentlyDeclined: Boolean
    ): String
}
