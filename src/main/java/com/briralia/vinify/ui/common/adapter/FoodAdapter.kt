/*
 * Shows a list of Food items in a RecyclerView, each row with an image loaded by Glide from the
 * item's URL and the item's name. Lists handed to the ListAdapter are diffed by FoodComparator, so
 * only changed rows are rebound. A row tap looks up the item at that moment and passes it to the
 * listener given in the constructor.
 */
package com.briralia.vinify.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.data.models.Food
import com.briralia.vinify.databinding.ExploreFoodPairingItemBinding

class FoodAdapter(
    private val onFoodItemClickListener: OnFoodItemClickListener
) : ListAdapter<Food, FoodAdapter.FoodViewHolder>(
    FoodComparator()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodViewHolder {
        return FoodViewHolder(
            ExploreFoodPairingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FoodViewHolder, position: Int) {
        val currentItem = getItem(position)
        currentItem?.let { holder.bindTo(it) }
    }

    inner class FoodViewHolder(
        private val binding: ExploreFoodPairingItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Read at tap time rather than saved at bind time, so the item stays correct after
                // rows move. NO_POSITION appears while a row is being removed.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    item?.let { onFoodItemClickListener.onFoodItemClick(it) }
                }
            }
        }

        fun bindTo(currentItem: Food) {
            binding.apply {
                // Tied to the row view's lifecycle. For a recycled view, loading into the same
                // ImageView replaces the earlier request.
                Glide.with(itemView)
                    .load(currentItem.imageUrl)
                    .into(categoryItemImage)
                categoryItemText.text = currentItem.name
            }
        }
    }

    interface OnFoodItemClickListener {
        fun onFoodItemClick(foodItem: Food)
    }

    class FoodComparator : DiffUtil.ItemCallback<Food>() {
        override fun areItemsTheSame(oldItem: Food, newItem: Food): Boolean {
            // The id marks the same row even if other fields change. For example, id 3 with a new
            // name counts as the same item, its contents differ, and it is rebound in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Food, newItem: Food): Boolean {
            // Uses Food's equals to decide whether the row must be rebound.
            return oldItem == newItem
        }
    }
}
