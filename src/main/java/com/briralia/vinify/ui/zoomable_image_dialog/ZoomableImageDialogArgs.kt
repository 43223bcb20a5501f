/*
 * Holds the dialog's single required imageUrl argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "imageUrl". ZoomableImageDialog gets this object through
 * navArgs, which builds it from the fragment's argument bundle. Both readers throw
 * IllegalArgumentException if the key is missing or holds null, so every instance they return has
 * a non-null URL.
 */
package com.briralia.vinify.ui.zoomable_image_dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ZoomableImageDialogArgs(
    val imageUrl: String,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("imageUrl", this.imageUrl)
        return __outBundle
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["imageUrl"] = this.imageUrl
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): ZoomableImageDialogArgs {
            // The class loader is set before any read, so values in the bundle are unparceled with
            // this app's class loader.
            __bundle.classLoader = ZoomableImageDialogArgs::class.java.classLoader
            val __arg_imageUrl : String?
            if (__bundle.containsKey("imageUrl")) {
                __arg_imageUrl = __bundle.getString("imageUrl")
                // containsKey is true even when the stored value is null, so a key that is
                // explicitly mapped to null reaches this check and not the missing-key branch
                // below.
                if (__arg_imageUrl == null) {
                    throw IllegalArgumentException(
                        "Argument \"imageUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            return ZoomableImageDialogArgs(__arg_imageUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle):
                ZoomableImageDialogArgs {
            val __arg_imageUrl : String?
            if (__savedStateHandle.contains("imageUrl")) {
                __arg_imageUrl = __savedStateHandle["imageUrl"]
                if (__arg_imageUrl == null) {
                    throw IllegalArgumentException(
                        "Argument \"imageUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"imageUrl\" is missing and does not have" +
                            " an android:defaultValue")
            }
            return ZoomableImageDialogArgs(__arg_imageUrl)
        }
    }
}
