/*
 * Hosts the tasting modal as a Hilt-injected fragment whose view is Compose content built around
 * TasteViewModel. Three view model flows (screen state, dialog state and image upload state) are
 * collected and passed down, and user actions go straight back to view model methods. Storage
 * permission is requested once on entry, and gallery images are loaded only if it is granted. A
 * NavigateBack event from the view model publishes an empty "taste_created" fragment result before
 * leaving. The "more details" action opens the tasting note screen through a deep link.
 */
package com.briralia.taste.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import com.briralia.core.presentation.util.viewmodel.imageupload.ImageUploadUiState
import java.io.File
import java.time.LocalDate
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.briralia.core.presentation.components.StatefulDialog
import com.briralia.core.presentation.state.rememberPermissionState
import com.briralia.core.presentation.util.ObserveAsEvents
import com.briralia.core.presentation.util.Permission
import com.briralia.core.presentation.util.requireContentView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TasteModal : Hilt_TasteModal() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return requireContentView {
            val viewModel: TasteViewModel = hiltViewModel()
            // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED,
            // so state pushed while stopped shows up when the view is visible again.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val dialogUiState by viewModel.dialogUiState.collectAsStateWithLifecycle()
            val imageUploadUiState by viewModel.imageUploadUiState.collectAsStateWithLifecycle()

            // Only the granted case is handled, so a denial leaves the gallery unloaded and shows
            // no message from here.
            val readExternalStoragePermissionState =
                rememberPermissionState(permission = Permission.READ_EXTERNAL_STORAGE) { isGranted ->
                    if (isGranted) {
                        viewModel.fetchGalleryImages()
                    }
                }

            // The result is set before navigateUp so the previous destination can pick it up under
            // "taste_created". The bundle is empty, so the key alone carries the signal.
            ObserveAsEvents(viewModel.navigationEvent) { event ->
                when (event) {
                    TasteNavigationEvent.NavigateBack -> {
                        setFragmentResult("taste_created", bundleOf())
                        findNavController().navigateUp()
                    }
                }
            }

            // The constant key runs the request once when this content enters composition, not on
            // each recomposition.
            LaunchedEffect(key1 = true) {
                readExternalStoragePermissionState.askForPermission()
            }

            StatefulDialog(
                uiState = dialogUiState,
                onDismiss = viewModel::onDismissErrorDialog,
                content = {
                    TasteModalContent(
                        uiState = uiState,
                        imageUploadUiState = imageUploadUiState,
                        onVintageChange = viewModel::onVintageChange,
                        onMarkAsTastedClick = viewModel::onMarkAsTastedClick,
                        onRemoveImage = viewModel::removeImage,
                        onUploadImage = viewModel::uploadImage,
                        onDateChange = viewModel::onDateChange,
                    )
                }
            )
        }
    }

    /**
     * Adapts the modal's callback names to TasteScreen's, for example onUploadImage becomes
     * onImageClick. Only the close and details actions are handled here rather than in the view
     * model.
     */
    @Composable
    private fun TasteModalContent(
        uiState: TasteUiState,
        imageUploadUiState: ImageUploadUiState,
        onVintageChange: (String) -> Unit,
        onMarkAsTastedClick: () -> Unit,
        onRemoveImage: () -> Unit,
        onUploadImage: (File) -> Unit,
        onDateChange: (LocalDate) -> Unit,
    ) {
        // Closing navigates up without a "taste_created" result. For details, the arguments are
        // read at click time, and requireArguments throws if there are none. Only wineName is
        // URI-encoded, so a name like "Rosé & Co" cannot split the query. The date uses
        // LocalDate's ISO yyyy-MM-dd text.
        TasteScreen(
            uiState = uiState,
            imageUploadUiState = imageUploadUiState,
            onVintageChange = onVintageChange,
            onMarkAsTastedClick = onMarkAsTastedClick,
            onRemoveImageClick = onRemoveImage,
            onImageClick = onUploadImage,
            onCloseModal = { findNavController().navigateUp() },
            // "More details" goes on in the full tasting note form with what was picked here.
            onDetailsClick = { vintage, date ->
                val args = TasteModalArgs.fromBundle(requireArguments())
                findNavController().navigate(
                    NavDeepLinkRequest.Builder.fromUri(
                        ("vinify-app://tasting-note?wineMainProfileId=${args.wineMainProfileId}" +
                            "&vintage=$vintage&wineName=${Uri.encode(args.wineName)}&date=$date").toUri()
                    ).build()
                )
            },
            onDateChange = onDateChange,
        )
    }
}
