/*
 * Builds the navigation actions that leave the custom wine edit screen: to origin selection, to
 * grape selection, to the image upload sheet, or to the shared error dialog. The two selection
 * actions carry no arguments and are wrapped in ActionOnlyNavDirections. The upload action packs
 * its UploadImageFor value into a Bundle under "uploadImageType". The error action hands off to
 * CreateCellarWineNavGraphDirections. The private constructor leaves the companion factories as
 * the only entry points.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.CreateCellarWineNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor
import java.io.Serializable

class EditCustomWineFragmentDirections private constructor() {
  private data class ActionEditCustomWineFragmentToUploadImageBottomSheetFragment3(
    val uploadImageType: UploadImageFor
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_editCustomWineFragment_to_uploadImageBottomSheetFragment3

    /**
     * A new Bundle is built on every read of arguments, so changes a caller makes to one returned
     * Bundle never reach the next.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both is stored as
      // Parcelable; if UploadImageFor is an enum, it takes the Serializable branch because Java
      // enums are Serializable.
      if (Parcelable::class.java.isAssignableFrom(UploadImageFor::class.java)) {
        result.putParcelable("uploadImageType", this.uploadImageType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UploadImageFor::class.java)) {
        result.putSerializable("uploadImageType", this.uploadImageType as Serializable)
      } else {
        // This is raised only when arguments is read, not when the action object is constructed.
        throw UnsupportedOperationException(UploadImageFor::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionEditCustomWineFragmentToSelectOriginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editCustomWineFragment_to_selectOriginFragment)

    fun actionEditCustomWineFragmentToSelectGrapeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editCustomWineFragment_to_selectGrapeFragment)

    fun actionEditCustomWineFragmentToUploadImageBottomSheetFragment3(uploadImageType: UploadImageFor):
        NavDirections = ActionEditCustomWineFragmentToUploadImageBottomSheetFragment3(uploadImageType)

    /**
     * Goes through the graph-wide action, so the error dialog opens from here without an action of
     * this screen's own.
     */
    fun actionGlobalErrorMessageDialogFragment(errorMessage: String): NavDirections =
        CreateCellarWineNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage)
  }
}
