/*
 * Epoxy row model that inflates add_custom_wine_item, sends every tap on the row to a listener,
 * and shows suggestedWinesText only when winesCount is nonzero. Epoxy calls the holder's bindView
 * before bind, so the binding is ready when bind reads it.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.AddCustomWineItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

@EpoxyModelClass
abstract class AddCustomWineModel : EpoxyModelWithHolder<AddCustomWineModel.AddCustomWineHolder>() {

    /**
     * Must be set when the model is built; bind reads it only inside the click handler, so an
     * unset value throws when the row is tapped.
     */
    @EpoxyAttribute
    open lateinit var addCustomWineClickListener: AddCustomWineModelClickListener

    @EpoxyAttribute
    open var winesCount: Int = 0

    override fun getDefaultLayout(): Int = R.layout.add_custom_wine_item

    override fun bind(holder: AddCustomWineHolder) {
        super.bind(holder)

        with(holder.binding) {
            root.setOnSafeClickListener {
                addCustomWineClickListener.onAddCustomWineClick()
            }
            // For example, a winesCount of 0 hides the text and a winesCount of 3 shows it.
            if (winesCount == 0) {
                suggestedWinesText.hide()
            } else {
                suggestedWinesText.show()
            }
        }
    }

    inner class AddCustomWineHolder : EpoxyHolder() {
        lateinit var binding: AddCustomWineItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = AddCustomWineItemBinding.bind(itemView)
        }
    }

    interface AddCustomWineModelClickListener {
        fun onAddCustomWineClick()
    }
}
