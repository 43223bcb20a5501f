/*
 * Holds the six arguments for an unfollow confirmation dialog and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each property under a key
 * equal to its property name, and fromBundle and fromSavedStateHandle read those same keys back.
 * Any missing key or null value makes the readers throw IllegalArgumentException. The six key
 * strings must therefore stay identical across all four methods. dialogSource takes a different
 * storage path depending on whether its class is Parcelable or Serializable at runtime.
 */
package com.briralia.vinify.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Every property is required and has no default, so each reader fails unless all six keys are
 * present.
 */
data class UnfollowConfirmationDialogFragmentArgs(
  val userFullname: String,
  val userId: Int,
  val position: Int,
  val followId: Int,
  val isFollowed: Boolean,
  val dialogSource: DialogSource
) : NavArgs {
  /**
   * The casts inside are reached only after isAssignableFrom confirms that DialogSource implements
   * the target interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userFullname", this.userFullname)
    result.putInt("userId", this.userId)
    result.putInt("position", this.position)
    result.putInt("followId", this.followId)
    result.putBoolean("isFollowed", this.isFollowed)
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    // A Java or Kotlin enum implements Serializable and reaches the second branch.
    if (Parcelable::class.java.isAssignableFrom(DialogSource::class.java)) {
      result.putParcelable("dialogSource", this.dialogSource as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DialogSource::class.java)) {
      result.putSerializable("dialogSource", this.dialogSource as Serializable)
    } else {
      // This is reached only when DialogSource implements neither interface, so no Bundle is
      // returned at all.
      throw UnsupportedOperationException(DialogSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // The same keys as toBundle are used, so fromSavedStateHandle can read the result back.
    val result = SavedStateHandle()
    result.set("userFullname", this.userFullname)
    result.set("userId", this.userId)
    result.set("position", this.position)
    result.set("followId", this.followId)
    result.set("isFollowed", this.isFollowed)
    if (Parcelable::class.java.isAssignableFrom(DialogSource::class.java)) {
      result.set("dialogSource", this.dialogSource as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DialogSource::class.java)) {
      result.set("dialogSource", this.dialogSource as Serializable)
    } else {
      throw UnsupportedOperationException(DialogSource::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UnfollowConfirmationDialogFragmentArgs {
      // Setting the loader lets the Bundle find this app's classes when it unmarshals a Parcelable
      // or Serializable dialogSource.
      bundle.setClassLoader(UnfollowConfirmationDialogFragmentArgs::class.java.classLoader)
      val __userFullname : String?
      if (bundle.containsKey("userFullname")) {
        __userFullname = bundle.getString("userFullname")
        // The key can be present with a null value, for example after putString("userFullname",
        // null), so presence and null are checked separately.
        if (__userFullname == null) {
          throw IllegalArgumentException("Argument \"userFullname\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userFullname\" is missing and does not have an android:defaultValue")
      }
      val __userId : Int
      // getInt returns 0 for an absent key, so without containsKey a missing userId would silently
      // become 0 instead of throwing.
      if (bundle.containsKey("userId")) {
        __userId = bundle.getInt("userId")
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __followId : Int
      if (bundle.containsKey("followId")) {
        __followId = bundle.getInt("followId")
      } else {
        throw IllegalArgumentException("Required argument \"followId\" is missing and does not have an android:defaultValue")
      }
      val __isFollowed : Boolean
      if (bundle.containsKey("isFollowed")) {
        __isFollowed = bundle.getBoolean("isFollowed")
      } else {
        throw IllegalArgumentException("Required argument \"isFollowed\" is missing and does not have an android:defaultValue")
      }
      val __dialogSource : DialogSource?
      if (bundle.containsKey("dialogSource")) {
        if (Parcelable::class.java.isAssignableFrom(DialogSource::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogSource::class.java)) {
          // get returns an untyped value, and the cast to DialogSource? throws ClassCastException
          // if the key holds an object of another type.
          __dialogSource = bundle.get("dialogSource") as DialogSource?
        } else {
          throw UnsupportedOperationException(DialogSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a stored null reaches here and is rejected, because the property is
        // non-null.
        if (__dialogSource == null) {
          throw IllegalArgumentException("Argument \"dialogSource\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dialogSource\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only when all six values have passed their checks, so the non-null
      // locals smart-cast into the constructor.
      return UnfollowConfirmationDialogFragmentArgs(__userFullname, __userId, __position, __followId,
          __isFollowed, __dialogSource)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UnfollowConfirmationDialogFragmentArgs {
      val __userFullname : String?
      if (savedStateHandle.contains("userFullname")) {
        // The indexed get is typed by the declared String? local and does no runtime type check of
        // its own.
        __userFullname = savedStateHandle["userFullname"]
        if (__userFullname == null) {
          throw IllegalArgumentException("Argument \"userFullname\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userFullname\" is missing and does not have an android:defaultValue")
      }
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        // Values in a SavedStateHandle are boxed, so an Int key can hold null. That case is
        // rejected here, unlike Bundle.getInt, which cannot return null.
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __followId : Int?
      if (savedStateHandle.contains("followId")) {
        __followId = savedStateHandle["followId"]
        if (__followId == null) {
          throw IllegalArgumentException("Argument \"followId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"followId\" is missing and does not have an android:defaultValue")
      }
      val __isFollowed : Boolean?
      if (savedStateHandle.contains("isFollowed")) {
        // The same present-but-null rule applies to the boolean, so a stored null Boolean throws
        // rather than defaulting to false.
        __isFollowed = savedStateHandle["isFollowed"]
        if (__isFollowed == null) {
          throw IllegalArgumentException("Argument \"isFollowed\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFollowed\" is missing and does not have an android:defaultValue")
      }
      val __dialogSource : DialogSource?
      if (savedStateHandle.contains("dialogSource")) {
        if (Parcelable::class.java.isAssignableFrom(DialogSource::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogSource::class.java)) {
          // Unlike fromBundle, there is no explicit cast here, and the value is typed by the
          // DialogSource? local.
          __dialogSource = savedStateHandle["dialogSource"]
        } else {
          throw UnsupportedOperationException(DialogSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This rejects a dialogSource key that exists but holds null, matching the non-null check
        // in fromBundle.
        if (__dialogSource == null) {
          throw IllegalArgumentException("Argument \"dialogSource\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dialogSource\" is missing and does not have an android:defaultValue")
      }
      // The result matches the object that toSavedStateHandle wrote, because both methods use the
      // same six keys.
      return UnfollowConfirmationDialogFragmentArgs(__userFullname, __userId, __position, __followId,
          __isFollowed, __dialogSource)
    }
  }
}
