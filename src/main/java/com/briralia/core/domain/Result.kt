package com.briralia.core.domain

// Result<D, E: Error>: D is the data type and E: Error is the error type
// Result has two subclasses: Error and Success
// Error has property E: Error, Success has property of generic type D
sealed interface Result<out D, out E: com.briralia.core.domain.error.Error> {
    /**
     * E stays in the type even though Success holds no error, so both cases fit the same Result<D,
     * E>.
     */
    data class Success<out D, out E: com.briralia.core.domain.error.Error>(val data: D): Result<D, E>
    /**
     * D stays in the type even though Error holds no data.
     */
    data class Error<out D, out E: com.briralia.core.domain.error.Error>(val error: E): Result<D, E>
}
