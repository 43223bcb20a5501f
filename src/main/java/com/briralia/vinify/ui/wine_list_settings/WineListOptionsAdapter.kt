/*
 * Shows a fixed list of string options, where each row displays its text and shows a checkmark
 * only when that option is checked. Clicking a row passes the row's string to the listener given
 * at construction. The view holder registers its click handler once, when it is created. At click
 * time it looks up the current position in the same options list that onBindViewHolder reads.
 */
package com.briralia.vinify.ui.wine_list_settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.databinding.OptionItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

class WineListOptionsAdapter(
    private val options: List<Option>,
    private val onOptionClickListener: OnOptionClickListener
) : RecyclerView.Adapter<WineListOptionsAdapter.WineListOptionsViewHolder>() {

    data class Option(
        val value: String,
        val isChecked: Boolean
    )

    interface OnOptionClickListener {
        fun onOptionClick(option: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WineListOptionsViewHolder {
        val binding = OptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return WineListOptionsViewHolder(binding)
    }

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: WineListOptionsViewHolder, position: Int) {
        holder.bindTo(options[position])
    }

    inner class WineListOptionsViewHolder(
        val binding: OptionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSafeClickListener {
                // The position is read when the click happens rather than captured during bind,
                // because holders are reused for different rows. NO_POSITION means the holder is
                // not bound to a row at that moment, so the click is dropped.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener

                onOptionClickListener.onOptionClick(options[position].value)
            }
        }

        fun bindTo(option: Option) {
            binding.optionText.text = option.value
            binding.optionCheckmark.isVisible = option.isChecked
        }
    }
}
