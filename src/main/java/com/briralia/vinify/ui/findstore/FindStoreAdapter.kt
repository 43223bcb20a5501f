/*
 * Renders a mixed list of StoreItemType entries, where LabelType items become text headers and
 * StoreType items become store rows with a favorite checkbox. getItemViewType turns each item's
 * subtype into a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * binds only when the holder and the item agree. Taps on a store row or its favorite box reach the
 * StoreClickListener, while header rows register no click handling. Listeners resolve the item
 * from the holder's current position when the tap happens, and ignore it if that position is gone
 * or now holds a label.
 */
package com.briralia.vinify.ui.findstore

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.databinding.ChooseStoresLabelItemBinding
import com.briralia.vinify.databinding.FindStoreItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

class FindStoreAdapter(
    private val storeClickListener: StoreClickListener,
) : ListAdapter<StoreItemType, RecyclerView.ViewHolder>(ChooseStoreComparator()) {

    interface StoreClickListener {
        fun onStoreClick(store: Store)
        fun onFavoriteCheckboxClick(isChecked: Boolean, store: Store)
    }

    inner class StoreViewHolder(private val binding: FindStoreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The checkbox handles its own click, so tapping it reports a favorite change without
            // also firing the row's onStoreClick.
            binding.storeFavoriteCheckbox.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    // After list changes the position may point at a header, which has no store to
                    // report.
                    if (item !is StoreItemType.StoreType) return@setOnClickListener

                    storeClickListener.onFavoriteCheckboxClick(
                        isChecked = (it as CheckBox).isChecked,
                        store = item.store
                    )
                }
            }
            binding.root.setOnSafeClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition) ?: return@setOnSafeClickListener
                    if (item !is StoreItemType.StoreType) return@setOnSafeClickListener
                    storeClickListener.onStoreClick(item.store)
                }
            }
        }

        fun bindTo(store: Store) {
            binding.apply {
                storeName.text = store.name

                // A stock of 3 shows the pcs string formatted with 3, while zero or less clears
                // the text so a recycled row keeps no old count.
                if (store.stock > 0) {
                    stockCount.text = itemView.context.getString(R.string.pcs, store.stock)
                } else {
                    stockCount.text = ""
                }

                // With %.1f a distance of 12.06f shows as "12.1 km", using the device's default
                // locale for the decimal mark; zero or less shows a fixed label string instead.
                if (store.distance > 0f) {
                    storeDistance.text = "${String.format("%.1f", store.distance)} km"
                } else {
                    storeDistance.text = itemView.context.getString(R.string.vinamopolet_label)
                }

                storeFavoriteCheckbox.isChecked = store.isFavorite

                // Text and color are both set in each branch because a recycled row would
                // otherwise keep the color of the previous store.
                if (store.isOpen) {
                    storeOpen.text = itemView.context.getString(R.string.open_label)
                    storeOpen.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.open_color
                        )
                    )
                } else {
                    storeOpen.text = itemView.context.getString(R.string.close_label)
                    storeOpen.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.close_color
                        )
                    )
                }
            }
        }
    }

    inner class StoreLabelViewHolder(private val binding: ChooseStoresLabelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StoreItemType.LabelType) {
            binding.apply {
                label.text = item.label
            }
        }
    }

    /**
     * The when has no else branch, so adding a new StoreItemType subtype stops compilation here
     * until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is StoreItemType.LabelType -> LABEL_ITEM_TYPE
            is StoreItemType.StoreType -> STORE_ITEM_TYPE
        }
    }

    /**
     * Only the two constants come from getItemViewType, so the else branch is reached only if the
     * two methods get out of step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            STORE_ITEM_TYPE -> {
                val binding = FindStoreItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StoreViewHolder(binding)
            }
            LABEL_ITEM_TYPE -> {
                val binding = ChooseStoresLabelItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StoreLabelViewHolder(binding)
            }
            else -> throw Exception("Invalid view type")
        }
    }

    /**
     * Both the holder and the item are type-checked, and if they disagree nothing is bound, so the
     * row keeps its previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            when (holder) {
                is StoreLabelViewHolder -> {
                    if (item is StoreItemType.LabelType) {
                        holder.bind(item)
                    }
                }
                is StoreViewHolder -> {
                    if (item is StoreItemType.StoreType) {
                        holder.bindTo(item.store)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The two values only need to differ from each other; RecyclerView uses them to keep
         * separate pools of recycled holders.
         */
        private const val LABEL_ITEM_TYPE = 1
        private const val STORE_ITEM_TYPE = 0
    }

    /**
     * Both callbacks use equality, so a store whose fields change counts as a different item and
     * DiffUtil replaces its row instead of updating it in place.
     */
    class ChooseStoreComparator : DiffUtil.ItemCallback<StoreItemType>() {
        override fun areItemsTheSame(
            oldItem: StoreItemType,
            newItem: StoreItemType
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: StoreItemType,
            newItem: StoreItemType
        ) = oldItem == newItem
    }
}
