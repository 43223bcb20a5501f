/*
 * Displays one selected filter as a closable chip in an Epoxy list. The holder caches the view
 * binding when Epoxy attaches a view, and bind then sets the chip text and a close-icon callback.
 * That callback sends filterKey together with the choice's value and name to the controller's
 * listener.
 */
package com.briralia.vinify.ui.filterwine.filter.epoxy_models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.databinding.FilterChipDefaultItemBinding
import com.briralia.vinify.ui.filterwine.filter.FiltersController

@EpoxyModelClass
abstract class SelectedFilterModel: EpoxyModelWithHolder<SelectedFilterModel.SelectedFilterHolder>() {

    @EpoxyAttribute
    var filterKey: String = ""

    @EpoxyAttribute
    var filterChoice: SingleListFilterChoice? = null

    /**
     * Read only inside the close-icon callback, so a model bound without it fails at the first
     * close tap rather than at bind.
     */
    @EpoxyAttribute
    lateinit var clickListener: FiltersController.FiltersListClickListener

    override fun getDefaultLayout(): Int = R.layout.filter_chip_default_item

    override fun bind(holder: SelectedFilterHolder) {
        holder.binding.apply {
            // With no choice, bind leaves the chip untouched, so a recycled view keeps the text
            // and close callback of the model it last showed.
            val selectedFilter = filterChoice ?: return@apply

            chipView.text = selectedFilter.name
            // The callback captures the choice read at bind time, so a later rebind with another
            // model replaces it.
            chipView.setOnCloseIconClickListener {
                clickListener.onCloseFilterChip(
                    filterKey,
                    selectedFilter.value,
                    selectedFilter.name
                )
            }
        }
    }

    inner class SelectedFilterHolder : EpoxyHolder() {

        lateinit var binding: FilterChipDefaultItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = FilterChipDefaultItemBinding.bind(itemView)
        }
    }
}
