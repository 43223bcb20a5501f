/*
 * Epoxy model for one row in the filters list. bind reads the bound filterType, sets the row's
 * name and optional icon, and shows the right arrow unless the row's list item type is
 * FILTERS_LIST. Row taps go to filtersClickListener. The holder's bindView wraps the item view in
 * the view binding that bind later reads.
 */
package com.briralia.vinify.ui.filterwine.filter.epoxy_models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FilterListItemBinding
import com.briralia.vinify.ui.filterwine.FilterListItemType
import com.briralia.vinify.ui.filterwine.FilterType
import com.briralia.vinify.ui.filterwine.filter.FiltersController
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

@EpoxyModelClass(layout = R.layout.filter_list_item)
abstract class FilterItemModel :
    EpoxyModelWithHolder<FilterItemModel.FilterTypeHolder>() {

    @EpoxyAttribute
    open var filterType: FilterType? = null

    /**
     * Excluded from hashing and toString, so a new listener instance alone does not make Epoxy see
     * the model as changed; as lateinit it must be set before bind runs.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash, EpoxyAttribute.Option.DoNotUseInToString)
    lateinit var filtersClickListener: FiltersController.FiltersListClickListener

    override fun getDefaultLayout(): Int = R.layout.filter_list_item

    override fun bind(holder: FilterTypeHolder) {
        // A model without a filterType binds nothing, so the recycled view keeps its previous
        // content.
        val filterType = this.filterType ?: return
        with(holder.binding) {
            filterName.text = filterType.getFilterName(root.context)

            // With no icon resource the image view keeps whatever image it already showed.
            filterType.filterIconRes?.let {
                filterIcon.setImageResource(it)
            }

            if (filterType.listItemType == FilterListItemType.FILTERS_LIST) {
                arrowRight.hide()
            } else {
                arrowRight.show()
            }

            root.setOnSafeClickListener {
                filtersClickListener.onFilterListItemClick(filterType)
            }
        }
    }

    inner class FilterTypeHolder : EpoxyHolder() {
        lateinit var binding: FilterListItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = FilterListItemBinding.bind(itemView)
        }
    }
}
