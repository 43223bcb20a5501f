/*
 * Shows a list of UserRank entries in a RecyclerView, with each row giving a bold ordinal rank, a
 * leaderboard label and an icon. Lists passed to the adapter are diffed with
 * UserLeaderboardComparator. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * passes the item at that position to the holder's bind. Each row tap is traced back to the
 * holder's current item and forwarded to the UserLeaderboardClickListener given at construction.
 */
package com.briralia.vinify.ui.userprofile

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.databinding.UserLeaderboardItemBinding
import com.briralia.vinify.util.ordinalOf
import com.briralia.vinify.util.setOnSafeClickListener

class UserLeaderboardAdapter(
    private val clickListener: UserLeaderboardClickListener
) : ListAdapter<UserRank, UserLeaderboardAdapter.UserLeaderboardViewHolder>(
    UserLeaderboardComparator()

) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserLeaderboardViewHolder {
        val binding = UserLeaderboardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserLeaderboardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserLeaderboardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class UserLeaderboardViewHolder(
        private val binding: UserLeaderboardItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSafeClickListener {
                // The position is NO_POSITION while the holder is detached or its item is being
                // removed by a pending diff, and getItem would then fail.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val userRank = getItem(bindingAdapterPosition)
                    userRank?.let { clickListener.onUserRankItemClick(it) }
                }
            }
        }

        fun bind(userRank: UserRank) {
            val rank = userRank.rank.ordinalOf()
            // The label is the on_vinify string for the overall leaderboard, or the region's name
            // for a regional one, and empty when region is null.
            val type = when (userRank.type) {
                UserRank.UserRankType.allTimeRank -> binding.root.context.getString(R.string.on_vinify)
                UserRank.UserRankType.regionAllTimeRank -> userRank.region?.name ?: ""
            }

            // Bold ordinal rank followed by the leaderboard name
            val spannable = SpannableStringBuilder().apply {
                val boldSpan = StyleSpan(Typeface.BOLD)
                // Taking the length before appending makes the bold span cover exactly the rank
                // text, and EXCLUSIVE_EXCLUSIVE stops the type text appended after it from turning
                // bold.
                val start = length
                append(rank)
                setSpan(boldSpan, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(" $type")
            }

            binding.rank.text = spannable

            when (userRank.type) {
                UserRank.UserRankType.regionAllTimeRank -> {
                    Glide.with(binding.root.context)
                        .load(userRank.region?.imageUrl)
                        .centerCrop()
                        .into(binding.leaderboardIcon)
                    // Recycled holders may still carry the gold tint from the allTimeRank branch,
                    // so it must be cleared or the region image would be tinted.
                    binding.leaderboardIcon.imageTintList = null
                }

                UserRank.UserRankType.allTimeRank -> {
                    // The app logo is drawn gold through the tint rather than in its own colours.
                    binding.leaderboardIcon.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(binding.root.context, R.color.gold_900)
                    )
                    Glide.with(binding.root.context)
                        .load(R.drawable.ic_logo_icon)
                        .into(binding.leaderboardIcon)
                }
            }
        }
    }

    interface UserLeaderboardClickListener {
        fun onUserRankItemClick(userRank: UserRank)
    }

    class UserLeaderboardComparator : DiffUtil.ItemCallback<UserRank>() {
        override fun areItemsTheSame(oldItem: UserRank, newItem: UserRank): Boolean {
            // Identity and contents both use full equality, so a changed field counts as a removal
            // plus an insertion rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: UserRank, newItem: UserRank): Boolean {
            return oldItem == newItem
        }
    }

}
