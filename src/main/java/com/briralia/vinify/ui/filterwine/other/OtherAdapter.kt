/*
 * Lists Filter items as checkboxes, some with an image, and reports each checkbox tap to an
 * OnOtherItemClick callback. Submitted lists are diffed by OtherComparator. Each view holder sets
 * its click listener once, when it is created. At click time the listener looks up the current
 * item by adapter position, while bindTo refreshes the text, check state and image on every bind.
 */
package com.briralia.vinify.ui.filterwine.other

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.databinding.OtherItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show

class OtherAdapter(
    private val onOtherItemClick: OnOtherItemClick
) : ListAdapter<Filter, OtherAdapter.OtherViewHolder>(OtherComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherViewHolder {
        val binding = OtherItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OtherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OtherViewHolder, position: Int) {
        val other = getItem(position)
        if (other != null) {
            holder.bindTo(other)
        }
    }

    inner class OtherViewHolder(
        private val binding: OtherItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.otherCheckbox.setOnClickListener {
                // The position is read at click time because holders are reused; NO_POSITION while
                // the item is being removed or laid out means the tap is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {

                    onOtherItemClick.onOtherCheckboxClick(
                        isChecked = (it as CheckBox).isChecked,
                        otherItem = getItem(position)
                    )
                }
            }
        }

        fun bindTo(other: Filter) {
            // The label is chosen in order: first the name, then "NV" for a Vintage named "0", and
            // an Origin's label overrides both.
            binding.otherCheckbox.text = other.name

            if (other is Filter.Vintage && other.name == "0") {
                binding.otherCheckbox.text = "NV"
            }

            // Setting this on every bind stops a recycled row from keeping another item's check.
            // Setting it in code does not fire the click listener.
            binding.otherCheckbox.isChecked = other.isFilterChecked

            if (other is Filter.Origin) {
                binding.otherCheckbox.text = other.label
            }

            // Types without an image, or a null URL, become "" so the image container is hidden.
            val imageUrl = when (other) {
                is Filter.Origin -> other.imageUrl
                is Filter.Country -> other.imageUrl
                is Filter.Region -> other.imageUrl
                is Filter.SubRegion -> other.imageUrl
                else -> null
            } ?: ""

            if (imageUrl.isNotEmpty()) {
                binding.imageContainer.show()
                Glide.with(binding.root.context)
                    .asDrawable()
                    .load(imageUrl)
                    .into(binding.otherImage)
            } else {
                binding.imageContainer.hide()
            }

        }
    }

    class OtherComparator : DiffUtil.ItemCallback<Filter>() {

        /**
         * Rows match when ids are equal; contents then compare with Filter's equals, so any
         * changed field rebinds the row.
         */
        override fun areItemsTheSame(oldItem: Filter, newItem: Filter) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Filter, newItem: Filter) = oldItem == newItem
    }

    interface OnOtherItemClick {
        fun onOtherCheckboxClick(isChecked: Boolean, otherItem: Filter)
    }
}
