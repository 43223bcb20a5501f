/*
 * Each constant pairs string resource IDs for the confirmation dialog's message and the label of
 * its positive button.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import com.briralia.vinify.R

enum class DeactivationType(
    val message: Int,
    val buttonText: Int
) {
    DEACTIVATE(R.string.deactivate_account_confirmation_message, R.string.deactivate),
    DELETE(R.string.delete_account_confirmation_message, R.string.delete)
}
