/*
 * Wraps an operation's outcome as success with data, loading with optional earlier data, or error;
 * callers branch on the subtype and read the shared fields.
 */
package com.briralia.vinify.util

import com.briralia.vinify.data.models.Errors

sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null,
    val errors: Errors? = null,
    val status: Int? = null
) {
    class Success<T>(data: T) : Resource<T>(data)

    class Loading<T>(data: T? = null) : Resource<T>(data)

    /**
     * Error never carries data, and its status is 0 unless one is given.
     */
    class Error<T>(
        message: String = "An error occurred. Please try again later.",
        errors: Errors? = null,
        status: Int = 0
    ) : Resource<T>(message = message, errors = errors, status = status)
}
