/*
 * Draws the location profile's filter header: a horizontal dropdown filter row, a wine count, a
 * last-updated line and a search bar. Epoxy sets the annotated attributes, then calls bind. bind
 * reuses one FiltersDropdownAdapter per model instance, pushes the current filters into it, and
 * shows the count, date and search bar only when there are filters.
 */
package com.briralia.vinify.ui.storeprofile

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.databinding.LocationProfileFiltersBinding
import com.briralia.vinify.ui.locationprofile.FiltersDropdownAdapter
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show

@EpoxyModelClass
abstract class LocationProfileFiltersModel :
    EpoxyModelWithHolder<LocationProfileFiltersModel.LocationProfileFiltersHolder>() {

    @EpoxyAttribute
    var filters: List<DropdownFilter> = listOf()

    @EpoxyAttribute
    var updatedText: SpannableStringBuilder? = null

    @EpoxyAttribute
    var winesCount: Int = 0

    @EpoxyAttribute
    lateinit var filterClickListener: FiltersDropdownAdapter.FilterClickListener


    /**
     * Built lazily on first bind with the filterClickListener present then, so that listener must
     * be set before the first bind.
     */
    private var filtersAdapter: FiltersDropdownAdapter? = null

    /**
     * Not an Epoxy attribute; it is only read when the search bar is tapped, so it must be
     * assigned before then.
     */
    lateinit var locationFiltersClickListener: LocationFiltersClickListener

    override fun getDefaultLayout() = R.layout.location_profile_filters

    override fun bind(holder: LocationProfileFiltersHolder) {
        val binding = holder.binding
        if (filtersAdapter == null) {
            filtersAdapter = FiltersDropdownAdapter(listOf(), filterClickListener)
        }
        // Setting the adapter and layout manager only when the list holds a different adapter
        // avoids resetting its contents and scroll on rebinds.
        if (binding.filtersList.adapter !== filtersAdapter) {
            binding.filtersList.adapter = filtersAdapter
            binding.filtersList.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }

        if (filters.isNotEmpty()) {
            binding.winesCountLabel.show()
            binding.winesCountLabel.text = "${winesCount} ${binding.root.context.getString(R.string.wines_in_list)}"
            binding.lastUpdated.show()
            binding.searchBarContainer.show()
        } else {
            binding.winesCountLabel.hide()
            binding.lastUpdated.hide()
            binding.searchBarContainer.hide()
        }

        // Runs whether or not filters is empty, so an empty list clears the row.
        filtersAdapter?.submitFilters(filters)
        binding.lastUpdated.text = updatedText
        binding.searchBarContainer.setOnClickListener {
            locationFiltersClickListener.onSearchViewClick()
        }
    }

    /**
     * Lets Epoxy save and restore this view's state, such as the horizontal filter scroll
     * position.
     */
    override fun shouldSaveViewState() = true

    class LocationProfileFiltersHolder : EpoxyHolder() {
        lateinit var binding: LocationProfileFiltersBinding
            private set

        override fun bindView(itemView: View) {
            binding = LocationProfileFiltersBinding.bind(itemView)
        }
    }

    interface LocationFiltersClickListener{
        fun onSearchViewClick()
    }
}
