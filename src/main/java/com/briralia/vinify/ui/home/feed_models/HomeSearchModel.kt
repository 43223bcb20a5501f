/*
 * Renders the home search header, which holds a search field, notification and bookmark buttons, a
 * notification dot, and a line showing the current query with its result count. Its look comes
 * from three fields: `showSearch` switches between search mode and the normal header,
 * `searchQueryText` decides which query views show, and `hasNewNotifications` toggles the dot.
 * User actions are not handled here. Focus changes, text edits and button taps all go to
 * `homeSearchClickListener`, which must be set before `bind` because it is `lateinit`.
 */
package com.briralia.vinify.ui.home.feed_models

import android.view.View
import androidx.appcompat.widget.SearchView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.HomeSearchModelBinding
import com.briralia.vinify.util.changeIcon
import com.briralia.vinify.util.collapseView
import com.briralia.vinify.util.expandView
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

abstract class HomeSearchModel : EpoxyModelWithHolder<HomeSearchModel.HomeSearchHolder>() {
    override fun getDefaultLayout(): Int = R.layout.home_search_model

    /**
     * Three states: true means search mode is on, false means it is off, and null means it is
     * unset. Unset also stops focus events from being forwarded.
     */
    var showSearch: Boolean? = null
    var searchQueryText: String = ""
    var searchResultsCount: Int = 0
    var hasNewNotifications: Boolean = false
    lateinit var homeSearchClickListener: HomeSearchClickListener

    override fun bind(holder: HomeSearchHolder) {
        super.bind(holder)
        // Null and false are treated alike here, and either makes the field non-focusable. Nothing
        // in `bind` sets it back to focusable.
        if (showSearch == null || showSearch == false) holder.binding.searchView.isFocusable = false

        holder.binding.apply {
            // An empty query leaves the field's current text alone. Passing `false` sets the text
            // without triggering a submit.
            if (searchQueryText.isNotEmpty()) {
                searchView.setQuery(searchQueryText, false)
            }

            searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
                if (showSearch != null) {
                    homeSearchClickListener.onFocusChanged(hasFocus)
                }
            }

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning true consumes the submit, so nothing else acts on it. The query
                    // reaches the listener only through `onQueryChanged`.
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null text is sent on as "", so the listener always gets a non-null string.
                    homeSearchClickListener.onQueryChanged(newText ?: "")
                    return true
                }
            })

            if (showSearch == true) {
                searchHeader.collapseView()
                searchView.changeIcon(R.drawable.ic_event_back)
            } else {
                if (searchHeader.visibility != View.VISIBLE) {
                    // Expands only when the header is hidden, so rebinding an already visible
                    // header does not replay the 400 animation.
                    searchHeader.expandView(400)
                }
                searchView.changeIcon(R.drawable.ic_search)
            }

            if (hasNewNotifications) {
                notificationDot.show()
            } else {
                notificationDot.hide()
            }

            // Uses `isBlank`, not `isEmpty`. A query of "  " is still written into the field
            // above, but here it counts as no query and hides the indicator and divider.
            if (searchQueryText.isBlank()) {
                searchIndicator.hide()
                searchQueryDivider.hide()

                // Show search store list title only if search view is opened
                if (showSearch == true) {
                    storeListTitle.show()
                } else {
                    storeListTitle.hide()
                }
            } else {
                storeListTitle.hide()

                // When search mode is off, the query views are left in whatever visibility state
                // they already had.
                if (showSearch == true) {
                    searchQueryDivider.show()
                    searchIndicator.show()
                    textSearchQuery.text = searchQueryText
                    // With a count of 12, this shows "12" followed by the `R.string.results` text.
                    textSearchCount.text = "$searchResultsCount ${root.context.getString(R.string.results)}"
                }
            }

            notificationsButton.setOnSafeClickListener { homeSearchClickListener.onNotificationsClick() }
            bookmarksButton.setOnSafeClickListener { homeSearchClickListener.onBookmarksClick() }

            // The `!!` assumes the appcompat `SearchView` layout has a view with id
            // `search_mag_icon`. If it does not, `bind` throws.
            val searchMagIcon: View = searchView.findViewById<View>(androidx.appcompat.R.id.search_mag_icon)!!
            searchMagIcon.setOnSafeClickListener { homeSearchClickListener.onSearchIconClick() }

            // Passes the query held by the model when the tap happens.
            searchIndicator.setOnSafeClickListener { homeSearchClickListener.onSeeSearchResultsClick(searchQueryText) }
        }
    }

    inner class HomeSearchHolder : EpoxyHolder() {
        lateinit var binding: HomeSearchModelBinding
            private set

        override fun bindView(itemView: View) {
            binding = HomeSearchModelBinding.bind(itemView)
        }
    }

    interface HomeSearchClickListener {
        fun onFocusChanged(hasFocus: Boolean)
        fun onBookmarksClick()
        fun onNotificationsClick()
        fun onSeeSearchResultsClick(query: String)
        fun onQueryChanged(query: String)
        fun onSearchIconClick()
    }
}
