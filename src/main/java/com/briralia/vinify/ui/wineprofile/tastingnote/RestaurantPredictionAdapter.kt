/*
 * Shows Places autocomplete predictions in a RecyclerView and passes a tapped prediction to the
 * listener given at construction. New lists arrive through ListAdapter's submitList, and
 * RestaurantsComparator lets DiffUtil match rows by place id. Each view holder keeps its inflated
 * row binding, and bindTo resets the click handler, icon and texts whenever the row is bound to
 * another prediction.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.briralia.vinify.R
import com.briralia.vinify.databinding.RestaurantSearchAutocompleteItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

class RestaurantPredictionAdapter(
    private val onRestaurantClickListener: OnRestaurantClickListener
) : ListAdapter<AutocompletePrediction, RestaurantPredictionAdapter.RestaurantPredictionViewHolder>(
    RestaurantsComparator()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantPredictionViewHolder {
        val binding = RestaurantSearchAutocompleteItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RestaurantPredictionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RestaurantPredictionViewHolder, position: Int) {
        // RecyclerView binds only positions below the size of the submitted list.
        holder.bindTo(getItem(position)!!)
    }

    interface OnRestaurantClickListener {
        fun onRestaurantClicked(prediction: AutocompletePrediction)
    }

    inner class RestaurantPredictionViewHolder(private var binding: RestaurantSearchAutocompleteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(prediction: AutocompletePrediction) {
            // The listener is set again on every bind, so a recycled row reports the prediction it
            // shows now, not an earlier one.
            itemView.setOnSafeClickListener {
                onRestaurantClickListener.onRestaurantClicked(prediction)
            }
            binding.searchItemIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_location))
            // A null style gives the plain text with no highlighting of the matched query.
            binding.searchPredictionRestaurantName.text = prediction.getPrimaryText(null).toString()
            binding.searchPredictionRestaurantAddress.text = prediction.getSecondaryText(null).toString()
        }
    }

    class RestaurantsComparator : DiffUtil.ItemCallback<AutocompletePrediction>() {

        override fun areItemsTheSame(oldItem: AutocompletePrediction, newItem: AutocompletePrediction): Boolean {
            return oldItem.placeId == newItem.placeId
        }

        override fun areContentsTheSame(oldItem: AutocompletePrediction, newItem: AutocompletePrediction): Boolean {
            // Contents are compared by place id too, so two predictions for one place count as
            // unchanged and the row is not rebound even if their text differs.
            return oldItem.placeId == newItem.placeId
        }
    }
}
