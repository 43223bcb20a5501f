/*
 * Shows a paged list of users in a RecyclerView, optionally preceded by a single header row that
 * summarises tasting locations. User pages go in through submitData to an AsyncPagingDataDiffer,
 * which holds them and reports list changes. When the header is present, those change
 * notifications are shifted by one, so adapter position n maps to differ index n - 1. Every bind
 * and every click undoes that shift before calling getItem. Location data is stored apart from the
 * paged users and pushed in with setFollowingWineLocations. Row actions go to a
 * FollowItemClickListener as user ids plus the adapter position.
 */
package com.briralia.vinify.ui.userprofile.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.briralia.vinify.R
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.User
import com.briralia.vinify.databinding.FollowItemBinding
import com.briralia.vinify.databinding.WineLocationFollowItemBinding
import com.briralia.vinify.util.OffsetListUpdateCallback
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show

/**
 * myUserId marks the row whose follow buttons are hidden, and includeWineLocations decides whether
 * position 0 is taken by the header row.
 */
class FollowerListPagingAdapter(
    private val followItemClickListener: FollowItemClickListener,
    private val myUserId: Int,
    private val includeWineLocations: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val WINE_LOCATIONS_ITEM_VIEW_TYPE = 0
        private const val FOLLOW_ITEM_VIEW_TYPE = 1
    }

    // The differ's changes are shifted by the header row whenever it is included, as the users are.
    private val differ = AsyncPagingDataDiffer(FollowerComparator(), OffsetListUpdateCallback(this, if (includeWineLocations) 1 else 0))

    /**
     * Suspends while the differ collects the given PagingData, so it has to be called from a
     * coroutine.
     */
    suspend fun submitData(pagingData: PagingData<User>) = differ.submitData(pagingData)

    /**
     * Takes a differ index, not an adapter position. It returns null for a placeholder and also
     * tells the differ which index was accessed, which can trigger loading of nearby pages.
     */
    private fun getItem(position: Int) = differ.getItem(position)

    /**
     * Stays empty until setFollowingWineLocations is called, so an early header bind shows a count
     * of 0 and blank location text.
     */
    private var wineLocations: List<TastingLocation> = emptyList()

    fun setFollowingWineLocations(wineLocations: List<TastingLocation>) {
        this.wineLocations = wineLocations
        // Row 0 is the header only when includeWineLocations is true.
        notifyItemChanged(0)
    }

    override fun getItemViewType(position: Int): Int {
        // With the header enabled, position 0 gives the locations type and positions 1 and above
        // give the follow type; without it, every position is a follow row.
        return if (includeWineLocations && position == 0) WINE_LOCATIONS_ITEM_VIEW_TYPE
        else FOLLOW_ITEM_VIEW_TYPE
    }

    override fun getItemCount(): Int {
        // For example, 20 loaded users with the header enabled give 21 rows.
        return if (includeWineLocations) 1 + differ.itemCount else differ.itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            WINE_LOCATIONS_ITEM_VIEW_TYPE -> {

                val binding = WineLocationFollowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return WineLocationsFollowsViewHolder(binding)

            }
            FOLLOW_ITEM_VIEW_TYPE -> {

                val binding = FollowItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return FollowerListPagingViewHolder(binding)

            }

            else -> throw Exception("Invalid view type")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A null user is a placeholder, and returning early leaves the holder showing whatever it
        // was last bound to.
        if (holder is WineLocationsFollowsViewHolder) holder.bind(wineLocations)
        else if (holder is FollowerListPagingViewHolder) {
            // The wine locations row occupies position 0 and shifts the user items by one
            val user = getItem(
                if (includeWineLocations) position - 1 else position
            ) ?: return
            holder.bindTo(user)
        }

    }

    /**
     * Listeners are attached once in init and look up the user at click time from
     * bindingAdapterPosition. This way a recycled or moved holder acts on the row it currently
     * shows, without the listeners being re-attached.
     */
    inner class FollowerListPagingViewHolder(
        private val binding: FollowItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {

            binding.followButton.setOnSafeClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION occurs while the item is being removed or an update is pending, and
                // clicks in that state are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    val user = getItem(if (includeWineLocations) position - 1 else position)

                    // The position passed on is the adapter position, which includes the header
                    // offset, not the differ index.
                    user?.let { followItemClickListener.onFollow(it.id, position) }
                }
            }

            binding.btnUnfollow.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val user = getItem(if (includeWineLocations) position - 1 else position)

                    // followId is null when the user carries no follow object.
                    user?.let { followItemClickListener.onUnfollow(it.id, it.follow?.id, position) }
                }
            }

            binding.followUser.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val user = getItem(if (includeWineLocations) position - 1 else position)
                    user?.let { followItemClickListener.onUserClick(it.id) }
                }
            }

            binding.followImage.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val user = getItem(if (includeWineLocations) position - 1 else position)
                    user?.let { followItemClickListener.onUserClick(it.id) }
                }
            }
        }

        fun bindTo(user: User) {
            binding.apply {
                followUser.text = user.fullName

                if (user.isExpert) userExpertIcon.show()
                else userExpertIcon.hide()

                if (!user.jobTitle.isNullOrBlank()) {
                    // Produces "<jobTitle>  • <numberOfNotes> <reviews text in lowercase>", or
                    // just the count and the word when the job title is null or blank.
                    followProfession.text =
                        "${user.jobTitle}  • ${user.numberOfNotes} ${
                            itemView.context.getString(R.string.reviews).lowercase()
                        }"
                } else followProfession.text =
                    "${user.numberOfNotes} ${
                        itemView.context.getString(R.string.reviews).lowercase()
                    }"

                // A new spinner is created on every bind and shown as the placeholder until Glide
                // finishes loading the image.
                val circularProgressDrawable = CircularProgressDrawable(itemView.context).apply {
                    strokeWidth = 5f
                    centerRadius = 30f
                    start()
                }

                Glide.with(itemView.context)
                    .load(user.profileImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(circularProgressDrawable)
                    .centerCrop()
                    .into(followImage)

                // A follow whose id is 0 is treated the same as having no follow at all.
                if (user.follow == null || user.follow?.id == 0) {
                    followButton.show()
                    btnUnfollow.hide()
                } else {
                    followButton.hide()
                    btnUnfollow.show()
                }

                // This check runs last, so it overrides the choice above and hides both buttons on
                // the current user's own row.
                if (user.id == myUserId) {
                    btnUnfollow.hide()
                    followButton.hide()
                }
            }
        }

    }


    /**
     * Items count as the same only when they are fully equal. Because contents are never reported
     * equal, every matched pair is treated as changed and is rebound.
     */
    class FollowerComparator : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return false
        }
    }

    inner class WineLocationsFollowsViewHolder(
        private val binding: WineLocationFollowItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSafeClickListener {
                // When the header is disabled, clicks on this holder are ignored.
                if (!includeWineLocations) return@setOnSafeClickListener

                val position = bindingAdapterPosition

                // The click is forwarded only while the holder sits at position 0.
                if (position != RecyclerView.NO_POSITION && position == 0) {
                    followItemClickListener.onWineLocationsClick()
                }
            }
        }

        fun bind(locations: List<TastingLocation>) {
            binding.wineLocationsLabel.text = binding.root.context.getString(
                R.string.wine_locations
            ) + " (${locations.size})"

            // For example, with 5 locations the label ends in "(5)" and the text lists the first
            // three names. An empty list gives an empty text.
            val topLocations = locations.take(3)

            val locationsBuilder = StringBuilder()
            topLocations.forEachIndexed { index, location ->
                locationsBuilder.append(location.displayName)

                // The comma is added only between names, never after the last one.
                if (index != topLocations.size - 1) locationsBuilder.append(", ")
            }

            binding.locationsText.text = locationsBuilder
        }
    }

    /**
     * Callbacks for row actions; onFollow and onUnfollow receive the adapter position of the
     * clicked row.
     */
    interface FollowItemClickListener {
        fun onFollow(
            userToFollowId: Int,
            position: Int
        )

        fun onUnfollow(
            userToUnfollowId: Int,
            followId: Int?,
            position: Int
        )

        fun onUserClick(userId: Int)

        fun onWineLocationsClick()
    }
}
