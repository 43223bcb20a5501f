/*
 * Epoxy model for one cellar location row. Its bind fills in the name, icon and sublocation count
 * from a WineCellarLocation and sends taps to a FolderClickListener. A plain tap opens the
 * location, and both the options button and a long press ask for its options. The unknown location
 * gets neither. When no location is set, nothing is bound.
 */
package com.briralia.vinify.ui.cellar.list_models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.databinding.FolderItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

@EpoxyModelClass
abstract class FolderModel : EpoxyModelWithHolder<FolderModel.FolderHolder>() {

    @EpoxyAttribute
    var wineCellarLocation: WineCellarLocation? = null
    @EpoxyAttribute
    lateinit var folderClickListener: FolderClickListener

    override fun getDefaultLayout(): Int = R.layout.folder_item

    inner class FolderHolder : EpoxyHolder() {
        lateinit var binding: FolderItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = FolderItemBinding.bind(itemView)
        }
    }

    override fun bind(holder: FolderHolder) {
        with(holder.binding) {
            // The property is copied into a local because it is mutable and nullable. That way the
            // null check below also smart-casts it for the click lambdas that capture it.
            val wineCellarLocation = this@FolderModel.wineCellarLocation
            if (wineCellarLocation == null) {
                return
            }

            folderName.text = wineCellarLocation.name

            root.setOnSafeClickListener { folderClickListener.onFolderClick(wineCellarLocation) }
            // An id of -1 marks the unknown location, which has no options or sublocations
            if (wineCellarLocation.id == -1) {
                options.hide()
                imgFolder.setImageResource(R.drawable.ic_folder_unknown)
                sublocationsCount.hide()
            } else {
                options.show()
                imgFolder.setImageResource(R.drawable.ic_folder)
                sublocationsCount.show()
            }
            options.setOnSafeClickListener {
                // The options button is hidden for id -1, but this guard still stops the options
                // callback if a click comes through.
                if (wineCellarLocation.id == -1) return@setOnSafeClickListener
                folderClickListener.onFolderOptionsClick(
                    wineCellarLocation
                )
            }
            root.setOnLongClickListener {
                // Returning false leaves the long press unconsumed for the unknown location, so no
                // options open.
                if (wineCellarLocation.id == -1) return@setOnLongClickListener false
                folderClickListener.onFolderOptionsClick(wineCellarLocation)
                true
            }
            // Only direct children are counted. For example, a location with three children shows
            // "3 " followed by the sublocations string.
            sublocationsCount.text =
                wineCellarLocation.children.size.toString() + " " + root.context.getString(R.string.sublocations)
        }
    }

    interface FolderClickListener {
        fun onFolderClick(wineCellarLocation: WineCellarLocation)
        fun onFolderOptionsClick(wineCellarLocation: WineCellarLocation)
    }
}
