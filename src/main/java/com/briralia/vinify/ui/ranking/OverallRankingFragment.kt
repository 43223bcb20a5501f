/*
 * Shows an all-time ranking of users in a paged list, with a header for one user's own standing,
 * and turns taps and view-model events into navigation. onViewCreated asks the view model for the
 * user named in the navigation arguments and sets up the list with scroll-to-bottom paging. It
 * then collects four view-model flows while the view is at least STARTED: rankings become list
 * rows, events become an error dialog or navigation, the user fills the header, and the loading
 * flag toggles a progress bar. Row taps are passed to the view model, so any navigation they cause
 * comes back through the event flow. The toolbar setup registers this fragment as a destination
 * listener, and onDestroyView removes it.
 */
package com.briralia.vinify.ui.ranking

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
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
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.UserRanking
import com.briralia.vinify.databinding.FragmentOverallRankingBinding
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OverallRankingFragment : Hilt_OverallRankingFragment(R.layout.fragment_overall_ranking),
    UserRankingItemAdapter.UserRankingsClickListener,
    NavController.OnDestinationChangedListener {

    private val binding: FragmentOverallRankingBinding by viewBinding(FragmentOverallRankingBinding::bind)
    private val viewModel: OverallRankingViewModel by viewModels()
    private val args: OverallRankingFragmentArgs by navArgs()
    private var userRankingItemAdapter: UserRankingItemAdapter? = null

    /**
     * Returning true asks the host to hide the bottom navigation while this screen is shown.
     */
    override fun isBottomNavHidden() = true

    // ----------------------------------------------------------------------------------------
    // Lifecycle section
    // ----------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so the header user is requested again after the view
        // is recreated.
        viewModel.fetchUser(args.userId)

        // The adapter outlives the view and is built only once, so rows already submitted stay
        // with it when the view is rebuilt.
        if (userRankingItemAdapter == null) userRankingItemAdapter = UserRankingItemAdapter(this)

        setupToolbar()
        with(binding.rankingsList) {
            this.adapter = userRankingItemAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Each time the list reaches its bottom, the view model is asked for the next page,
            // and the isLoadingNewPage flow reports its progress.
            addOnScrollToBottomListener { viewModel.loadNewPage() }
        }

        // Puts the string in sentence case; for example, "REVIEWS" becomes "Reviews".
        binding.reviewsLabel.text = getString(R.string.reviews).lowercase()
            .replaceFirstChar { it.uppercase() }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and runs again on the next
            // start, so all four collectors stop and restart together.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.rankings.collectLatest {
                        // A null ranking emission is skipped, and the list keeps showing what it
                        // had.
                        val rankingList = it ?: return@collectLatest
                        // A null allTime gives rank 0 and a null averagePoints gives 0.0, so every
                        // user from the response gets a row.
                        val userRankings = rankingList.users.map { user ->
                            UserRanking(user, UserRanking.RankStatistics(
                                rank = user.allTime ?: 0,
                                numberOfNotes = user.numberOfNotes,
                                averagePoints = user.averagePoints ?: 0.0)
                            )
                        }

                        userRankingItemAdapter?.submitList(userRankings)
                    }
                }

                launch {
                    viewModel.overallRankingEvents.collectLatest { event ->
                        when (event) {
                            is OverallRankingViewModel.OverallRankingEvents.ShowErrorMessage ->
                                showErrorMessage(event.message)
                            is OverallRankingViewModel.OverallRankingEvents.NavigateToUserProfile ->
                                navigateToUserProfile(event.userId)
                            // This event carries no data and is matched as a single object rather
                            // than by type.
                            OverallRankingViewModel.OverallRankingEvents.NavigateToLogin ->
                                navigateToLogin()
                        }
                    }
                }

                launch {
                    viewModel.user.collectLatest { user ->
                        if (user == null || user.allTime == null) binding.currentUserHolder.hide()
                        else {
                            binding.currentUserHolder.show()
                            setCurrentUserData(user)
                        }
                    }
                }

                launch {
                    viewModel.isLoadingNewPage.collectLatest { isLoading ->
                        if (isLoading) binding.progressBar.show() else binding.progressBar.hide()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removes the listener added in setupToolbar, so the nav controller does not keep calling
        // into this fragment after its view is gone.
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }

    // ----------------------------------------------------------------------------------------
    // Support methods section
    // ----------------------------------------------------------------------------------------

    private fun showErrorMessage(message: String) {
        findNavController().navigate(
            RegionRankingFragmentDirections.actionGlobalErrorMessageDialogFragment(message)
        )
    }

    private fun setCurrentUserData(user: User) {
        // Shows the rank with a trailing dot; for example, an allTime of 12 is shown as "12.".
        binding.currentUserRankNumber.text = "${user.allTime}."
        Glide
            .with(binding.root.context)
            .load(user.profileImageUrl)
            .centerCrop()
            .into(binding.currentUserImage)

        if (user.isExpert) binding.expertCheckmark.show() else binding.expertCheckmark.hide()

        binding.currentUserName.text = user.fullName
        binding.currentUserJobTitle.text = user.jobTitle
        binding.currentUserReviewsCount.text = user.numberOfNotes.toString()
    }

    private fun setupToolbar() {
        val navController = findNavController()
        // Only the graph's start destination is top level and no drawer is passed, so the toolbar
        // shows an up button here; the fallback returns false when no up destination is found.
        val appBarConfiguration = AppBarConfiguration(navController.graph, null) { false }

        binding.toolbar.apply {
            setupWithNavController(navController, appBarConfiguration)
            // These are set after setupWithNavController so that this title and arrow icon replace
            // the ones it applies.
            title = getString(R.string.overall_ranking)
            navigationIcon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_arrow_back, null)

            // From now on, onDestinationChanged applies the arrow icon and tint whenever the
            // destination changes.
            binding.toolbar.findNavController().addOnDestinationChangedListener(this@OverallRankingFragment)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // This callback can still arrive when there is no view, and binding cannot be used then,
        // so it does nothing.
        if (view == null) return
        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_arrow_back)
            setNavigationIconTint(ContextCompat.getColor(requireContext(), R.color.main_text_color))
        }
    }

    // ----------------------------------------------------------------------------------------
    // Click implementation section
    // ----------------------------------------------------------------------------------------

    override fun onUserClick(userRanking: UserRanking) {
        // The fragment passes only the user id, and the view model decides what happens next.
        viewModel.onUserItemClick(userRanking.user.id)
    }

    // ----------------------------------------------------------------------------------------
    // Navigation section
    // ----------------------------------------------------------------------------------------

    private fun navigateToLogin() {
        findNavController().navigate(OverallRankingFragmentDirections.actionGlobalAuthGraph())
    }

    private fun navigateToUserProfile(userId: Int) {
        // The tapped user's id is passed as the profile screen's argument.
        findNavController().navigate(
            OverallRankingFragmentDirections.actionGlobalProfileFragment(
                userId = userId
            )
        )
    }
}
