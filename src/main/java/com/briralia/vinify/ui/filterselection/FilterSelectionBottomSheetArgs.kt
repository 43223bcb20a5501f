/*
 * Carries the three navigation arguments of the filter selection bottom sheet and converts them to
 * and from a Bundle and a SavedStateHandle. Both forms use the same keys: "filters", "filterType"
 * and "selectedFiltersIds". All three arguments are required, so reading throws
 * IllegalArgumentException when a key is absent or holds null. How filterType is stored is chosen
 * at runtime from whether FilterType implements Parcelable or Serializable. If it implements
 * neither, writing or reading throws UnsupportedOperationException.
 */
package com.briralia.vinify.ui.filterselection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.briralia.vinify.data.models.DropdownFilter.FilterType
import com.briralia.vinify.data.models.Filter
import java.io.Serializable

/**
 * Because the properties are arrays, the generated equals and hashCode compare the arrays by
 * reference, not by their contents.
 */
data class FilterSelectionBottomSheetArgs(
  val filters: Array<Filter>,
  val filterType: FilterType,
  val selectedFiltersIds: Array<String>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array cast only holds at runtime if Filter implements Parcelable; otherwise this throws
    // ClassCastException.
    result.putParcelableArray("filters", this.filters as Array<out Parcelable>)
    // Parcelable is tested before Serializable, so a type that implements both is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.putParcelable("filterType", this.filterType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.putSerializable("filterType", this.filterType as Serializable)
    } else {
      throw UnsupportedOperationException("${FilterType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }

    result.putStringArray("selectedFiltersIds", this.selectedFiltersIds)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The array is stored as it is, and fromSavedStateHandle reads it back as an
    // Array<Parcelable>.
    result.set("filters", this.filters)
    if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.set("filterType", this.filterType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
      result.set("filterType", this.filterType as Serializable)
    } else {
      throw UnsupportedOperationException("${FilterType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }

    result.set("selectedFiltersIds", this.selectedFiltersIds)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterSelectionBottomSheetArgs {
      // The class loader is set so the parcelled Filter objects can be rebuilt from this app's
      // classes.
      bundle.classLoader = FilterSelectionBottomSheetArgs::class.java.classLoader
      val __filters : Array<Filter>?
      if (bundle.containsKey("filters")) {
        val filtersParcelableArray = bundle.getParcelableArray("filters")
        if (filtersParcelableArray != null) {
          // getParcelableArray returns a Parcelable array, so it is copied into a new
          // Array<Filter> with each element cast individually.
          __filters = Array<Filter>(filtersParcelableArray.size) {
            filtersParcelableArray[it] as Filter
          }
        } else {
          throw IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue")
      }
      val __filterType : FilterType?
      if (bundle.containsKey("filterType")) {
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
          // The value is read untyped and cast, which works for either storage form chosen in
          // toBundle.
          __filterType = bundle.get("filterType") as FilterType?
          if (__filterType == null) {
            throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException("${FilterType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
      }
      val __selectedFiltersIds : Array<String>?
      if (bundle.containsKey("selectedFiltersIds")) {
        // Unlike the other two arguments, the string array needs no cast.
        __selectedFiltersIds = bundle.getStringArray("selectedFiltersIds")
        if (__selectedFiltersIds == null) {
          throw
              IllegalArgumentException("Argument \"selectedFiltersIds\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw
            IllegalArgumentException("Required argument \"selectedFiltersIds\" is missing and does not have an android:defaultValue")
      }
      return FilterSelectionBottomSheetArgs(__filters, __filterType, __selectedFiltersIds)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FilterSelectionBottomSheetArgs {
      val __filters : Array<Filter>?
      if (savedStateHandle.contains("filters")) {
        // The element-wise copy matters because the stored array may have a runtime type of
        // Parcelable[], which could not be cast directly to Array<Filter>.
        val filtersParcelableArray = savedStateHandle.get<Array<Parcelable>>("filters")
        if (filtersParcelableArray != null) {
          __filters = Array<Filter>(filtersParcelableArray.size) {
            filtersParcelableArray[it] as Filter
          }
        } else {
          throw IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue")
      }
      val __filterType : FilterType?
      if (savedStateHandle.contains("filterType")) {
        if (Parcelable::class.java.isAssignableFrom(FilterType::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
          // Reads the value as Any? and casts it, mirroring the Parcelable-or-Serializable choice
          // made in toSavedStateHandle.
          __filterType = savedStateHandle.get<Any?>("filterType") as FilterType?
          if (__filterType == null) {
            throw
                IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException("${FilterType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
      }
      val __selectedFiltersIds : Array<String>?
      if (savedStateHandle.contains("selectedFiltersIds")) {
        // The element type is inferred from the declared Array<String> and is not checked until
        // the elements are used.
        __selectedFiltersIds = savedStateHandle.get("selectedFiltersIds")
        if (__selectedFiltersIds == null) {
          throw
              IllegalArgumentException("Argument \"selectedFiltersIds\" is marked as non-null but was passed a null value")
        }
      } else {
        throw
            IllegalArgumentException("Required argument \"selectedFiltersIds\" is missing and does not have an android:defaultValue")
      }
      return FilterSelectionBottomSheetArgs(__filters, __filterType, __selectedFiltersIds)
    }
  }
}
