/*
 * Edits one recommendation, held in the view model, through its text, location and a single photo,
 * then publishes it. On first creation, the draft comes from the recommendationToWrite argument or
 * else from the form JSON; later views reuse the view model's copy. Photos from the camera or the
 * gallery go into a file prepared beforehand. The location returns from the search screen through
 * a fragment result and the shared view model, and the publish status drives the spinner, closing
 * the screen and the error dialog.
 */
package com.briralia.vinify.ui.recommendation

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.briralia.core.domain.model.recommendationform.RecommendationForm
import com.briralia.vinify.R
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.databinding.FragmentRecommendationBinding
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationFragment.SearchLocationType
import com.briralia.vinify.ui.wineprofile.tastingnote.WriteTastingNoteSearchLocationViewModel
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.launch

/**
 * Writes a new recommendation of a tasting location, or edits one (the recommendationForm argument
 * as JSON), with an optional photo.
 */
@AndroidEntryPoint
class RecommendationFragment : Hilt_RecommendationFragment(R.layout.fragment_recommendation),
    ImagesAdapter.ImageClickListener {

    private val binding by viewBinding(FragmentRecommendationBinding::bind)

    private val viewModel: RecommendationViewModel by viewModels()

    private val locationsViewModel: WriteTastingNoteSearchLocationViewModel by activityViewModels()

    private val args: RecommendationFragmentArgs by navArgs()

    /**
     * Set just before the camera launches and read back in its callback, once the photo has been
     * written.
     */
    private var cameraUri: Uri? = null

    /**
     * TakePicture reports only whether it saved; the picture is in the file behind cameraUri, so
     * that uri is the one shown. On false, nothing changes.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
        if (isSaved) cameraUri?.let(::setImage)
    }

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val file = viewModel.photoFile ?: return@registerForActivityResult
        // A cancelled pick (null uri), a missing file or a denied read all end the callback with
        // no change.
        val source = uri?.let {
            try {
                requireContext().contentResolver.openInputStream(it)
            } catch (e: FileNotFoundException) {
                null
            } catch (e: SecurityException) {
                null
            }
        } ?: return@registerForActivityResult
        // use closes both streams; the copy stays in the prepared file, while setImage gets the
        // picker's uri.
        source.use { input -> file.outputStream().use { input.copyTo(it) } }
        setImage(uri)
    }

    override fun isBottomNavHidden(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null draft means this is the first creation; later views keep the view model's edits
        // instead of the arguments. The direct argument wins over the form JSON.
        if (viewModel.getRecommendationToWrite() == null) {
            (args.recommendationToWrite ?: args.recommendationForm?.let(::fromForm))?.let(viewModel::setRecommendation)
        }
        // The location search hands a new place over through its activity-scoped view model.
        setFragmentResultListener("selectedLocation") { _, _ ->
            locationsViewModel.currentClickedLocation?.let(viewModel::setLocation)
            showLocation()
        }

        val imagesAdapter = ImagesAdapter(this)
        with(binding) {
            recommendationToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            images.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            images.adapter = imagesAdapter
            // Only a newly picked image is listed; listOfNotNull gives an empty list before any
            // pick.
            imagesAdapter.submitList(listOfNotNull(viewModel.recommendationImage))
            // The text is set before the listener is attached in the next step, so restoring it
            // does not report a change to the view model.
            recension.setText(viewModel.getRecommendationToWrite()?.text)
            recension.doAfterTextChanged { viewModel.textChanged(it.toString()) }
            location.setOnSafeClickListener {
                // The search screen answers with the "selectedLocation" result handled above.
                findNavController().navigate(
                    RecommendationFragmentDirections
                        .actionRecommendationFragmentToWriteTastingNoteSearchLocationFragment(SearchLocationType.WRITE_TASTING_NOTE)
                )
            }
            removeSelectedImage.setOnSafeClickListener {
                viewModel.removeImage()
                selectedImageContainer.hide()
            }
            btnPublish.setOnSafeClickListener { viewModel.publishRecommendation() }
        }
        showLocation()
        // A picked image wins over the saved imageUrl; with neither, the image container is
        // hidden.
        showImage(viewModel.recommendationImage ?: viewModel.getRecommendationToWrite()?.imageUrl?.let(Uri::parse))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.recommendationPublishStatus.collect { status ->
                    when (status) {
                        null -> binding.recommendationProgressBar.hide()
                        is Resource.Loading -> binding.recommendationProgressBar.show()
                        is Resource.Success -> {
                            binding.recommendationProgressBar.hide()
                            findNavController().navigateUp()
                        }
                        is Resource.Error -> {
                            binding.recommendationProgressBar.hide()
                            findNavController().navigate(
                                RecommendationFragmentDirections.actionGlobalErrorMessageDialogFragment(
                                    status.message ?: getString(R.string.general_error_message)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun fromForm(json: String): RecommendationToWrite {
        // Gson fills a RecommendationForm from the JSON; malformed JSON makes fromJson throw
        // JsonSyntaxException.
        val form = Gson().fromJson(json, RecommendationForm::class.java)
        return RecommendationToWrite(
            id = form.id,
            text = form.text,
            tastingLocation = TastingLocation(
                id = form.location.id,
                name = form.location.name,
                address = form.location.address,
                lat = form.location.lat,
                long = form.location.long,
            ),
            imageUrl = form.imageUrl,
        )
    }

    private fun showLocation() {
        val tastingLocation = viewModel.getRecommendationToWrite()?.tastingLocation
        // With no location, both texts are cleared.
        binding.locationName.text = tastingLocation?.name
        binding.location.text = tastingLocation?.address
    }

    private fun showImage(uri: Uri?) {
        if (uri == null) {
            binding.selectedImageContainer.hide()
        } else {
            binding.selectedImageContainer.show()
            Glide.with(this).load(uri).centerCrop().into(binding.selectedImage)
        }
    }

    private fun setImage(uri: Uri) {
        // Every new picture, from the camera or the gallery, passes through here, so the preview
        // and both view model fields change together.
        viewModel.recommendationImage = uri
        viewModel.shouldUpdateImage = true
        showImage(uri)
    }

    /**
     * A fresh file for the next photo; the camera writes into it through the app's FileProvider.
     */
    private fun preparePhotoFile(): File {
        // createTempFile puts random digits between the prefix and the suffix, as in
        // IMG_123456.jpg, inside the app's external pictures folder; if that folder is unavailable
        // (null), Java's default temp directory is used.
        val file = File.createTempFile("IMG_", ".jpg", requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        viewModel.photoFile = file
        return file
    }

    override fun onFirstItemClick() {
        val file = preparePhotoFile()
        // getUriForFile needs a FileProvider registered with the package name plus ".provider" as
        // its authority; otherwise it throws IllegalArgumentException.
        cameraUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file)
        cameraLauncher.launch(cameraUri)
    }

    override fun onLastItemClick() {
        preparePhotoFile()
        // The gallery path also prepares a file, because its callback copies into that file and
        // returns early without one.
        galleryLauncher.launch("image/*")
    }

    override fun onImageClick(uri: Uri) {
        // Only the preview changes; the view model keeps its current image.
        showImage(uri)
    }
}
