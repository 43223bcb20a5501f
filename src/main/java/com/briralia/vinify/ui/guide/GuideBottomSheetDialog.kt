/*
 * Shows one Guide, taken from the navigation arguments, in a bottom sheet with an optional header
 * image, an upper-case type label, the title, an optional country icon and subtitle line, and the
 * guide text. onCreate sets the dialog theme, onCreateView inflates the layout, and onViewCreated
 * fills every view from args.guide in one pass. The close container navigates up to dismiss the
 * sheet.
 */
package com.briralia.vinify.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.vinify.R
import com.briralia.vinify.databinding.GuideBottomSheetFragmentBinding
import com.briralia.vinify.util.fullHeight
import com.briralia.vinify.util.getDp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding

class GuideBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Bound against the view inflated in onCreateView, so it is only read from onViewCreated
     * onward.
     */
    private val binding by viewBinding(GuideBottomSheetFragmentBinding::bind)
    /**
     * navArgs builds GuideBottomSheetDialogArgs lazily from the fragment arguments, so the first
     * read of args.guide throws if the "guide" entry is absent or null.
     */
    private val args: GuideBottomSheetDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the custom sheet theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.guide_bottom_sheet_fragment, container, false)

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        fullHeight(binding.root, 16.getDp())
        val guide = args.guide
        binding.closeContainer.setOnSafeClickListener {
            // Navigating up pops this sheet off the back stack, which closes it.
            findNavController().navigateUp()
        }
        // Without a main image the type label is pushed down to clear the close button
        if (guide.mainImage == null) {
            binding.image.hide()
            binding.guideType.setPadding(0, 58.getDp(), 0, 0)
        } else {
            // Both branches set the padding and visibility explicitly, so the result does not
            // depend on the layout's defaults.
            binding.guideType.setPadding(0, 0, 0, 0)
            binding.image.show()
            Glide.with(
                requireContext()
            ).load(guide.mainImage).centerCrop().into(binding.image)
        }
        // The when below is exhaustive over GuideType, so a new enum value will not compile until
        // it gets a label.
        binding.guideType.text = guide.type.getGuideTypeText()
        binding.guideName.text = guide.title
        // Icon and subtitle are shown only as a pair: for example, a country image with a null
        // subtitle hides both.
        if (guide.countryImage != null && guide.subtitle != null) {
            binding.countryRegionName.show()
            binding.countryIcon.show()
            Glide.with(
                requireContext()
            ).load(guide.countryImage).centerCrop().into(binding.countryIcon)
            binding.countryRegionName.text = guide.subtitle
        } else {
            binding.countryRegionName.hide()
            binding.countryIcon.hide()
        }
        binding.guideText.text = guide.guideText
    }

    /**
     * Declared inside the fragment so it can call getString, which needs the fragment to be
     * attached.
     */
    private fun Guide.GuideType.getGuideTypeText() = when (this) {
        Guide.GuideType.REGION -> getString(R.string.region_label).uppercase()
        Guide.GuideType.SUBREGION -> getString(R.string.subregion).uppercase()
        Guide.GuideType.PRODUCER -> getString(R.string.producer).uppercase()
    }
}
