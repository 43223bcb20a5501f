/*
 * One input field's text, empty by default, plus an error message that defaults to null.
 */
package com.briralia.core.domain.model.input

import com.briralia.core.presentation.util.UiText

data class FieldState(
    val input: String = "",
    val errorMessage: UiText? = null
)
