/*
 * A back-in-store subscription known only by its id, and Serializable.
 */
package com.briralia.vinify.data.models

import java.io.Serializable

data class BackInStoreSubscription(val id: Int) : Serializable
