package com.briralia.vinify.data.models

/**
 * Wraps every API reply; payload is mutable so it can be replaced after parsing.
 */
data class Response<T>(
    val status: Int,
    val message: String,
    var payload: T,
    val errors: Errors?
)
