/*
 * Shows a settings screen with one switch tied to a view model flag. Once the view exists, the
 * toolbar is wired to the navigation controller. The switch then mirrors the view model's
 * isSwitchEnabled flow while the view is at least started, and each toggle is passed back to the
 * view model.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records.settings

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FragmentStockCountRecordSettingsBinding
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StockCountRecordSettingsFragment :
    Hilt_StockCountRecordSettingsFragment(R.layout.fragment_stock_count_record_settings) {

    private val binding by viewBinding(FragmentStockCountRecordSettingsBinding::bind)

    private val viewModel: StockCountRecordSettingsViewModel by viewModels()

    /**
     * Returning true asks the host to hide the bottom navigation while this screen is shown.
     */
    override fun isBottomNavHidden(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarWithNav()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // switch re-syncs with the latest value after coming back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isSwitchEnabled.collectLatest {
                        binding.newCountCellarCountSwitch.isChecked = it
                    }
                }
            }
        }

        // CompoundButton also calls this listener when the collector above sets isChecked to a
        // different state.
        binding.newCountCellarCountSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeStockCountBecomesCellarCount(isChecked)
        }
    }

    private fun setupToolbarWithNav() {
        val navController = findNavController()
        // Only the graph's start destination counts as top-level. With no openable layout and a
        // fallback that returns false, an up press the NavController cannot handle is left
        // unhandled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Cleared after setupWithNavController, which fills the title from the destination label.
        binding.toolbar.title = ""
        // Replaces the icon set by setupWithNavController with the app's back arrow, tinted below.
        binding.toolbar.navigationIcon = ResourcesCompat.getDrawable(
            binding.toolbar.resources,
            R.drawable.ic_toolbar_arrow_back,
            null
        )
        binding.toolbar.setNavigationIconTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.main_text_color
            )
        )
    }
}
