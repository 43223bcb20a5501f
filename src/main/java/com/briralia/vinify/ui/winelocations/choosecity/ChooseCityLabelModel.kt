/*
 * Renders a single text label row for the choose-city list, reusing the choose_stores_label_item
 * layout; the holder binds the view once and bind copies the label attribute into it.
 */
package com.briralia.vinify.ui.winelocations.choosecity

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.ChooseStoresLabelItemBinding

@EpoxyModelClass(layout = R.layout.choose_stores_label_item)
abstract class ChooseCityLabelModel : EpoxyModelWithHolder<ChooseCityLabelModel.ChooseCityLabelHolder>() {

    override fun getDefaultLayout(): Int = R.layout.choose_stores_label_item

    @EpoxyAttribute
    var label: String? = null

    override fun bind(holder: ChooseCityLabelHolder) {
        holder.binding.apply {
            // A null label leaves the text view untouched, so a recycled view keeps whatever text
            // it last showed.
            this@ChooseCityLabelModel.label?.let { label.text = it }
        }
    }

    inner class ChooseCityLabelHolder : EpoxyHolder() {
        lateinit var binding: ChooseStoresLabelItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = ChooseStoresLabelItemBinding.bind(itemView)
        }
    }
}
