/*
 * Shows the tasting locations a given user follows, with search and paging. The fragment passes
 * the navigation argument's user id to its own view model and forwards scroll-to-bottom and query
 * changes to it. It renders the emitted location lists through an adapter whose click callbacks
 * come back to this fragment. A separate event stream drives the progress bar and error dialog,
 * and relays follow changes to the activity-scoped home view model.
 */
package com.briralia.vinify.ui.userprofile.followinglocations

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.databinding.FragmentFollowingLocationsBinding
import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FollowingLocationsFragment :
    Hilt_FollowingLocationsFragment(R.layout.fragment_following_locations),
    FollowingLocationsAdapter.FollowingLocationsClickListener {

    private val binding by viewBinding(FragmentFollowingLocationsBinding::bind)
    /**
     * Nullable because it is only created in onViewCreated, so the collector reaches it through a
     * safe call.
     */
    private var followLocationsAdapter: FollowingLocationsAdapter? = null

    private val args: FollowingLocationsFragmentArgs by navArgs()

    private val viewModel: FollowingLocationsViewModel by viewModels()
    /**
     * Scoped to the activity, so follow updates made here reach the same instance the home screen
     * uses.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        followLocationsAdapter = FollowingLocationsAdapter(this)
        // The user id is handed over before the scroll listener and collectors are attached.
        viewModel.setUserId(args.userId)

        with(binding) {
            followsList.apply {
                adapter = followLocationsAdapter
                layoutManager = LinearLayoutManager(requireContext())

                // Reaching the end of the list asks the view model for the next page.
                addOnScrollToBottomListener {
                    viewModel.loadNewPage()
                }
            }

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submit is consumed without action because searching already reacts to every text
                // change.
                override fun onQueryTextSubmit(query: String?) = true

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Null text is normalized so the view model always receives a non-null query.
                    viewModel.searchQueryChanged(newText ?: "")
                    return true
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED, are cancelled on stop
            // and restart on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Any emitted list, including an empty one, hides the spinner before the
                    // adapter diffs it in.
                    viewModel.locations.collectLatest {
                        binding.progressBar.hide()

                        followLocationsAdapter?.submitList(it)
                    }
                }

                launch {
                    // ShowLoading is the only event that shows the spinner, and an error hides it
                    // again before opening the dialog.
                    viewModel.followingLocationsEvents.collectLatest {
                        when (it) {
                            is FollowingLocationsViewModel.FollowingLocationsEvents.ShowErrorMessage -> {
                                binding.progressBar.hide()

                                showErrorMessage(it.message)
                            }
                            FollowingLocationsViewModel.FollowingLocationsEvents.ShowLoading -> {
                                binding.progressBar.show()
                            }
                            is FollowingLocationsViewModel.FollowingLocationsEvents.NotifyHomeTastingLocationFollowChange -> {
                                // Pushes the new follow state to the shared home view model so its
                                // data matches this list.
                                homeViewModel.updateTastingLocationFollows(
                                    it.tastingLocationId,
                                    it.tastingLocationFollow
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showErrorMessage(message: String?) {
        val direction = FollowingLocationsFragmentDirections.actionGlobalErrorMessageDialogFragment(
            message ?: "Unknown error appeared."
        )
        findNavController().navigate(direction)
    }

    override fun onTastingLocationClick(tastingLocation: TastingLocation) {
        val action =
            FollowingLocationsFragmentDirections.actionGlobalLocationProfileFragment(tastingLocation.id)
        findNavController().navigate(action)
    }

    override fun onFollowTastingLocationButtonClick(tastingLocation: TastingLocation) {
        viewModel.onFollowTastingLocationClick(tastingLocation)
    }

    override fun isBottomNavHidden() = true
}
