/*
 * Exposes show() as the only way to open the date picker dialog.
 */
package com.briralia.core.presentation.state

class DatePickerModalState(private val onShowModal: () -> Unit) {
    fun show() = onShowModal()
}
