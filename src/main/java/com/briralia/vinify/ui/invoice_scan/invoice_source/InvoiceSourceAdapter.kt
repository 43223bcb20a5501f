/*
 * Shows invoice sources as rows in a RecyclerView and reports taps on them. Items come from the
 * list given to ListAdapter, which InvoiceSourceComparator diffs. Each view holder inflates one
 * row binding and fills the image and name in bind. On a tap, the holder looks up the item at the
 * current adapter position and passes it to the listener given to the constructor.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_source

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.databinding.InvoiceSourceListItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

class InvoiceSourceAdapter(
    private val clickListener: InvoiceSourceListClickListener
) :
    ListAdapter<InvoiceSource, InvoiceSourceAdapter.InvoiceSourceViewHolder>(
        InvoiceSourceComparator()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceSourceViewHolder {
        val binding =
            InvoiceSourceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return InvoiceSourceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceSourceViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    interface InvoiceSourceListClickListener {
        fun onInvoiceSourceItemClick(item: InvoiceSource)
    }

    class InvoiceSourceComparator : DiffUtil.ItemCallback<InvoiceSource>() {
        override fun areItemsTheSame(oldItem: InvoiceSource, newItem: InvoiceSource): Boolean {
            // Identity here is full data-class equality, so any changed field makes DiffUtil treat
            // the row as removed and reinserted rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: InvoiceSource, newItem: InvoiceSource): Boolean {
            return oldItem == newItem
        }
    }

    inner class InvoiceSourceViewHolder(private val binding: InvoiceSourceListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The click listener is set once per holder, not on each bind, so it reads the
            // position at click time instead of holding on to a bound item.
            binding.root.setOnSafeClickListener {
                val position = bindingAdapterPosition

                // NO_POSITION is returned while the row is being removed or the data has changed
                // before layout catches up; getItem(-1) would throw, so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener

                val item = getItem(position) ?: return@setOnSafeClickListener

                clickListener.onInvoiceSourceItemClick(item)
            }
        }

        /**
         * The holder's views are reused across positions, so every field shown must be set here to
         * avoid showing stale values from an earlier item.
         */
        fun bind(item: InvoiceSource) {
            binding.apply {
                sourceImage.setImageResource(item.imageResId)
                sourceName.text = item.name
            }
        }
    }
}
