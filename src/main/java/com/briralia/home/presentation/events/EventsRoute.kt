/*
 * A serializable singleton with no fields, so the events route carries no arguments.
 */
package com.briralia.home.presentation.events

import kotlinx.serialization.Serializable

@Serializable
data object EventsRoute
