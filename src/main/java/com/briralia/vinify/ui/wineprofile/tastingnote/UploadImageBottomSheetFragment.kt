/*
 * A bottom sheet that lets the user choose camera or gallery as the image source and reports the
 * choice according to args.uploadImageType. Tasting note, cellar wine and wine profile uploads set
 * a fragment result under "get_upload_type" with an integer constant. Profile uploads call the
 * activity-scoped settings view model directly. Each button reports first and then dismisses the
 * sheet.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.vinify.R
import com.briralia.vinify.databinding.UploadImageBottomSheetFragmentBinding
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor.CELLAR_WINE
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor.PROFILE
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor.TASTING_NOTE
import com.briralia.vinify.ui.wineprofile.tastingnote.UploadImageFor.WINE_PROFILE
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding

class UploadImageBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * These are the integer values carried under "upload_type". A listener on
         * "get_upload_type" must read them back with the same key and compare them to these
         * constants.
         */
        const val UPLOAD_TYPE_CAMERA = 1
        const val UPLOAD_TYPE_GALLERY = 2
    }

    /**
     * Binds with the generated bind function rather than inflate, because onCreateView inflates
     * the layout itself.
     */
    private val binding by viewBinding(UploadImageBottomSheetFragmentBinding::bind)

    private val tastingNoteViewModel: TastingNoteViewModel by activityViewModels()
    /**
     * Activity-scoped, so the calls below reach the instance shared by the fragments of the
     * hosting activity.
     */
    private val userProfileSettingsViewModel: UserProfileSettingsViewModel by activityViewModels()

    /**
     * uploadImageType from the navigation arguments decides which branch each button takes.
     */
    private val args by navArgs<UploadImageBottomSheetFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.upload_image_bottom_sheet_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cameraButton.setOnSafeClickListener {
            when (args.uploadImageType) {
                TASTING_NOTE, CELLAR_WINE -> setFragmentResult(
                    "get_upload_type",
                    bundleOf("upload_type" to UPLOAD_TYPE_CAMERA)
                )
                // Profile images are handled by the settings view model instead of a fragment result
                PROFILE -> userProfileSettingsViewModel.onUploadImageCameraClick()
                // Sends the same key and value as the tasting note and cellar wine branch, so the
                // result alone does not tell which kind of upload asked.
                WINE_PROFILE -> setFragmentResult(
                    "get_upload_type",
                    bundleOf("upload_type" to UPLOAD_TYPE_CAMERA)
                )
            }
            // Runs after every branch, once the result is set or the view model has been called.
            dismiss()
        }
        binding.galleryButton.setOnSafeClickListener {
            // Mirrors the camera handler, using UPLOAD_TYPE_GALLERY and the gallery callback
            // instead.
            when (args.uploadImageType) {
                TASTING_NOTE, CELLAR_WINE -> setFragmentResult(
                    "get_upload_type",
                    bundleOf("upload_type" to UPLOAD_TYPE_GALLERY)
                )
                PROFILE -> userProfileSettingsViewModel.onUploadImageGalleryClick()
                WINE_PROFILE -> setFragmentResult(
                    "get_upload_type",
                    bundleOf("upload_type" to UPLOAD_TYPE_GALLERY)
                )
            }
            dismiss()
        }
    }
}
