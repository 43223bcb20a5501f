package com.briralia.core.domain.error

import androidx.compose.runtime.Stable

/**
 * Represents sealed hierarchy of main data errors.
 */
sealed interface DataError : Error {

    /**
     * Represents network specific errors.
     */
    sealed interface Network : DataError {
        /**
         * Stable lets Compose skip recomposition when this error is passed unchanged.
         */
        @Stable
        data object Unknown: Network

        @Stable
        data object Server: Network

        /**
         * Carries the HTTP status code so callers can react per code.
         */
        @Stable
        data class Http(val statusCode: Int): Network
    }
}
