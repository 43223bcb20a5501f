/*
 * Shows a user's followers and followings as two ViewPager2 pages under a TabLayout, with the
 * user's name in the toolbar. Each time the view is created, it passes the user id from the
 * navigation arguments to the view model, builds the pager and tabs, and then collects the view
 * model's two count flows and its event flow while the view is started. A count update rewrites
 * the matching tab title, a profile event navigates, and follow changes need no work here.
 */
package com.briralia.vinify.ui.userprofile.follow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FollowsPreviewFragmentBinding
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A user's followers and followings in two tabs; the tab titles carry the counts.
 */
@AndroidEntryPoint
class FollowsPreviewFragment : Hilt_FollowsPreviewFragment(R.layout.follows_preview_fragment) {

    private val binding by viewBinding(FollowsPreviewFragmentBinding::bind)
    private val args: FollowsPreviewFragmentArgs by navArgs()
    private val viewModel: FollowViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so coming back from the back stack asks the view model
        // again for the same user.
        viewModel.currentUserIdChanged(args.userId)
        viewModel.fetchWineLocationsFollowingCount(args.userId)

        binding.followToolbar.title = args.userName
        binding.followToolbar.setNavigationIcon(R.drawable.ic_event_back)
        binding.followToolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        binding.followViewpager.adapter = FollowsAdapter(this, args.userId)
        // Tabs start with only the label because no count is known yet, and setTabCount puts the
        // count in once one arrives.
        TabLayoutMediator(binding.tablayout, binding.followViewpager) { tab, position ->
            tab.text = tabTitle(position, null)
        }.attach()
        // This is set after the adapter and mediator exist so that the tab strip follows the page;
        // false jumps to the page without animating.
        binding.followViewpager.setCurrentItem(args.preOpenTab, false)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts when it starts again. Each flow
            // gets its own child coroutine because a collect call runs until its flow ends, so
            // collecting them one after another would hold up the later flows.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.followersCount.collectLatest {
                        setTabCount(FollowsAdapter.FOLLOWERS_TAB, it.data?.payload?.count)
                    }
                }
                launch {
                    viewModel.followingCount.collectLatest {
                        setTabCount(FollowsAdapter.FOLLOWING_TAB, it.data?.payload?.count)
                    }
                }
                launch {
                    viewModel.followViewEvent.collectLatest { event ->
                        when (event) {
                            FollowViewModel.FollowViewEvent.NavigateToCurrentUserProfile ->
                                findNavController().navigate(MainNavGraphDirections.actionGlobalProfileFragment())
                            is FollowViewModel.FollowViewEvent.NavigateToUserProfileFragment ->
                                findNavController().navigate(MainNavGraphDirections.actionGlobalProfileFragment(userId = event.userId))
                            // The paged lists are reloaded by the view model after a follow change.
                            is FollowViewModel.FollowViewEvent.FollowedUser,
                            is FollowViewModel.FollowViewEvent.UnfollowedUser -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, a count of 12 on FOLLOWERS_TAB sets the title to 12 followed by the followers
     * label. A count of zero is shown as well, because only null is skipped.
     */
    private fun setTabCount(position: Int, count: Int?) {
        // A missing count (while reloading) keeps the title shown.
        count ?: return
        binding.tablayout.getTabAt(position)?.text = tabTitle(position, count)
    }

    private fun tabTitle(position: Int, count: Int?): String {
        // Every position other than FOLLOWERS_TAB gets the following label.
        val label = getString(if (position == FollowsAdapter.FOLLOWERS_TAB) R.string.followers else R.string.following)
        return if (count == null) label else "$count $label"
    }

    override fun isBottomNavHidden() = true
}
