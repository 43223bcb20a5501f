/*
 * Reads the device's external image collection through MediaStore, newest by date taken first, and
 * returns content URIs for at most ten images. The query asks only for the _ID column, and each
 * URI is rebuilt by appending that id to the collection URI. The call is not suspending, so it
 * runs the query on the caller's thread.
 */
package com.briralia.core.data.repository

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore

import javax.inject.Inject

class GalleryImageRepository @Inject constructor(
    private val contentResolver: ContentResolver,
) {
    fun getGalleryImageUrls(
    ) : List<Uri> {
        val collection =
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val imageList = mutableListOf<Uri>()
        var counter = 0

        val projection = arrayOf(MediaStore.Images.Media._ID)

        val query = contentResolver.query(
            collection,
            projection,
            null,
            null,
            "${MediaStore.Images.Media.DATE_TAKEN} DESC"
        )
        // A null cursor skips the loop and yields an empty list, and use closes the cursor when
        // the block ends.
        query?.use { cursor ->
            val idColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)

            while (cursor.moveToNext()) {
                if (counter >= 10) break // limit reached

                val id = cursor.getLong(idColumn)

                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )

                imageList.add(uri)
                counter++
            }
        }
        query?.close()

        return imageList
    }
}
