/*
 * Converts the options sheet's two arguments between the typed data class and the Bundle or
 * SavedStateHandle forms used by navigation. Both writers store the item type under
 * "option_dialog_item_type" and the flag under "isTastingNotePrivate", and both readers look up
 * those same keys, so the strings must match in all four methods. Reading fails with
 * IllegalArgumentException when the item type is absent or null, while a missing flag falls back
 * to false.
 */
package com.briralia.vinify.ui.item_options_dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet.OptionsDialogItemType
import java.io.Serializable

data class ItemOptionsBottomSheetArgs(
  val optionDialogItemType: ItemOptionsBottomSheet.OptionsDialogItemType,
  val isTastingNotePrivate: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Every Java enum implements Serializable but not Parcelable, so this branch is skipped and
    // the value goes through putSerializable. The exception branch is reachable only by a type
    // that is neither.
    if (Parcelable::class.java.isAssignableFrom(OptionsDialogItemType::class.java)) {
      result.putParcelable("option_dialog_item_type", this.optionDialogItemType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OptionsDialogItemType::class.java)) {
      result.putSerializable("option_dialog_item_type", this.optionDialogItemType as
          Serializable)
    } else {
      throw UnsupportedOperationException(OptionsDialogItemType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isTastingNotePrivate", this.isTastingNotePrivate)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OptionsDialogItemType::class.java)) {
      // Runs the same type check as toBundle, so the enum is stored as a Serializable value under
      // the same key.
      result.set("option_dialog_item_type", this.optionDialogItemType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OptionsDialogItemType::class.java)) {
      result.set("option_dialog_item_type", this.optionDialogItemType as Serializable)
    } else {
      throw UnsupportedOperationException(OptionsDialogItemType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isTastingNotePrivate", this.isTastingNotePrivate)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ItemOptionsBottomSheetArgs {
      // Sets the bundle's class loader before any reads so that values of this app's classes, such
      // as the enum, can be resolved.
      bundle.setClassLoader(ItemOptionsBottomSheetArgs::class.java.classLoader)
      val __optionDialogItemType : OptionsDialogItemType?
      if (bundle.containsKey("option_dialog_item_type")) {
        if (Parcelable::class.java.isAssignableFrom(OptionsDialogItemType::class.java) ||
            Serializable::class.java.isAssignableFrom(OptionsDialogItemType::class.java)) {
          // bundle.get returns whatever is stored, so a value of another type under this key fails
          // the cast with ClassCastException instead of IllegalArgumentException.
          __optionDialogItemType = bundle.get("option_dialog_item_type") as OptionsDialogItemType?
        } else {
          throw UnsupportedOperationException(OptionsDialogItemType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__optionDialogItemType == null) {
          throw IllegalArgumentException("Argument \"option_dialog_item_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"option_dialog_item_type\" is missing and does not have an android:defaultValue")
      }
      val __isTastingNotePrivate : Boolean
      if (bundle.containsKey("isTastingNotePrivate")) {
        // getBoolean cannot return null; it yields false when the stored value is not a Boolean.
        __isTastingNotePrivate = bundle.getBoolean("isTastingNotePrivate")
      } else {
        __isTastingNotePrivate = false
      }
      return ItemOptionsBottomSheetArgs(__optionDialogItemType, __isTastingNotePrivate)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ItemOptionsBottomSheetArgs {
      val __optionDialogItemType : OptionsDialogItemType?
      if (savedStateHandle.contains("option_dialog_item_type")) {
        if (Parcelable::class.java.isAssignableFrom(OptionsDialogItemType::class.java) ||
            Serializable::class.java.isAssignableFrom(OptionsDialogItemType::class.java)) {
          __optionDialogItemType =
              savedStateHandle.get<OptionsDialogItemType?>("option_dialog_item_type")
        } else {
          throw UnsupportedOperationException(OptionsDialogItemType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__optionDialogItemType == null) {
          throw IllegalArgumentException("Argument \"option_dialog_item_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"option_dialog_item_type\" is missing and does not have an android:defaultValue")
      }
      val __isTastingNotePrivate : Boolean?
      if (savedStateHandle.contains("isTastingNotePrivate")) {
        // A SavedStateHandle can hold an explicit null, unlike the getBoolean path above, so a
        // stored null is rejected here.
        __isTastingNotePrivate = savedStateHandle.get<Boolean>("isTastingNotePrivate")
        if (__isTastingNotePrivate == null) {
          throw IllegalArgumentException("Argument \"isTastingNotePrivate\" of type boolean does not support null values")
        }
      } else {
        __isTastingNotePrivate = false
      }
      // For example, a handle that holds only TASTING_NOTE yields
      // ItemOptionsBottomSheetArgs(TASTING_NOTE, false), and the sheet then hides its publish row.
      return ItemOptionsBottomSheetArgs(__optionDialogItemType, __isTastingNotePrivate)
    }
  }
}
