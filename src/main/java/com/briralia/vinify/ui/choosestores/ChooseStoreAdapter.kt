/*
 * Feeds a RecyclerView with a mixed list of store rows and section labels for choosing a store.
 * getItemViewType maps each entry to one of two view types, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it. Store rows report taps on the row and on the
 * favorite checkbox to the listener given at construction, looking up the entry by its adapter
 * position at the moment of the click. List updates are diffed by the nested comparator.
 */
package com.briralia.vinify.ui.choosestores

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.databinding.ChooseStoreItemBinding
import com.briralia.vinify.databinding.ChooseStoresLabelItemBinding
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.roundTo
import com.briralia.vinify.util.setOnSafeClickListener

class ChooseStoreAdapter(
    private val storeClickListener: ChooseStoreClickListener
) : ListAdapter<ChooseStoresBottomSheet.ChooseStoreItemType, RecyclerView.ViewHolder>(
    ChooseStoreComparator()
) {

    companion object {
        /**
         * These values only need to differ from each other; getItemViewType returns them and
         * onCreateViewHolder switches on them.
         */
        private const val STORE_ITEM_TYPE = 0
        private const val LABEL_ITEM_TYPE = 1
    }

    interface ChooseStoreClickListener {
        fun onStoreClick(store: ChooseStoresViewModel.StoreWithDistance)
        fun onFavoriteCheckboxClick(
            isChecked: Boolean,
            store: ChooseStoresViewModel.StoreWithDistance
        )
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only while every kind of entry is listed; a
        // new kind of entry must be given a view type here.
        return when (getItem(position)) {
            is ChooseStoresBottomSheet.ChooseStoreItemType.Store -> {
                STORE_ITEM_TYPE
            }
            ChooseStoresBottomSheet.ChooseStoreItemType.ByDistanceLabel,
            ChooseStoresBottomSheet.ChooseStoreItemType.FavoriteLabel -> {
                LABEL_ITEM_TYPE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            STORE_ITEM_TYPE -> {
                val itemBinding = ChooseStoreItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChooseStoreViewHolder(itemBinding)
            }
            LABEL_ITEM_TYPE -> {
                val itemBinding = ChooseStoresLabelItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ChooseStoreLabelViewHolder(itemBinding)
            }
            else -> {
                // Any view type other than the two constants ends in this exception, since
                // getItemViewType never produces another.
                throw Exception("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry leaves the holder unbound.
        val wineryItem = (getItem(position) ?: return)
        when {
            holder is ChooseStoreLabelViewHolder -> {
                holder.bind(wineryItem)
            }
            // A store holder paired with a non-store entry is left as it was.
            holder is ChooseStoreViewHolder && wineryItem is ChooseStoresBottomSheet.ChooseStoreItemType.Store -> {
                holder.bindTo(wineryItem.store)
            }
        }
    }

    class ChooseStoreComparator :
        DiffUtil.ItemCallback<ChooseStoresBottomSheet.ChooseStoreItemType>() {

        override fun areItemsTheSame(
            oldItem: ChooseStoresBottomSheet.ChooseStoreItemType,
            newItem: ChooseStoresBottomSheet.ChooseStoreItemType
        ): Boolean {
            // Identity uses the same full equality as the content check, so DiffUtil treats an
            // entry that is no longer equal to its old version as a removal plus an insertion
            // rather than an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ChooseStoresBottomSheet.ChooseStoreItemType,
            newItem: ChooseStoresBottomSheet.ChooseStoreItemType
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ChooseStoreViewHolder(
        private val binding: ChooseStoreItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.storeFavoriteCheckbox.setOnClickListener { view ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    if (item is ChooseStoresBottomSheet.ChooseStoreItemType.Store) {
                        // By the time the click listener runs the checkbox has already toggled, so
                        // isChecked is the state after the tap.
                        storeClickListener.onFavoriteCheckboxClick(
                            (view as CheckBox).isChecked,
                            item.store
                        )
                    }
                }
            }

            binding.root.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position) ?: return@setOnSafeClickListener
                    if (item is ChooseStoresBottomSheet.ChooseStoreItemType.Store) {
                        storeClickListener.onStoreClick(item.store)
                    }
                }
            }
        }

        fun bindTo(item: ChooseStoresViewModel.StoreWithDistance) {
            binding.storeName.text = item.store.name
            binding.winesCount.invisible()
            // A null distance shows an empty text; otherwise the value is converted to Double,
            // passed through roundTo(1), and " km" is appended.
            binding.distance.text = if (item.distance == null) "" else {
                "${item.distance.toDouble().roundTo(1)} km"
            }
            // Set on every bind so a recycled row does not keep the previous store's check state;
            // assigning isChecked does not trigger the click listener, so no favorite callback
            // fires here.
            binding.storeFavoriteCheckbox.isChecked = item.store.isFavorite
        }
    }

    inner class ChooseStoreLabelViewHolder(
        private val binding: ChooseStoresLabelItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChooseStoresBottomSheet.ChooseStoreItemType) {
            // Only the two label entries reach this holder through getItemViewType; any other
            // entry would get an empty label.
            binding.label.text =
                if (item == ChooseStoresBottomSheet.ChooseStoreItemType.ByDistanceLabel) {
                    binding.root.context.getString(R.string.closest_to_you)
                } else if (item == ChooseStoresBottomSheet.ChooseStoreItemType.FavoriteLabel) {
                    binding.root.context.getString(R.string.favourites)
                } else {
                    ""
                }
        }
    }
}
