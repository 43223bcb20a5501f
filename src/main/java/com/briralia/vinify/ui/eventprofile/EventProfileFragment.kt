/*
 * Shows one wine event's profile screen. It asks EventProfileViewModel to load the event with the
 * id from the nav arguments, then watches three flows: the event result, bookmark events and
 * navigation events. onEvent turns each event payload into a flat list of typed rows for
 * EventProfileAdapter. The fragment is also the adapter's listener, so row taps come back here and
 * go either to navigation or to the view model. Wine list rows carry positions encoded as index *
 * 2. openWineListDetails decodes them against the wineLists that onEvent stored last, so a wine
 * list tap must come after a payload has arrived.
 */
package com.briralia.vinify.ui.eventprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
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
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterQuery
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineLists
import com.briralia.vinify.databinding.EventProfileFragmentBinding
import com.briralia.vinify.ui.common.adapter.ExploreWineAdapter
import com.briralia.vinify.ui.common.adapter.WineAdapter
import com.briralia.vinify.ui.events.EventWineAdapter
import com.briralia.vinify.ui.events.EventsAdapter
import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.openBrowser
import com.briralia.vinify.util.openGoogleDirection
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import com.briralia.vinify.widget.winebookmarksnackbar.WineBookmarkSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements every listener interface the adapters call. This lets one instance be passed as each
 * callback target of EventProfileAdapter.
 */
