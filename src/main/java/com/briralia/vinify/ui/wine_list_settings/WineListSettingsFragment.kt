/*
 * Keeps the settings screen in step with WineListSettingsViewModel.uiState. Each state toggles the
 * two spinners, navigates up once saved, opens the error dialog for a non-empty message, and
 * copies the current settings into the labels and switches. Font rows go through openOption.
 * openOption registers a result listener under the option's request key and opens the option
 * sheet; the selected value comes back to updateWineListSettings. Switches report to the same
 * method.
 */
package com.briralia.vinify.ui.wine_list_settings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Font
import com.briralia.vinify.data.models.FontSize
import com.briralia.vinify.databinding.FragmentWineListSettingsBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Edits the PDF wine list's settings: fonts and font size through WineListSettingsOptionBottomSheet,
 * the rest with switches; "save" posts them through WineListSettingsViewModel.
 */
@AndroidEntryPoint
class WineListSettingsFragment : Hilt_WineListSettingsFragment(R.layout.fragment_wine_list_settings) {

    private val binding by viewBinding(FragmentWineListSettingsBinding::bind)
    private val viewModel: WineListSettingsViewModel by viewModels()

    override fun isBottomNavHidden() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelOption.setOnSafeClickListener { findNavController().navigateUp() }
        // Saving only starts the work; leaving the screen waits for a state with
        // isWineListSettingSaved.
        binding.saveOption.setOnSafeClickListener { viewModel.saveJsonSettings() }

        binding.textFont.setOnSafeClickListener {
            // The label's current text is passed on as the sheet's current option, and
            // Font.mapByValue supplies the choices.
            openOption(WineListOption.TitleFont, Font.mapByValue(), binding.textFontOption.text, getString(R.string.title_font))
        }
        binding.subtitleFont.setOnSafeClickListener {
            openOption(WineListOption.SubtitleFont, Font.mapByValue(), binding.subtitleFontOption.text, getString(R.string.subtitle_font))
        }
        binding.bodyFont.setOnSafeClickListener {
            openOption(WineListOption.BodyFont, Font.mapByValue(), binding.bodyFontOption.text, getString(R.string.body_font))
        }
        binding.fontSize.setOnSafeClickListener {
            openOption(WineListOption.FontSize, FontSize.mapByValue(), binding.fontSizeFontOption.text, getString(R.string.font_size))
        }

        // One pairing list gives all five switches the same listener shape, each reporting its own
        // option.
        listOf(
            binding.showPrivateNoteSwitch to WineListOption.ShowPrivateNote,
            binding.repeatCategoryTitlesSwitch to WineListOption.RepeatCategoryTitles,
            binding.digitalWineListQrSwitch to WineListOption.DigitalWineListQr,
            binding.pageNumbersSwitch to WineListOption.PageNumbers,
            binding.extraPrintMarginSwitch to WineListOption.ExtraPrintMargin
        ).forEach { (switch, option) ->
            switch.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
                viewModel.updateWineListSettings(isChecked, option)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarts on the next start. collectLatest cancels rendering of an older state when a
            // newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    if (state.isLoading) binding.progressBar.show() else binding.progressBar.hide()
                    if (state.isSaveLoading) binding.saveProgressBar.show() else binding.saveProgressBar.hide()
                    // After a save the screen navigates up and returns, so it skips the error
                    // check and leaves the views unfilled.
                    if (state.isWineListSettingSaved) {
                        findNavController().navigateUp()
                        return@collectLatest
                    }
                    // An empty message means no error; a non-empty one hides the save spinner and
                    // opens the global error dialog, and the settings below are still rendered.
                    if (state.errorMessage.isNotEmpty()) {
                        binding.saveProgressBar.hide()
                        findNavController().navigate(
                            WineListSettingsFragmentDirections.actionGlobalErrorMessageDialogFragment(state.errorMessage)
                        )
                    }
                    // Without settings, only the spinners change and the content is not shown by
                    // this block.
                    val settings = state.wineListSettings ?: return@collectLatest
                    binding.content.show()
                    // With no pdfFontConfig, the three font labels are set to null and show no
                    // text.
                    binding.textFontOption.text = settings.pdfFontConfig?.title?.value
                    binding.subtitleFontOption.text = settings.pdfFontConfig?.subtitle?.value
                    binding.bodyFontOption.text = settings.pdfFontConfig?.body?.value
                    binding.fontSizeFontOption.text = settings.fontSize.value
                    // Setting isChecked to a different value fires the listeners registered above,
                    // so each switch change coming from state is sent back to
                    // updateWineListSettings with that same value.
                    binding.showPrivateNoteSwitch.isChecked = settings.showNoteInList
                    binding.repeatCategoryTitlesSwitch.isChecked = settings.repeatCategories
                    binding.digitalWineListQrSwitch.isChecked = settings.showQR
                    binding.pageNumbersSwitch.isChecked = settings.showPageNumbers
                    binding.extraPrintMarginSwitch.isChecked = settings.isExtraMargin
                }
            }
        }
    }

    private fun openOption(option: WineListOption, values: Array<String>, current: CharSequence?, title: String) {
        // Options with no request key open no sheet.
        val requestKey = option.requestKey ?: return
        // Registering under the same key again replaces the earlier listener, so repeated taps
        // keep one listener per key; the returned key is mapped back to its option with
        // findByValue.
        setFragmentResultListener(requestKey) { key, bundle ->
            val selected = bundle.getString(WineListSettingsOptionBottomSheet.SELECTED_OPTION_KEY) ?: return@setFragmentResultListener
            viewModel.updateWineListSettings(selected, WineListOption.findByValue(key))
        }
        // The label text becomes the current option, and a null label becomes an empty string.
        findNavController().navigate(
            WineListSettingsFragmentDirections.actionWineListSettingsFragmentToWineListSettingsOptionBottomSheet(
                values, current?.toString().orEmpty(), requestKey, title
            )
        )
    }
}
