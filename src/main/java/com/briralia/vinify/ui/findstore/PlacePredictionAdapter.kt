/*
 * Shows Places autocomplete predictions in a RecyclerView below a fixed first row that offers the
 * user's own location. Predictions enter through submitList, and AsyncListDiffer compares them
 * with the current list using PlacesComparator. Adapter position 0 is the header, and position n
 * maps to prediction n - 1. Both kinds of row use one item layout, so a single view holder binds
 * either kind, and taps go to OnPlaceClickListener.
 */
package com.briralia.vinify.ui.findstore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.briralia.vinify.R
import com.briralia.vinify.databinding.SearchAutocompleteItemBinding
import com.briralia.vinify.util.OffsetListUpdateCallback
import com.briralia.vinify.util.setOnSafeClickListener

class PlacePredictionAdapter(private val onPlaceClickListener: OnPlaceClickListener) :
    RecyclerView.Adapter<PlacePredictionAdapter.PlacePredictionViewHolder>() {

    // The differ's changes are shifted by the header row, as the predictions are.
    private val differ = AsyncListDiffer(OffsetListUpdateCallback(this, 1), AsyncDifferConfig.Builder(PlacesComparator()).build())

    /**
     * Holds only the predictions, without the header, so its size is one less than getItemCount.
     */
    val currentList: List<AutocompletePrediction> get() = differ.currentList

    /**
     * Diffing runs off the main thread, and a null list clears all predictions while the header
     * row stays.
     */
    fun submitList(list: List<AutocompletePrediction>?) = differ.submitList(list)

    /**
     * Takes an index into the predictions, not an adapter position, so callers must subtract the
     * header first.
     */
    private fun getItem(position: Int) = differ.currentList[position]

    inner class PlacePredictionViewHolder(
        private var binding: SearchAutocompleteItemBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on each bind because recycled holders show other
         * predictions, and the lambda captures this prediction.
         */
        fun bindTo(prediction: AutocompletePrediction) {
            binding.root.setOnSafeClickListener {
                onPlaceClickListener.onPlaceClicked(prediction)
            }

            binding.searchItemIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_location,
                )
            )
            // Passing null applies no style to the matched parts of the text.
            binding.searchItemPlace.text = prediction.getFullText(null).toString()
        }

        /**
         * Both bind methods set the icon, the label and the listener, because a recycled holder
         * may last have shown the other kind of row.
         */
        fun bindHeader() {
            binding.root.setOnSafeClickListener {
                onPlaceClickListener.onMyLocationClick()
            }

            binding.searchItemIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_my_location,
                )
            )
            binding.searchItemPlace.text = itemView.context.getString(R.string.user_my_location_label)
        }
    }

    /**
     * Predictions count as the same item, and as having the same contents, whenever their placeId
     * values match.
     */
    class PlacesComparator : DiffUtil.ItemCallback<AutocompletePrediction>() {
        override fun areItemsTheSame(
            oldItem: AutocompletePrediction,
            newItem: AutocompletePrediction,
        ) =
            oldItem.placeId == newItem.placeId

        override fun areContentsTheSame(
            oldItem: AutocompletePrediction,
            newItem: AutocompletePrediction,
        ) =
            oldItem.placeId == newItem.placeId
    }


    /**
     * Only position 0 is the header, and every other position is a prediction.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_MY_LOCATION else VIEW_LOCATION
    }

    /**
     * viewType is not used here because both kinds inflate the same layout, and onBindViewHolder
     * decides what each row shows.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PlacePredictionViewHolder {
        val binding =
            SearchAutocompleteItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PlacePredictionViewHolder(binding)
    }

    /**
     * The extra row is the header, so an empty prediction list still shows one row.
     */
    override fun getItemCount(): Int {
        return currentList.size + 1
    }

    override fun onBindViewHolder(holder: PlacePredictionViewHolder, position: Int) {

        if (getItemViewType(position) == VIEW_MY_LOCATION) {
            holder.bindHeader()
        } else {
            // For example, with three predictions the count is 4, and position 3 binds getItem(2),
            // the last prediction.
            val prediction = getItem(position - 1)
            holder.bindTo(prediction)
        }
    }

    /**
     * The caller implements this to receive taps on a prediction row or on the header row.
     */
    interface OnPlaceClickListener {
        fun onPlaceClicked(data: AutocompletePrediction)
        fun onMyLocationClick()
    }

    companion object {
        const val VIEW_MY_LOCATION = 1
        const val VIEW_LOCATION = 2
    }
}
