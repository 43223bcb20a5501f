/*
 * Shows a ranking of users for one region: a paged list of rows, a card with the current user's
 * own rank, and a header with the region's name and image. The region is taken from the navigation
 * arguments only while the view model has none, and the view then collects four view-model flows
 * while it is at least STARTED. Those flows feed the adapter, fill the header and the user card,
 * and turn one-off events into navigation. Tapping the region name opens a selection sheet, and
 * its result comes back through the "selectRegion" fragment result to the view model. The fragment
 * registers itself for destination changes in setupToolbar and unregisters in onDestroyView,
 * re-applying the toolbar icon and tint on each change.
 */
package com.briralia.vinify.ui.ranking

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.data.models.UserRanking
import com.briralia.vinify.databinding.FragmentRegionRankingBinding
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.ordinalOf
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class RegionRankingFragment : Hilt_RegionRankingFragment(R.layout.fragment_region_ranking),
    NavController.OnDestinationChangedListener, UserRankingItemAdapter.UserRankingsClickListener {

    private val binding: FragmentRegionRankingBinding by viewBinding(FragmentRegionRankingBinding::bind)
    private val viewModel: RegionRankingViewModel by viewModels()
    private val args: RegionRankingFragmentArgs by navArgs()

    /**
     * Nullable and created only when missing, so the same adapter instance is reused when the view
     * is recreated while this fragment instance lives.
     */
    private var userRankingItemAdapter: UserRankingItemAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (userRankingItemAdapter == null) {
            userRankingItemAdapter = UserRankingItemAdapter(this)
        }

        setupToolbar()
        // Runs while no region is set yet and passes the region from the nav args. A region picked
        // from the sheet is also passed to setRegion, with the same args user id.
        if (viewModel.currentRegion.value == null) viewModel.setRegion(region = args.region, userId = args.userId)

        with(binding) {
            with(rankingsList) {
                adapter = userRankingItemAdapter
                layoutManager = LinearLayoutManager(requireContext())
                // Each scroll to the end of the list asks the view model for the next page;
                // guarding against repeated or overlapping requests is left to loadNewPage.
                addOnScrollToBottomListener {
                    viewModel.loadNewPage()
                }
            }
            regionName.setOnSafeClickListener { navigateToSelectRegion() }
        }

        // repeatOnLifecycle cancels all four collectors when the view drops below STARTED and
        // relaunches them when it returns, so no view is touched while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null region leaves the header as it is; a new region replaces both image
                    // and name.
                    viewModel.currentRegion.collectLatest { region ->
                        region?.let { setRegion(it) }
                    }
                }
                launch {
                    // A null value keeps the rows already shown, and otherwise the whole rows list
                    // is handed to the adapter.
                    viewModel.rankings.collectLatest { rankings ->
                        rankings?.let { userRankingItemAdapter?.submitList(it.rows) }
                    }
                }
                launch {
                    viewModel.userRank.collectLatest { userRank ->
                        userRank?.let { setCurrentUserData(it) }
                    }
                }
                launch {
                    // NavigateToLogin and NavigateToUserProfile lead to navigation, and
                    // ShowErrorMessage opens the error dialog destination with the event's text.
                    viewModel.regionRankingEvents.collectLatest { event ->
                        when (event) {
                            is RegionRankingViewModel.RegionRankingEvents.NavigateToLogin -> navigateToLogin()
                            is RegionRankingViewModel.RegionRankingEvents.NavigateToUserProfile -> navigateToUserProfile(
                                event.userId
                            )
                            is RegionRankingViewModel.RegionRankingEvents.ShowErrorMessage -> showErrorMessage(
                                event.message
                            )
                        }
                    }
                }
            }
        }
    }

    private fun navigateToLogin() {
        findNavController().navigate(
            RegionRankingFragmentDirections.actionGlobalAuthGraph()
        )
    }

    private fun navigateToUserProfile(userId: Int) {
        findNavController().navigate(
            RegionRankingFragmentDirections.actionGlobalProfileFragment(
                userId = userId
            )
        )
    }

    private fun navigateToSelectRegion() {
        // Does nothing while no region is set, because the sheet is opened with the current region
        // id. The listener is registered before navigating so that it is in place when the sheet
        // delivers its "selectRegion" result.
        viewModel.currentRegion.value?.id?.let { currentRegionId ->
            setFragmentResultListener("selectRegion") { _, bundle ->
                try {
                    // A missing "selectedRegion" entry gives null and is ignored. Any exception
                    // thrown while reading the bundle is only printed, so the current region stays
                    // unchanged.
                    val result = bundle.getParcelable<UserRank.UserRankRegion>("selectedRegion")
                    result?.let { viewModel.setRegion(it, userId = args.userId) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            findNavController().navigate(
                RegionRankingFragmentDirections.actionGlobalSelectRegionBottomSheet(
                    currentRegionId
                )
            )
        }
    }


    private fun setupToolbar() {
        val navController = findNavController()
        // With no openable layout there is no drawer, and a navigate-up that the controller cannot
        // handle returns false instead of falling back to another handler.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Cleared after setupWithNavController, because that call sets the toolbar title from the
        // destination label.
        binding.toolbar.title = ""
        binding.toolbar.navigationIcon = ResourcesCompat.getDrawable(
            binding.toolbar.resources,
            R.drawable.ic_toolbar_arrow_back,
            null
        )
        // Registered here and removed in onDestroyView, so each view creation adds exactly one
        // registration.
        binding.toolbar.findNavController().addOnDestinationChangedListener(this)
    }

    override fun onDestroyView() {
        // Removed before super so that no destination change reaches this fragment after its view
        // is gone.
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }

    private fun showErrorMessage(message: String) {
        findNavController().navigate(
            RegionRankingFragmentDirections.actionGlobalErrorMessageDialogFragment(message)
        )
    }

    private fun setCurrentUserData(userRanking: UserRanking) {
        val rank = userRanking.rankStatistics?.rank
        // Without a rank the whole current-user card is hidden and none of its fields are filled.
        if (rank == null) {
            binding.currentUserHolder.hide()
            return
        }

        binding.currentUserHolder.show()
        with(binding) {
            currentUserRankNumber.text = rank.ordinalOf()
            Glide.with(root.context)
                .load(userRanking.user.profileImageUrl)
                .centerCrop()
                .into(currentUserImage)
            // Both branches are needed, so that a previous expert user's checkmark never stays
            // visible for a non-expert.
            if (userRanking.user.isExpert) {
                expertCheckmark.show()
            } else {
                expertCheckmark.hide()
            }


            currentUserName.text = userRanking.user.fullName
            currentUserJobTitle.text = userRanking.user.jobTitle
            currentUserReviewsCount.text =
                userRanking.rankStatistics?.numberOfNotes.toString()
        }
    }

    private fun setRegion(region: UserRank.UserRankRegion) {
        with(binding) {
            Glide.with(requireContext())
                .load(region.imageUrl)
                .centerCrop()
                .into(regionImage)
            regionName.text = region.name
        }
    }


    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Destination changes can still arrive while the view is destroyed, and reading binding
        // then would fail.
        if (view == null) return
        with(binding.toolbar) {
            // Sets the back arrow again after each destination change, tinted with the main text
            // color.
            navigationIcon = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_toolbar_arrow_back
            )
            setNavigationIconTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_text_color
                )
            )
        }
    }

    override fun onUserClick(userRanking: UserRanking) {
        // Only the user id is passed, and the view model answers through regionRankingEvents with
        // either a login or a profile navigation.
        viewModel.onUserItemClick(userRanking.user.id)
    }

    /**
     * Always true, so the bottom navigation stays hidden while this screen is shown.
     */
    override fun isBottomNavHidden(): Boolean {
        return true
    }
}
