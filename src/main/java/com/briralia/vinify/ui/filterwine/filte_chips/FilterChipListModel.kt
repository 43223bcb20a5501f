/*
 * Shows a list of Filter chips inside a RecyclerView that uses a Flexbox layout manager with items
 * placed in rows from the start edge. When Epoxy creates the holder, it binds the view and
 * installs the layout manager if the view has none. On bind, the model attaches one
 * CategoryChipAdapter, created the first time it is needed, and submits the current filters to it.
 * Each chip toggle is passed on to clickListener. Unbind removes the adapter so the recycled view
 * stops pointing at it.
 */
package com.briralia.vinify.ui.filterwine.filte_chips

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.databinding.FiltersChipsListItemBinding
import com.briralia.vinify.ui.filterwine.filter.CategoryChipAdapter
import com.briralia.vinify.ui.filterwine.filter.FiltersController

@EpoxyModelClass(layout = R.layout.filters_chips_list_item)
abstract class FilterChipListModel : EpoxyModelWithHolder<FilterChipListModel.FiltersChipsListHolder>() {

    /**
     * The whole list is given to the adapter on every bind, and DiffUtil works out which chips
     * changed.
     */
    var filters: List<Filter> = listOf()

    /**
     * This must be set before any chip is clicked, or the click throws. DoNotHash means swapping
     * the listener does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: FiltersController.FiltersListClickListener

    /**
     * The adapter belongs to the model, not the holder, so it lasts across rebinds and keeps its
     * current list between calls to submitList.
     */
    private var recViewAdapter: CategoryChipAdapter? = null

    override fun getDefaultLayout(): Int = R.layout.filters_chips_list_item

    override fun bind(holder: FiltersChipsListHolder) {

        val recView = holder.binding.root

        // The adapter is created once and attached to the view on every bind, since Epoxy may bind
        // this model to a different recycled holder.
        if (recViewAdapter == null) {
            recViewAdapter =
                CategoryChipAdapter(object : CategoryChipAdapter.CategoryChipAdapterClickListener {
                    override fun onFilterClick(filter: Filter, isChecked: Boolean) {
                        clickListener.onFilterChipItemClick(filter, isChecked)
                    }
                })
        }
        // The identity check avoids setting the same adapter again, which would make the
        // RecyclerView throw away and rebuild its item views.
        if (recView.adapter !== recViewAdapter) {
            recView.adapter = recViewAdapter
        }
        recViewAdapter?.submitList(filters)
    }

    override fun unbind(holder: FiltersChipsListHolder) {
        super.unbind(holder)
        // Removing the adapter here lets the next model bound to this recycled view attach its own
        // adapter without sharing this one.
        holder.binding.root.adapter = null
    }

    inner class FiltersChipsListHolder : EpoxyHolder() {

        lateinit var binding: FiltersChipsListItemBinding

        override fun bindView(itemView: View) {
            binding = FiltersChipsListItemBinding.bind(itemView)

            val recView = binding.root

            // Holders reuse the same view, so the layout manager is only set when the view has
            // none; setting it again would reset the layout.
            if (recView.layoutManager == null) {

                recView.layoutManager = FlexboxLayoutManager(recView.context).also {
                    it.flexDirection = FlexDirection.ROW
                    it.justifyContent = JustifyContent.FLEX_START
                }
            }
        }

    }
}
