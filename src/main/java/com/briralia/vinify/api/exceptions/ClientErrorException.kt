package com.briralia.vinify.api.exceptions

import com.briralia.vinify.data.models.Errors
import java.io.IOException

/**
 * A 4xx reply, with the message, field errors and status read from its body by
 * ClientErrorInterceptor.
 */
class ClientErrorException(
    val clientMessage: String,
    val clientErrors: Errors?,
    val clientStatus: Int,
) : IOException(clientMessage)
