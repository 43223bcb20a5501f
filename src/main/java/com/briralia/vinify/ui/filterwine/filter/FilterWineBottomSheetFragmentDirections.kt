/*
 * Builds the NavDirections for leaving the filter bottom sheet. Actions with no arguments use
 * ActionOnlyNavDirections. Actions with arguments use private data classes that put their values
 * into a Bundle under fixed keys. The companion functions are the only way to create these, since
 * the class constructor is private. The error dialog action comes from FilterNavGraphDirections
 * instead of from a local action.
 */
package com.briralia.vinify.ui.filterwine.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.FilterNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.filterwine.FilterType
import java.io.Serializable

class FilterWineBottomSheetFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same filterType are equal.
   */
  private data class ActionFilterWineBottomSheetFragmentToOthersBottomSheetFragment(
    val filterType: FilterType
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_filterWineBottomSheetFragment_to_othersBottomSheetFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The type is checked at run time each time arguments is read. If FilterType is an enum, it
      // is Serializable and goes through the second branch, unless it implements Parcelable.
      if (Parcelable::class.java.isAssignableFrom(FilterType::class.java)) {
        result.putParcelable("filterType", this.filterType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FilterType::class.java)) {
        result.putSerializable("filterType", this.filterType as Serializable)
      } else {
        // This only happens if FilterType is neither Parcelable nor Serializable; reading
        // arguments then throws instead of returning a Bundle.
        throw UnsupportedOperationException(FilterType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionFilterWineBottomSheetFragmentToSelectCellarLocationFragment(
    val showUncategorized: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_filterWineBottomSheetFragment_to_selectCellarLocationFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The key "showUncategorized" must match the argument name the destination reads.
      result.putBoolean("showUncategorized", this.showUncategorized)
      return result
    }
  }

  companion object {
    fun actionFilterWineBottomSheetFragmentToStoresBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_filterWineBottomSheetFragment_to_storesBottomSheetFragment)

    fun actionFilterWineBottomSheetFragmentToExpertsBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_filterWineBottomSheetFragment_to_expertsBottomSheetFragment)

    fun actionFilterWineBottomSheetFragmentToOthersBottomSheetFragment(filterType: FilterType):
        NavDirections = ActionFilterWineBottomSheetFragmentToOthersBottomSheetFragment(filterType)

    fun actionFilterWineBottomSheetFragmentToSelectCellarLocationFragment(showUncategorized: Boolean):
        NavDirections = ActionFilterWineBottomSheetFragmentToSelectCellarLocationFragment(showUncategorized)

    /**
     * This hands off to the global action in FilterNavGraphDirections, so the error dialog can be
     * reached from any destination in that graph.
     */
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        FilterNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)
  }
}
