/*
 * Scans barcodes with the camera, looks up a wine for each new code and opens that wine's profile,
 * or shows an error dialog if the lookup fails. onViewCreated asks for camera permission. A grant
 * starts continuous decoding, which feeds barcodeResult. barcodeResult sends a "gtin" filter to
 * the activity-scoped SearchViewModel. The fragment collects wineByBarcode while its view is at
 * least STARTED. lastText and isErrorDialogActive are shared between the callback and the
 * collector, and both gate whether a decoded code triggers a lookup.
 */
package com.briralia.vinify.ui.barcodescan

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.briralia.vinify.R
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.databinding.BarCodeScanFragmentBinding
import com.briralia.vinify.ui.search.SearchViewModel
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BarCodeScanFragment : HideBottomNavFragment(R.layout.bar_code_scan_fragment), BarcodeCallback {

    /**
     * Created in onViewCreated and set to vibrate with no sound.
     */
    private var beep: BeepManager? = null
    private val binding by viewBinding(BarCodeScanFragmentBinding::bind)

    private val viewModel by activityViewModels<SearchViewModel>()
    /**
     * Holds the last code sent for lookup, so repeated decodes of the same code don't start new
     * lookups.
     */
    private var lastText = ""
    /**
     * Set when the not-found dialog is shown and cleared by its Ok button; while true,
     * barcodeResult drops every result.
     */
    var isErrorDialogActive = false

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                initializeScannerCamera()
            } else if (isGranted.not() &&
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ).not()
            ) {
                // A refusal with no rationale to show sends the user to the app-details settings
                // screen, where the permission can be enabled by hand.
                Toast.makeText(
                    requireContext(),
                    "If you want to use this feature, you need to enable it in settings",
                    Toast.LENGTH_LONG
                ).show()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", "no.hegnar.vinify", null)
                intent.data = uri
                startActivity(intent)
            } else {
                // A refusal where the rationale should be shown only shows a toast; the scanner
                // stays uninitialised until a later request is granted.
                Toast.makeText(
                    requireContext(),
                    "Denied",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation. If the permission is already held, the callback gets a
        // grant without a prompt and the scanner starts.
        requestCameraPermission()

        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.zxingToolbar.setupWithNavController(navController, appBarConfiguration)
        // Cleared after setup, because setupWithNavController fills the title from the destination
        // label.
        binding.zxingToolbar.title = ""

        beep = BeepManager(requireActivity())
        beep?.apply {
            setBeepEnabled(false)
            setVibrateEnabled(true)
        }

        changeMaskColor()
        changeLaserVisibility(true)

        // Collection stops when the view drops below STARTED and restarts when it returns, so no
        // dialog or navigation happens while the view is hidden.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wineByBarcode.collect {
                    when (it) {
                        is Resource.Error -> {
                            showErrorDialog()
                            isErrorDialogActive = true
                        }
                        is Resource.Success -> {
                            // A success with null data does nothing. Otherwise the app navigates
                            // by deep-link URI carrying the found wine's id.
                            it.data?.also { foundWine ->
                                findNavController().navigate(
                                    NavDeepLinkRequest.Builder
                                        .fromUri("vinify-app://wine-profile?wineId=${foundWine.id}".toUri()).build()
                                )
                            }
                        }
                        is Resource.Loading -> {}
                    }
                }
            }
        }
    }

    override fun isBottomNavHidden(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    private fun requestCameraPermission() {
        activityResultLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun initializeScannerCamera() {
        // Reads scanner settings from the hosting activity's intent.
        binding.zxingBarcodeScanner.initializeFromIntent(requireActivity().intent)
        // Continuous mode calls barcodeResult for every decode, not just once, which is why
        // lastText filters repeats.
        binding.zxingBarcodeScanner.decodeContinuous(this)
    }

    override fun onResume() {
        super.onResume()
        // The scanner view is resumed and paused with the fragment, so the camera runs only while
        // it is visible.
        binding.zxingBarcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.zxingBarcodeScanner.pause()
    }

    private fun changeMaskColor() {
        val color = Color.argb(100, 50, 48, 79)
        binding.zxingBarcodeScanner.viewFinder.setMaskColor(color)
    }

    private fun changeLaserVisibility(visible: Boolean) {
        binding.zxingBarcodeScanner.viewFinder.setLaserVisibility(visible)
    }

    internal fun showErrorDialog() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(getString(R.string.error))
            .setMessage("Wine with that barcode not found, please try again")
            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
                // Dismissing re-enables lookups, but lastText is not reset. If code A fails and Ok
                // is pressed, scanning A again is ignored, while scanning a new code B is looked
                // up.
                isErrorDialogActive = false
            }
            .show()
    }

    override fun barcodeResult(result: BarcodeResult?) {
        // Only non-null text that differs from the previous lookup gets through; the dialog check
        // then blocks even new codes.
        if (result?.text != null && result.text != lastText) {
            if (isErrorDialogActive) return

            viewModel.getWineByBarCode(mutableMapOf<String, FilterChoice>().apply {
                this["gtin"] = FilterChoice.StringFilterChoice(result.text)
            })
            // Recorded only after the lookup is requested, so a code blocked by the open dialog is
            // not remembered.
            lastText = result.text ?: ""
        }
    }
}
