/*
 * Shows the vintages of the wine held in the activity-scoped WineProfileViewModel as a list, with
 * a header that opens a sort dialog. Observers are attached first, then the view model is asked to
 * sort, so the sorted list and header text arrive through LiveData. Item taps deep-link to a wine
 * profile, and rate taps open the tasting-note graph.
 */
package com.briralia.vinify.ui.wineprofile.vintage

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.databinding.VintageFragmentBinding
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VintageFragment :
    Hilt_VintageFragment(R.layout.vintage_fragment),
    VintageAdapter.OnItemClickedListener,
    NavController.OnDestinationChangedListener {

    private val binding by viewBinding(VintageFragmentBinding::bind)
    /**
     * Scoped to the activity, so this state outlives the fragment's view and is shared with any
     * fragment of the same activity that requests it.
     */
    private val viewModel: WineProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        val adapter = VintageAdapter(this, true)
        binding.apply {
            vintageTitle.text = viewModel.currentWine?.name
            vintageList.adapter = adapter
            vintageList.layoutManager = LinearLayoutManager(requireContext())
            listHeader.setOnSafeClickListener {
                onHeaderClick()
            }
        }
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and do
        // not pile up when the view is recreated.
        viewModel.sortVintageList.observe(viewLifecycleOwner) { listOfVintage ->
            adapter.submitList(listOfVintage)
        }

        viewModel.changedVintageTitle.observe(viewLifecycleOwner) { title ->
            binding.listHeader.setText(title)
        }

        val sortedAttributes = resources.getStringArray(R.array.sort_vintage_items)
        // Index 0 selects the first entry of the sort array as the default order.
        viewModel.updateSortList(0, sortedAttributes)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        view?.let {
            // Re-applies the custom back icon after each destination change, because the toolbar's
            // NavController setup may swap the navigation icon then.
            binding.topAppBar.navigationIcon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_event_back, null)
        }
    }

    private fun setupToolbar() {
        val navController = findNavController()
        // The fallback returns false, so navigating up past the graph root does nothing here.
        val appBarConfig = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.topAppBar.let { toolbar ->
            toolbar.setupWithNavController(navController, appBarConfig)
            toolbar.title = getString(R.string.vintage_label)
            toolbar.navigationIcon = ResourcesCompat.getDrawable(toolbar.resources, R.drawable.ic_event_back, null)
            // The listener is added to the NavController here and removed in onDestroyView;
            // onDestinationChanged still checks view before touching binding.
            navController.addOnDestinationChangedListener(this)
        }
    }

    override fun onDestroyView() {
        // Matches the registration in setupToolbar, so a recreated view never leaves an earlier
        // listener attached.
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }

    override fun isBottomNavHidden() = true

    private fun onHeaderClick() {
        val action =
            VintageFragmentDirections
                .actionGlobalSortVintageDialogFragment()
        findNavController().navigate(action)
    }

    override fun onVintageItemClick(vintage: Vintage) {
        vintage.wine?.id?.let { id ->
            val request = NavDeepLinkRequest.Builder
                .fromUri(Uri.parse("vinify-app://wine-profile?wineId=$id"))
                .build()
            findNavController().navigate(request)
        }
    }

    override fun onRateItemClick(vintage: Vintage) {
        val wineProfileResource = viewModel.wineProfile.value
        // Navigates only once the profile resource holds a payload, though the payload itself is
        // not read. The arguments come from the tapped vintage, with mainProfileId falling back to
        // 0 when the wine is missing.
        wineProfileResource?.let {
            it.data?.payload?.let {
                val vintageNumber = vintage.vintage
                val mainProfileId = vintage.wine?.mainProfileId ?: 0
                val wineName = vintage.wine?.name ?: ""
                findNavController().navigate(
                    VintageFragmentDirections.actionGlobalTastingNoteNavGraph(
                        mainProfileId, wineName, vintageNumber.toString()
                    )
                )
            }
        }
    }
}
