/*
 * Shows a list of choices loaded from a string-array resource named in the navigation arguments,
 * with the selected position checked through ProfessionListAdapter. A tap publishes the row index
 * as a fragment result under "sortWineDialogResult", with the key "buttonId", and then pops this
 * destination. The receiver must read "buttonId" as an Int.
 */
package com.briralia.vinify.ui.sortwine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.databinding.SortWineBottomSheetFragmentBinding
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SortWineDialogFragment : Hilt_SortWineDialogFragment() {

    /**
     * Binds to the view that onCreateView inflates, so it can be used only from onViewCreated
     * onward.
     */
    private val binding by viewBinding(SortWineBottomSheetFragmentBinding::bind)

    private val args: SortWineDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.sort_wine_bottom_sheet_fragment,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // choiceList is a resource id, resolved here into the strings; selectedPosition defaults
        // to 0 when the caller omits it.
        binding.sortWineList.adapter = ProfessionListAdapter(
            resources.getStringArray(args.choiceList),
            args.selectedPosition
        )
        // i is the adapter position, the same index as in the string array. For example, tapping
        // the third row sends 2.
        binding.sortWineList.setOnItemClickListener { _, _, i, _ ->
            setFragmentResult(
                requestKey = "sortWineDialogResult",
                bundleOf(
                    "buttonId" to i
                )
            )
            // Setting the result before navigating up lets the listener on the previous
            // destination receive it once it is started again.
            findNavController().navigateUp()
        }
    }
}
