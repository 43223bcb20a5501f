/*
 * Bottom sheet that edits the bottle count and centilitres of one stock count record held by
 * CountCentilitersViewModel. Buttons and text edits are forwarded to the view model. A collector
 * writes the record's quantity back into the count field and the bottles label. Confirm sends the
 * view model's current record as a fragment result and closes the sheet, while cancel only closes
 * it.
 */
package com.briralia.vinify.ui.cellar.stockcount.count_cl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.databinding.BottomSheetCountCentilitersBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Counts full bottles and the centilitres left in an open one for one stock count record; "confirm"
 * returns the record as the "count_centiliters" result under "record".
 */
class CountCentilitersBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Binds to the view that onCreateView inflates, so it is only usable from onViewCreated on.
     */
    private val binding by viewBinding(BottomSheetCountCentilitersBinding::bind)
    // The view model lives on this destination's back stack entry, which holds the "record" argument
    private val viewModel: CountCentilitersViewModel by hiltNavGraphViewModels(R.id.countCentilitersBottomSheetFragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_count_centiliters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the screen once from the current state; if there is no record, the fields stay
        // empty. The wine name comes from ownWine first and falls back to the nested record's
        // name.
        viewModel.state.value.record?.let { record ->
            binding.wineName.text = record.stockCountRecord.ownWine?.wineName ?: record.stockCountRecord.stockCountRecord?.wineName
            binding.winesCount.setText(record.quantity.toString())
        }
        binding.imgAddWine.setOnSafeClickListener { viewModel.addWine() }
        binding.imgSubtractWine.setOnSafeClickListener { viewModel.subtractWine() }
        // An empty field passes an empty string, and a null Editable passes null.
        binding.winesCount.doAfterTextChanged { viewModel.onCountChanged(it?.toString()) }
        binding.cl.doAfterTextChanged { viewModel.centilitersChanged(it?.toString()) }
        binding.cancelButton.setOnSafeClickListener { dismiss() }
        binding.confirmButton.setOnSafeClickListener {
            // Sends the record as it stands at the moment of the click; a null record is sent as a
            // null value.
            setFragmentResult("count_centiliters", bundleOf("record" to viewModel.state.value.record))
            dismiss()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { state ->
                    val count = state.record?.quantity?.toString() ?: return@collectLatest
                    // Compared first, so typing "3" updates the state to 3 without calling setText
                    // again, which would fire doAfterTextChanged once more.
                    if (binding.winesCount.text.toString() != count) binding.winesCount.setText(count)
                    binding.bottlesCount.text = count
                }
            }
        }
    }
}
