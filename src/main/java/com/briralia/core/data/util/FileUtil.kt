/*
 * Turns a photo file into a multipart upload part. The file is decoded to a bitmap, turned upright
 * according to its EXIF orientation, and encoded again as JPEG at quality 100.
 * getImageBodyFromPhotoFile is the entry point, and the private helpers read the orientation tag,
 * convert it to degrees and build the rotated bitmap.
 */
package com.briralia.core.data.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun File.getImageBodyFromPhotoFile(name: String = "image"): MultipartBody.Part {
    val byteArray: ByteArray = getStreamByteFromImage(this)
    val requestFile: RequestBody = byteArray.toRequestBody("multipart/form-data".toMediaType())
    // The part uses the file's own name as its filename under the form field given by name.
    return MultipartBody.Part.createFormData(name, this.name, requestFile)
}

fun getStreamByteFromImage(photoFile: File): ByteArray {
    // Returns null if the file cannot be decoded, which is reported as an IOException.
    val imagePath: Bitmap = BitmapFactory.decodeFile(photoFile.path)
        ?: throw IOException("Unable to decode image: ${photoFile.name}")
    val stream = ByteArrayOutputStream()
    val rotation = getImageRotation(photoFile)
    val bitmap =
        if (rotation != 0) getBitmapRotatedByDegree(imagePath, rotation.toFloat()) else imagePath
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    return stream.toByteArray()
}

private fun getImageRotation(imageFile: File): Int {
    var exif: ExifInterface? = null
    var exifRotation =0
    try {
        exif = ExifInterface(imageFile.path)
        exifRotation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
    } catch (e: IOException) {
        e.printStackTrace()
        // If the EXIF data cannot be read, exif stays null and the method returns 0.
        exifRotation = 0
    }
    if (exif != null) {
        val orientation = exifRotation
        return exifToDegrees(orientation)
    }
    return 0
}

private fun getBitmapRotatedByDegree(
    bitmap: Bitmap,
    rotationDegree: Float
): Bitmap {
    val matrix = Matrix()
    // For 90 or 270 degrees, createBitmap yields a bitmap whose width and height are swapped. The
    // true flag filters the pixels while rotating.
    matrix.preRotate(rotationDegree)
    return Bitmap.createBitmap(
        bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
    )
}

/**
 * Only the three pure rotation tags map to degrees, so ORIENTATION_ROTATE_180 gives 180. Flip and
 * transpose values, and normal, give 0.
 */
private fun exifToDegrees(rotation: Int): Int {
    var rotation = rotation
    if (rotation == ExifInterface.ORIENTATION_ROTATE_90) {
        rotation = 90
    } else if (rotation == ExifInterface.ORIENTATION_ROTATE_180) {
        rotation = 180
    } else if (rotation == ExifInterface.ORIENTATION_ROTATE_270) {
        rotation = 270
    } else {
        rotation = 0
    }
    return rotation
}
