/*
 * Lays out image URIs between two fixed tiles: a camera tile at position 0 and a gallery tile at
 * the last position. Submitted lists go through an AsyncListDiffer whose updates are shifted by
 * one. Each image's adapter position maps to list index position minus one. Clicks are passed to
 * ImageClickListener according to position.
 */
package com.briralia.vinify.ui.recommendation

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.databinding.ImageItemBinding
import com.briralia.vinify.util.getDp
import com.briralia.vinify.util.OffsetListUpdateCallback
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class ImagesAdapter(
    private val imageClickListener: ImageClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The differ's changes are shifted by the leading tile, as the images are.
    private val differ = AsyncListDiffer(OffsetListUpdateCallback(this, 1), AsyncDifferConfig.Builder(ImageUrlComparator()).build())

    fun submitList(list: List<Uri>?) = differ.submitList(list)

    private fun getItem(position: Int) = differ.currentList[position]

    /**
     * For three URIs itemCount is 5, so positions 0 and 4 are tiles and 1 to 3 are images; with an
     * empty list, positions 0 and 1 are both tiles.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> FIRST_LAST_IMAGE_VIEW_TYPE
            itemCount - 1 -> FIRST_LAST_IMAGE_VIEW_TYPE
            else -> IMAGE_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return when (viewType) {
            FIRST_LAST_IMAGE_VIEW_TYPE -> FirstLastImageViewHolder(binding)
            IMAGE_VIEW_TYPE -> ImagesViewHolder(binding)
            else -> throw Exception("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImagesViewHolder -> {
                val item = getItem(position - 1 /* Offsetting to skip the leading first item*/)
                holder.bind(item)
            }
            is FirstLastImageViewHolder -> {
                // Only position 0 gets the camera icon; every other tile gets the gallery icon.
                val drawable = when (position) {
                    0 -> R.drawable.ic_camera
                    else -> R.drawable.ic_gallery
                }
                holder.bind(drawable)
            }
        }
    }

    /**
     * The two extra slots hold the leading and trailing tiles, so the count is never below two.
     */
    override fun getItemCount(): Int = differ.currentList.size + 2

    inner class ImagesViewHolder(
        private val binding: ImageItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is read at click time, so moves made by the differ are respected; a holder
         * at NO_POSITION ignores the click.
         */
        init {
            binding.root.setOnSafeClickListener {
                val position = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnSafeClickListener
                val offsetPosition = position - 1 /* Offsetting to skip the leading first item*/
                val uri = getItem(offsetPosition)
                imageClickListener.onImageClick(uri)
            }
        }

        fun bind(imageUri: Uri) {
            Glide.with(binding.root.context)
                .load(imageUri)
                .centerCrop()
                .into(binding.imageView)


            // Both holders inflate the same layout, so each bind shows its own view, hides the
            // other and sets the border: none for images, getDp(1) for tiles.
            binding.firstLastItemImage.hide()
            binding.imageView.show()
            binding.root.strokeWidth = 0
        }
    }

    inner class FirstLastImageViewHolder(
        private val binding: ImageItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSafeClickListener {
                // Position 0 is the leading tile; any other position this holder takes is the
                // trailing tile.
                when (bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnSafeClickListener) {
                    0 -> imageClickListener.onFirstItemClick()
                    else -> imageClickListener.onLastItemClick()
                }
            }
        }

        fun bind(@DrawableRes drawable: Int) {
            binding.firstLastItemImage.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, drawable)
            )
            binding.firstLastItemImage.show()
            binding.imageView.hide()
            binding.root.strokeWidth = getDp(1)
        }
    }

    /**
     * A URI serves as both its identity and its content, so equal URIs count as the same unchanged
     * item.
     */
    class ImageUrlComparator : DiffUtil.ItemCallback<Uri>() {
        override fun areItemsTheSame(oldItem: Uri, newItem: Uri) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Uri, newItem: Uri) = oldItem == newItem
    }

    /**
     * Callers handle the leading tile, the trailing tile, and a tapped image with its URI.
     */
    interface ImageClickListener {
        fun onFirstItemClick()
        fun onLastItemClick()
        fun onImageClick(uri: Uri)
    }

    companion object {
        private const val FIRST_LAST_IMAGE_VIEW_TYPE = 0
        private const val IMAGE_VIEW_TYPE = 1
    }
}
