/*
 * Serializable data carrying a list of active producer ids and a default-producer flag.
 */
package com.briralia.filters.presentation.producer

import kotlinx.serialization.Serializable

@Serializable
data class ProducerRoute(
    val activeProducerIds: List<Int>,
    val isDefaultProducer: Boolean
)
