/*
 * Runs the edit form for one custom cellar wine. The wine from the arguments is handed to
 * EditCustomWineViewModel and also fills the text fields once. The vintage, bottle size, category
 * and drinking-window pickers report each change to the view model. The origin and grape rows open
 * selector screens whose fragment results also go to the view model, while onWineChanged writes
 * the view model's wine back into the row labels. Done copies the view model's current wine with
 * the text-field values and hands that copy to updateWine.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.data.models.requests.UpdateCustomCellarWineRequest
import com.briralia.vinify.databinding.FragmentCreateCellarWineBinding
import com.briralia.vinify.ui.cellar.CellarViewModel
import com.briralia.vinify.util.collapseView
import com.briralia.vinify.util.expandView
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import com.shawnlin.numberpicker.NumberPicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Edits a custom cellar wine in the create-cellar-wine form: the wine from the arguments seeds
 * EditCustomWineViewModel, and "done" sends the form back as an update request.
 */
@AndroidEntryPoint
class EditCustomWineFragment : Hilt_EditCustomWineFragment(R.layout.fragment_create_cellar_wine) {

    internal val binding: FragmentCreateCellarWineBinding by viewBinding(editCustomWineFragmentBinding)
    internal val viewModel: EditCustomWineViewModel by viewModels()
    internal val cellarViewModel: CellarViewModel by activityViewModels()

    private val args: EditCustomWineFragmentArgs by navArgs()

