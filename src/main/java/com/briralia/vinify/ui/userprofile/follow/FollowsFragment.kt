/*
 * Shows one tab of a user's follows, chosen by the preOpenTab argument, through a paging adapter
 * fed by a FollowViewModel shared with the parent fragment. Search text changes the view-model
 * query for that tab, and each new paging result replaces the adapter's data. Follow, unfollow and
 * user clicks go to the view model, while the wine-location row navigates directly.
 */
package com.briralia.vinify.ui.userprofile.follow

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FollowsFragmentBinding
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * One tab of the follows preview: the followers or the followings of a user, searchable by name.
 * The following tab starts with the followed wine places.
 */
@AndroidEntryPoint
class FollowsFragment() : Hilt_FollowsFragment(R.layout.follows_fragment),
    FollowerListPagingAdapter.FollowItemClickListener {

    /**
     * Values go into the arguments bundle rather than fields, so they survive when the system
     * recreates the fragment through the empty constructor.
     */
    constructor(userId: Int, preOpenTab: Int) : this() {
        arguments = bundleOf(USER_ID to userId, PRE_OPEN_TAB to preOpenTab)
    }

    private val binding by viewBinding(FollowsFragmentBinding::bind)
    /**
     * Owned by the parent fragment, so both tabs share one FollowViewModel; requireParentFragment
     * throws if this fragment has no parent.
     */
    private val viewModel: FollowViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val userId get() = requireArguments().getInt(USER_ID)
    /**
     * Any preOpenTab other than FOLLOWING_TAB shows followers; a missing key reads as 0.
     */
    private val isFollowingTab get() = requireArguments().getInt(PRE_OPEN_TAB) == FollowsAdapter.FOLLOWING_TAB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.followsSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting adds nothing, since each text change has already updated the query.
            override fun onQueryTextSubmit(query: String?) = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text becomes an empty query.
                if (isFollowingTab) viewModel.followingTextQueryChanged(newText.orEmpty())
                else viewModel.followersTextQueryChanged(newText.orEmpty())
                return true
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Reads the login preferences once; with no user id the adapter gets -1.
            val myUserId = viewModel.loginPreferencesFlow.first().userId ?: -1
            val followsAdapter = FollowerListPagingAdapter(this@FollowsFragment, myUserId, isFollowingTab)
            binding.followsList.adapter = followsAdapter
            binding.followsList.layoutManager = LinearLayoutManager(requireContext())

            // Collectors restart at each STARTED; collectLatest cancels an unfinished submitData
            // when newer paging data arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    (if (isFollowingTab) viewModel.following else viewModel.followers).collectLatest {
                        followsAdapter.submitData(it)
                    }
                }
                if (isFollowingTab) launch {
                    viewModel.firstThreeFollowingLocations.collectLatest {
                        followsAdapter.setFollowingWineLocations(it)
                    }
                }
            }
        }
    }

    override fun onFollow(userToFollowId: Int, position: Int) {
        viewModel.onFollowUser(userToFollowId, position)
    }

    override fun onUnfollow(userToUnfollowId: Int, followId: Int?, position: Int) {
        viewModel.onUnfollowUser(userToUnfollowId, followId, position)
    }

    override fun onUserClick(userId: Int) {
        viewModel.onUserClick(userId)
    }

    /**
     * Navigates with the profile owner's userId from the arguments, not with a row's id.
     */
    override fun onWineLocationsClick() {
        findNavController().navigate(
            FollowsPreviewFragmentDirections.actionFragmentFollowsPreviewToFollowingLocationsFragment(userId)
        )
    }

    private companion object {
        const val USER_ID = "userId"
        const val PRE_OPEN_TAB = "preOpenTab"
    }
}
