/*
 * A list screen for one tasting location's activity, with list taps sent either to the tasting
 * notes view model or to navigation. onViewCreated wires a UserProfileController with
 * scroll-to-bottom paging. While the view is at least STARTED, it collects the activity flow and
 * the event flow. It then resets paging and asks for the first page. Options on a note or a
 * recommendation register a "selectItemOption" result listener before they open the shared options
 * sheet, and the option that comes back chooses edit, delete or publish. The activity-scoped
 * LocationProfileViewModel gives the header name, and HomeViewModel is told of removals so the
 * home feed drops deleted items too.
 */
package com.briralia.vinify.ui.locationprofile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.databinding.FragmentLocationProfileReviewsBinding
import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.ui.home.feed_models.RecommendationInModel
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet
import com.briralia.vinify.ui.locationprofile.LocationProfileTastingNotesViewModel.LocationProfileTastingNotesEvents
import com.briralia.vinify.ui.recommendation.getRecommendationToWriteModel
import com.briralia.vinify.ui.userprofile.userprofilereviews.UserProfileController
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel
import com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note.getTastingNote
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.showChoiceDialog
import com.briralia.vinify.util.viewBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * All reviews (tasting notes and recommendations) written at a tasting location, paged; opened at
 * the review that was tapped on the profile.
 */
