/*
 * Holds a required location name and a parentId that may be null.
 */
package com.briralia.vinify.data.models.requests

data class AddNewCellarLocationRequest(
    val name: String,
    val parentId: Int?
)
