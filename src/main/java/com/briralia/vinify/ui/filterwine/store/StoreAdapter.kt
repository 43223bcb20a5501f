/*
 * Shows a list of Filter.Store entries as rows, each with a filter checkbox labelled with the
 * store name and a separate favorite checkbox, and passes taps on either box to the
 * OnStoreItemClick given to the constructor. StoreComparator diffs submitted lists by id and then
 * by equality, and bindTo copies each store's name and both checked flags into its row. Click
 * listeners are attached once per view holder and look up the item by its current position only at
 * click time, so a recycled row always reports the store it is showing now.
 */
package com.briralia.vinify.ui.filterwine.store

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.databinding.StoreItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import java.util.Locale

class StoreAdapter(private val onStoreItemClick: OnStoreItemClick) :
    ListAdapter<Filter.Store, StoreAdapter.StoreViewHolder>(StoreComparator()) {

    /**
     * isChecked is read after CheckBox has toggled itself, so it is the box's new state, not the
     * state before the tap.
     */
    interface OnStoreItemClick {
        fun onStoreCheckboxClick(isChecked: Boolean, storeItem: Filter.Store)
        fun onFavoriteCheckboxClick(isChecked: Boolean, storeItem: Filter.Store)
    }

    inner class StoreViewHolder(private val binding: StoreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.storeCheckbox.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or a layout is
                // pending, and passing that to getItem would throw, so such taps are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onStoreItemClick.onStoreCheckboxClick(
                        isChecked = (it as CheckBox).isChecked,
                        storeItem = getItem(bindingAdapterPosition)
                    )
                }
            }

            binding.storeFavoriteCheckbox.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onStoreItemClick.onFavoriteCheckboxClick(
                        isChecked = (it as CheckBox).isChecked,
                        storeItem = getItem(bindingAdapterPosition)
                    )
                }
            }
        }

        fun bindTo(store: Filter.Store) {
            binding.apply {

                storeCheckbox.text = store.name

                // The default store cannot be marked as favorite
                if (store.name.lowercase(Locale.ROOT) == "vinmonopolet.no") {
                    storeFavoriteCheckbox.hide()
                    defaultItemImageView.show()
                } else {
                    // Both branches set visibility on both views because rows are recycled, and a
                    // row that once showed the default store would otherwise keep its favorite box
                    // hidden.
                    storeFavoriteCheckbox.show()
                    defaultItemImageView.hide()
                }

                // Setting isChecked in code does not fire the OnClickListener, so rebinding never
                // sends a callback back to the listener.
                storeFavoriteCheckbox.isChecked = store.isFavorite
                storeCheckbox.isChecked =
                    store.isFilterChecked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        // Call binding class and return the custom View Holder
        val binding =
            StoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return StoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val currentItem = getItem(position)

        currentItem?.let {
            holder.bindTo(currentItem)
        }
    }

    /**
     * Matching items by id lets DiffUtil rebind a store in place when only its favorite or checked
     * flag changed, instead of removing and inserting the row.
     */
    class StoreComparator : DiffUtil.ItemCallback<Filter.Store>() {
        override fun areItemsTheSame(oldItem: Filter.Store, newItem: Filter.Store) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Filter.Store, newItem: Filter.Store) =
            oldItem == newItem
    }
}
