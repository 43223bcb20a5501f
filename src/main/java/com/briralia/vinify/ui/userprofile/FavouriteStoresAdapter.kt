/*
 * Renders Store cards in a RecyclerView in one of two layouts, chosen once per adapter: the
 * profile layout as inflated, or a narrower search variant. ListAdapter diffs submitted lists with
 * Comparator, onCreateViewHolder inflates StoreDetailsLayoutBinding, and bindTo fills the card
 * from a Store. Each holder wires its three click listeners once in init and looks up the store
 * only when clicked. A reused holder therefore reports the item it currently shows. Taps on the
 * direction button, the card and the favourite checkbox go to the OnStoreItemClick passed in.
 */
package com.briralia.vinify.ui.userprofile

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.databinding.StoreDetailsLayoutBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.toPx

class FavouriteStoresAdapter(
    private val onStoreItemClick: OnStoreItemClick,
    private val viewType: Int = USER_PROFILE_TYPE
) :
    ListAdapter<Store, RecyclerView.ViewHolder>(Comparator()) {
    class Comparator : DiffUtil.ItemCallback<Store>() {
        override fun areContentsTheSame(oldItem: Store, newItem: Store) = oldItem == newItem
        override fun areItemsTheSame(oldItem: Store, newItem: Store) = oldItem.id == newItem.id
    }

    interface OnStoreItemClick {
        fun onGoogleDirectionClick(store: Store)
        fun onStoreItemClicked(store: Store)
        fun onFavoriteStoreCheckboxCheck(isChecked: Boolean, store: Store)
    }

    /**
     * These are values for the viewType constructor argument, not RecyclerView view types.
     * getItemViewType is not overridden, so every row uses the default type.
     */
    companion object {
        const val USER_PROFILE_TYPE = 1
        const val SEARCH_TYPE = 2
    }

    inner class ViewHolder(private val binding: StoreDetailsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            // bindingAdapterPosition is read on each click rather than captured in bindTo, so it
            // reflects moves since binding. NO_POSITION means the holder is no longer tied to a
            // row, and the tap is dropped.
            binding.directionButton.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position) ?: return@setOnSafeClickListener
                    onStoreItemClick.onGoogleDirectionClick(item)
                }
            }

            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position) ?: return@setOnClickListener
                    onStoreItemClick.onStoreItemClicked(item)
                }
            }

            // A CheckBox toggles before its click listener runs, so isChecked here is the new
            // state the user chose.
            binding.storeFavoriteCheckbox.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position) ?: return@setOnClickListener
                    onStoreItemClick.onFavoriteStoreCheckboxCheck(
                        binding.storeFavoriteCheckbox.isChecked,
                        item
                    )
                }
            }
        }

        fun bindTo(store: Store) {
            binding.storeName.text = store.name
            // Zero or negative stock shows an empty string. The text is set in both branches
            // because holders are reused.
            if (store.stock > 0) {
                binding.stockCount.text =
                    itemView.context.getString(R.string.pcs, store.stock)
            } else {
                binding.stockCount.text = ""
            }
            binding.storeOpenTime.text = store.openingTime + " - " + store.closingTime
            binding.storeAddress.text = store.street + ", " + store.postalCode + " " + store.city

            if (store.isOpen) {
                binding.storeOpen.text = itemView.context.getString(R.string.open_label)
                binding.storeOpen.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.open_color
                    )
                )
            } else {
                binding.storeOpen.text = itemView.context.getString(R.string.close_label)
                binding.storeOpen.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.close_color
                    )
                )
            }

            // A positive distance is shown with one decimal in the default locale, so 2.36 becomes
            // "2.4 km". Zero or less shows the vinamopolet_label text instead.
            if (store.distance > 0) {
                binding.storeDistance.text = String.format("%.1f", store.distance) + " km"
            } else {
                binding.storeDistance.text =
                    itemView.context.getString(R.string.vinamopolet_label)
            }

            // The checkbox is always checked on bind, whatever the store. Unchecking only reports
            // through onFavoriteStoreCheckboxCheck and does not change the Store.
            binding.storeFavoriteCheckbox.isChecked = true

            // Customize the store details card view for the search tab
            if (this@FavouriteStoresAdapter.viewType == SEARCH_TYPE) {
                binding.directionButton.hide()
                binding.storeAddress.hide()

                // The width comes from the whole display, not the RecyclerView. On a screen 1080
                // px wide the card is set to 648 px.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                // The width change is posted to the card's message queue, so it runs after the
                // current bind has finished.
                binding.storeDetailsCardView.post {
                    val layoutParams = (binding.storeDetailsCardView.layoutParams as
                            RecyclerView.LayoutParams)
                    layoutParams.width = (screenWidth * 0.6).toInt()
                    binding.storeDetailsCardView.layoutParams = layoutParams
                }

                // For the search tab, the layout is totally different than in profile
                binding.storeName.maxWidth = Integer.MAX_VALUE
                // Cloning copies the root's current constraints, so applyTo changes only the edges
                // cleared and reconnected below.
                val cSet = ConstraintSet()
                cSet.clone(binding.rootView)

                // store_open constraints
                cSet.clear(binding.storeOpen.id, ConstraintSet.START)
                cSet.clear(binding.storeOpen.id, ConstraintSet.TOP)
                cSet.connect(
                    binding.storeOpen.id,
                    ConstraintSet.START,
                    binding.storeOpenTime.id,
                    ConstraintSet.START,
                    0
                )
                cSet.connect(
                    binding.storeOpen.id,
                    ConstraintSet.TOP,
                    binding.storeOpenTime.id,
                    ConstraintSet.BOTTOM,
                    0
                )

                // store_distance constraints
                cSet.clear(binding.storeDistance.id, ConstraintSet.TOP)
                cSet.clear(binding.storeDistance.id, ConstraintSet.BOTTOM)
                cSet.connect(
                    binding.storeDistance.id,
                    ConstraintSet.TOP,
                    binding.storeOpenTime.id,
                    ConstraintSet.TOP,
                    0
                )

                cSet.connect(
                    binding.storeDistance.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM,
                    20.toPx()
                )

                // Together with maxWidth set to Integer.MAX_VALUE above, this lets the name
                // stretch to the parent's end.
                cSet.connect(
                    binding.storeName.id,
                    ConstraintSet.END,
                    0,
                    ConstraintSet.END,
                    0
                )

                // Only search-type holders are edited here. Since viewType never changes, a
                // profile adapter's holders keep the inflated constraints.
                cSet.applyTo(binding.rootView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StoreDetailsLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder creates only this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { currentItem ->
            (holder as ViewHolder).bindTo(currentItem)
        }
    }
}
