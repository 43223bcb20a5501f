/*
 * Shows a search over one user's tasting notes. Text typed in the search field goes to
 * UserProfileSearchViewModel, and its state flow redraws the toolbar title, progress bar, list,
 * empty message and error dialog. Its event flow passes deletions on to the activity-scoped
 * HomeViewModel. A UserProfileController draws the list and reports taps back through the two
 * click-listener interfaces. Like and bookmark changes go to both view models, and edit, delete,
 * publish and other screens are reached through the navigation controller, mostly by deep-link
 * URIs.
 */
package com.briralia.vinify.ui.userprofile.userprofilesearch

import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.databinding.FragmentUserProfileSearchBinding
import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet
import com.briralia.vinify.ui.userprofile.UserProfileFragmentDirections
import com.briralia.vinify.ui.userprofile.userprofilereviews.UserProfileController
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteListItemModel
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel
import com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note.getTastingNote
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.showChoiceDialog
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserProfileSearchFragment :
    Hilt_UserProfileSearchFragment(R.layout.fragment_user_profile_search),
    TastingNoteBaseModel.TastingNoteClickListener,
    TastingNoteListItemModel.TastingNoteListClickListener {

    /**
     * Assigned at the start of onViewCreated before the list is given it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userProfileController: UserProfileController

    private val binding by viewBinding(FragmentUserProfileSearchBinding::bind)

    /**
     * Scoped to this fragment, while homeViewModel below is shared with the activity, which is how
     * changes made here reach the home feed.
     */
    private val viewModel: UserProfileSearchViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun isBottomNavHidden(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The logged user id falls back to -1 while the state has none, so no note is treated as
        // the user's own until it arrives.
        userProfileController = UserProfileController(this, null).apply {
            loggedUserId = viewModel.userProfileSearchState.value.userId ?: -1
        }
        binding.tastingNoteList.setController(userProfileController)

        // Both collectors run only while the view is at least STARTED and are cancelled when it
        // stops, so the binding is not touched after the view goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A deletion reported by this screen's view model is passed to the home view
                    // model, which drops the note with that id from its own list.
                    viewModel.userProfileSearchEvents.collectLatest { events ->
                        when (events) {
                            is UserProfileSearchViewModel.UserProfileSearchEvents.TastingNoteDeleted -> homeViewModel.removeTastingNoteFromList(
                                deletedItemId = events.tastingNoteId
                            )
                        }
                    }
                }

                launch {
                    // Each emission rewrites the whole screen. With isLoading false and no notes,
                    // the list is hidden and the empty message shown; with isLoading true, both
                    // are hidden and only the progress bar shows.
                    viewModel.userProfileSearchState.collect { state ->
                        binding.apply {
                            toolbarTitle.text = state.toolbarTitle
                            progressBar.isVisible = state.isLoading
                            tastingNoteList.isVisible =
                                state.isLoading.not() && state.tastingNotes.isNotEmpty()
                            // Updated on every emission, so once the state carries a userId the
                            // controller stops using the -1 fallback.
                            userProfileController.loggedUserId = state.userId ?: -1
                            userProfileController.homeFeedItems = state.tastingNotes
                            listEmptyMessageContainer.isVisible =
                                state.isLoading.not() && state.tastingNotes.isEmpty()
                            userProfileController.searchQuery = state.query

                            // An empty message means no error; any other text opens the global
                            // error dialog showing it.
                            if (state.errorMessage.isNotEmpty()) {
                                findNavController().navigate(
                                    UserProfileSearchFragmentDirections.actionGlobalErrorMessageDialogFragment(
                                        state.errorMessage
                                    )
                                )
                            }

                        }
                    }
                }
            }
        }
        // Reaching the bottom of the list, with a page size of 20, asks the view model for the
        // next page of notes.
        binding.tastingNoteList.addOnScrollToBottomListener(
            pageSize = 20,
            lastItemTrigger = { viewModel.onLoadMoreTastingNotes() })
        binding.searchView.addTextChangedListener {
            // The second check can only hold when the first does, so the close icon shows whenever
            // the text has any character, even only spaces such as "  ".
            if (!it.isNullOrEmpty() || !it.isNullOrBlank()) {
                binding.searchView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_profile_search
                    ), null, ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_profile_close
                    ), null
                )
            } else {
                binding.searchView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_profile_search
                    ), null, null, null
                )
            }
            // Every change is forwarded, including clearing, so an emptied field also sends a new
            // query.
            viewModel.onSearchQueryChange(it.toString())
        }
        // The field takes focus and the keyboard opens as soon as the screen appears.
        setFocusOnSearchView(binding)

        // Clearing the text here also runs the text watcher above, which removes the close icon
        // and sends the empty query.
        binding.cancelText.setOnSafeClickListener {
            removeFocusFromSearchView(binding)
            binding.searchView.text?.clear()
        }

        // A tap on the trailing close icon clears the query
        binding.searchView.setOnTouchListener { view, motionEvent ->
            setFocusOnSearchView(binding)
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // The right compound drawable lies inside the total right padding, so this is the
                // view-relative x where the icon area begins.
                val drawableRight =
                    binding.searchView.width - binding.searchView.totalPaddingRight
                val location = IntArray(2)
                // The raw touch x is in screen coordinates, so the view's screen left is added
                // before comparing. Example: view at screen x 40, width 600, totalPaddingRight 80
                // gives an icon area starting at 560, so a lift at rawX 600 or more clears the
                // text.
                view.getLocationOnScreen(location)
                val x = motionEvent.rawX
                if (x >= location[0] + drawableRight) {
                    binding.searchView.text?.clear()
                    true
                }
            }
            // Every touch is reported as handled, so focus and keyboard come from
            // setFocusOnSearchView called at the top of this listener.
            true
        }

        binding.arrowBack.setOnSafeClickListener {
            findNavController().popBackStack()
        }

        binding.notificationsButton.setOnSafeClickListener {
            findNavController().navigate(UserProfileSearchFragmentDirections.actionGlobalNotificationsFragment())
        }

        binding.bookmarksButton.setOnSafeClickListener {
            val request = NavDeepLinkRequest
                .Builder
                .fromUri("vinify-app://bookmarks".toUri())
                .build()
            findNavController().navigate(request)
        }
    }

    /**
     * Asks for focus first so the keyboard has a focused field to attach to; a missing
     * InputMethodManager is skipped.
     */
    private fun setFocusOnSearchView(binding: FragmentUserProfileSearchBinding) {
        binding.apply {
            searchView.requestFocus()
            val imm =
                ContextCompat.getSystemService<InputMethodManager>(
                    requireContext(),
                    InputMethodManager::class.java
                )
            imm?.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)

        }

    }

    /**
     * Dropping focus and hiding the keyboard by the field's window token closes it even though
     * another view may be asked to take focus.
     */
    private fun removeFocusFromSearchView(binding: FragmentUserProfileSearchBinding) {
        binding.apply {
            searchView.clearFocus()
            val imm =
                ContextCompat.getSystemService<InputMethodManager>(
                    requireContext(),
                    InputMethodManager::class.java
                )
            imm?.hideSoftInputFromWindow(searchView.windowToken, 0)
        }
    }


    private fun showTastingNoteOptions(tastingNote: Vintage.VintageTastingNote) {
        // Registered before navigating to the options sheet so the chosen option comes back here;
        // the listener holds the tapped note, and a later registration under the same key replaces
        // it.
        setFragmentResultListener("selectItemOption") { _, bundle ->
            try {
                // A value of another type throws here and is caught and printed; a null option
                // does nothing.
                val selectedOption =
                    bundle["selectedOption"] as ItemOptionsBottomSheet.SelectedOption?
                selectedOption?.let { item ->
                    when (item) {
                        ItemOptionsBottomSheet.SelectedOption.EDIT -> openEditTastingNote(tastingNote)
                        ItemOptionsBottomSheet.SelectedOption.DELETE -> {
                            // The current back-stack entry is popped before the delete deep link
                            // is opened.
                            findNavController().popBackStack()
                            onDeleteNoteClick(tastingNote.id)
                        }
                        ItemOptionsBottomSheet.SelectedOption.PUBLISH -> onPublishNoteClick(tastingNote)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The item type and the note's privacy flag are passed to the sheet.
        val action = UserProfileFragmentDirections
            .actionGlobalItemOptionsBottomSheet(
                optionDialogItemType = ItemOptionsBottomSheet.OptionsDialogItemType.TASTING_NOTE,
                isTastingNotePrivate = tastingNote.isPrivate
            )

        findNavController().navigate(action)
    }

    private fun openEditTastingNote(tastingNote: Vintage.VintageTastingNote) {
        // A note without vintage or wine falls back to an empty name and zeros.
        val wineName = tastingNote.vintage?.wine?.name ?: ""
        val wineMainProfileId = tastingNote.vintage?.wine?.mainProfileId ?: 0
        val vintage = tastingNote.vintage?.vintage ?: 0
        val tastingNoteInputInfo = tastingNote.getTastingNote()
        val gson = Gson()
        // The name and the note's JSON are URI-encoded, so characters such as & or = cannot break
        // the query string; "A & B" becomes "A%20%26%20B".
        val request = NavDeepLinkRequest
            .Builder
            .fromUri("vinify-app://tasting-note?wineMainProfileId=$wineMainProfileId&vintage=$vintage&wineName=${Uri.encode(wineName)}&tastingNote=${Uri.encode(gson.toJson(tastingNoteInputInfo))}".toUri())
            .build()
        findNavController().navigate(request)
    }


    /**
     * Only the note id is sent; the deletion is handled at the deep link's destination.
     */
    private fun onDeleteNoteClick(tastingNoteId: Int) {
        val request = NavDeepLinkRequest
            .Builder
            .fromUri("vinify-app://tasting-note/delete?tastingNoteId=$tastingNoteId".toUri())
            .build()
        findNavController().navigate(request)
    }

    private fun onPublishNoteClick(tastingNote: Vintage.VintageTastingNote) {
        val message = getString(R.string.publish_tasting_note_desc)
        val actionText = getString(R.string.publish_tasting_note_label)
        val title = getString(R.string.publish)
        // Publishing happens only if the user confirms in the choice dialog.
        showChoiceDialog(title, actionText, message) {
            viewModel.publishTastingNote(tastingNote = tastingNote)
        }

    }

    /**
     * Following is not handled on this screen.
     */
    override fun onFollowClick(
        position: Int,
        isFollowed: Boolean,
        user: Vintage.VintageTastingNote.VintageUser,
        followId: Int?
    ) = Unit

    /**
     * Opens the profile of the tasting location with the given id through a global action.
     */
    override fun onTastingLocationClick(tastingLocationId: Int) {
        val action =
            UserProfileSearchFragmentDirections.actionGlobalLocationProfileFragment(
                locationId = tastingLocationId
            )
        findNavController().navigate(action)
    }

    override fun onTastingNoteItemClick(wineItem: Vintage.VintageTastingNote) = onTastingNoteClick(wineItem)

    private fun onTastingNoteClick(tastingNote: Vintage.VintageTastingNote) {
        // A note with no vintage or no wine opens nothing.
        tastingNote.vintage?.wine?.let { wine -> navigateToWineProfile(wine.id) }
    }

    private fun navigateToWineProfile(id: Int) {
        val request = NavDeepLinkRequest
                .Builder
                .fromUri("vinify-app://wine-profile?wineId=$id".toUri())
                .build()
        findNavController().navigate(request)
    }

    /**
     * Taps on a user or on the note item itself are ignored here.
     */
    override fun onUserClicked(userId: Int) = Unit

    override fun onItemClick(tastingNote: Vintage.VintageTastingNote) = Unit

    override fun onLikeCheckboxCheck(
        position: Int,
        isChecked: Boolean,
        tastingNoteNoOfLikes: Int,
        tastingNoteId: Int
    ) {
        // The like is sent to this screen's view model and mirrored in the home feed so both lists
        // agree.
        viewModel.onLikeClicked(isChecked, tastingNoteId)
        homeViewModel.updateTastingNoteLike(
            tastingId = tastingNoteId,
            isLiked = isChecked
        )
    }

    override fun onBookmarkCheckboxCheck(
        position: Int,
        isChecked: Boolean,
        tastingNoteId: Int,
        wineId: Int
    ) {
        // Besides updating this screen, the home view model records the checkbox state for the
        // wine and adds or removes it from its bookmarks list.
        viewModel.onBookmarkClicked(
            isChecked = isChecked, tastingNoteId = tastingNoteId, wineId = wineId
        )
        homeViewModel.saveBookmarkCheckboxState(HomeViewModel.BookmarkCheckboxState(wineId, isChecked))
        homeViewModel.updateBookmarksList(wineId = wineId, isAdded = isChecked)
    }


    /**
     * Opens the options sheet for the tapped note; the chosen option is handled in
     * showTastingNoteOptions.
     */
    override fun onTastingNoteOptionsClick(tastingNote: Vintage.VintageTastingNote) {
        showTastingNoteOptions(tastingNote)
    }


}
