/*
 * Declares four constants, EMAIL, PASSWORD, DEACTIVATE and DELETE, with no attached data.
 */
package com.briralia.vinify.ui.userprofile

enum class Verification {
    EMAIL,
    PASSWORD,
    DEACTIVATE,
    DELETE
}
