/*
 * A client as the API returns it: an id and a name.
 */
package com.briralia.vinify.data.models

data class Client(val id: Int, val name: String)
