/*
 * Renders a list of cellar wines as rows, letting ListAdapter diff each new list against the old
 * one by id and then by equality. Each row is inflated from its item binding. bind fills the
 * image, producer, name with vintage, bottle size and price, then routes a tap to the listener
 * passed in the constructor.
 */
package com.briralia.vinify.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.databinding.TastingLocationAdditionItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

/**
 * The wines a tasting location newly added to its list; a tap reports the catalogue wine, null
 * for a custom wine.
 */
class TastingLocationAdditionsAdapter(
    private val clickListener: AdditionsWineItemClickListener
) : ListAdapter<WineCellarWine, TastingLocationAdditionsAdapter.AdditionViewHolder>(AdditionComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AdditionViewHolder(
        TastingLocationAdditionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: AdditionViewHolder, position: Int) = holder.bind(getItem(position))

    inner class AdditionViewHolder(private val binding: TastingLocationAdditionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Runs on every bind, so a recycled row has all its text and its click handler replaced
        // with this wine's values.
        fun bind(wine: WineCellarWine) = with(binding) {
            Glide.with(root).load(wine.imageUrl).placeholder(R.drawable.ic_vinify_image_placeholder).into(itemImage)
            producer.text = wine.manufacturerName
            // Null parts drop out: name "Merlot" with vintage 2015 gives "Merlot 2015", and a
            // missing vintage gives just "Merlot".
            wineName.text = listOfNotNull(wine.wineName, wine.vintageNo?.toString()).joinToString(" ")
            // A null volume sets null text, which leaves the view blank; a volume of 0.75 shows
            // "0.75 l".
            bottleSize.text = wine.volume?.let { "$it l" }
            // trim removes the leading space when currency is null: price 12 gives "12", and with
            // currency "EUR" it gives "EUR 12".
            price.text = wine.sellingPrice?.let { "${wine.currency.orEmpty()} $it".trim() }
            root.setOnSafeClickListener { clickListener.onAdditionsWineClick(wine.wine) }
        }
    }

    class AdditionComparator : DiffUtil.ItemCallback<WineCellarWine>() {
        /**
         * Matching ids mean the same row, which is then updated in place; equals decides whether
         * that row needs rebinding.
         */
        override fun areItemsTheSame(oldItem: WineCellarWine, newItem: WineCellarWine) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: WineCellarWine, newItem: WineCellarWine) = oldItem == newItem
    }

    interface AdditionsWineItemClickListener {
        fun onAdditionsWineClick(wineItem: Wine?)
    }
}
