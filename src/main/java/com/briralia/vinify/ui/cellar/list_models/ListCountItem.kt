/*
 * Epoxy model for a row with a select-wines button. The holder sets up the generated view binding
 * when it is created, and bind forwards the button's clicks to the listener set as an attribute.
 */
package com.briralia.vinify.ui.cellar.list_models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.ListCountItemBinding

@EpoxyModelClass
abstract class ListCountItem : EpoxyModelWithHolder<ListCountItem.ListCountItemHolder>() {
    @EpoxyAttribute
    lateinit var clickListener: ListCountItemClickListener

    override fun getDefaultLayout(): Int = R.layout.list_count_item

    class ListCountItemHolder : EpoxyHolder() {
        lateinit var binding: ListCountItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = ListCountItemBinding.bind(itemView)
        }
    }

    override fun bind(holder: ListCountItemHolder) {
        holder.binding.selectWinesButton.setOnClickListener { clickListener.onSelectWinesClick() }
    }

    interface ListCountItemClickListener {
        fun onSelectWinesClick()
    }
}
