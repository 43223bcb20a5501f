/*
 * Shows user rankings as rows with rank, photo, expert mark, name, job title and note count, and
 * reports row taps to a listener. ListAdapter diffs each submitted list with the nested
 * comparator. onCreateViewHolder inflates a row binding and onBindViewHolder hands the item at a
 * position to the holder's bind. The click handler is set once in each holder's init and looks up
 * the item again when a row is tapped.
 */
package com.briralia.vinify.ui.ranking

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.data.models.UserRanking
import com.briralia.vinify.databinding.UserRankingItemBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

class UserRankingItemAdapter(
    private val clickListener: UserRankingsClickListener
) : ListAdapter<UserRanking, UserRankingItemAdapter.UserRankingViewHolder>(UserRegionRankComparator()) {

    interface UserRankingsClickListener {
        fun onUserClick(userRanking: UserRanking)
    }

    inner class UserRankingViewHolder(
        private val binding: UserRankingItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSafeClickListener {
                // The handler is installed once per holder, not on each bind, so it reads the item
                // from the holder's current position when the row is tapped. That position is
                // NO_POSITION while the row is being removed or is not yet laid out, and the tap
                // is then ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                val userRanking = getItem(bindingAdapterPosition) ?: return@setOnSafeClickListener
                clickListener.onUserClick(userRanking)
            }
        }

        fun bind(userRanking: UserRanking) = binding.apply {
            userName.apply {
                // Long names stay on one line and are cut with a trailing ellipsis.
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
            // The period is appended here, so rank 3 shows as "3.".
            rankNumber.text = "${userRanking.rankStatistics?.rank}."
            Glide.with(root.context)
                .load(userRanking.user.profileImageUrl)
                .centerCrop()
                .into(userImage)
            // Both branches are needed because holders are recycled: a row that showed the
            // checkmark for an expert must hide it when rebound to a non-expert.
            if (userRanking.user.isExpert) binding.expertCheckmark.show() else binding.expertCheckmark.hide()
            userName.text = userRanking.user.fullName
            jobTitle.text = userRanking.user.jobTitle
            reviewsCount.text = userRanking.rankStatistics?.numberOfNotes?.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserRankingViewHolder {
        val binding = UserRankingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserRankingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserRankingViewHolder, position: Int) {
        val currentItem = getItem(position) ?: return
        holder.bind(currentItem)
    }

    class UserRegionRankComparator : DiffUtil.ItemCallback<UserRanking>() {
        override fun areItemsTheSame(oldItem: UserRanking, newItem: UserRanking): Boolean {
            // Identity uses full equality, so an item whose fields change is diffed as a removal
            // plus an insertion rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: UserRanking, newItem: UserRanking): Boolean {
            return oldItem == newItem
        }
    }
}
