/*
 * Offers a choice between taking a photo and picking one from the gallery, then hands the chosen
 * file back to whoever opened the modal. onCreateView renders UploadImageScreen through Compose,
 * which draws a close label and one row for each UploadImageOption entry. Selecting a row calls
 * the ImageOpener created in onAttach. When it yields a file, the modal dismisses itself and posts
 * that file as a fragment result. Listeners register under UPLOAD_IMAGE_RESULT_KEY and read the
 * file from the bundle under UPLOAD_IMAGE_URI_KEY.
 */
package com.briralia.imageupload.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.briralia.core.presentation.image_opener.ImageOpener
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.modifiers.rippleLessClickable
import com.briralia.core.presentation.util.requireContentView
import com.briralia.core.ui.theme.navy50
import com.briralia.core.ui.theme.red500
import com.briralia.core.ui.theme.roboto
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_UploadImageModal from this annotation, and the class extends that generated
 * base to receive injection.
 */
@AndroidEntryPoint
class UploadImageModal : Hilt_UploadImageModal() {

    /**
     * The fragment lifecycle runs onAttach before onCreateView, so this is assigned before any
     * option row can be tapped.
     */
    private lateinit var imageOpener: ImageOpener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dismiss is passed down as onDismiss, so the close label and both file callbacks close
        // the modal the same way.
        return requireContentView {
            UploadImageScreen(
                onDismiss = { dismiss() }
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created with this fragment as its argument, again on every attach.
        imageOpener = ImageOpener(this)
    }

    @Composable
    private fun UploadImageScreen(onDismiss: () -> Unit) {
        // Only the top corners are rounded, and clip comes before background so the white fill
        // follows that rounded shape.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .background(Color.White)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is empty, so the only bar content is the red close label on the navigation
            // side, which dismisses without a ripple.
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    Text(
                        text = stringResource(id = com.briralia.core.R.string.core_close_label),
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .rippleLessClickable(onClick = { onDismiss() }),
                        style = MaterialTheme.typography.roboto.a1Regular.copy(
                            color = red500
                        )
                    )
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.White),
            )

            // Rows appear in the declaration order of UploadImageOption entries.
            UploadImageOption.entries.forEach { uploadImageOption ->
                UploadImageOptionItem(
                    option = uploadImageOption,
                    onSelect = { option ->
                        when (option) {
                            // The modal is dismissed first, then the file is placed into the
                            // bundle as it is, under UPLOAD_IMAGE_URI_KEY.
                            UploadImageOption.Camera -> imageOpener.openCamera(
                                onFile = { file ->
                                    onDismiss.invoke()
                                    setFragmentResult(
                                        UPLOAD_IMAGE_RESULT_KEY,
                                        bundleOf(UPLOAD_IMAGE_URI_KEY to file)
                                    )
                                })

                            // If the picker returns no image, onFile is not expected to
                            // run here, the modal stays open and no result is set.
                            UploadImageOption.Gallery -> imageOpener.openGallery(onFile = { file ->
                                onDismiss.invoke()
                                setFragmentResult(
                                    UPLOAD_IMAGE_RESULT_KEY,
                                    bundleOf(UPLOAD_IMAGE_URI_KEY to file)
                                )
                            })
                        }
                    }
                )
                // A divider follows every row, the last one included.
                HorizontalDivider(color = navy50)
            }
        }
    }

    @Composable
    private fun UploadImageOptionItem(
        option: UploadImageOption,
        onSelect: (UploadImageOption) -> Unit
    ) {
        // The click modifier comes before padding in the chain, so the 16dp padding lies inside
        // the clickable area.
        Row(
            modifier = Modifier
                .rippleClickable(onClick = { onSelect.invoke(option) })
                .fillMaxWidth()
                .background(Color.White)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null description and is treated as decorative, so the title text
            // beside it is what names the option.
            Image(
                painter = painterResource(id = option.iconRes),
                contentDescription = null
            )
            Text(
                text = stringResource(id = option.titleRes)
            )
        }
    }

    /**
     * Renders the screen with a no-op dismiss so the layout can be viewed in the IDE.
     */
    @Preview(showBackground = true, showSystemUi = true)
    @Composable
    private fun UploadImageModalPreview() {
        UploadImageScreen {}
    }

    companion object {
        /**
         * Request key that listeners register with to receive the file this modal posts.
         */
        const val UPLOAD_IMAGE_RESULT_KEY = "upload_image_uri"
        const val UPLOAD_IMAGE_URI_KEY = "upload_image_uri"
    }
}
