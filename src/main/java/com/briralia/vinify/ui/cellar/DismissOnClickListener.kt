/*
 * Dialog button listener that dismisses the dialog no matter which button was pressed.
 */
package com.briralia.vinify.ui.cellar

import android.content.DialogInterface

class DismissOnClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
