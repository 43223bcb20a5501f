/*
 * Turns a DataError into UiText for display, with asUiText handing network errors to a private
 * mapper.
 */
package com.briralia.core.presentation.util.uitext

import com.briralia.core.R
import com.briralia.core.domain.error.DataError
import com.briralia.core.presentation.util.UiText

fun DataError.asUiText(httpErrorMessage: String? = null): UiText {
    return when(this) {
        is DataError.Network -> dataErrorMessages(this, httpErrorMessage)
    }
}

private fun dataErrorMessages(
    dataError: DataError.Network,
    httpErrorMessage: String?
): UiText {
    // Only an Http error can show the caller's httpErrorMessage. Unknown, Server, and an Http
    // error passed without a message all fall back to the generic unknown-error string.
    return when(dataError) {
        DataError.Network.Unknown -> UiText.StringResource(R.string.core_network_error_unknown)
        DataError.Network.Server -> UiText.StringResource(R.string.core_network_error_unknown)
        is DataError.Network.Http -> if (httpErrorMessage != null) UiText.DynamicString(httpErrorMessage) else UiText.StringResource(R.string.core_network_error_unknown)
    }
}
