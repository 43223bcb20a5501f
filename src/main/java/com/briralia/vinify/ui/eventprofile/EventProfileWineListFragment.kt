/*
 * Shows an event's wines as swipeable pager pages, opening at the page named by the navigation
 * arguments. onViewCreated sets up the toolbar, builds WineListAdapter from the argument arrays,
 * the fragment and the event payload, then links the tab strip to the pager; the start page is
 * applied only when the pager first draws.
 */
package com.briralia.vinify.ui.eventprofile

import com.briralia.vinify.ui.common.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.briralia.vinify.R
import com.briralia.vinify.databinding.EventProfileWineListFragmentBinding
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventProfileWineListFragment : Hilt_EventProfileWineListFragment(R.layout.event_profile_wine_list_fragment) {

    private val binding by viewBinding(EventProfileWineListFragmentBinding::bind)
    private val viewModel: EventProfileViewModel by viewModels()
    private val args: EventProfileWineListFragmentArgs by navArgs()
    override fun isBottomNavHidden(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarWithNav()

        val wineIdList = args.winIdList.toList()
        val wineTitleList = args.wineTitleList.toList()
        // Read once, with no observer: if the event has not loaded yet, null goes to the adapter
        // and later updates are not passed on.
        val eventProfilePayloadData = viewModel.event.value?.data?.payload

        val eventWineListAdapter =
            WineListAdapter(
                wineIdList,
                wineTitleList,
                this,
                eventProfilePayloadData
            )
        binding.eventWineListViewpager.adapter = eventWineListAdapter
        // Jump to the selected wine once the pager has been laid out
        binding.eventWineListViewpager.doOnPreDraw {
            (it as ViewPager2).setCurrentItem(args.position)
        }
        // Removes the overscroll glow from the pager's first child; the safe call skips this if
        // that child is not there yet.
        binding.eventWineListViewpager.getChildAt(0)?.overScrollMode =
            View.OVER_SCROLL_NEVER
        // Attached after the adapter is set, which the mediator needs; it makes one tab per page
        // and keeps the selected tab in step with the pager, while non-clickable tabs leave
        // swiping as the only way to change page.
        TabLayoutMediator(
            binding.eventWineListTab,
            binding.eventWineListViewpager,
            TabConfigurationStrategy { tab, _ ->
                tab.view.isClickable = false
            }).attach()
    }

    private fun setupToolbarWithNav() {
        with(binding.eventWineListToolbar) {
            val navController = findNavController()
            val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

            setupWithNavController(navController, appBarConfiguration)
            // Set after setupWithNavController so it replaces the destination label just applied;
            // a single space keeps the toolbar title blank.
            title = " "
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_event_back, null)
        }
    }
}
