/*
 * Carries one toast message as UiText, sent through ToastController.
 */
package com.briralia.core.presentation.util.toast

import com.briralia.core.presentation.util.UiText

data class ToastEvent(val message: UiText)
