/*
 * Shows a user's profile screen: header details, follow and follower counts, a horizontal
 * leaderboard strip, and an activity tab and a stats tab in a pager. Nav arguments pick whose
 * profile it is (userId, where 0 falls back to the view model's user) and whether the screen came
 * from the menu. onViewCreated starts the fetch, wires the views and observes the view model while
 * the view is STARTED; the view model's results reach the screen through updateUserProfile. The
 * options bottom sheet is opened through navigation, and its choice comes back as a fragment
 * result under the "selectItemOption" key, which tasting-note and recommendation options both use.
 */
package com.briralia.vinify.ui.userprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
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
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.UserProfileStats
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.databinding.TabItemBinding
import com.briralia.vinify.databinding.UserProfileFragmentBinding
import com.briralia.vinify.ui.home.HomeFragmentDirections
import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.ui.item_options_dialog.ItemOptionsBottomSheet
import com.briralia.vinify.ui.recommendation.getRecommendationToWriteModel
import com.briralia.vinify.ui.userprofile.follow.FollowsAdapter
import com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note.getTastingNote
import com.briralia.vinify.util.LinearSpaceItemDecorator
import com.briralia.vinify.util.getDp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.showChoiceDialog
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment(R.layout.user_profile_fragment), AppBarLayout.OnOffsetChangedListener,
    UserLeaderboardAdapter.UserLeaderboardClickListener, TabLayout.OnTabSelectedListener {

    /**
     * The binding is read through a delegate, so it is only valid between view creation and view
     * destruction.
     */
    val binding by viewBinding(UserProfileFragmentBinding::bind)
    /**
     * Scoped to this fragment, so each profile screen instance gets its own view model, while
     * homeViewModel below is shared with the hosting activity.
     */
    internal val viewModel: UserProfileViewModel by viewModels()
    internal val homeViewModel: HomeViewModel by activityViewModels()
    private val args: UserProfileFragmentArgs by navArgs()
    /**
     * Base for the optimistic follower counts shown by increaseFollowingCount and
     * decreaseFollowingCount; updateUserProfile sets it from userProfile.numberOfFollowers.
     */
    var currentFollowCount = 0
    /**
     * Set only by checkFollowingStatus, as true when the profile carries a follow record.
     */
    var isFollowing = false

    /**
     * Nullable and built again on each onViewCreated, so the leaderboard list never holds an
     * adapter from an earlier view.
     */
    internal var userLeaderboardAdapter: UserLeaderboardAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch is started before any view is wired, so loading runs in parallel with setup.
        fetchData()
        setupToolbar()

        userLeaderboardAdapter = UserLeaderboardAdapter(this)
        binding.apply {
            userLeaderboardAdapter?.let {
                userLeaderboardItems.adapter = it
                userLeaderboardItems.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                userLeaderboardItems.addItemDecoration(
                    LinearSpaceItemDecorator(6.getDp(), 0)
                )
            }
            // This fragment listens for app bar offsets (title toggle), tab selection (label
            // colours) and leaderboard clicks.
            appBar.addOnOffsetChangedListener(this@UserProfileFragment)

            tablayout.addOnTabSelectedListener(this@UserProfileFragment)
            userProfileViewpager.adapter = UserProfileAdapter(this@UserProfileFragment)

            editProfileButton.setOnSafeClickListener {
                findNavController().navigate(UserProfileFragmentDirections.actionFragmentProfileToFragmentProfileSettings())
            }

            notificationsButton.setOnSafeClickListener {
               findNavController().navigate(UserProfileFragmentDirections.actionFragmentProfileToNotificationsFragment())
            }

            bookmarksButton.setOnSafeClickListener {
                val uri = "vinify-app://bookmarks".toUri()
                val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
                findNavController().navigate(request)
            }

            shareButton.setOnSafeClickListener {
                shareUserProfile()
            }

            binding.followersContainer.setOnSafeClickListener {
                openUserFollowersPreview()
            }

            binding.followingContainer.setOnSafeClickListener {
                openUserFollowingsPreview()
            }

            // Tab 0 is the activity feed, tab 1 the stats page
            TabLayoutMediator(tablayout, userProfileViewpager) { tab, position ->
                when (position) {
                    // Each tab gets a custom TabItemBinding view; onTabSelected and
                    // onTabUnselected later re-bind that same view to recolour it, so tabs without
                    // a custom view are never recoloured.
                    UserProfileAdapter.ACTIVITY_TAB -> {
                        val tabItem = TabItemBinding.inflate(layoutInflater)
                        tabItem.tabLabel.text = getString(R.string.activity)
                        tabItem.tabNotification.hide()
                        tab.customView = tabItem.root
                    }
                    UserProfileAdapter.STATS_TAB -> {
                        val tabItem = TabItemBinding.inflate(layoutInflater)
                        tabItem.tabLabel.text = getString(R.string.stats)
                        // Only the stats label starts in the unselected navy colour; the activity
                        // label keeps its layout colour until a selection callback recolours it.
                        tabItem.tabLabel.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.navy_600,
                                null
                            )
                        )
                        tabItem.tabNotification.hide()
                        tab.customView = tabItem.root
                    }
                }
            }.attach()
        }

        // repeatOnLifecycle restarts the block each time the view reaches STARTED and cancels it
        // at STOP, so observeUserProfile gets a fresh scope per visible period.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeUserProfile(this)
            }
        }
    }

    override fun onUserRankItemClick(userRank: UserRank) {
        navigateToRankingList(userRank)
    }

    fun navigateToRankingList(userRank: UserRank) {
        // An allTimeRank opens the overall ranking; a regionAllTimeRank opens the region ranking
        // only if the rank carries a region, and otherwise the click does nothing. The user id
        // comes from view model state and may be null.
        when (userRank.type) {
            UserRank.UserRankType.allTimeRank -> {
                val direction = UserProfileFragmentDirections.actionGlobalOverallRankingFragment(
                    userId = viewModel.userProfileUiState.value.userId
                )
                findNavController().navigate(
                    direction
                )
            }
            UserRank.UserRankType.regionAllTimeRank -> {
                userRank.region?.let {
                    val direction = UserProfileFragmentDirections.actionGlobalRegionRankingFragment(
                        region = it,
                        userId = viewModel.userProfileUiState.value.userId
                    )
                    findNavController().navigate(
                        direction
                    )
                }
            }
        }
    }

    internal fun showTastingNoteOptions(tastingNote: Vintage.VintageTastingNote) {
        // The result listener is registered before navigating, so the sheet's choice is not lost;
        // registering under the same key replaces the earlier listener, so the note captured here
        // is the one acted on.
        setFragmentResultListener("selectItemOption") { _, bundle ->
            try {
                (bundle.get("selectedOption") as ItemOptionsBottomSheet.SelectedOption?).let { selectedOption ->
                    if (selectedOption == null)
                        // A missing selectedOption ends the handler with no action.
                        return@let
                    when (selectedOption) {
                        ItemOptionsBottomSheet.SelectedOption.EDIT -> {
                            openEditTastingNote(tastingNote)
                        }
                        ItemOptionsBottomSheet.SelectedOption.DELETE -> {
                            // The top back-stack entry is popped before the delete deep link
                            // opens.
                            findNavController().popBackStack()
                            onDeleteNoteClick(tastingNote.id)
                        }
                        ItemOptionsBottomSheet.SelectedOption.PUBLISH -> {
                            onPublishNoteClick(tastingNote)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // The sheet gets the note's privacy flag so it can offer options that fit a private or
        // public note.
        val direction =
            UserProfileFragmentDirections.actionGlobalItemOptionsBottomSheet(
                optionDialogItemType = ItemOptionsBottomSheet.OptionsDialogItemType.TASTING_NOTE,
                isTastingNotePrivate = tastingNote.isPrivate
            )
        findNavController().navigate(direction)
    }

    private fun openEditTastingNote(tastingNote: Vintage.VintageTastingNote) {
        // Missing wine data falls back to an empty name and zero ids, so the deep link is always
        // built.
        val wineName = tastingNote.vintage?.wine?.name
            ?: ""
        val wineMainProfileId = tastingNote.vintage?.wine?.mainProfileId
            ?: 0
        val vintageYear = tastingNote.vintage?.vintage
            ?: 0
        // The note is sent as JSON in a query parameter; the name and JSON are URI-encoded because
        // they may hold characters such as &, = or spaces that would break the query, while the
        // numeric values need no encoding.
        val encodedTastingNote = Gson().toJson(tastingNote.getTastingNote())
        val uri =
            "vinify-app://tasting-note?wineMainProfileId=$wineMainProfileId&vintage=$vintageYear&wineName=${Uri.encode(wineName)}&tastingNote=${Uri.encode(encodedTastingNote)}".toUri()
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        findNavController().navigate(request)
    }

    private fun onDeleteNoteClick(tastingNoteId: Int) {
        val uri = "vinify-app://tasting-note/delete?tastingNoteId=$tastingNoteId".toUri()
        val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
        findNavController().navigate(request)
    }

    private fun onPublishNoteClick(vintageTastingNote: Vintage.VintageTastingNote) {
        // Publishing only happens after the user confirms the choice dialog.
        this.showChoiceDialog(
            getString(R.string.publish),
            getString(R.string.publish_tasting_note_label),
            getString(R.string.publish_tasting_note_desc)
        ) {
            viewModel.publishTastingNote(vintageTastingNote)
        }
    }

    /**
     * The dot is shown only when asked for and the notifications button is visible, so it never
     * appears on another user's profile; INVISIBLE keeps its layout space.
     */
    fun notificationDotVisibility(isVisible: Boolean) {
        if (isVisible && binding.notificationsButton.visibility == View.VISIBLE) {
            binding.notificationDot.visibility = View.VISIBLE
        } else {
            binding.notificationDot.visibility = View.INVISIBLE
        }
    }

    /**
     * A userId argument of 0 is treated like the logged-in user's own id. Example: args.userId 42
     * with currentUserId 7 hides every owner control and both follow buttons, while 0 or 7 shows
     * notifications, bookmarks and edit. Both follow buttons are hidden on every path; only
     * updateFollowingView shows one again.
     */
    fun setupUserSpecificItems(currentUserId: Int) {
        if (args.userId != 0) {
            if (args.userId != currentUserId) {
                binding.apply {
                    notificationsButton.hide()
                    notificationDot.hide()
                    bookmarksButton.hide()
                    followButton.hide()
                    unfollowButton.hide()
                    editProfileButton.hide()
                }
            } else {
                binding.notificationsButton.show()
                binding.bookmarksButton.show()
                binding.followButton.hide()
                binding.unfollowButton.hide()
                binding.editProfileButton.show()
            }
        } else {
            binding.notificationsButton.show()
            binding.bookmarksButton.show()
            binding.followButton.hide()
            binding.unfollowButton.hide()
            binding.editProfileButton.show()
        }
    }

    private fun shareUserProfile() {
        // Nothing is shared while the view model state has no user id; otherwise a plain-text URL
        // holding that id goes to the system chooser.
        viewModel.userProfileUiState.value.userId?.let { currentUserId ->
            val shareUrl = "https://profiles.example/profile/$currentUserId"
            val shareIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
                putExtra(Intent.EXTRA_TEXT, shareUrl)
            }
            startActivity(Intent.createChooser(shareIntent, "Check out"))
        }
    }

    fun setToolbarBackButton() {
        val navController = findNavController()
        // Building the configuration from the whole graph makes only the graph's start destination
        // top-level, so other destinations show an up arrow; the fallback listener returns false
        // when up cannot be handled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.apply {
            setupWithNavController(navController, appBarConfiguration)
            // The default navigation icon set by setupWithNavController is replaced with the app's
            // own back drawable.
            navigationIcon =
                ResourcesCompat.getDrawable(this.resources, R.drawable.ic_event_back, null)
        }
    }

    /**
     * A non-zero userId argument wins; otherwise the id comes from view model state and may be
     * null.
     */
    fun getUserId(): Int? {
        return if (args.userId != 0) {
            args.userId
        } else {
            viewModel.userProfileUiState.value.userId
        }
    }

    fun setupToolbar() {
        // A screen opened from the menu shows no navigation icon; any other entry gets a back
        // button, and onResume also calls setBottomNavVisibility(false) for that case.
        if (!args.isFromMenu) {
            setToolbarBackButton()
        } else {
            binding.toolbar.navigationIcon = null
        }
    }

    fun fetchData() {
        viewModel.fetchData(args.userId)
    }

    private fun openUserFollowersPreview() {
        // Both follow previews are skipped when no user id is known; the username currently shown
        // is passed along as the preview title.
        getUserId()?.let { userId ->
            findNavController().navigate(
                MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, binding.username.text.toString(), FollowsAdapter.FOLLOWERS_TAB)
            )
        }
    }

    private fun openUserFollowingsPreview() {
        getUserId()?.let { userId ->
            findNavController().navigate(
                MainNavGraphDirections.actionGlobalToUserFollowsPreview(userId, binding.username.text.toString(), FollowsAdapter.FOLLOWING_TAB)
            )
        }
    }

    /**
     * A null profile leaves the screen unchanged. The click listeners are bound again on every
     * update so they capture the latest profile id and follow id.
     */
    internal fun updateUserProfile(userProfile: User?, userProfileStats: UserProfileStats?, loggedInUserId: Int) {
        if (userProfile == null) return
        binding.apply {
            toolbarTitle.text = userProfile.fullName
            followButton.setOnSafeClickListener {
                viewModel.onFollowClicked(false, userProfile.id)
            }
            unfollowButton.setOnSafeClickListener {
                // The follow record's id may be null here; the view model receives it as it is.
                viewModel.unfollowUser(true, userProfile.id, userProfile.follow?.id)
            }
            // Follow state only matters when viewing someone else's profile
            if (userProfile.id != loggedInUserId) {
                checkFollowingStatus(userProfile.follow)
            }
            username.text = userProfile.fullName
            usernameProfession.isVisible = !userProfile.jobTitle.isNullOrBlank()
            usernameProfession.text = userProfile.jobTitle
            // The follower base comes from the profile, while the numbers shown below come from
            // the stats and fall back to "0" when stats or a count are null.
            currentFollowCount = userProfile.numberOfFollowers
            recommendationsNumber.text = userProfileStats?.recommendationsCount?.toString() ?: "0"
            followersNumber.text = userProfileStats?.followersCount?.toString() ?: "0"
            followingNumber.text = userProfileStats?.followingCount?.toString() ?: "0"
            // The tasted figure adds tastings and ratings, e.g. 3 tastings and 5 ratings show "8";
            // ratings alone are shown again in ratedNumber.
            tastedNumber.text = userProfileStats?.let { (it.tastingsCount + it.ratingsCount).toString() } ?: "0"
            ratedNumber.text = userProfileStats?.ratingsCount?.toString() ?: "0"
            biography.isVisible = !userProfile.bio.isNullOrBlank()
            biography.text = userProfile.bio
            // Experts get a check icon at the end of their name; others have the compound
            // drawables cleared, so a reused view never keeps a stale icon.
            if (userProfile.isExpert) {
                username.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_check),
                    null
                )
            } else {
                username.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            val circularProgressDrawable = CircularProgressDrawable(requireContext())
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 20f
            // The profile image is enabled only for experts.
            userProfileImage.isEnabled = userProfile.isExpert
            circularProgressDrawable.start()
            // A spinner shows while the image loads, the request gives up after 30000 ms, and any
            // failure, including a null URL, shows the default avatar; DATA caching keeps the
            // downloaded source on disk.
            Glide.with(requireContext())
                .load(userProfile.profileImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(circularProgressDrawable)
                .timeout(30000)
                .error(ResourcesCompat.getDrawable(resources, com.briralia.core.R.drawable.ic_default_avatar, null))
                .centerCrop()
                .into(userProfileImage)
        }
    }

    fun checkFollowingStatus(follow: User.Follow?) {
        isFollowing = follow != null
        updateFollowingView(isFollowing)
    }

    /**
     * Exactly one of the follow and unfollow buttons is visible after this call.
     */
    fun updateFollowingView(isFollowing: Boolean) {
        if (isFollowing) {
            setFollowingView()
        } else {
            setNotFollowingView()
        }
    }

    private fun setNotFollowingView() {
        binding.followButton.show()
        binding.unfollowButton.hide()
    }

    private fun setFollowingView() {
        binding.followButton.hide()
        binding.unfollowButton.show()
    }

    internal fun increaseFollowingCount() {
        // currentFollowCount itself is not changed, so calling this twice still shows base + 1;
        // the base only moves when updateUserProfile runs again.
        binding.followersNumber.text = (currentFollowCount + 1).toString()
    }

    internal fun decreaseFollowingCount() {
        // With a base of 0 this shows "-1", since no lower bound is applied.
        binding.followersNumber.text = (currentFollowCount - 1).toString()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Show the toolbar title once the header has scrolled mostly out of view
        if (verticalOffset < -300) {
            binding.toolbarTitle.show()
        } else {
            binding.toolbarTitle.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!args.isFromMenu) {
            setBottomNavVisibility(false)
        }
    }

    internal fun showRecommendationOptions(recommendation: Recommendation) {
        // Same key as tasting-note options, so opening this sheet replaces that listener; EDIT and
        // DELETE act and any other option is ignored.
        setFragmentResultListener("selectItemOption") { _, bundle ->
            try {
                (bundle.get("selectedOption") as ItemOptionsBottomSheet.SelectedOption?)?.let { selectedOption ->
                    when (selectedOption) {
                        ItemOptionsBottomSheet.SelectedOption.EDIT -> {
                            openEditRecommendation(recommendation)
                        }
                        ItemOptionsBottomSheet.SelectedOption.DELETE -> {
                            onDeleteRecommendationClick(recommendation.id)
                        }
                        else -> {}
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // The Home directions class supplies this global action, which any destination in the
        // graph can use.
        val direction = HomeFragmentDirections.actionGlobalItemOptionsBottomSheet(
            ItemOptionsBottomSheet.OptionsDialogItemType.RECOMMENDATION
        )
        findNavController().navigate(direction)
    }

    private fun openEditRecommendation(recommendation: Recommendation) {
        val recommendationToWriteModel = recommendation.getRecommendationToWriteModel()
        val direction = HomeFragmentDirections.actionGlobalRecommendationFragment(recommendationToWriteModel)
        findNavController().navigate(direction)
    }

    private fun onDeleteRecommendationClick(recommendationId: Int) {
        // Deletion only runs after the user confirms the dialog.
        this.showChoiceDialog(
            getString(R.string.delete_label),
            getString(R.string.delete_recommendation),
            getString(R.string.delete_recommendation_desc)
        ) {
            viewModel.deleteRecommendation(recommendationId)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Re-binds the custom view made by the mediator, so the label and badge can be recoloured;
        // a null tab or custom view does nothing.
        val tabItemBinding = tab?.customView?.let { TabItemBinding.bind(it) }
        // Red text and the active background mark the selected tab; onTabUnselected restores navy
        // text and the inactive background.
        tabItemBinding?.tabLabel?.setTextColor(ResourcesCompat.getColor(resources, R.color.red_500, null))
        tabItemBinding?.tabNotification?.setTextColor(ResourcesCompat.getColor(resources, R.color.red_500, null))
        tabItemBinding?.tabNotification?.background =
            ResourcesCompat.getDrawable(resources, R.drawable.tab_item_background_active, null)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabItemBinding = tab?.customView?.let { TabItemBinding.bind(it) }
        tabItemBinding?.tabLabel?.setTextColor(ResourcesCompat.getColor(resources, R.color.navy_600, null))
        tabItemBinding?.tabNotification?.setTextColor(ResourcesCompat.getColor(resources, R.color.navy_600, null))
        tabItemBinding?.tabNotification?.background =
            ResourcesCompat.getDrawable(resources, R.drawable.tab_item_background_inactive, null)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
