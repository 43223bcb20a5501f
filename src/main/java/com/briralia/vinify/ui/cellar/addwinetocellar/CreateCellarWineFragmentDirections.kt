/*
 * Builds the navigation actions that leave the create-cellar-wine screen. Three actions carry no
 * arguments, one passes an UploadImageFor value in a Bundle under "uploadImageType", and the
 * error-dialog action is handed off to the graph-level directions. The private constructor means
 * only the companion's factory functions are used.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.CreateCellarWineNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import java.io.Serializable

class CreateCellarWineFragmentDirections private constructor() {
  /**
   * Private, so callers get it only as a NavDirections from the companion factory; the data class
   * gives equality on uploadImageType.
   */
  private data class ActionCreateCellarWineFragmentToUploadImageBottomSheetFragment2(
    val uploadImageType: UploadImageFor
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_createCellarWineFragment_to_uploadImageBottomSheetFragment2

    /**
     * Recomputed on each access, so every read returns a fresh Bundle.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UploadImageFor::class.java)) {
          // The cast has no "?" because uploadImageType is non-nullable.
          result.putParcelable("uploadImageType", this.uploadImageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UploadImageFor::class.java)) {
          result.putSerializable("uploadImageType", this.uploadImageType as Serializable)
        } else {
          // If UploadImageFor implements neither interface, reading arguments throws rather than
          // navigating without the value.
          throw UnsupportedOperationException(UploadImageFor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * These actions pass no Bundle, so the destination gets no arguments from here.
     */
    fun actionCreateCellarWineFragmentToSelectOriginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createCellarWineFragment_to_selectOriginFragment)

    fun actionCreateCellarWineFragmentToSelectGrapeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createCellarWineFragment_to_selectGrapeFragment)

    fun actionCreateCellarWineFragmentToSelectCellarLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createCellarWineFragment_to_selectCellarLocationFragment)

    fun actionCreateCellarWineFragmentToUploadImageBottomSheetFragment2(uploadImageType:
        UploadImageFor): NavDirections =
        ActionCreateCellarWineFragmentToUploadImageBottomSheetFragment2(uploadImageType)

    /**
     * Delegates to the graph-level directions, so the action id and the bundling of errorMessage
     * come from there.
     */
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        CreateCellarWineNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)
  }
}