@AndroidEntryPoint
class EventProfileFragment :
    Hilt_EventProfileFragment(R.layout.event_profile_fragment),
    EventsAdapter.OnEventClickListener,
    WineAdapter.OnWineItemClickedListener,
    EventWineAdapter.OnEventWineItemClickedListener,
    WineAdapter.OnBookmarkCheckBoxClickListener,
    EventProfileAdapter.EventProfileListener,
    AppBarLayout.OnOffsetChangedListener {

    private val _binding by viewBinding(EventProfileFragmentBinding::bind)
    private val viewModel by viewModels<EventProfileViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()

    private val args: EventProfileFragmentArgs by navArgs()

    private lateinit var eventProfileAdapter: EventProfileAdapter
    /**
     * Public alias of _binding, set in onViewCreated. Anything that touches binding must run after
     * that assignment.
     */
    lateinit var binding: EventProfileFragmentBinding

    /**
     * Stays null until a payload arrives. While it is null, shareEvent does nothing.
     */
    private var eventId: Int? = null
    /**
     * Replaced by the event title on each payload. Used only in the share chooser title.
     */
    private var toolbarTitle: String? = ""
    /**
     * Set in setupToolbarWithNav to the first item of the toolbar's own menu. onEvent dims and
     * disables it when the event has no web link.
     */
    private var shareMenuItem: MenuItem? = null
    /**
     * Written in onEvent and read by openWineListDetails, which takes ids and titles from it in
     * the same order as the rows built from the payload.
     */
    private lateinit var wineLists: List<WineLists>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before setupToolbarWithNav, because that method reads binding.
        binding = _binding

        setupToolbarWithNav()
        // The fragment fills all three listener slots of the adapter.
        eventProfileAdapter = EventProfileAdapter(
            this,
            this,
            this
        )

        // Only starts the load. The result comes back through viewModel.event, which is collected
        // below.
        viewModel.getEvent(args.eventId)
        // Called on every scroll of the app bar, so the overlay buttons and the toolbar can swap
        // in onOffsetChanged.
        binding.eventAppbar.addOnOffsetChangedListener(this)
        with(binding) {
            eventProfileList.apply {
                adapter = eventProfileAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            eventBackButton.setOnSafeClickListener {
                findNavController().navigateUp()
            }
            eventShareButton.setOnSafeClickListener {
                shareEvent(eventId, toolbarTitle)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors run only while the view is at least STARTED. They are cancelled
            // when it stops and restarted when it starts again, and they end with the view's
            // lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Both bookmark events are copied into the activity-scoped HomeViewModel,
                    // which outlives this fragment. Only an added bookmark shows the snackbar, and
                    // its action opens the bookmarks deep link.
                    viewModel.bookmarkState.collect { event ->
                        when (event) {
                            is EventProfileViewModel.EventProfileEvent.BookmarkEvent.AddBookmark -> {
                                homeViewModel.saveBookmarkCheckboxState(
                                    HomeViewModel.BookmarkCheckboxState(
                                        wineId = event.wineId,
                                        isBookmarked = event.isBookmarked
                                    )
                                )
                                WineBookmarkSnackbar.make(binding.root) { onSeeAllBookmarkedWinesClick() }.show()
                            }
                            is EventProfileViewModel.EventProfileEvent.BookmarkEvent.DeleteBookmark -> {
                                homeViewModel.saveBookmarkCheckboxState(
                                    HomeViewModel.BookmarkCheckboxState(
                                        wineId = event.wineId,
                                        isBookmarked = event.isBookmarked
                                    )
                                )
                            }
                            else -> Unit
                        }
                    }
                }

                launch {
                    // A logged-out bookmark attempt goes to the auth graph. An error goes to a
                    // dialog that shows the event's message.
                    viewModel.navigationEvent.collect { event ->
                        when (event) {
                            EventProfileViewModel.EventProfileEvent.NavigationEvent.NavigateToLoginScreen -> {
                                findNavController().navigate(MainNavGraphDirections.actionGlobalAuthGraph())
                            }
                            is EventProfileViewModel.EventProfileEvent.NavigationEvent.ShowErrorMessageDialog -> {
                                val directions =
                                    MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(
                                        event.message
                                    )
                                findNavController().navigate(directions)
                            }
                        }
                    }
                }

                launch {
                    // Each emission rebuilds the whole row list from scratch in onEvent.
                    viewModel.event.collectLatest {
                        onEvent(it)
                    }
                }
            }
        }
        setHasOptionsMenu(true)
    }

    /**
     * When the result or its payload is null, no list is submitted and the adapter keeps its
     * previous rows. The progress bar is still updated either way.
     */
    private fun onEvent(result: Resource<Response<EventList.Event>>?) {
        val list = ArrayList<EventProfileViewItem>()
        val payload = result?.data?.payload

        // Event Image
        val circularProgressDrawable = CircularProgressDrawable(requireContext()).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }
        // DiskCacheStrategy.DATA keeps the original downloaded image on disk rather than resized
        // copies.
        Glide.with(this)
            .load(payload?.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(com.briralia.core.R.drawable.ic_vinify_image_placeholder)
            .into(binding.eventImage)

        payload?.let { eventShared ->
            eventId = eventShared.id
            toolbarTitle = eventShared.title
            binding.eventName.text = eventShared.title

            // An event without a web link cannot be shared. The button gets alpha 0.3, and the
            // menu icon gets 76, which is about 0.3 × 255, so the two look the same. Nothing here
            // enables them again.
            if (eventShared.webLink == null) {
                binding.eventShareButton.apply {
                    isEnabled = false
                    alpha = 0.3f
                }
                shareMenuItem?.run {
                    isEnabled = false
                    icon?.alpha = 76
                }
            }

            // Event Data
            list.add(EventProfileViewItem(EventProfileViewType.TYPE_HEADER, eventShared))

            // Tickets Button Link
            eventShared.ticketsLink.let { ticketLink ->
                if (eventShared.ticketsLink == null) {
                    // A null tickets link leaves the button greyed and disabled. Otherwise a tap
                    // opens the link in a browser.
                    disableTicketLinkButton()
                } else binding.getTicketButton.setOnSafeClickListener {
                    requireContext().openBrowser(ticketLink)
                }
            }

            // Wine List
            if (eventShared.wineLists.isNotEmpty()) {
                list.add(
                    EventProfileViewItem(
                        EventProfileViewType.TYPE_TITLE,
                        getString(R.string.what_you_can_taste)
                    )
                )
            }

            // Each wine list adds two rows, a title and its content, and both carry index * 2 as
            // parentPosition. For the third list (index 2), both rows report position 4.
            // openWineListDetails divides by 2 to recover index 2.
            eventShared.wineLists.forEachIndexed { index, wineList ->
                val parentPosition = index * 2
                list.add(
                    EventProfileViewItem(
                        EventProfileViewType.TYPE_WINE_TITLE,
                        EventWineListTitleContent(
                            wineList,
                            parentPosition = parentPosition
                        )
                    )
                )
                // Each wine list mixes two kinds of entries. Wines come first, then the
                // vecturaLabels rows, and each WineItemType holds exactly one of them with the
                // other set to null.
                val items = mutableListOf<WineItemType>()
                wineList.wines.wines.forEach {
                    items.add(WineItemType(it, null))
                }

                wineList.vecturaLabels.rows.forEach {
                    items.add(WineItemType(null, it))
                }

                list.add(
                    EventProfileViewItem(
                        EventProfileViewType.TYPE_WINE_LIST,
                        EventWineListContent(
                            wineList = items,
                            parentPosition = parentPosition,
                            id = wineList.id
                        )
                    )
                )
            }

            // Kept for openWineListDetails. It comes from the same payload as the rows just built,
            // so indexes match.
            wineLists = eventShared.wineLists

            // Recommended Events
            if (eventShared.recommendedWineEvents.isNotEmpty()) {
                // Only the title depends on there being recommended events. The event list row
                // below is added even when that list is empty.
                list.add(
                    EventProfileViewItem(
                        EventProfileViewType.TYPE_TITLE,
                        getString(R.string.related_events)
                    )
                )
            }
            list.add(
                EventProfileViewItem(
                    EventProfileViewType.TYPE_EVENT_LIST,
                    eventShared.recommendedWineEvents
                )
            )

            // Submit List
            eventProfileAdapter.submitList(list)
        }

        // The spinner shows only during a load that has no cached data yet. A Loading result that
        // carries data renders rows without the spinner.
        binding.progressBar.visibility =
            if (result is Resource.Loading && result.data == null) View.VISIBLE else View.GONE

        binding.eventProfileList.visibility =
            if (binding.progressBar.visibility == View.INVISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Goes to the bookmarks screen by deep link, not by a direct action, so no destination from
     * this graph is needed.
     */
    private fun onSeeAllBookmarkedWinesClick() {
        val navDeepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(Uri.parse("vinify-app://bookmarks"))
            .build()
        findNavController().navigate(navDeepLinkRequest)
    }

    /**
     * Styles the ticket button with the rating fill and border colours to make it look disabled,
     * and turns off clicks.
     */
    private fun disableTicketLinkButton() {
        with(binding.getTicketButton) {
            val fillColor = ResourcesCompat.getColor(resources, R.color.user_rating_fill_color, null)
            val borderColor = ResourcesCompat.getColor(resources, R.color.user_rating_border_color, null)
            setBackgroundColor(fillColor)
            setTextColor(borderColor)
            isEnabled = false
        }
    }

    /**
     * The guard checks the eventId field, while the URL uses the id parameter. The only caller
     * passes that same field, so both hold the same value.
     */
    private fun shareEvent(id: Int?, title: String?) {
        if (eventId != null) {
            val url = "https://wineevents.example/events/$id"
            val title = "Check out $title"
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
                putExtra(Intent.EXTRA_TEXT, url)
            }
            // The chooser title is "Check out " followed by the event title. The intent text
            // carries only the URL.
            val shareIntent = Intent.createChooser(sendIntent, title)
            startActivity(shareIntent)
        }
    }

    private fun setupToolbarWithNav() {
        val navController = findNavController()
        // The app bar configuration uses the whole nav graph with no drawer. The fallback returns
        // false, so navigate-up never leaves the graph on its own.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        with(binding) {
            eventToolbar.apply {
                setupWithNavController(navController, appBarConfiguration)
                navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_event_back, null)
                inflateMenu(R.menu.event_toolbar_items)
                // Index 0 assumes the share item is the first entry of event_toolbar_items. This
                // runs before any event arrives, so onEvent can already disable it.
                shareMenuItem = menu.getItem(0)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates into the host's options menu, not the toolbar. It is enabled by
        // setHasOptionsMenu(true) at the end of onViewCreated.
        inflater.inflate(R.menu.share_item_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onEventClick(eventId: Int) {
        // Opens another event by navigating to this same destination with a new id, so a fresh
        // instance loads that event.
        findNavController().navigate(
            EventProfileFragmentDirections.actionEventProfileFragmentSelf(eventId)
        )
    }

    /**
     * Both wine list callbacks lead to the same screen. The wine id is not used there, only the
     * encoded position.
     */
    override fun onEventWineListClick(wineId: Int, position: Int) {
        openWineListDetails(wineId, position)
    }

    override fun onLastClickedItem(wineId: Int, position: Int) {
        openWineListDetails(wineId, position)
    }

    /**
     * Sends every list's id and title, plus the index of the list that was tapped. Position 4
     * gives index 2. Position 3 also gives 1 by integer division, and 0 or a negative position
     * gives 0.
     */
    private fun openWineListDetails(wineId: Int, position: Int) {
        val ids = ArrayList<Int>()
        val titles = ArrayList<String>()

        wineLists.forEach {
            ids.add(it.id)
            titles.add(it.title)
        }
        val selectedWineListIndex = if (position > 0) {
            position / 2
        } else {
            0
        }
        findNavController().navigate(EventProfileFragmentDirections.actionEventProfileFragmentToEventProfileWineListFragment(ids.toIntArray(), titles.toTypedArray(), selectedWineListIndex))
    }

    override fun onWineItemClick(wineItem: Wine) {
        // Opens the wine profile by deep link, with the wine id as a query parameter.
        val navRequest = NavDeepLinkRequest.Builder
            .fromUri(Uri.parse("vinify-app://wine-profile?wineId=${wineItem.id}"))
            .build()
        findNavController().navigate(navRequest)
    }

    override fun onWebLinkClick(link: String) {
        requireContext().openBrowser(link)
    }

    override fun onGoogleDirectionClick(location: String) {
        // Hands the raw location string to the openGoogleDirection helper unchanged.
        openGoogleDirection(location)
    }

    override fun onBookmarkCheckboxClick(
        position: Int,
        isChecked: Boolean,
        wineId: Int,
        exploreWineAdapter: ExploreWineAdapter?
    ) {
        // The position and exploreWineAdapter arguments are dropped here. The view model gets only
        // the position, the new checked state and the wine id.
        viewModel.onBookmarkClicked(position, isChecked, wineId)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when the app bar is fully expanded and turns more negative as it
        // collapses. With a height of 600 and a minimum height of 100, the threshold is 200. The
        // toolbar therefore takes over once the offset drops below -400.
        if (binding.collapsingToolbar.height + verticalOffset < 2 * ViewCompat.getMinimumHeight(
                binding.collapsingToolbar
            )
        ) {
            binding.apply {
                eventBackButton.hide()
                eventShareButton.hide()
                eventName.show()
                eventToolbar.show()
            }
        } else {
            binding.apply {
                eventBackButton.show()
                eventShareButton.show()
                eventName.hide()
                eventToolbar.hide()
            }
        }
    }

    /**
     * Filter-based "see all" clicks have no target on this screen, so they are ignored.
     */
    override fun onLastItemClicked(currentFilterQuery: FilterQuery?) = Unit

    /**
     * Fixed true answers to status bar and bottom navigation hooks inherited through the base
     * class.
     */
    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun isBottomNavHidden(): Boolean {
        return true
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }
}
