/*
 * Name and id pair for a chosen grape, Serializable so Java serialization can write it.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.select_grapes

import java.io.Serializable

data class SelectedGrape(
    val name: String,
    val id: Int
) : Serializable
