/*
 * Carries the tagged users into the select-users screen as navigation arguments, under the single
 * key "selectedUsers". toBundle and toSavedStateHandle store the array as it is. fromBundle and
 * fromSavedStateHandle read it back and cast every element to TaggedUser. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null.
 */
package com.briralia.vinify.ui.selectusers

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.TaggedUser
import kotlin.jvm.JvmStatic

data class SelectUsersFragmentArgs(
  val selectedUsers: Array<TaggedUser>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("selectedUsers", this.selectedUsers)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedUsers", this.selectedUsers)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectUsersFragmentArgs) return false
    // Equal only when both hold the very same array instance, so two separate arrays with the same
    // users compare unequal.
    if (selectedUsers !== other.selectedUsers) return false
    return true
  }

  /**
   * The hash is built from the elements' own hash codes, in order.
   */
  override fun hashCode(): Int = selectedUsers.contentHashCode()

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectUsersFragmentArgs {
      // The class loader is set before reading so the parceled TaggedUser elements can be rebuilt
      // from this app's classes.
      bundle.classLoader = SelectUsersFragmentArgs::class.java.classLoader
      val __selectedUsers : Array<TaggedUser>
      if (bundle.containsKey("selectedUsers")) {
        __selectedUsers =
            bundle.getParcelableArray("selectedUsers")?.map {
                  // Each element is cast, and anything other than a TaggedUser throws
                  // ClassCastException; an empty array passes and gives empty args.
                  it as TaggedUser
                }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"selectedUsers\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"selectedUsers\" is missing and does not have an android:defaultValue")
      }
      return SelectUsersFragmentArgs(__selectedUsers)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectUsersFragmentArgs {
      val __selectedUsers : Array<TaggedUser>
      if (savedStateHandle.contains("selectedUsers")) {
        __selectedUsers = savedStateHandle.get<Array<Parcelable>>("selectedUsers")?.map {
            it as TaggedUser
          }?.toTypedArray()
            ?: throw IllegalArgumentException("Argument \"selectedUsers\" is marked as non-null but was passed a null value")
      } else {
        throw IllegalArgumentException("Required argument \"selectedUsers\" is missing and does not have an android:defaultValue")
      }
      return SelectUsersFragmentArgs(__selectedUsers)
    }
  }
}
