/*
 * Reply to a wine image upload: its id and the default image URL, if any.
 */
package com.briralia.vinify.data.models

data class UploadWineImageResponse(val id: Int, val defaultImageUrl: String?)
