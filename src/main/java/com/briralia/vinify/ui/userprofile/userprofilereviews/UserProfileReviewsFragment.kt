/*
 * Lists the profile owner's activity in a UserProfileController set on the list, and asks
 * UserProfileViewModel for the next page when the list is scrolled to the bottom. Likes,
 * bookmarks, follows and option clicks from the list items are forwarded to that view model. The
 * view model belongs to the parent fragment, so this tab shares its state with the profile screen
 * around it. While the view is STARTED, five coroutines collect the profile state, the activity
 * pages, navigation events, bookmark results and review events. The controller lives only as long
 * as the view and is dropped in onDestroyView.
 */
package com.briralia.vinify.ui.userprofile.userprofilereviews

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.databinding.UserProfileReviewsFragmentBinding
import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.ui.home.feed_models.RecommendationInModel
import com.briralia.vinify.ui.userprofile.UserProfileFragmentDirections
import com.briralia.vinify.ui.userprofile.UserProfileViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The activity tab of the user profile: the user's tasting notes and recommendations, paged from
 * the profile screen's view model.
 */
@AndroidEntryPoint
class UserProfileReviewsFragment : Hilt_UserProfileReviewsFragment(R.layout.user_profile_reviews_fragment),
    TastingNoteBaseModel.TastingNoteClickListener,
    RecommendationInModel.RecommendationClickListener {

    private val binding by viewBinding(UserProfileReviewsFragmentBinding::bind)
    /**
     * The owner is the parent fragment, so requireParentFragment throws if this fragment is not
     * hosted inside another fragment.
     */
    private val viewModel: UserProfileViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Activity-scoped, so a deleted note can also be removed from the home list.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Recreated on each onViewCreated and cleared in onDestroyView, so it lives with the view; the
     * collectors reach it with ?. for that reason.
     */
    private var userProfileController: UserProfileController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userProfileController = UserProfileController(this, this)
        binding.reviewsList.setController(userProfileController!!)
        // Each time the list reaches the bottom, the next page is requested; no guard against
        // repeated calls is kept here.
        binding.reviewsList.addOnScrollToBottomListener { viewModel.loadNextUserActivityPage() }

        // The search field only opens the search screen for the user's notes.
        binding.searchView.isFocusable = false
        binding.searchView.setOnSafeClickListener {
            findNavController().navigate(
                UserProfileFragmentDirections.actionFragmentProfileToUserProfileSearchFragment(
                    viewModel.userProfileUiState.value.user?.fullName ?: ""
                )
            )
        }
        binding.noReviewButton.setOnSafeClickListener {
            findNavController().navigate(MainNavGraphDirections.actionGlobalFragmentSearch())
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.userProfileUiState.collectLatest {
                        userProfileController?.loggedUserId = it.userId
                    }
                }
                launch {
                    viewModel.userActivity.collectLatest { activity ->
                        binding.progressBar.isVisible = activity == null
                        activity ?: return@collectLatest
                        // A missing payload or rows list counts as empty. That shows the no-review
                        // holder, with its button to search, instead of the list.
                        val rows = activity.payload?.rows.orEmpty()
                        userProfileController?.homeFeedItems = rows
                        binding.noReviewHolder.isVisible = rows.isEmpty()
                        binding.reviewsContent.isVisible = rows.isNotEmpty()
                    }
                }
                launch {
                    viewModel.navigationEvent.collectLatest { event ->
                        when (event) {
                            UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToLoginScreen ->
                                findNavController().navigate(MainNavGraphDirections.actionGlobalAuthGraph())
                            is UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog ->
                                findNavController().navigate(
                                    MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(event.errorMessage)
                                )
                        }
                    }
                }
                // The checkbox already shows the bookmark; the event only passes.
                launch { viewModel.bookmarkState.collect() }
                launch {
                    viewModel.userProfileReviewsEvents.collectLatest { event ->
                        when (event) {
                            is UserProfileViewModel.UserProfileReviewsEvents.ShowErrorMessage ->
                                findNavController().navigate(
                                    MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(event.message)
                                )
                            is UserProfileViewModel.UserProfileReviewsEvents.TastingNoteDeleted ->
                                homeViewModel.removeTastingNoteFromList(deletedItemId = event.tastingNoteId)
                            is UserProfileViewModel.UserProfileReviewsEvents.RecommendationDeleted -> Unit
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the controller along with the view; the fragment itself may outlive its view on
        // the back stack.
        userProfileController = null
    }

    override fun onTastingNoteOptionsClick(tastingNote: Vintage.VintageTastingNote) {
        viewModel.onTastingNoteOptionsClick(tastingNote)
    }

    /**
     * Only the checked state and the note id are used; position and like count are ignored.
     */
    override fun onLikeCheckboxCheck(position: Int, isChecked: Boolean, tastingNoteNoOfLikes: Int, tastingNoteId: Int) {
        viewModel.onLikeClicked(isChecked, tastingNoteId)
    }

    override fun onBookmarkCheckboxCheck(position: Int, isChecked: Boolean, tastingNoteId: Int, wineId: Int) {
        // Unlike the like handler, this passes the list position on to the view model along with
        // both ids.
        viewModel.onBookmarkClicked(position, isChecked, tastingNoteId, wineId)
    }

    override fun onTastingLocationClick(tastingLocationId: Int) {
        findNavController().navigate(MainNavGraphDirections.actionGlobalLocationProfileFragment(tastingLocationId))
    }

    override fun onFollowClick(position: Int, isFollowed: Boolean, user: Vintage.VintageTastingNote.VintageUser, followId: Int?) {
        // isFollowed is the state before the click: a followed user is unfollowed using followId,
        // and otherwise the user is followed.
        if (isFollowed) viewModel.unfollowUser(isFollowed, user.id, followId)
        else viewModel.onFollowClicked(isFollowed, user.id)
    }

    override fun onUserClicked(userId: Int) {
        findNavController().navigate(MainNavGraphDirections.actionGlobalProfileFragment(userId = userId))
    }

    override fun onTastingNoteItemClick(wineItem: Vintage.VintageTastingNote) {
        // A note whose vintage or wine is missing is ignored.
        val wine = wineItem.vintage?.wine ?: return
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri("vinify-app://wine-profile?wineId=${wine.id}".toUri()).build()
        )
    }

    override fun onRecommendationClick(tastingLocationId: Int) = onTastingLocationClick(tastingLocationId)

    override fun onRecommendationLikeClick(
        recommendationId: Int,
        isLiked: Boolean,
        recommendationLike: Recommendation.TastingLocationNoteLike?,
        recommendationNumberOfLikes: Int,
        position: Int
    ) {
        // The current like object is passed along, while the like count and position go unused.
        viewModel.onLikeRecommendation(isLiked, recommendationId, recommendationLike)
    }

    override fun onRecommendationUserClick(userId: Int) = onUserClicked(userId)

    override fun onRecommendationOptionsClick(recommendation: Recommendation) {
        viewModel.onRecommendationOptionsClick(recommendation)
    }
}
