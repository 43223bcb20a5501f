/*
 * Prepares a photo file for a multipart upload by decoding it, turning it upright from its EXIF
 * orientation and re-encoding it as JPEG.
 */
package com.briralia.vinify.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The form field name defaults to "image", and the file name sent is the file's own name.
 */
fun File.getImageBodyFromPhotoFile(name: String = "image"): MultipartBody.Part =
    MultipartBody.Part.createFormData(
        name,
        this.name,
        getStreamByteFromImage(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
    )

fun getStreamByteFromImage(photoFile: File): ByteArray {
    // The whole file is decoded at full resolution, then re-encoded as JPEG at quality 70; a file
    // that can't be decoded is sent as it is.
    var bitmap: Bitmap = BitmapFactory.decodeFile(photoFile.path) ?: return photoFile.readBytes()
    val stream = ByteArrayOutputStream()
    // The re-encoded JPEG carries no EXIF orientation tag, so the pixels themselves must be
    // rotated for the image to show upright.
    val realImageRotation: Int = getImageRotation(photoFile)

    if (realImageRotation != 0) {
        bitmap = getBitmapRotatedByDegree(bitmap, realImageRotation.toFloat())
    }

    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
    return stream.toByteArray()
}

/**
 * Returns 0 when the EXIF data can't be read, because exifInterface then stays null.
 */
private fun getImageRotation(imageFile: File): Int {
    var exifInterface: ExifInterface? = null
    var exifRotation = 0

    try {
        exifInterface = ExifInterface(imageFile.path)
        exifRotation = exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return if (exifInterface != null) exifToDegrees(exifRotation) else 0
}

private fun getBitmapRotatedByDegree(bitmap: Bitmap, rotationDegree: Float): Bitmap {
    val matrix = Matrix()
    // For 90 or 270 degrees the new bitmap's width and height are swapped. The true flag applies
    // filtering while transforming.
    matrix.preRotate(rotationDegree)
    return Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.width,
        bitmap.height,
        matrix,
        true
    )
}

private fun exifToDegrees(rotation: Int): Int {
    // Only the three pure rotations are mapped; flipped, transposed or unknown orientations count
    // as 0.
    return when (rotation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90
        ExifInterface.ORIENTATION_ROTATE_180 -> 180
        ExifInterface.ORIENTATION_ROTATE_270 -> 270
        else -> 0
    }
}
