/*
 * Shows a user's followed tasting locations in a RecyclerView, and ListAdapter diffs each
 * submitted list with LocationComparator to decide which rows to rebind. Each view holder sets up
 * its click listeners once, when it is created. At click time each listener looks up the row's
 * current item from its adapter position and passes it to the FollowingLocationsClickListener
 * given to the constructor. bind fills in the name, the counts line and the image, and shows
 * either the follow or the unfollow button for each row.
 */
package com.briralia.vinify.ui.userprofile.followinglocations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.databinding.FollowItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class FollowingLocationsAdapter(private val clickListener: FollowingLocationsClickListener) :
    ListAdapter<TastingLocation, FollowingLocationsAdapter.FollowingLocationViewHolder>(LocationComparator()) {

    /**
     * The image and the name both go to onTastingLocationClick. Both the follow and unfollow
     * buttons go to onFollowTastingLocationButtonClick, so the receiver must check
     * tastingLocationFollow to know which action was asked for.
     */
    interface FollowingLocationsClickListener {
        fun onTastingLocationClick(tastingLocation: TastingLocation)
        fun onFollowTastingLocationButtonClick(tastingLocation: TastingLocation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingLocationViewHolder {
        val binding = FollowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowingLocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FollowingLocationViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class FollowingLocationViewHolder(private val binding: FollowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The listeners are attached once per holder, not in bind, so they resolve the item at
         * click time; the NO_POSITION check skips clicks that land while the row is being removed
         * or before its position is known.
         */
        init {
            binding.followImage.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                getItem(position)?.let { item ->
                    clickListener.onTastingLocationClick(item)
                }
            }
            binding.followUser.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                getItem(position)?.let { item ->
                    clickListener.onTastingLocationClick(item)
                }
            }
            binding.followButton.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                getItem(position)?.let { item ->
                    clickListener.onFollowTastingLocationButtonClick(item)
                }
            }
            binding.btnUnfollow.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                getItem(position)?.let { item ->
                    clickListener.onFollowTastingLocationButtonClick(item)
                }
            }
        }

        fun bind(location: TastingLocation) {
            binding.followUser.text = location.displayName
            // For example, numberOfWines 12 and numberOfNotes 5 give "12 <wines> • 5 <reviews>",
            // with the reviews string lowercased.
            binding.followProfession.text = "${location.numberOfWines} ${binding.root.context.getString(R.string.wines)}" + " • ${location.numberOfNotes} ${binding.root.context.getString(R.string.reviews).lowercase()}"
            // Location rows never show the expert icon, so it is hidden on every bind.
            binding.userExpertIcon.hide()
            Glide.with(binding.root.context)
                .load(location.imageUrl)
                .centerCrop()
                .into(binding.followImage)
            // Both branches set both buttons because holders are recycled, and a state left over
            // from an earlier row would otherwise stay visible.
            if (location.tastingLocationFollow != null) {
                binding.btnUnfollow.show()
                binding.followButton.hide()
            } else {
                binding.btnUnfollow.hide()
                binding.followButton.show()
            }
        }
    }

    class LocationComparator : DiffUtil.ItemCallback<TastingLocation>() {
        /**
         * Rows count as the same item when their ids match, even if other fields have changed.
         */
        override fun areItemsTheSame(oldItem: TastingLocation, newItem: TastingLocation) =
            oldItem.id == newItem.id

        /**
         * A matched row is rebound only when == reports a difference, so a changed follow state
         * refreshes the buttons only if equality takes it into account.
         */
        override fun areContentsTheSame(oldItem: TastingLocation, newItem: TastingLocation) =
            oldItem == newItem
    }
}
