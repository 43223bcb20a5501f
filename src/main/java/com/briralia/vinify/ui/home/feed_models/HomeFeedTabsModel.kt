package com.briralia.vinify.ui.home.feed_models

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briralia.vinify.R
import com.briralia.vinify.databinding.HomeFeedTabsModelBinding
import com.briralia.vinify.ui.home.HomeFeedListFragment
import com.briralia.vinify.ui.home.HomeFeedViewPagerFragmentStateAdapter
import com.briralia.vinify.widget.RecyclerViewTouchChild

@EpoxyModelClass(layout = R.layout.home_feed_tabs_model)
abstract class HomeFeedTabsModel : EpoxyModelWithHolder<HomeFeedTabsModel.HomeFeedHolder>() {

    @EpoxyAttribute
    lateinit var fragmentActivity: FragmentActivity

    @EpoxyAttribute
    var selectedTabPosition: Int = 0

    @EpoxyAttribute
    var delegateView: (RecyclerViewTouchChild) -> Unit = { }

    @EpoxyAttribute
    var tastingNotesUnreadCount = 0

    override fun getDefaultLayout(): Int = R.layout.home_feed_tabs_model

    /**
     * Reapplies the selected tab on each bind, because the holder and its pager outlive single
     * binds.
     */
    override fun bind(holder: HomeFeedHolder) {
        holder.binding.tabLayout.getTabAt(selectedTabPosition)?.select()
    }

    inner class HomeFeedHolder : EpoxyHolder() {

        lateinit var binding: HomeFeedTabsModelBinding
            private set

        private var homeFeedViewPagerAdapter: HomeFeedViewPagerFragmentStateAdapter? = null

        override fun bindView(itemView: View) {
            binding = HomeFeedTabsModelBinding.bind(itemView).also { b ->
                if (homeFeedViewPagerAdapter == null) {
                    homeFeedViewPagerAdapter =
                        HomeFeedViewPagerFragmentStateAdapter(this@HomeFeedTabsModel.fragmentActivity)
                }
                // Swiping is off; pages change only through the tabs, which keeps vertical feed
                // scrolling from turning into page swipes.
                b.viewPager.isUserInputEnabled = false
                b.viewPager.adapter = homeFeedViewPagerAdapter
                // Selecting before the mediator attaches may find no tab; bind selects again after
                // attach.
                b.tabLayout.getTabAt(this@HomeFeedTabsModel.selectedTabPosition)?.select()
                b.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // Only a settled page (zero pixel offset on the current item) hands its
                        // list to the delegate, so a half-scrolled neighbour never receives touch
                        // delegation.
                        if (position == binding.viewPager.currentItem && positionOffsetPixels == 0) {
                            val fragmentAt = homeFeedViewPagerAdapter?.getFragmentAt(position)
                            // Throws if the adapter has not yet created the fragment for this
                            // position.
                            delegateView(fragmentAt!!.getRcChild())
                        }
                        // Page 1 is treated as the following tab: showing it notifies that
                        // fragment and clears the unread badge.
                        if (position == HomeFeedListFragment.FOLLOWING_TAB_POSITION) {
                            val fragmentAt = homeFeedViewPagerAdapter?.getFragmentAt(position)
                            fragmentAt!!.onFollowingTabClick()
                            removeTastingNoteUnreadCount()
                        }
                    }
                })
                // Hand the first page's list to the delegate once the pager has created it
                b.viewPager.postDelayed({
                    // After the 200 ms delay the first page's fragment must exist, otherwise the
                    // non-null assertion throws.
                    val fragmentAt = homeFeedViewPagerAdapter?.getFragmentAt(HomeFeedListFragment.LATEST_TAB_POSITION)
                    delegateView(fragmentAt!!.getRcChild())
                }, 200)
            }

            // The tab titles are read once at attach; a later change to tastingNotesUnreadCount
            // reaches the tab only if the view is bound again.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                if (position == HomeFeedListFragment.LATEST_TAB_POSITION) {
                    tab.text = binding.root.context.getString(R.string.latest)
                } else {
                    // A zero count shows plain text; any other count uses the badge view.
                    if (tastingNotesUnreadCount == 0) {
                        tab.text = binding.root.context.getString(R.string.following)
                    } else {
                        tab.customView = getTabViewWithUnreadCount(tastingNotesUnreadCount)
                    }
                }
            }.attach()
        }

        /**
         * Clearing customView returns tab 1 to its text label, so the badge disappears until the
         * next attach.
         */
        private fun removeTastingNoteUnreadCount() {
            val tab = binding.tabLayout.getTabAt(HomeFeedListFragment.FOLLOWING_TAB_POSITION)
            tab?.text = binding.root.context.getString(R.string.following)
            tab?.customView = null
        }

        private fun getTabViewWithUnreadCount(unreadCount: Int): View {
            val customView = LayoutInflater.from(binding.root.context)
                .inflate(R.layout.home_tab_item_unread_count, null)

            val followingTab = customView.findViewById<TextView>(R.id.tab_title)!!
            followingTab.text = binding.root.context.getString(R.string.following)

            val unreadCountTv = customView.findViewById<TextView>(R.id.unread_notes_count)!!
            // The badge caps at two digits: 100 shows "99+", 42 shows "42".
            val unreadCountText = if (unreadCount > 99) "99+" else unreadCount.toString()
            unreadCountTv.text = unreadCountText

            return customView
        }
    }
}