@AndroidEntryPoint
class LocationProfileReviewsFragment : Hilt_LocationProfileReviewsFragment(R.layout.fragment_location_profile_reviews),
    TastingNoteBaseModel.TastingNoteClickListener,
    RecommendationInModel.RecommendationClickListener {

    /**
     * Binds views from the fragment's layout; used only between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding(FragmentLocationProfileReviewsBinding::bind)
    /**
     * Gives locationId, the location whose activity is loaded, and reviewIndex, the row to open
     * at.
     */
    private val args: LocationProfileReviewsFragmentArgs by navArgs()
    private val viewModel: LocationProfileTastingNotesViewModel by viewModels()
    /**
     * Shared with the activity, so the location already loaded by the profile screen is reused; if
     * it has not loaded yet, the header name is null.
     */
    private val locationProfileViewModel: LocationProfileViewModel by activityViewModels()
    /**
     * Activity-scoped so removals made here reach the same home feed list the home screen shows.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Kept on the fragment rather than on the view, so a view rebuilt after returning from another
     * screen does not jump back to the review.
     */
    private var scrolledToReview = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fragment serves as both the tasting note and the recommendation click listener of
        // the controller.
        val controller = UserProfileController(this, this)
        binding.reviewsList.setController(controller)
        // Each time the list reaches its bottom, the view model is asked for the next page.
        binding.reviewsList.addOnScrollToBottomListener { viewModel.loadNextTastingLocationActivityPage() }
        binding.imgBack.setOnSafeClickListener { findNavController().popBackStack() }
        // Read once here; a location loaded later does not update the header.
        binding.locationName.text = locationProfileViewModel.tastingLocation.value?.data?.payload?.displayName
        // The callback sets the controller's logged user id whenever the view model delivers it.
        viewModel.getLoggedUserId { controller.loggedUserId = it }

        // Set before paging starts, so every page request below is for this location.
        viewModel.setTastingLocationId(args.locationId)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors stop when the view falls below STARTED and start again when it
            // returns, so no binding is touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.tastingLocationActivity.collect { activity ->
                        binding.tastingNotesProgressBar.isVisible = activity == null
                        // A null activity shows the progress bar; missing rows end this emission
                        // and leave the list as it was.
                        val rows = activity?.payload?.rows ?: return@collect
                        controller.homeFeedItems = rows
                        // The scroll waits until the index exists: with reviewIndex 12, no scroll
                        // happens until an emission holds at least 13 rows, and it then happens
                        // only once.
                        if (!scrolledToReview && args.reviewIndex in rows.indices) {
                            scrolledToReview = true
                            binding.reviewsList.scrollToPosition(args.reviewIndex)
                        }
                    }
                }
                // Each event goes to onEvent on the main thread.
                launch { viewModel.locationProfileEvents.collect(::onEvent) }
            }
        }
        // Each view loads the first page again, as the user profile does, so a review edited
        // meanwhile reads what the server holds.
        viewModel.setInitialPagingFilters()
        // Clearing the value shows the progress bar and removes stale rows before the first page
        // arrives; the filters are reset first, so the load after this asks for page one.
        viewModel._tastingLocationActivity.value = null
        viewModel.loadNextTastingLocationActivityPage()
    }

    private fun onEvent(event: LocationProfileTastingNotesEvents) {
        when (event) {
            is LocationProfileTastingNotesEvents.ShowErrorMessage -> {
                // No data will follow an error, so the progress bar is hidden before the error
                // dialog opens.
                binding.tastingNotesProgressBar.isVisible = false
                findNavController().navigate(
                    LocationProfileReviewsFragmentDirections.actionGlobalErrorMessageDialogFragment(event.message)
                )
            }
            LocationProfileTastingNotesEvents.NavigateToLoginScreen ->
                findNavController().navigate(LocationProfileReviewsFragmentDirections.actionGlobalAuthGraph())
            is LocationProfileTastingNotesEvents.NavigateToUserProfileFragment -> findNavController().navigate(
                LocationProfileReviewsFragmentDirections.actionGlobalProfileFragment(userId = event.userId)
            )
            is LocationProfileTastingNotesEvents.UpdateHomeRecommendationList -> Unit
            is LocationProfileTastingNotesEvents.RemoveRecommendationFromHomeFeed ->
                homeViewModel.removeRecommendationFromList(event.recommendationId)
            is LocationProfileTastingNotesEvents.RemoveTastingNoteFromHomeFeed ->
                homeViewModel.removeTastingNoteFromList(event.tastingNoteId)
        }
    }

    /** The author's options of a tasting note, as on the user's profile: Edit, Delete, and Publish for a private one. */
    override fun onTastingNoteOptionsClick(tastingNote: Vintage.VintageTastingNote) {
        // The listener is registered again on each tap for the same key, so the last tapped
        // tasting note owns the next result; it must be set before the sheet opens.
        setFragmentResultListener("selectItemOption") { _, bundle ->
            when (bundle.get("selectedOption") as ItemOptionsBottomSheet.SelectedOption?) {
                ItemOptionsBottomSheet.SelectedOption.EDIT -> findNavController().navigate(
                    NavDeepLinkRequest.Builder.fromUri(Uri.parse(
                        "vinify-app://tasting-note?wineMainProfileId=${tastingNote.vintage?.wine?.mainProfileId ?: 0}" +
                            "&vintage=${tastingNote.vintage?.vintage ?: 0}&wineName=${Uri.encode(tastingNote.vintage?.wine?.name ?: "")}" +
                            "&tastingNote=${Uri.encode(Gson().toJson(tastingNote.getTastingNote()))}"
                    )).build()
                )
                ItemOptionsBottomSheet.SelectedOption.DELETE -> {
                    // The options sheet is popped first, so the delete dialog is not stacked on it.
                    findNavController().popBackStack()
                    findNavController().navigate(
                        NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://tasting-note/delete?tastingNoteId=${tastingNote.id}")).build()
                    )
                }
                // Publishing happens only after the user confirms in the choice dialog.
                ItemOptionsBottomSheet.SelectedOption.PUBLISH -> showChoiceDialog(
                    getString(R.string.publish),
                    getString(R.string.publish_tasting_note_label),
                    getString(R.string.publish_tasting_note_desc)
                ) { viewModel.publishTastingNote(tastingNote) }
                // A result with no selected option does nothing.
                null -> Unit
            }
        }
        // The private flag lets the sheet decide whether Publish is offered.
        findNavController().navigate(
            LocationProfileReviewsFragmentDirections.actionGlobalItemOptionsBottomSheet(
                optionDialogItemType = ItemOptionsBottomSheet.OptionsDialogItemType.TASTING_NOTE,
                isTastingNotePrivate = tastingNote.isPrivate
            )
        )
    }

    override fun onLikeCheckboxCheck(position: Int, isChecked: Boolean, tastingNoteNoOfLikes: Int, tastingNoteId: Int) {
        // Position and like count are not used here; only the new checked state and the note id go
        // to the view model.
        viewModel.onLikeClicked(isChecked, tastingNoteId)
    }

    override fun onBookmarkCheckboxCheck(position: Int, isChecked: Boolean, tastingNoteId: Int, wineId: Int) {
        // Passes the new bookmark state along with both the tasting note id and the wine id.
        viewModel.onBookmarkClicked(isChecked, tastingNoteId, wineId)
    }

    /**
     * Taps on the location are ignored, since this screen already belongs to that location.
     */
    override fun onTastingLocationClick(tastingLocationId: Int) = Unit

    /**
     * Following from this list does nothing.
     */
    override fun onFollowClick(position: Int, isFollowed: Boolean, user: Vintage.VintageTastingNote.VintageUser, followId: Int?) = Unit

    override fun onUserClicked(userId: Int) {
        // The view model decides the route and answers with an event such as
        // NavigateToUserProfileFragment or NavigateToLoginScreen.
        viewModel.onUserClick(userId)
    }

    override fun onTastingNoteItemClick(wineItem: Vintage.VintageTastingNote) {
        // A note without a wine opens nothing.
        val wine = wineItem.vintage?.wine ?: return
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://wine-profile?wineId=${wine.id}")).build()
        )
    }

    /**
     * A tap on a recommendation does nothing here.
     */
    override fun onRecommendationClick(tastingLocationId: Int) = Unit

    override fun onRecommendationLikeClick(
        recommendationId: Int,
        isLiked: Boolean,
        recommendationLike: Recommendation.TastingLocationNoteLike?,
        recommendationNumberOfLikes: Int,
        position: Int
    ) {
        // The current like record is passed along so the view model can act on the existing like
        // when undoing it.
        viewModel.onLikeRecommendationClick(recommendationId, isLiked, recommendationLike)
    }

    /**
     * A recommendation's author goes through the same path as a tasting note's author.
     */
    override fun onRecommendationUserClick(userId: Int) = onUserClicked(userId)

    /** The author's options of a recommendation, as on the user's profile: Edit opens its form, Delete deletes it. */
    override fun onRecommendationOptionsClick(recommendation: Recommendation) {
        // Same single-key result pattern as for tasting notes; else covers PUBLISH and an empty
        // result, which recommendations do not use.
        setFragmentResultListener("selectItemOption") { _, bundle ->
            when (bundle.get("selectedOption") as ItemOptionsBottomSheet.SelectedOption?) {
                ItemOptionsBottomSheet.SelectedOption.EDIT -> findNavController().navigate(
                    LocationProfileReviewsFragmentDirections.actionGlobalRecommendationFragment(recommendation.getRecommendationToWriteModel())
                )
                // Deletion runs only after the user confirms; the view model receives just the
                // recommendation id.
                ItemOptionsBottomSheet.SelectedOption.DELETE -> showChoiceDialog(
                    getString(R.string.delete_label),
                    getString(R.string.delete_recommendation),
                    getString(R.string.delete_recommendation_desc)
                ) { viewModel.deleteRecommendation(recommendation.id) }
                else -> Unit
            }
        }
        // Unlike the tasting note case, no private flag is passed, so the sheet opens with its
        // default for that argument.
        findNavController().navigate(
            LocationProfileReviewsFragmentDirections.actionGlobalItemOptionsBottomSheet(ItemOptionsBottomSheet.OptionsDialogItemType.RECOMMENDATION)
        )
    }

    /**
     * Reports true for this screen.
     */
    override fun isBottomNavHidden() = true
}
