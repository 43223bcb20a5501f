/*
 * A data class wrapping one image Uri, so equality compares that Uri.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.net.Uri

data class UpdateImageRequest(
  val image: Uri
)
