/*
 * Shows a list of Filter.Expert entries, one row each, with the expert's profile image loaded by
 * Glide and a checkbox labelled with the name. Checkbox clicks are passed to the OnExpertItemClick
 * callback given to the constructor, along with the new checked state and that row's item. The
 * adapter never changes the item itself. When a new list is submitted, rows are matched by id and
 * compared by equality.
 */
package com.briralia.vinify.ui.filterwine.expert

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.databinding.ExpertItemBinding

class ExpertAdapter(private val onExpertItemClick: OnExpertItemClick
) : ListAdapter<Filter.Expert, ExpertAdapter.ExpertViewHolder>(ExpertComparator()) {

    interface OnExpertItemClick {
        fun onExpertCheckboxClick(isChecked: Boolean, expertItem: Filter.Expert)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpertViewHolder {
        val binding =
            ExpertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExpertViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExpertViewHolder, position: Int) {
        getItem(position)?.let { holder.bindTo(it) }
    }

    inner class ExpertViewHolder(private val binding: ExpertItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is attached once per holder rather than on each bind, so it looks up
         * adapterPosition at click time to find the row's current item.
         */
        init {
            binding.expertCheckbox.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION occurs while the holder is detached or its position is pending after
                // a list change, so such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onExpertItemClick.onExpertCheckboxClick(
                        (it as CheckBox).isChecked,
                        getItem(position)
                    )
                }
            }
        }

        fun bindTo(expert: Filter.Expert) {
            with(binding) {
                Glide.with(itemView)
                    .load(expert.profileImageUrl)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.expertProfileImage)
                expertCheckbox.text = expert.name
                // Setting the checked state from the model on every bind stops a recycled row from
                // keeping the previous item's tick.
                expertCheckbox.isChecked = expert.isFilterChecked
            }
        }
    }

    class ExpertComparator : DiffUtil.ItemCallback<Filter.Expert>() {
        /**
         * Rows with the same id count as the same entry, so a move or an edit animates instead of
         * being removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Filter.Expert, newItem: Filter.Expert): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Filter.Expert,
            newItem: Filter.Expert
        ): Boolean =
            oldItem == newItem
    }
}
