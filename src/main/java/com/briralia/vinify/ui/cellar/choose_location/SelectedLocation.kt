/*
 * A serializable pairing of a chosen location id with its breadcrumb names.
 */
package com.briralia.vinify.ui.cellar.choose_location

import java.io.Serializable

data class SelectedLocation(
    val path: List<String>,
    val locationId: Int,
) : Serializable
