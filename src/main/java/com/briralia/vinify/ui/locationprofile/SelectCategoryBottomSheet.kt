/*
 * Shows category filters as chips in a bottom sheet and reports the user's choice back to
 * whichever screen listens for the "select_categories" fragment result. The view model owns the
 * category list; this sheet renders it and forwards each chip toggle back to it. Confirm sends the
 * checked categories with a CONFIRM action, and cancel sends only a CANCEL action.
 */
package com.briralia.vinify.ui.locationprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.databinding.FragmentSelectCategoryBottomSheetBinding
import com.briralia.vinify.ui.filterwine.filter.CategoryChipAdapter
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectCategoryBottomSheet() : Hilt_SelectCategoryBottomSheet(),
    CategoryChipAdapter.CategoryChipAdapterClickListener {

    /**
     * The binding wraps the view inflated in onCreateView, so it is usable only from onViewCreated
     * onward.
     */
    private val binding by viewBinding(FragmentSelectCategoryBottomSheetBinding::bind)
    private val viewModel by viewModels<SelectCategoryBottomSheetViewModel>()

    /**
     * Stored under the "action" key of the result bundle, so listeners can tell confirm from
     * cancel.
     */
    enum class SelectCategoryAction {
        CONFIRM, CANCEL
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_select_category_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnSafeClickListener {
            // Reads the current snapshot, so it reflects every toggle already passed to the view
            // model.
            val checked = viewModel.categories.value.filter {
                it.isFilterChecked
            }
            setFragmentResult(
                "select_categories", bundleOf(
                    "action" to SelectCategoryAction.CONFIRM,
                    "selectedCategories" to checked.toTypedArray()
                )
            )
            // Confirm closes the dialog directly, while cancel pops the navigation back stack.
            requireDialog().dismiss()
        }
        binding.cancelButton.setOnSafeClickListener {
            // No "selectedCategories" entry is added here, so listeners must check the action
            // before reading it.
            setFragmentResult(
                "select_categories", bundleOf(
                    "action" to SelectCategoryAction.CANCEL
                )
            )
            findNavController().popBackStack()
        }

        val adapter = CategoryChipAdapter(this@SelectCategoryBottomSheet)

        binding.categoriesList.adapter = adapter

        // Flexbox rows let the chips wrap onto new lines, aligned from the start.
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.categoriesList.layoutManager = layoutManager

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns,
            // resubmitting the latest list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.categories.collectLatest {
                        // Passes a new list copy on each emission rather than the emitted
                        // instance.
                        adapter.submitList(it.toList())
                    }
                }
            }
        }
    }

    override fun onFilterClick(filter: Filter, isChecked: Boolean) {
        // Only Category filters update the selection; toggles on any other Filter type are
        // ignored.
        when (filter) {
            is Filter.Category -> {
                viewModel.onCategorySelected(isChecked, filter)
            }
            else -> {}
        }
    }
}
