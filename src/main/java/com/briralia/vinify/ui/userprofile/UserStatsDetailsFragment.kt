/*
 * Fills a header from navigation arguments and asks StatsDetailsViewModel for the notes of the
 * chosen country, region or producer. The notes go to a list controller that loads more pages at
 * the bottom. The controller is built only after the signed-in user id has been read once. Note
 * clicks come back through TastingNoteClickListener as view-model calls or navigation.
 */
package com.briralia.vinify.ui.userprofile

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.databinding.UserStatsDetailsFragmentBinding
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A user's tasting notes for one rated country, region or producer, best rated first.
 */
@AndroidEntryPoint
class UserStatsDetailsFragment : Hilt_UserStatsDetailsFragment(R.layout.user_stats_details_fragment),
    TastingNoteBaseModel.TastingNoteClickListener {

    /**
     * Set by Hilt injection during attach, so it is ready by onViewCreated.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    private val binding by viewBinding(UserStatsDetailsFragmentBinding::bind)
    private val args: UserStatsDetailsFragmentArgs by navArgs()
    private val viewModel: StatsDetailsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = args.name
        binding.toolbar.setNavigationIcon(R.drawable.ic_event_back)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.statsTitle.text = args.name
        // rateNumber is used twice, once to choose the plural form and once as the format
        // argument; the average follows after a middle dot and the avg label.
        binding.statsText.text = resources.getQuantityString(R.plurals.wines_rated, args.rateNumber, args.rateNumber) +
            " · ${getString(R.string.avg)} ${args.avgPoints.toDouble().roundTo(1)}"
        binding.listHeader.text = getString(R.string.tastings)
        // Producers have no picture; they get the producer icon instead.
        val isProducer = args.producerId != -1
        binding.statsImageProducer.isVisible = isProducer
        binding.statsImage.isVisible = !isProducer
        // Glide.with(this) ties the request to the fragment's lifecycle; producers skip the load
        // because their image view is hidden.
        if (!isProducer) Glide.with(this).load(args.image).centerCrop().into(binding.statsImage)

        viewModel.currentUserId = args.userId
        // Runs on every view creation, including a return from the back stack, so the fetch
        // repeats each time.
        viewModel.fetchData(args.countryId, args.regionId, args.producerId)

        // Cancelled when the view is destroyed; first() suspends until the login preferences emit
        // once, and the list has no controller until then, and a missing user id reaches the
        // controller as -1.
        viewLifecycleOwner.lifecycleScope.launch {
            val controller = UserStatsDetailsController(
                this@UserStatsDetailsFragment,
                preferencesManager.loginPreferencesFlow.first().userId ?: -1
            )
            binding.tastingNotesList.setController(controller)
            // Reaching the bottom asks for the next page; the controller learns through
            // isNewPageLoading whether one is loading.
            binding.tastingNotesList.addOnScrollToBottomListener { viewModel.loadNewPage() }

            // Collectors start each time the view reaches STARTED and are cancelled when it drops
            // below; this call returns only when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.tastingNotes.collect { notes ->
                        binding.progressBar.isVisible = notes == null
                        notes?.let { controller.submitTastingNotes(it) }
                    }
                }
                launch {
                    viewModel.isNewPageLoading.collect { controller.isLoadingNewPage = it }
                }
                // The notes list already shows like and bookmark changes; these events only pass.
                launch { viewModel.likeState.collect() }
                launch { viewModel.bookmarkState.collect() }
                launch {
                    viewModel.navigationEvent.collect {
                        when (it) {
                            // These two event kinds, shared with UserProfileViewModel, open the
                            // auth graph or the error dialog with its message.
                            UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToLoginScreen ->
                                findNavController().navigate(MainNavGraphDirections.actionGlobalAuthGraph())
                            is UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog ->
                                findNavController().navigate(
                                    MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(it.errorMessage)
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Option and follow clicks are ignored on this screen.
     */
    override fun onTastingNoteOptionsClick(tastingNote: Vintage.VintageTastingNote) = Unit

    /**
     * Like and bookmark taps go to the view model unchanged, along with the row position.
     */
    override fun onLikeCheckboxCheck(position: Int, isChecked: Boolean, tastingNoteNoOfLikes: Int, tastingNoteId: Int) {
        viewModel.onLikeClicked(position, isChecked, tastingNoteNoOfLikes, tastingNoteId)
    }

    override fun onBookmarkCheckboxCheck(position: Int, isChecked: Boolean, tastingNoteId: Int, wineId: Int) {
        viewModel.onBookmarkClicked(position, isChecked, tastingNoteId, wineId)
    }

    override fun onTastingLocationClick(tastingLocationId: Int) {
        findNavController().navigate(MainNavGraphDirections.actionGlobalLocationProfileFragment(tastingLocationId))
    }

    override fun onFollowClick(position: Int, isFollowed: Boolean, user: Vintage.VintageTastingNote.VintageUser, followId: Int?) = Unit

    override fun onUserClicked(userId: Int) {
        findNavController().navigate(MainNavGraphDirections.actionGlobalProfileFragment(userId = userId))
    }

    override fun onTastingNoteItemClick(wineItem: Vintage.VintageTastingNote) {
        // A note without a vintage or wine does nothing; otherwise the wine profile opens by deep
        // link, with the wine's id as the wineId query value.
        val wine = wineItem.vintage?.wine ?: return
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri("vinify-app://wine-profile?wineId=${wine.id}".toUri()).build()
        )
    }

    override fun isBottomNavHidden() = true
}
