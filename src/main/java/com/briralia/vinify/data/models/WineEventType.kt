/*
 * An id and name for a wine event type, made Serializable.
 */
package com.briralia.vinify.data.models

import java.io.Serializable

data class WineEventType(
    val id: Int,
    val name: String
):Serializable
