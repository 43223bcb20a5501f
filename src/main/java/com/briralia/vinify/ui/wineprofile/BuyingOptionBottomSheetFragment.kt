/*
 * Shows a bottom sheet of buying options for a wine, and everything it displays comes from its
 * navigation arguments. The store count and the online flag set the two description texts, and
 * they decide whether each button is enabled or greyed out. A click on the store button navigates
 * to the places list, while a click on the other button opens the url in a browser. The layout is
 * inflated in onCreateView, and binding binds to that view, so binding is used only from
 * onViewCreated on.
 */
package com.briralia.vinify.ui.wineprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.vinify.R
import com.briralia.vinify.databinding.BuyingOptionBottomSheetFragmentBinding
import com.briralia.vinify.util.openBrowser
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding

class BuyingOptionBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(BuyingOptionBottomSheetFragmentBinding::bind)
    private val navArgs: BuyingOptionBottomSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.buying_option_bottom_sheet_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val storeCount = navArgs.storeCount
        val isAvailableOnline = navArgs.isAvailableOnline
        val url = navArgs.url

        // Any positive count is formatted into the label, so a count of 3 gives the
        // find_store_desc_label string filled with 3. A count of zero or below falls back to the
        // no-stores text.
        binding.findStoreDesc.text = if (storeCount > 0) {
            requireContext().getString(R.string.find_store_desc_label, storeCount)
        } else {
            requireContext().getString(R.string.no_stores_selling)
        }

        // The online flag sets both the description and whether the online button is usable. The
        // disabled state also gets a divider-colour background, and the enabled state clears the
        // background to null.
        if (isAvailableOnline) {
            binding.vinamopoletDesc.text =
                requireContext().getString(R.string.available_for_online_delivery)

            binding.vinamopoletButton.isEnabled = true
            binding.vinamopoletButton.background = null
        } else {
            binding.vinamopoletDesc.text =
                requireContext().getString(R.string.no_available_online)

            binding.vinamopoletButton.isEnabled = false
            binding.vinamopoletButton.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.divider_color)
            )
        }

        binding.findStoreButton.setOnSafeClickListener {
            val mainProfileId = navArgs.mainProfileId
            val wineName = navArgs.wineName

            // The argument defaults are -1 and an empty name. If either value is still at its
            // default, or the name is null or blank, the click does nothing and no navigation
            // happens.
            if (mainProfileId != -1 && !wineName.isNullOrBlank()) {

                val action =
                    BuyingOptionBottomSheetFragmentDirections.actionBuyingOptionsBottomSheetFragmentToPlacesListFragment(
                            mainProfileId = mainProfileId,
                            wineName = wineName,
                    )

                findNavController().navigate(action)
            }
        }

        binding.vinamopoletButton.setOnSafeClickListener {
            requireContext().openBrowser(url)
        }

        // Only a count of exactly 0 disables the store button and paints it with the divider
        // colour. Any other count enables it and removes the layout's background drawable.
        if (storeCount == 0) {
            binding.findStoreButton.isEnabled = false

            binding.findStoreButton.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.divider_color)
            )
        } else {
            binding.findStoreButton.isEnabled = true
            binding.findStoreButton.background = null
        }
    }
}
