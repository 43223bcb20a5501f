/*
 * Epoxy model for the row shown when a cellar search finds nothing. Its bind puts the search term
 * into the no-results title and sends filters-button taps to the listener. The holder sets up the
 * generated view binding when it is created, which is why bind can read holder.binding.
 */
package com.briralia.vinify.ui.cellar.list_models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.CellarEmptyViewBinding

@EpoxyModelClass
abstract class CellarEmptyViewModel : EpoxyModelWithHolder<CellarEmptyViewModel.CellarEmptyViewHolder>() {

    @EpoxyAttribute
    var searchTerm: String = ""
    @EpoxyAttribute
    lateinit var clickListener: CellarEmptyViewClickListener

    override fun getDefaultLayout(): Int = R.layout.cellar_empty_view

    class CellarEmptyViewHolder : EpoxyHolder() {
        lateinit var binding: CellarEmptyViewBinding
            private set

        override fun bindView(itemView: View) {
            binding = CellarEmptyViewBinding.bind(itemView)
        }
    }

    override fun bind(holder: CellarEmptyViewHolder) {
        with(holder.binding) {
            noResultsTitle.text = root.context.getString(R.string.no_result_for_search, searchTerm)
            filtersButton.setOnClickListener { clickListener.onFiltersButtonClick() }
        }
    }

    interface CellarEmptyViewClickListener {
        fun onFiltersButtonClick()
    }
}
