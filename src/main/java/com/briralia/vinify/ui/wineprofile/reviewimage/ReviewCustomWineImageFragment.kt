/*
 * Previews the bottle photo held in the activity-scoped WineProfileViewModel and starts the upload
 * on submit. The result comes back as events rather than a return value. Publishing shows the
 * progress bar, success hides it and leaves the screen, and failure hides it and opens the global
 * error dialog with the event's message.
 */
package com.briralia.vinify.ui.wineprofile.reviewimage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FragmentReviewCustomWineImageBinding
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel.ReviewCustomWineImageEvents
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows the photo just taken of a bottle before it is sent as the wine's image; retake goes back to
 * choose another.
 */
@AndroidEntryPoint
class ReviewCustomWineImageFragment :
    Hilt_ReviewCustomWineImageFragment(R.layout.fragment_review_custom_wine_image) {

    /**
     * Bound on first read and dropped when the view is destroyed, so it is valid only while the
     * view exists.
     */
    private val binding by viewBinding(FragmentReviewCustomWineImageBinding::bind)
    /**
     * Scoped to the activity, so this screen reads the same photoFile and event stream that other
     * fragments of that activity use.
     */
    private val viewModel: WineProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this).load(viewModel.photoFile).into(binding.wineImage)
        // Cancel and retake act alike: they pop one destination without uploading.
        binding.cancelBtn.setOnSafeClickListener { findNavController().navigateUp() }
        binding.retakeBtn.setOnSafeClickListener { findNavController().navigateUp() }
        // This call only starts the upload; the screen reacts through the events collected below.
        binding.submitBtn.setOnSafeClickListener { viewModel.uploadWineImage() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so no event touches the
            // binding while the view is stopped or gone.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reviewCustomWineImageEvents.collect { event ->
                    when (event) {
                        ReviewCustomWineImageEvents.WineImagePublishing -> binding.progressBar.show()
                        ReviewCustomWineImageEvents.WineImagePublished -> {
                            binding.progressBar.hide()
                            findNavController().navigateUp()
                        }
                        is ReviewCustomWineImageEvents.WineImagePublishingError -> {
                            binding.progressBar.hide()
                            findNavController().navigate(
                                MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(event.message)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Answers true to the base fragment's bottom-navigation hook.
     */
    override fun isBottomNavHidden() = true
}
