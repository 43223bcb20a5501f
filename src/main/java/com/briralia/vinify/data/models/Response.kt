package com.briralia.vinify.data.models

/**
 * Wraps every API reply; payload is mutable so it can be replaced after parsing. T is out, so a
 * reply of a MutableList or of a Filter subclass also serves where a List or a Filter is expected.
 */
data class Response<out T>(
    val status: Int,
    val message: String,
    var payload: @UnsafeVariance T,
    val errors: Errors?
)
