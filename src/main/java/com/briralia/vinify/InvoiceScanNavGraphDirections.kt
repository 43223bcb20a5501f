/*
 * Holds navigation directions for three global actions, each reached only through a companion
 * factory that returns a NavDirections. One action carries no arguments, one carries an error
 * message, and one carries a wine, a cellar wine, a request object, a flag and a bottle count for
 * the cellar wine bottom sheet. Each arguments getter builds a new Bundle on every read, keyed by
 * string names.
 */
package com.briralia.vinify

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import java.io.Serializable

class InvoiceScanNavGraphDirections private constructor() {
  /**
   * The wine, cellar wine and request may be null; null values are still written into the Bundle
   * under their keys.
   */
  private data class ActionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
    public val wine: Wine?,
    public val wineCellarWine: WinesCellarWinesList.WineCellarWine?,
    public val createCellarWine: Boolean,
    public val createWineRequest: CreateCellarWineRequest?,
    public val newBottlesCount: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        com.briralia.vinify.R.id.action_global_createCellarWineMainBottomSheetDialogFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends only on the declared class, not on the value, so every call takes the
        // same path, and a null wine is passed to putParcelable as null.
        if (Parcelable::class.java.isAssignableFrom(Wine::class.java)) {
          result.putParcelable("wine", this.wine as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wine::class.java)) {
          result.putSerializable("wine", this.wine as Serializable?)
        } else {
          // This is reached only when Wine implements neither Parcelable nor Serializable, and
          // then every read of arguments fails.
          throw UnsupportedOperationException(Wine::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if
            (Parcelable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java))
                {
          result.putParcelable("wineCellarWine", this.wineCellarWine as Parcelable?)
        } else if
            (Serializable::class.java.isAssignableFrom(WinesCellarWinesList.WineCellarWine::class.java))
                {
          result.putSerializable("wineCellarWine", this.wineCellarWine as Serializable?)
        } else {
          throw UnsupportedOperationException(WinesCellarWinesList.WineCellarWine::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // When the caller omits the count, the default of 0 is written here.
        result.putInt("newBottlesCount", this.newBottlesCount)
        result.putBoolean("createCellarWine", this.createCellarWine)
        if (Parcelable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
          // This key is "create_wine_request", not the property name, so the receiving side has to
          // read that exact string.
          result.putParcelable("create_wine_request", this.createWineRequest as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreateCellarWineRequest::class.java)) {
          result.putSerializable("create_wine_request", this.createWineRequest as Serializable?)
        } else {
          throw UnsupportedOperationException(CreateCellarWineRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalErrorMessageDialogFragment2(
    public val errorMessage: String
  ) : NavDirections {
    public override val actionId: Int =
        com.briralia.vinify.R.id.action_global_errorMessageDialogFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("errorMessage", this.errorMessage)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries the action id with an empty arguments Bundle.
     */
    public fun actionGlobalInvoiceSourceFragment(): NavDirections =
        ActionOnlyNavDirections(com.briralia.vinify.R.id.action_global_invoiceSourceFragment)

    /**
     * The private directions class is built only through this factory, which passes its default of
     * 0 for newBottlesCount on to it.
     */
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
      wine: Wine?,
      wineCellarWine: WinesCellarWinesList.WineCellarWine?,
      createCellarWine: Boolean,
      createWineRequest: CreateCellarWineRequest?,
      newBottlesCount: Int = 0
    ): NavDirections = ActionGlobalCreateCellarWineMainBottomSheetDialogFragment2(wine,
        wineCellarWine, createCellarWine, createWineRequest, newBottlesCount)

    /**
     * This is separate from the error dialog action in the other directions class, because it uses
     * the action_global_errorMessageDialogFragment2 id.
     */
    public fun actionGlobalErrorMessageDialogFragment2(errorMessage: String): NavDirections =
        ActionGlobalErrorMessageDialogFragment2(errorMessage)
  }
}
