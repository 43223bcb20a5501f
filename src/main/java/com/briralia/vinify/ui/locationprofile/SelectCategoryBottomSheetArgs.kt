/*
 * Navigation arguments for the category selection bottom sheet: the full category array and the
 * ids already selected. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each pair uses the keys "categories" and "selectedCategoriesIds", so any
 * key change must be made on both sides. Both readers need both keys with non-null values, and a
 * key that is absent or holds null makes them throw IllegalArgumentException with a message naming
 * the argument.
 */
package com.briralia.vinify.ui.locationprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.Filter
import kotlin.jvm.JvmStatic

data class SelectCategoryBottomSheetArgs(

    val categories: Array<Filter.Category>,

    val selectedCategoriesIds: IntArray
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Categories go in as a Parcelable array, which fromBundle reads back and casts element by
    // element.
    result.putParcelableArray("categories", this.categories)
    result.putIntArray("selectedCategoriesIds", this.selectedCategoriesIds)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categories", this.categories)
    result.set("selectedCategoriesIds", this.selectedCategoriesIds)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectCategoryBottomSheetArgs) return false

    // Arrays are compared by reference
    if (categories !== other.categories) return false
    if (selectedCategoriesIds !== other.selectedCategoriesIds) return false

    return true
  }

  /**
   * The hash combines the content hashes of both arrays, taking the categories hash times 31 plus
   * the ids hash.
   */
  override fun hashCode(): Int {
    var result = categories.contentHashCode()
    result = 31 * result + selectedCategoriesIds.contentHashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectCategoryBottomSheetArgs {
      // The class loader is set first so the bundle can unparcel the Filter.Category elements when
      // getParcelableArray reads them.
      bundle.classLoader = SelectCategoryBottomSheetArgs::class.java.classLoader
      val __categories : Array<Filter.Category>
      if (bundle.containsKey("categories")) {
        __categories =
            bundle.getParcelableArray("categories")?.map {
                  it as Filter.Category
                }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.")
      } else {
        // This branch handles an absent key. A key that is present but null reaches the elvis
        // throw above instead.
        throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
      }
      val __selectedCategoriesIds : IntArray?
      if (bundle.containsKey("selectedCategoriesIds")) {
        // The ids array is used as stored, with no check of its length or values, and an empty
        // array is accepted.
        __selectedCategoriesIds = bundle.getIntArray("selectedCategoriesIds")
        if (__selectedCategoriesIds == null) {
          throw IllegalArgumentException("Argument \"selectedCategoriesIds\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCategoriesIds\" is missing and does not have an android:defaultValue")
      }
      return SelectCategoryBottomSheetArgs(__categories, __selectedCategoriesIds)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCategoryBottomSheetArgs {
      val __categories : Array<Filter.Category>
      if (savedStateHandle.contains("categories")) {
        // The stored value is read as Array<Parcelable> and each element is cast to
        // Filter.Category before being rebuilt as a typed array.
        __categories = savedStateHandle.get<Array<Parcelable>>("categories")?.map {
            it as Filter.Category
          }?.toTypedArray()
            ?: throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value")
      } else {
        throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
      }
      val __selectedCategoriesIds : IntArray?
      if (savedStateHandle.contains("selectedCategoriesIds")) {
        // A key that is present with a null value passes contains but fails the null check below.
        __selectedCategoriesIds = savedStateHandle.get<IntArray?>("selectedCategoriesIds")
        if (__selectedCategoriesIds == null) {
          throw IllegalArgumentException("Argument \"selectedCategoriesIds\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCategoriesIds\" is missing and does not have an android:defaultValue")
      }
      // The result carries the arrays that were read, in the same order as the constructor
      // parameters.
      return SelectCategoryBottomSheetArgs(__categories, __selectedCategoriesIds)
    }
  }
}
