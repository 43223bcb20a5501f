/*
 * Shows a list of grapes in a RecyclerView, each row showing the grape's name, and passes a tapped
 * grape to a listener. Lists arrive through ListAdapter's submitList and are diffed with the
 * callback below; each view holder reads its grape from the adapter's current list when clicked.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_grape

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.databinding.SelectGrapeItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

class SelectGrapeAdapter(private val selectGrapeClickListener: SelectGrapeClickListener) :
    ListAdapter<Filter.Grape, SelectGrapeAdapter.SelectGrapeViewHolder>(SelectGrapeDiffUtil()) {

    class SelectGrapeDiffUtil : DiffUtil.ItemCallback<Filter.Grape>() {

        /**
         * Matching by id lets a grape whose other fields change stay the same row, so the row is
         * updated in place instead of being removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Filter.Grape, newItem: Filter.Grape): Boolean =
            oldItem.id == newItem.id

        /**
         * When this is false for matched items, the row is bound again.
         */
        override fun areContentsTheSame(oldItem: Filter.Grape, newItem: Filter.Grape): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectGrapeViewHolder {
        val binding: SelectGrapeItemBinding = SelectGrapeItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return SelectGrapeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectGrapeViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    interface SelectGrapeClickListener {
        fun onGrapeClick(grape: Filter.Grape)
    }

    inner class SelectGrapeViewHolder(private val binding: SelectGrapeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click handler is set once per holder and looks up the item at click time, so it
         * follows whatever grape is currently bound. It skips clicks while the holder has no
         * adapter position.
         */
        init {
            binding.root.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    getItem(bindingAdapterPosition)?.let {
                        selectGrapeClickListener.onGrapeClick(it)
                    }
                }
            }
        }

        fun bind(grape: Filter.Grape) {
            binding.grapeName.text = grape.name
        }
    }
}
