/*
 * Lists the two image upload sources, camera and gallery, each pairing a drawable icon with a
 * string title resource for display.
 */
package com.briralia.imageupload.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briralia.imageupload.R

enum class UploadImageOption(
   @DrawableRes
   val iconRes: Int,
   @StringRes
   val titleRes: Int
) {
   Camera(
      iconRes = R.drawable.ic_camera,
      titleRes = R.string.image_upload_camera
   ),
   Gallery(
      iconRes = R.drawable.ic_gallery,
      titleRes = R.string.image_upload_gallery
   )
}
