/*
 * Body for renaming a cellar location; name is its only field.
 */
package com.briralia.vinify.data.models.requests

data class UpdateCellarLocationRequest(val name: String)
