/*
 * Dialog button listener that dismisses the dialog, whichever button was pressed.
 */
package com.briralia.vinify.ui.findstore

import android.content.DialogInterface

private class OnInfoClickDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
