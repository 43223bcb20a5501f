/*
 * Holds validation messages per field, each a list so one input can carry several errors.
 */
package com.briralia.vinify.data.models

data class Errors(
    val fullName: List<String>,
    val email: List<String>,
    val currentPassword: List<String>
)
