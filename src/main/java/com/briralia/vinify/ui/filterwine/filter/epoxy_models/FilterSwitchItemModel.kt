/*
 * Epoxy model for a filter row shown as a switch. bind labels the switch with the filter name,
 * sets its checked state from isSelected, then installs a listener that reports user toggles
 * through onFilterSwitchChanged. A non-null view tag marks programmatic changes so they are not
 * reported.
 */
package com.briralia.vinify.ui.filterwine.filter.epoxy_models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FilterSwitchItemBinding
import com.briralia.vinify.ui.filterwine.FilterType
import com.briralia.vinify.ui.filterwine.filter.FiltersController

@EpoxyModelClass(layout = R.layout.filter_switch_item)
abstract class FilterSwitchItemModel :
    EpoxyModelWithHolder<FilterSwitchItemModel.FilterTypeHolder>() {

    @EpoxyAttribute
    open var filterType: FilterType? = null

    /**
     * A hashed attribute, so a changed selection makes Epoxy rebind the row.
     */
    @EpoxyAttribute
    open var isSelected: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash, EpoxyAttribute.Option.DoNotUseInToString)
    lateinit var filtersClickListener: FiltersController.FiltersListClickListener

    override fun getDefaultLayout(): Int = R.layout.filter_switch_item

    override fun bind(holder: FilterTypeHolder) {
        val filterType = this.filterType ?: return
        with(holder.binding) {

            switchShowAvailable.text = filterType.getFilterName(root.context)

            //set tag not null so we don't trigger onChangeListener now
            switchShowAvailable.tag = "a"
            switchShowAvailable.isChecked = isSelected
            switchShowAvailable.tag = null

            // Setting isChecked above still runs the listener left from the previous bind, which
            // is why it checks the tag. This call then replaces that listener with one that
            // reports for this bind's filterType.
            switchShowAvailable.setOnCheckedChangeListener { _, isChecked ->
                if (switchShowAvailable.tag != null) return@setOnCheckedChangeListener
                filtersClickListener.onFilterSwitchChanged(filterType, isChecked)
            }
        }
    }

    inner class FilterTypeHolder : EpoxyHolder() {
        lateinit var binding: FilterSwitchItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = FilterSwitchItemBinding.bind(itemView)
        }
    }
}
