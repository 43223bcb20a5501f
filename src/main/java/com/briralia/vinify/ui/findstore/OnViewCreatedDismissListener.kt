/*
 * Dialog click listener that dismisses its dialog on any button press.
 */
package com.briralia.vinify.ui.findstore

import android.content.DialogInterface

private class OnViewCreatedDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
