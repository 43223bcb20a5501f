package com.briralia.vinify.ui.wine_list_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.vinify.R
import com.briralia.vinify.databinding.BottomSheetWineListBinding
import com.briralia.vinify.util.copyToClipboard
import com.briralia.vinify.util.openBrowser
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet with wine list actions.
 *
 * Offers two sharing actions:
 * - **Open Wine List** - opens the shareable wine list page in the default browser.
 * - **Copy Shareable Link** - copies the wine list page URL to the clipboard and dismisses,
 *   notifying the host via a fragment result for snackbar confirmation.
 *
 * Also provides a **Wine List Settings** link that navigates to the wine list settings screen.
 *
 * ### Fragment result keys
 * The host listens for [SNACKBAR_MESSAGE_KEY] to show the "Link copied" snackbar,
 * receiving the localized message under [SNACKBAR_MESSAGE_BUNDLE_KEY].
 */
@AndroidEntryPoint
class WineListBottomSheet : Hilt_WineListBottomSheet() {

    /**
     * Bound through the bind form, so the view must come from onCreateView; the binding is only
     * valid between view creation and destruction.
     */
    private val binding by viewBinding(BottomSheetWineListBinding::bind)
    /**
     * Both IDs are required; reading args throws if the navigating action omitted either.
     */
    private val args by navArgs<WineListBottomSheetArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_wine_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            openWineList.setOnSafeClickListener {
                // The URL is the base plus the raw integer ID, e.g. wine list 42 opens the base
                // URL ending in "/42".
                requireContext().openBrowser(PDF_WINE_LIST_URL + args.wineListId)
            }

            copyShareableLink.setOnSafeClickListener {
                requireContext().copyToClipboard(PDF_WINE_LIST_URL + args.wineListId)
                // The result is still posted after dismiss, since the fragment stays attached
                // until the transaction runs; the host shows the snackbar because this sheet is
                // gone.
                dismiss()

                // The message is resolved here so the host only displays text and needs no
                // knowledge of the string resource.
                setFragmentResult(
                    SNACKBAR_MESSAGE_KEY,
                    bundleOf(SNACKBAR_MESSAGE_BUNDLE_KEY to resources.getString(R.string.wine_list_link_copied))
                )
            }

            wineListSettings.setOnSafeClickListener {
                // Passes both IDs on unchanged; the settings screen receives the same wine list
                // and cellar this sheet was opened for.
                findNavController().navigate(
                    WineListBottomSheetDirections
                        .actionWineListBottomSheetToWineListSettingsFragment(
                            args.wineListId,
                            args.cellarId
                        )
                )
            }
        }
    }


    companion object {

        /**
         * Fragment result request key.
         * The host must observe this key to handle the copied-link confirmation snackbar.
         */
        const val SNACKBAR_MESSAGE_KEY = "linkCopySnackbar"

        /**
         * Bundle extra key carrying the localized "Link copied" snackbar message.
         */
        const val SNACKBAR_MESSAGE_BUNDLE_KEY = "linkCopyMessage"

        /**
         * Base URL of the shareable wine list page.
         * The wine list ID is appended to construct the full URL.
         */
        private const val PDF_WINE_LIST_URL = "https://cellar-share.example/pdf-wine-list/"
    }
}