    /**
     * Built in onViewCreated: entry 0 is the non-vintage label, then years from the current year
     * back 200 years, so with year Y there are 202 entries, index 1 is Y and index 201 is Y-200.
     */
    private lateinit var vintages: List<String>
    private var categories: List<Filter.Category> = emptyList()
    /**
     * Years from 200 ahead of the current year down to 100 back, 301 entries, used by both
     * drinking-window pickers; a chosen entry is parsed back with toInt.
     */
    lateinit var drinkingWindows: List<String>
    private val bottleSizes = listOf(
        "0.375", "0.5", "0.75", "1.5", "2.0", "2.25", "3.0", "4.5", "6.0", "9.0", "12.0", "15.0", "18.0"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        vintages = listOf(getString(R.string.non_vintage)) + (currentYear downTo currentYear - 200).map { "$it" }
        drinkingWindows = ((currentYear + 200) downTo (currentYear - 100)).map { "$it" }

        // The wine is given to the view model before the pickers and listeners exist; with no wine
        // in the arguments the view model's wine stays unset and done does nothing.
        args.wine?.let { viewModel.setWine(it) }
        binding.title.text = getString(R.string.edit_details)
        binding.locationContainer.hide()
        // The text fields are filled only here; a null price gives a null text, which leaves the
        // field empty.
        args.wine?.let { wine ->
            binding.wineName.setText(wine.wineName)
            binding.producer.setText(wine.manufacturerName)
            binding.note.setText(wine.comment)
            binding.sellingPrice.setText(wine.sellingPrice?.toString())
            binding.pricePerGlass.setText(wine.sellingPricePerGlass?.toString())
            binding.buyingPriceWithoutVat.setText(wine.purchasePriceWovat?.toString())
            binding.buyingPriceWithVat.setText(wine.purchasePriceWvat?.toString())
            binding.purchaseOrigin.setText(wine.buyingPlace)
        }
        // A wine without a vintage yields the text "null", and a vintage of 0 yields "0"; neither
        // is in the list, so indexOf returns -1 and the picker starts on the non-vintage entry,
        // whose label does not parse and so is sent as a null vintage.
        setupPicker(binding.vintageNumberPicker, vintages, vintages.indexOf("${args.wine?.vintageNo}")) {
            viewModel.vintageChanged(vintages[it].toIntOrNull())
        }
        // Without a volume the default 0.75 is matched; a volume whose text is not one of the
        // listed sizes gives -1, and the picker starts on the first size.
        setupPicker(binding.bottleSizePicker, bottleSizes, bottleSizes.indexOf("${args.wine?.volume ?: 0.75}")) {
            viewModel.bottleSizeChanged(bottleSizes[it].toDouble())
        }
        // Index 200 is the current year
        setupPicker(binding.drinkingWindowPickerFrom, drinkingWindows, 200) {
            // The from change runs in a coroutine of the view's lifecycle scope, so it is
            // cancelled if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { updateDrinkingWindowFrom(it) }
        }
        setupPicker(binding.drinkingWindowPickerTo, drinkingWindows, 200) {
            viewModel.drinkingWindowToChanged(drinkingWindows[it].toInt())
        }

        addClickListeners()

        // observeViewModel runs in a scope that starts each time the view reaches STARTED and is
        // cancelled when it drops below, so nothing is collected while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeViewModel(this)
            }
        }
    }

    /**
     * Turns a NumberPicker into a non-wrapping list whose positions 0 to size-1 show the given
     * texts, and passes each newly chosen position to onChange.
     */
    private fun setupPicker(picker: NumberPicker, values: List<String>, index: Int, onChange: (Int) -> Unit) {
        picker.apply {
            wrapSelectorWheel = false
            displayedValues = values.toTypedArray()
            minValue = 0
            maxValue = values.size - 1
            // The value is set before the listener is attached, so the starting position never
            // calls onChange; a -1 from a failed indexOf is clamped to the first entry.
            value = index.coerceAtLeast(0)
            setOnValueChangedListener { _, _, selectedVal -> onChange(selectedVal) }
        }
    }

    private fun addClickListeners() = binding.apply {
        vintage.setOnSafeClickListener { togglePicker(vintagePickerContainer, vintageNumberPicker) }
        bottleSize.setOnSafeClickListener { togglePicker(bottleSizePickerContainer, bottleSizePicker) }
        category.setOnSafeClickListener { togglePicker(categoryPickerContainer, categoryPicker) }
        drinkingWindow.setOnSafeClickListener { togglePicker(drinkingWindowPickerContainer, drinkingWindowPickerFrom) }
        countryRegionContainer.setOnSafeClickListener {
            // The listener is registered again on each tap, replacing the earlier one for the same
            // key, and it runs when this fragment is back in view with the picked origin; a
            // missing "origin" is ignored.
            setFragmentResultListener("selectOrigin") { _, bundle ->
                bundle.getParcelable<OriginDropdown>("origin")?.let { viewModel.originChanged(it) }
            }
            findNavController().navigate(EditCustomWineFragmentDirections.actionEditCustomWineFragmentToSelectOriginFragment())
        }
        grapesContainer.setOnSafeClickListener {
            setFragmentResultListener("selectGrape") { _, bundle ->
                bundle.getParcelable<Filter.Grape>("grape")?.let { viewModel.onGrapeChanged(it) }
            }
            findNavController().navigate(EditCustomWineFragmentDirections.actionEditCustomWineFragmentToSelectGrapeFragment())
        }
        removeImage.setOnSafeClickListener { viewModel.removeWineImage() }
        // Going through the back dispatcher lets any registered back callbacks run, as they would
        // for the system back button.
        cancelBtn.setOnSafeClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        doneBtn.setOnSafeClickListener {
            // Only the text fields are read here; vintage, size, category, origin, grape and
            // drinking window are already in the view model's wine. Empty text becomes null, and a
            // price that does not parse also becomes null, so "12.5" gives 12.5 while "12,5" gives
            // null.
            val wine = viewModel.wine.value ?: return@setOnSafeClickListener
            viewModel.updateWine(
                wine.copy(
                    wineName = wineName.text.toString().ifEmpty { null },
                    manufacturerName = producer.text.toString().ifEmpty { null },
                    comment = note.text.toString().ifEmpty { null },
                    sellingPrice = sellingPrice.text.toString().toDoubleOrNull(),
                    sellingPricePerGlass = pricePerGlass.text.toString().toDoubleOrNull(),
                    purchasePriceWovat = buyingPriceWithoutVat.text.toString().toDoubleOrNull(),
                    purchasePriceWvat = buyingPriceWithVat.text.toString().toDoubleOrNull(),
                    buyingPlace = purchaseOrigin.text.toString().ifEmpty { null }
                )
            )
        }
    }

    private fun togglePicker(container: View, picker: NumberPicker) {
        // A GONE container counts as closed and is expanded together with its picker; any other
        // visibility counts as open and collapses both.
        if (container.visibility == View.GONE) {
            picker.expandView()
            container.expandView()
        } else {
            picker.collapseView()
            container.collapseView()
        }
    }

    internal fun onWineChanged(wine: UpdateCustomCellarWineRequest) = binding.apply {
        // A vintage of 0 or null shows the non-vintage label, while a null volume leaves the size
        // label empty.
        vintage.text = wine.vintageNo?.takeIf { it != 0 }?.toString() ?: getString(R.string.non_vintage)
        bottleSize.text = wine.volume?.let { "$it ${getString(R.string.liters)}" }
        category.text = wine.categoryName ?: getString(R.string.select)
        // The label is rewritten only when at least one end is set, and a missing end stays blank,
        // so a from year F alone shows "F - ".
        if (wine.drinkingWindowFrom != null || wine.drinkingWindowTo != null) {
            drinkingWindow.text = "${wine.drinkingWindowFrom ?: ""} - ${wine.drinkingWindowTo ?: ""}"
        }
        // A null origin or grape leaves the label's earlier text in place.
        wine.originName?.let { countryAndRegion.text = it }
        wine.grapeName?.let { grape.text = it }
    }

    internal fun setupCategoriesPicker(categoryList: List<Filter.Category>) {
        // The list is kept so that a picker position maps back to its category; starting on
        // position 0 does not send that category to the view model.
        categories = categoryList
        setupPicker(binding.categoryPicker, categories.map { it.name }, 0) {
            viewModel.categoryChanged(categories[it])
        }
    }

    internal fun showErrorMessageDialog(message: String) {
        findNavController().navigate(EditCustomWineFragmentDirections.actionGlobalErrorMessageDialogFragment(message))
    }
}
