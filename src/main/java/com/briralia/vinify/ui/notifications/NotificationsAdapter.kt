/*
 * Renders user notifications in a RecyclerView, giving each row an avatar or wine image, an
 * HTML-formatted message, a relative timestamp and an unread highlight. The ListAdapter diffs
 * incoming lists with NotificationsComparator, and onBindViewHolder hands each item to
 * NotificationsViewHolder.bindTo. bindTo picks a setup method by the item's type id; that method
 * sets the row's click listener, loads an image with Glide and fills the message. bindTo itself
 * resets the shared image view and sets the background and timestamp, and clicks go to the
 * NotificationItemClickListener passed to the constructor.
 */
package com.briralia.vinify.ui.notifications

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.NotificationList.Notification
import com.briralia.vinify.data.models.getWineName
import com.briralia.vinify.databinding.NotificationsItemBinding
import com.briralia.vinify.util.addImage
import com.briralia.vinify.util.getAgoTime
import java.text.ParsePosition
import java.text.SimpleDateFormat

/**
 * The listener is kept for the adapter's lifetime and called from every row's click handler; the
 * holder is an inner class so it can reach both this listener and getItem.
 */
class NotificationsAdapter(val notificationItemClickListener: NotificationItemClickListener) :
    ListAdapter<Notification, NotificationsAdapter.NotificationsViewHolder>(
        NotificationsComparator()
    ) {

    /**
     * Each callback matches one kind of click target; types 2, 4, 6 and 7 all end up in
     * onWineOfTheWeekNotificationItemClick, which carries no data.
     */
    interface NotificationItemClickListener {
        fun onLikeNotificationItemClick(vintageId: Int, tastingNoteId: Int, wineId: Int, wineName: String)
        fun onNewTastingNoteNotificationItemClick(vintageId: Int, tastingNoteId: Int, wineId: Int, wineName: String)
        fun onWineOfTheWeekNotificationItemClick()
        fun onUserFollowedYouClick(userId: Int)
    }

    /**
     * These values are compared with Notification.type.id in bindTo; an id outside 1 to 7 matches
     * no branch, so no setup method runs for that row.
     */
    companion object {
        const val LIKE_NOTIFICATION = 1
        const val BACK_IN_STORE_NOTIFICATION = 2
        const val NEW_TASTING_NOTE_NOTIFICATION = 3
        const val WINE_OF_THE_WEEK_NOTIFICATION = 4
        const val FOLLOW_NOTIFICATION = 5
        const val TASTING_NOTE_TAG_NOTIFICATION = 6
        const val TASTING_LOCATION_NOTE_TAG_NOTIFICATION = 7
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val binding =
            NotificationsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) {
        val currentItem = getItem(position)
        currentItem?.let {
            holder.bindTo(it)
        }
    }

    inner class NotificationsViewHolder(val binding: NotificationsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(notificationItem: Notification) {
            with(binding) {
                // Holders are reused and only the wine-of-the-week setup makes this view visible,
                // so this reset keeps a recycled row from showing an old wine image beside an
                // avatar.
                notificationImage.visibility = View.GONE
                when (notificationItem.type.id) {
                    LIKE_NOTIFICATION -> setupLikeNotificationItem(this, notificationItem)
                    FOLLOW_NOTIFICATION -> setupFollowNotificationItem(this, notificationItem)
                    BACK_IN_STORE_NOTIFICATION -> setupWineOfTheWeekNotificationItem(
                        this,
                        notificationItem
                    )
                    NEW_TASTING_NOTE_NOTIFICATION -> setupNewTastingNoteNotification(
                        this,
                        notificationItem
                    )
                    WINE_OF_THE_WEEK_NOTIFICATION -> setupWineOfTheWeekNotificationItem(
                        this,
                        notificationItem
                    )
                    TASTING_NOTE_TAG_NOTIFICATION -> setupWineOfTheWeekNotificationItem(
                        this,
                        notificationItem
                    )
                    TASTING_LOCATION_NOTE_TAG_NOTIFICATION -> setupWineOfTheWeekNotificationItem(
                        this,
                        notificationItem
                    )
                }

                // Unread rows get notification_unread_bg. The else branch must set transparent
                // explicitly, or a reused row would keep the highlight of the item it showed
                // before.
                if (!isNotificationSeen(notificationItem.createdAt, notificationItem.user.lastRead)) {
                    binding.root.setBackgroundColor(
                        ResourcesCompat.getColor(
                            itemView.resources,
                            R.color.notification_unread_bg,
                            null
                        )
                    )
                } else binding.root.setBackgroundColor(Color.TRANSPARENT)

                // getAgoTime supplies a plurals resource id in unit and a count in value. value is
                // passed twice: once to choose the plural form and once as the format argument, so
                // in English 1 uses the "one" form and 5 the "other" form.
                notificationItem.createdAt.getAgoTime().apply {
                    binding.notificationTimestamp.text =
                        itemView.resources.getQuantityString(this.unit, this.value, this.value)
                }
            }
        }

        // A notification counts as seen when the last read time is later than its creation time
        private fun isNotificationSeen(creationTimestamp: String, lastReadTimestamp: String?): Boolean {
            // Starts false, so a null lastReadTimestamp leaves the item unread.
            var isLastReadMoreRecent = false
            lastReadTimestamp?.let {
                // The pattern has no fraction or zone. Parsing with a ParsePosition returns null
                // on a mismatch instead of throwing, and any text after the seconds is ignored.
                // Both strings are read in the same default time zone, so comparing them stays
                // consistent.
                val converter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                // An unparseable timestamp becomes 0 ms. If createdAt fails but lastRead parses,
                // any lastRead after the epoch marks the item seen; if both fail, 0 > 0 is false
                // and the item stays unread.
                val novaDate =
                    converter.parse(creationTimestamp, ParsePosition(0))?.time ?: 0
                val stariDate =
                    converter.parse(lastReadTimestamp, ParsePosition(0))?.time ?: 0
                // The comparison is strict, so a lastRead equal to createdAt to the second still
                // counts as unread.
                if (stariDate > novaDate) isLastReadMoreRecent = true
            }
            return isLastReadMoreRecent
        }

        /**
         * Requires a non-empty likers list, since first() throws NoSuchElementException during
         * binding otherwise. The click also requires tastingNote.vintage and its wine to be
         * non-null, because of the !! operators.
         */
        private fun setupLikeNotificationItem(
            itemBinding: NotificationsItemBinding,
            notificationItem: Notification
        ) {
            with(itemBinding) {
                with(binding) {
                    // The position is read when the click happens, not captured at bind time, so a
                    // moved row still resolves to its current item. NO_POSITION means the click is
                    // ignored. The vintage id comes from the item at the clicked position, while
                    // the note id and wine fields come from the item bound here.
                    root.setOnClickListener {
                        bindingAdapterPosition.takeIf { position ->
                            position != RecyclerView.NO_POSITION
                        }?.let { position ->
                            val currentItem = getItem(position)
                            currentItem?.let {
                                notificationItemClickListener.onLikeNotificationItemClick(
                                    it.tastingNote.vintage!!.id,
                                    notificationItem.tastingNote.id,
                                    notificationItem.tastingNote.vintage!!.wine!!.id,
                                    notificationItem.tastingNote.vintage!!.wine!!.name
                                )
                            }
                        }
                    }
                }
                // Person-based notifications show the rounded avatar; a setup run earlier on this
                // holder may have hidden it.
                notificationImageRounded.visibility = View.VISIBLE
                Glide.with(itemView)
                    .load(notificationItem.likers.first().profileImageUrl)
                    .centerCrop()
                    .into(itemBinding.notificationImageRounded)

                // For experts, the name gets the " [expert-icon]" token, and addImage is then
                // called with that token, ic_check, and spacing_normal for both sizes. A null
                // vintage skips getWineName and passes null as the second format argument.
                if (notificationItem.likers.first().isExpert) {
                    itemBinding.notificationMessage.text = HtmlCompat.fromHtml(
                            itemView.resources.getString(
                                R.string.notification_like_message,
                                notificationItem.likers.first().fullName + " [expert-icon]",
                                notificationItem.tastingNote.vintage?.getWineName()
                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    addImage(itemBinding.notificationMessage, "[expert-icon]", R.drawable.ic_check, itemView.resources.getDimensionPixelOffset(R.dimen.spacing_normal), itemView.resources.getDimensionPixelOffset(R.dimen.spacing_normal))
                } else {
                    itemBinding.notificationMessage.text = HtmlCompat.fromHtml(
                        itemView.resources.getString(
                            R.string.notification_like_message,
                            notificationItem.likers.first().fullName,
                            notificationItem.tastingNote.vintage?.getWineName()
                        ), HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
            }
        }

        /**
         * The click fires only when the item at the clicked position has a follower with a
         * non-null id; otherwise it does nothing.
         */
        private fun setupFollowNotificationItem(
            itemBinding: NotificationsItemBinding,
            notificationItem: Notification
        ) {
            with(itemBinding) {
                with(binding) {
                    root.setOnClickListener {
                        bindingAdapterPosition.takeIf { position ->
                            position != RecyclerView.NO_POSITION
                        }?.let { position ->
                            getItem(position).follower?.id?.also { userId ->
                                notificationItemClickListener.onUserFollowedYouClick(userId)
                            }
                        }
                    }
                }
                notificationImageRounded.visibility = View.VISIBLE
                Glide.with(itemView)
                    .load(notificationItem.follower?.profileImageUrl)
                    .centerCrop()
                    .into(itemBinding.notificationImageRounded)

                // Uses plain let rather than ?.let, so the block also runs for a null follower,
                // which takes the else branch with a null name argument.
                notificationItem.follower.let {
                    if (it != null && it.isExpert) {
                        itemBinding.notificationMessage.text = HtmlCompat.fromHtml(
                            itemView.resources.getString(
                                R.string.notification_user_started_following_you,
                                it.fullName + " [expert-icon]"
                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        addImage(itemBinding.notificationMessage, "[expert-icon]", R.drawable.ic_check, itemView.resources.getDimensionPixelOffset(R.dimen.spacing_normal), itemView.resources.getDimensionPixelOffset(R.dimen.spacing_normal))
                    } else {
                        itemBinding.notificationMessage.text = HtmlCompat.fromHtml(
                            itemView.resources.getString(
                                R.string.notification_user_started_following_you,
                                notificationItem.follower?.fullName
                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                }
            }
        }

        /**
         * Has the same click preconditions as the like notification: a non-null vintage and wine
         * on the tasting note. The message is filled with the owner's name, the wine name and the
         * note's points as text.
         */
        private fun setupNewTastingNoteNotification(
            itemBinding: NotificationsItemBinding,
            notificationItem: Notification
        ) {
            with(itemBinding) {
                with(binding) {
                    root.setOnClickListener {
                        bindingAdapterPosition.takeIf { position ->
                            position != RecyclerView.NO_POSITION
                        }?.let { position ->
                            val currentItem = getItem(position)
                            currentItem?.let {
                                notificationItemClickListener.onNewTastingNoteNotificationItemClick(
                                    it.tastingNote.vintage!!.id,
                                    notificationItem.tastingNote.id,
                                    notificationItem.tastingNote.vintage!!.wine!!.id,
                                    notificationItem.tastingNote.vintage!!.wine!!.name
                                )
                            }
                        }
                    }
                }
                notificationImageRounded.visibility = View.VISIBLE
                Glide.with(itemView)
                    .load(notificationItem.tastingNoteOwner?.profileImageUrl)
                    .centerCrop()
                    .into(itemBinding.notificationImageRounded)

                // A null tastingNoteOwner falls into the else branch, which passes a null full
                // name to the string resource.
                notificationItem.tastingNoteOwner.let {
                    if (it != null && it.isExpert) {
                        itemBinding.notificationMessage.text = HtmlCompat.fromHtml(
                            itemView.resources.getString(
                                R.string.notification_new_tasting_note,
                                it.fullName + " [expert-icon]",
                                notificationItem.tastingNote.vintage?.getWineName(),
                                notificationItem.tastingNote.points.toString()
                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                        addImage(itemBinding.notificationMessage, "[expert-icon]", R.drawable.ic_check, itemView.resources.getDimensionPixelOffset(R.dimen.spacing_normal), itemView.resources.getDimensionPixelOffset(R.dimen.spacing_normal))
                    } else {
                        itemBinding.notificationMessage.text = HtmlCompat.fromHtml(
                            itemView.resources.getString(
                                R.string.notification_new_tasting_note,
                                notificationItem.tastingNoteOwner?.fullName,
                                notificationItem.tastingNote.vintage?.getWineName(),
                                notificationItem.tastingNote.points.toString()
                            ), HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    }
                }
            }
        }

        /**
         * Serves types 2, 4, 6 and 7. It is the only setup that shows the square notificationImage
         * and hides the rounded avatar, and its message comes from
         * wineOfTheWeek.pushNotificationMessage, which may be null.
         */
        private fun setupWineOfTheWeekNotificationItem(
            itemBinding: NotificationsItemBinding,
            notificationItem: Notification
        ) {
            with(itemBinding) {
                with(binding) {
                    root.setOnClickListener {
                        bindingAdapterPosition.takeIf { position ->
                            position != RecyclerView.NO_POSITION
                        }?.let { position ->
                            val currentItem = getItem(position)
                            // The item's contents are not used; the lookup only confirms that the
                            // clicked position still holds an item before the argument-free
                            // callback runs.
                            currentItem?.let {
                                notificationItemClickListener.onWineOfTheWeekNotificationItemClick()
                            }
                        }
                    }
                }
                notificationImageRounded.visibility = View.GONE
                notificationImage.visibility = View.VISIBLE
                // fitCenter scales the wine image to fit inside the view without cropping, while
                // the avatar setups use centerCrop to fill their rounded view.
                Glide.with(itemView)
                    .load(notificationItem.wineOfTheWeek?.wine?.imageUrl)
                    .fitCenter()
                    .into(itemBinding.notificationImage)

                itemBinding.notificationMessage.text = HtmlCompat.fromHtml(
                    itemView.resources.getString(
                        R.string.notification_wine_of_the_week_message,
                        notificationItem.wineOfTheWeek?.pushNotificationMessage
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }
        }
    }

    /**
     * Matching ids tell DiffUtil that a row is the same notification, so it updates the row in
     * place instead of removing and inserting it. Contents are compared with Notification's
     * equals, so any field that equals checks triggers a rebind.
     */
    class NotificationsComparator : DiffUtil.ItemCallback<Notification>() {
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Notification, newItem: Notification) =
            oldItem == newItem
    }
}
