/*
 * Shows the tasting notes for one wine vintage in a controller-driven list, with review-type
 * filter chips, a sort header, a list/feed toggle and paging, and routes taps to other screens.
 * onViewCreated wires the views, asks the activity-scoped TastingNoteViewModel to fetch notes for
 * the nav-arg ids, and collects its state while the view is at least STARTED. The list controller
 * gets this fragment as its click listener, and like, bookmark and follow taps are reported to
 * both TastingNoteViewModel and HomeViewModel. Navigation uses Safe Args directions for some
 * targets and vinify-app deep links for others.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.briralia.vinify.R
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.databinding.TastingNoteFragmentBinding
import com.briralia.vinify.ui.MainActivityViewModel
import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet
import com.briralia.vinify.ui.locationprofile.ListViewType
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.TastingNoteBaseModel
import com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note.getTastingNote
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.showChoiceDialog
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Implements the row, note and destination listener interfaces so list items and the NavController
 * call back into this fragment directly.
 */
@AndroidEntryPoint
class TastingNoteFragment : Hilt_TastingNoteFragment(R.layout.tasting_note_fragment),
    TastingNoteListItemModel.TastingNoteListClickListener,
    NavController.OnDestinationChangedListener, TastingNoteBaseModel.TastingNoteClickListener {

    internal val binding by viewBinding(TastingNoteFragmentBinding::bind)
    /**
     * Activity-scoped, so the data outlives this view; onDestroyView calls invalidateData to clear
     * it when the view goes away.
     */
    internal val viewModel: TastingNoteViewModel by activityViewModels()
    internal val homeViewModel: HomeViewModel by activityViewModels()
    internal val wineViewModel: WineProfileViewModel by activityViewModels()
    internal val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Copied from navArgs.clickedId on every view creation.
     */
    internal var clickedNoteId: Int? = null

    /**
     * Created once per fragment instance and kept across view recreations by the isInitialized
     * check in onViewCreated; each new list view is bound to it again.
     */
    internal lateinit var tastingNoteFragmentController: TastingNoteFragmentController

    internal val navArgs: TastingNoteFragmentArgs by navArgs()

    /**
     * Position in this list is the chip index: 0 is expert, 1 is user, 2 is the user's own
     * reviews, matching the cases in onReviewTypeFilterChecked.
     */
    private lateinit var reviewChoiceList: List<String>

    private var isFirstTastingNoteLoad = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters because createChipItem stores the index as the tag and passes it to the
        // filter handlers.
        reviewChoiceList = listOf(
            getString(R.string.expert_review),
            getString(R.string.user_review),
            getString(R.string.your_review)
        )

        isFirstTastingNoteLoad = true

        setupToolbar()

        viewModel.checkUserIfLoggedIn()

        // Reusing the controller means state it holds, such as loggedUserId, survives returning to
        // this screen.
        if (!::tastingNoteFragmentController.isInitialized) {
            tastingNoteFragmentController = TastingNoteFragmentController(this, this)
        }

        binding.tastingNoteList.setController(tastingNoteFragmentController)

        // Clears the group first so it holds exactly the three chips built here.
        binding.reviewTypeListHolder.removeAllViews()
        reviewChoiceList.forEachIndexed { index, string ->
            binding.reviewTypeListHolder.addView(createChipItem(index, string))
        }

        // Does nothing while the view model has no current wine.
        binding.reviewOtherVintages.setOnSafeClickListener {
            viewModel.currentWine?.let { openWriteTastingNote(it) }
        }

        binding.currentSort.setOnSafeClickListener {
            onHeaderClick()
        }

        binding.viewType.setOnSafeClickListener {
            viewModel.changeCurrentListViewType()
        }

        // Paging is driven by scrolling: each time the util reports the end of the list, the view
        // model is asked for the next page.
        binding.tastingNoteList.addOnScrollToBottomListener(20) {
            viewModel.loadNewPage()
        }

        clickedNoteId = navArgs.clickedId

        // Notes are fetched by main profile and vintage ids, while the wine profile is fetched
        // separately by wine id.
        viewModel.fetchTastingNoteList(navArgs.mainProfileId, navArgs.vintageId)
        wineViewModel.fetchWineProfileWithoutGlass(navArgs.wineId)

        // An empty observer only keeps filtersListener active for the view's lifetime; its values
        // are not used here.
        viewModel.filtersListener.observe(viewLifecycleOwner) { }

        // Must run before preSelectItem: checking the preselected chip applies its filter, and a
        // reset afterwards would wipe it.
        resetReviewTypeFilter()

        viewModel.currentTitle.observe(viewLifecycleOwner) { newText ->
            binding.currentSort.text = newText
        }

        // A missing user id is stored as -1 in the controller.
        viewModel.getLoggedUserId {
            tastingNoteFragmentController.loggedUserId = it ?: -1
        }

        // An index outside 0..2 checks no chip, so the reset filter stays in place.
        preSelectItem(binding.reviewTypeListHolder, navArgs.preSelectedTab)

        // repeatOnLifecycle cancels collection when the view stops and starts it again on each
        // return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeTastingNoteState(this@TastingNoteFragment)
            }
        }
    }


    /**
     * The button shows the mode it switches to, not the current one: in LIST mode it reads "feed"
     * with the feed icon, in FEED mode it reads "list".
     */
    internal fun changeListViewType(newListViewType: ListViewType) {
        when (newListViewType) {
            ListViewType.LIST -> {
                // Change type to feed
                binding.viewType.text = requireContext().getString(R.string.feed)
                binding.viewType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_feed,
                    0,
                    0,
                    0
                )
            }

            ListViewType.FEED -> {
                // Change type to list
                binding.viewType.text = requireContext().getString(R.string.list)
                binding.viewType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_change_view_type,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Returns early once the view is gone, so a late call doesn't navigate.
     */
    internal fun onSeeAllBookmarkedWinesClick() {
        view ?: run { return }

        val deepLink = Uri.parse("vinify-app://bookmarks")
        val request = NavDeepLinkRequest.Builder
            .fromUri(deepLink)
            .build()
        findNavController().navigate(request)
    }

    /**
     * Each call replaces the click listener, so the button opens the most recently passed wineId.
     */
    internal fun showWineButtonView(wineId: Int, wineName: String) {
        binding.wineButtonHolder.show()
        binding.wineButtonName.text = wineName
        binding.wineButtonViewProfile.setOnSafeClickListener {
            openWineProfile(wineId)
        }
    }

    private fun openWineProfile(wineId: Int) {
        val deepLink: Uri = Uri.parse("vinify-app://wine-profile?wineId=${wineId}")
        val request = NavDeepLinkRequest.Builder
            .fromUri(deepLink)
            .build()
        findNavController().navigate(request)
    }

    override fun onTastingLocationClick(tastingLocationId: Int) {
        findNavController().navigate(
            TastingNoteFragmentDirections.actionGlobalLocationProfileFragment(tastingLocationId)
        )
    }

    /**
     * The same button serves both states; this one opens the write flow for the current wine, if
     * there is one.
     */
    internal fun onUserNotRatedNote() {
        binding.writeTastingNote.text = getString(R.string.write_review_label)
        binding.writeTastingNote.setOnSafeClickListener {
            viewModel.currentWine?.let { openWriteTastingNote(it) }
        }
    }

    /**
     * Navigates first, then stores the note as pre-populated data in the shared view model for the
     * edit form to pick up.
     */
    internal fun onUserAlreadyRatedNote(tastingNote: Vintage.VintageTastingNote) {
        binding.writeTastingNote.text = getString(R.string.edit_review)
        binding.writeTastingNote.setOnSafeClickListener {
            openEditTastingNote(tastingNote)
            viewModel.setPrePopulatedTastingNote(tastingNote)
        }
    }

    /**
     * Matches chips by position among the group's children, not by tag; checking a chip fires the
     * listener set in createChipItem, which applies that filter.
     */
    private fun preSelectItem(chipGroup: ChipGroup, index: Int) {
        chipGroup.children.forEachIndexed { viewIndex, view ->
            if (viewIndex == index) {
                chipGroup.check(view.id)
            }
        }
    }

    /**
     * Missing vintage or wine data falls back to an empty name and 0 ids, so a note without a
     * vintage passes profile id 0 and year "0"; a year of 2015 is passed as "2015".
     */
    private fun openEditTastingNote(tastingNote: Vintage.VintageTastingNote) {
        val wineName = tastingNote.vintage?.wine?.name.orEmpty()
        val wineMainProfileId = tastingNote.vintage?.wine?.mainProfileId ?: 0
        val vintageYear = tastingNote.vintage?.vintage ?: 0

        // The edit form is serialized to JSON with Gson because it travels as a navigation
        // argument.
        val tastingNoteForm = tastingNote.getTastingNote()
        val gson = Gson()

        findNavController().navigate(
            TastingNoteFragmentDirections.actionGlobalTastingNoteNavGraph(
                wineMainProfileId,
                wineName,
                vintageYear.toString(),
                gson.toJson(tastingNoteForm)
            )
        )
    }

    private fun openWriteTastingNote(wine: Wine) {
        // Only the wine name is Uri-encoded, because it can hold spaces or '&': "Rosé & Co"
        // becomes "Ros%C3%A9%20%26%20Co" and can't break the query string.
        val deepLink = Uri.parse(
            "vinify-app://taste?" +
                    "wineMainProfileId=${wine.mainProfileId}" +
                    "&vintage=${wine.vintage.vintage}" +
                    "&wineName=${Uri.encode(wine.name)}"
        )
        val request = NavDeepLinkRequest.Builder
            .fromUri(deepLink)
            .build()
        findNavController().navigate(request)
    }

    private fun onHeaderClick() {
        findNavController().navigate(
            TastingNoteFragmentDirections.actionGlobalSortTastingNoteDialogFragment()
        )
    }

    /**
     * Each chip gets a generated view id so ChipGroup.check can target it, and its index as tag;
     * sizes come from dimension resources already converted to pixels, hence COMPLEX_UNIT_PX for
     * the text.
     */
    private fun createChipItem(index: Int, name: String): Chip {
        return Chip(requireContext()).apply {
            id = ViewCompat.generateViewId()
            tag = index
            text = name
            isClickable = true
            isCheckable = true
            elevation = 0F
            isCheckedIconEnabled = false
            setChipBackgroundColorResource(R.color.chip_color)
            setRippleColorResource(R.color.chip_ripple_color)
            setTextColor(
                AppCompatResources.getColorStateList(requireContext(), R.color.chip_text_color)
            )
            val chipHorizontalSpace =
                requireContext().resources.getDimension(R.dimen.spacing_chip_side).toInt()
            val chipVerticalSpace =
                requireContext().resources.getDimension(R.dimen.spacing_chip_top).toInt()
            setPadding(
                chipHorizontalSpace,
                chipVerticalSpace,
                chipHorizontalSpace,
                chipVerticalSpace
            )
            isCloseIconVisible = false
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                requireContext().resources.getDimension(R.dimen.text_size_normal_semi)
            )
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            chipCornerRadius =
                requireContext().resources.getDimension(R.dimen.item_corner_radius_2)
            setEnsureMinTouchTargetSize(false)
            // Maps a check to applying that chip's filter and an uncheck to the possible reset
            // below.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) onReviewTypeFilterChecked(index) else onReviewTypeFilterUnchecked(
                    index
                )
            }
        }
    }

    /**
     * Resets the filter only when no chip in the group is left checked.
     */
    private fun onReviewTypeFilterUnchecked(index: Int) {
        with(binding.reviewTypeListHolder) {
            if ( // If none are checked
                children.none { (it as Chip).isChecked }
            ) {
                resetReviewTypeFilter()
            }
        }
    }

    private fun resetReviewTypeFilter() {
        viewModel.resetTastingNoteFilter()
    }

    /**
     * Each case sends both the isExpert and isUser flags; the user's own reviews set both to false
     * and add a userId entry.
     */
    private fun onReviewTypeFilterChecked(type: Int) {
        when (type) {
            0 -> {
                // Expert
                viewModel.filterTastingNote(
                    mutableMapOf(
                        Pair("isExpert", FilterChoice.BooleanFilterChoice(true)),
                        Pair("isUser", FilterChoice.BooleanFilterChoice(false))
                    )
                )
            }
            1 -> {
                // User
                viewModel.filterTastingNote(
                    mutableMapOf(
                        Pair("isExpert", FilterChoice.BooleanFilterChoice(false)),
                        Pair("isUser", FilterChoice.BooleanFilterChoice(true))
                    )
                )
            }
            else -> {
                // Your
                val userId = viewModel.currentUserId
                // Without a logged-in user no filter is sent and the login graph opens instead.
                if (userId == null) {
                    openLoginScreen()
                } else {
                    viewModel.filterTastingNote(
                        mutableMapOf(
                            Pair("isExpert", FilterChoice.BooleanFilterChoice(false)),
                            Pair("isUser", FilterChoice.BooleanFilterChoice(false)),
                            Pair("userId", FilterChoice.IntFilterChoice(userId))
                        )
                    )
                }
            }
        }
    }

    private fun openLoginScreen() {
        findNavController().navigate(TastingNoteFragmentDirections.actionGlobalAuthGraph())
    }

    /**
     * setupWithNavController wires the up button to the graph, after which the title and
     * navigation icon are replaced with this screen's own.
     */
    private fun setupToolbar() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        binding.topAppBar.apply {
            setupWithNavController(
                navController = navController,
                configuration = appBarConfiguration
            )
            title = getString(R.string.tasting_note_label)
            navigationIcon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_event_back, null)
        }
        // NavigationUI updates the navigation icon on destination changes, so onDestinationChanged
        // puts the custom icon back each time.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // binding is only valid while the view exists, so events that arrive without a view are
        // ignored.
        if (view != null) {
            binding.topAppBar.navigationIcon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_event_back, null)
        }
    }

    override fun onUserClicked(userId: Int) {
        viewModel.onUserClick(userId)
    }

    override fun onLikeCheckboxCheck(
        position: Int,
        isChecked: Boolean,
        tastingNoteNoOfLikes: Int,
        tastingNoteId: Int
    ) {
        // The list's view model updates the item at its position, and HomeViewModel gets the same
        // change for its own lists.
        viewModel.onLikeClicked(position, isChecked, tastingNoteNoOfLikes, tastingNoteId)
        homeViewModel.updateTastingNoteLike(tastingNoteId, isChecked)
    }

    override fun onBookmarkCheckboxCheck(
        position: Int,
        isChecked: Boolean,
        tastingNoteId: Int,
        wineId: Int
    ) {
        viewModel.onBookmarkClicked(position, isChecked, tastingNoteId, wineId)
        homeViewModel.updateBookmarksList(wineId, isChecked)
    }

    override fun onFollowClick(
        position: Int,
        isFollowed: Boolean,
        user: Vintage.VintageTastingNote.VintageUser,
        followId: Int?
    ) {
        viewModel.onFollowClicked(position, isFollowed, user, followId)
        // followId may be null and is passed to HomeViewModel unchanged.
        homeViewModel.updateFollowsList(user.id, followId)
    }

    override fun onDestroyView() {
        // Clears the shared view model's data and removes the destination listener before the view
        // is torn down.
        viewModel.invalidateData()
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }

    override fun isBottomNavHidden(): Boolean {
        return true
    }

    override fun onTastingNoteItemClick(wineItem: Vintage.VintageTastingNote) {

    }

    override fun onTastingNoteOptionsClick(tastingNote: Vintage.VintageTastingNote) {
        showTastingNoteOptions(tastingNote)
    }

    override fun onItemClick(tastingNote: Vintage.VintageTastingNote) {

    }

    private fun showTastingNoteOptions(tastingNote: Vintage.VintageTastingNote) {
        // Registering again under "selectItemOption" replaces the earlier listener, so the result
        // applies to the note whose options were opened last; a null option does nothing and any
        // exception, such as a failed cast, is printed.
        setFragmentResultListener("selectItemOption") { _, bundle ->
            try {
                val selectedOption =
                    bundle.get("selectedOption") as ItemOptionsBottomSheet.SelectedOption?

                selectedOption?.let { option ->
                    when (option) {
                        ItemOptionsBottomSheet.SelectedOption.EDIT -> {
                            openEditTastingNote(tastingNote)
                        }

                        ItemOptionsBottomSheet.SelectedOption.DELETE -> {
                            // Pops the current back-stack entry before navigating to the delete
                            // link.
                            findNavController().popBackStack()
                            onDeleteNoteClick(tastingNote.id)
                        }

                        ItemOptionsBottomSheet.SelectedOption.PUBLISH -> {
                            onPublishNoteClick(tastingNote)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The sheet receives the item type and the note's isPrivate flag.
        val dialog = TastingNoteFragmentDirections.actionGlobalItemOptionsBottomSheet(
            ItemOptionsBottomSheet.OptionsDialogItemType.TASTING_NOTE,
            tastingNote.isPrivate
        )

        findNavController().navigate(dialog)
    }

    private fun onDeleteNoteClick(tastingNoteId: Int) {
        val deepLink = Uri.parse("vinify-app://tasting-note/delete?tastingNoteId=${tastingNoteId}")
        val request = NavDeepLinkRequest.Builder
            .fromUri(deepLink)
            .build()
        findNavController().navigate(request)
    }

    private fun onPublishNoteClick(tastingNote: Vintage.VintageTastingNote) {
        // The trailing block, passed as the dialog's action, is what publishes the note; the call
        // itself only shows the dialog.
        showChoiceDialog(
            positiveButtonText = getString(R.string.publish),
            title = getString(R.string.publish_tasting_note_label),
            desc = getString(R.string.publish_tasting_note_desc)
        ) {
            viewModel.publishTastingNote(tastingNote)
        }
    }

}
