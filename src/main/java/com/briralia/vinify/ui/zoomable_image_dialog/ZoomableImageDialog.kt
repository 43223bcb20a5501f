/*
 * Shows the image at a URL passed as a navigation argument in a full-screen dialog with a back
 * button. onCreateDialog calls bindView first, so the binding field is filled before the
 * AlertDialog is built around its root view. bindView loads the image with Glide and wires the
 * back button to pop the navigation back stack.
 */
package com.briralia.vinify.ui.zoomable_image_dialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.briralia.vinify.databinding.ZoomableImageDialogBinding
import com.briralia.vinify.util.setOnSafeClickListener

class ZoomableImageDialog : DialogFragment() {

    private lateinit var binding: ZoomableImageDialogBinding
    private val args: ZoomableImageDialogArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = bindView()
        return AlertDialog
            .Builder(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            .setView(binding.root)
            .create()
    }

    private fun bindView(): ZoomableImageDialogBinding {
        val binding = ZoomableImageDialogBinding.inflate(layoutInflater)
        // Setting both the minimum and maximum height to the full screen height from the system
        // display metrics makes the root view fill the screen vertically.
        binding.root.minHeight = Resources.getSystem().displayMetrics.heightPixels
        binding.root.maxHeight = Resources.getSystem().displayMetrics.heightPixels
        binding.backButton.setOnSafeClickListener {
            findNavController().navigateUp()
        }
        Glide.with(requireContext())
            .load(args.imageUrl)
            .centerInside()
            .into(binding.imageView)
        return binding
    }
}
