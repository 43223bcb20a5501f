/*
 * A RecyclerView ListAdapter that shows wine-of-the-day tasting notes, either as fixed-size cards
 * or as full-width rows. When a list is submitted, WineOfTheDayComparator diffs it. Then
 * onCreateViewHolder inflates an item binding and onBindViewHolder passes each item to the
 * holder's bind, which fills every view from the item. Click handlers are attached once per
 * holder. At click time they look up the current item by adapter position and pass its ids to the
 * WineOfTheDayFeedClickListener. The constructor flags choose the card size, the date row, the
 * corner radius and the note's line limits.
 */
package com.briralia.vinify.ui.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineOfTheDayList.WineOfTheDay
import com.briralia.vinify.databinding.WineOfTheDayTastingNoteItemBinding
import com.briralia.vinify.ui.home.feed_models.WineOfTheDayFeedModel.WineOfTheDayFeedClickListener
import com.briralia.vinify.ui.wineprofile.tastingnote.epoxy.setReviewText
import com.briralia.vinify.util.dp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.invisible
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import java.util.Calendar

/**
 * Both flags are fixed for the adapter's lifetime and are read on every bind. isCardView gives a
 * 335x312 dp rounded card with no date row; false gives a full-width, wrap-height row with a date
 * and square corners. truncateText locks the note text to exactly four lines.
 */
class WineOfTheDayTastingNoteAdapter(
    private val truncateText: Boolean = true,
    private val clickListener: WineOfTheDayFeedClickListener,
    private val isCardView: Boolean = true
) : ListAdapter<WineOfTheDay, WineOfTheDayTastingNoteAdapter.WineOfTheDayTastingNoteViewHolder>(WineOfTheDayComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WineOfTheDayTastingNoteViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so layout params are created for it.
        val binding = WineOfTheDayTastingNoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WineOfTheDayTastingNoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WineOfTheDayTastingNoteViewHolder, position: Int) {
        getItem(position)?.let { wineOfTheDay ->
            holder.bind(wineOfTheDay)
        }
    }

    /**
     * Rows are matched by id, so an item whose id stays the same is updated in place. A row is
     * rebound only when == reports a difference in its contents.
     */
    class WineOfTheDayComparator : DiffUtil.ItemCallback<WineOfTheDay>() {
        override fun areItemsTheSame(oldItem: WineOfTheDay, newItem: WineOfTheDay): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WineOfTheDay, newItem: WineOfTheDay): Boolean {
            return oldItem == newItem
        }
    }

    inner class WineOfTheDayTastingNoteViewHolder(
        private val binding: WineOfTheDayTastingNoteItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set once here instead of in bind. Each one reads bindingAdapterPosition
         * when clicked, so a recycled holder acts on the item it now shows. NO_POSITION means the
         * holder was removed or its position is pending layout, and the click is dropped.
         */
        init {
            binding.root.setOnSafeClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnSafeClickListener
                // Items without a bottle ignore whole-item clicks, since the listener needs a
                // bottle id.
                val bottleId = getItemAt(bindingAdapterPosition).tastingNote.vintage.bottle?.id ?: return@setOnSafeClickListener
                clickListener.onWineOfTheDayClick(bottleId)
            }

            binding.likeCheckbox.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnSafeClickListener
                }
                val item = getItemAt(position) ?: return@setOnSafeClickListener

                // isChecked is already the toggled state, while numberOfLikes is still the count
                // bound before this click. The listener gets both and must work out the new count
                // itself.
                val currentCount = item.tastingNote.numberOfLikes
                clickListener.onLikeWineOfTheDayTastingNote(
                    position,
                    binding.likeCheckbox.isChecked,
                    currentCount,
                    item.tastingNote.id
                )
            }

            binding.bookmarkCheckbox.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnSafeClickListener
                }
                val wineOfTheDay = getItemAt(position) ?: return@setOnSafeClickListener
                val tastingNoteId = wineOfTheDay.tastingNote.id
                // Bookmarking also needs a bottle id, so it is skipped when the vintage has no
                // bottle, even though the tasting note id exists.
                val bottleId = wineOfTheDay.tastingNote.vintage.bottle?.id ?: return@setOnSafeClickListener

                clickListener.onBookmarkWineOfTheDay(
                    binding.bookmarkCheckbox.isChecked,
                    tastingNoteId,
                    bottleId
                )
            }

            binding.userNameContainer.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnSafeClickListener
                }
                val wineOfTheDay = getItemAt(position) ?: return@setOnSafeClickListener
                val user = wineOfTheDay.tastingNote.user
                clickListener.onUserClick(user.id)
            }

            binding.tastingNoteText.setOnSafeClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnSafeClickListener
                }
                val wineOfTheDay = getItemAt(position) ?: return@setOnSafeClickListener
                // Passes the vintage id and the tasting note id so the listener can open that note
                // within its vintage.
                clickListener.onTastingNoteClick(
                    wineOfTheDay.tastingNote.vintage.id,
                    wineOfTheDay.tastingNote.id
                )
            }
        }

        /**
         * Reads from the outer ListAdapter's current list. This works because the holder is an
         * inner class.
         */
        private fun getItemAt(position: Int) = getItem(position)

        /**
         * Every branch writes each layout, text and checked value it controls, so nothing carries
         * over from an earlier item on a recycled holder. Hidden containers leave their child
         * views as they were, because those children are not visible.
         */
        fun bind(wineOfTheDay: WineOfTheDay) {
            // Handle card view vs normal view
            if (isCardView) {
                // Card view - fixed size
                binding.root.layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                    // The card size is fixed in dp, whatever the parent's width.
                    width = 335.dp
                    height = 312.dp
                }
                binding.dateContainer.hide()
                binding.root.radius = 12.dp.toFloat()
            } else {
                // Normal view - full width, wrap height
                binding.root.layoutParams = (binding.root.layoutParams as RecyclerView.LayoutParams).apply {
                    width = RecyclerView.LayoutParams.MATCH_PARENT
                    height = RecyclerView.LayoutParams.WRAP_CONTENT
                }
                // Any exception while showing the date hides the date row instead of failing the
                // bind. An unparseable date does not throw; it shows an empty label.
                try {
                    binding.dateContainer.show()
                    binding.dateLabel.text = formatDate(wineOfTheDay.createdAt, binding.root.context)
                } catch (e: Exception) {
                    binding.dateContainer.hide()
                }
                binding.root.radius = 0f
            }
            val vintage = wineOfTheDay.tastingNote.vintage

            // Images under the tasting-note-images path are cropped to fill the view; all other
            // images, and a null URL, are fitted whole.
            if (wineOfTheDay.imageUrl?.contains("/tasting-note-images") == true) {
                binding.tastingNoteImage.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                binding.tastingNoteImage.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            Glide.with(binding.root.context)
                .load(wineOfTheDay.imageUrl)
                .into(binding.tastingNoteImage)

            binding.wineName.text = vintage.mainProfile?.name ?: ""

            Glide.with(binding.root.context)
                .load(vintage.mainProfile?.country?.imageUrl)
                .centerCrop()
                .into(binding.wineCountryImage)

            binding.origin.text = wineOfTheDay.originName

            // A price shows as "kr " plus the value; with no bottle or no price the label is
            // blank.
            binding.winePrice.text = vintage.bottle?.price?.price?.let { "kr $it" } ?: ""

            val isAvailable = vintage.bottle?.isAvailable ?: false
            val isOnlineAvailable = vintage.bottle?.isOnlineAvailable ?: false
            // In-store availability takes precedence over online. For example, isAvailable false
            // and isOnlineAvailable true shows available_online in open_color, while both false
            // shows unavailable in user_rating_border_color.
            binding.wineAvailability.text = when {
                isAvailable -> binding.root.context.getString(R.string.available)
                isOnlineAvailable -> binding.root.context.getString(R.string.available_online)
                else -> binding.root.context.getString(R.string.unavailable)
            }
            binding.wineAvailability.setTextColor(
                if (isAvailable || isOnlineAvailable)
                    ContextCompat.getColor(binding.root.context, R.color.open_color)
                else
                    ContextCompat.getColor(binding.root.context, R.color.user_rating_border_color)
            )

            binding.tastingNoteText.setReviewText(wineOfTheDay.tastingNote.text ?: "")

            // Setting minLines and maxLines both to 4 gives every truncated note the same height.
            // Otherwise the text grows freely and may be shorter.
            if (truncateText) {
                binding.tastingNoteText.maxLines = 4
                binding.tastingNoteText.minLines = 4
            } else {
                binding.tastingNoteText.maxLines = Int.MAX_VALUE
                binding.tastingNoteText.minLines = 0
            }

            val user = wineOfTheDay.tastingNote.user
            binding.userName.text = user.fullName
            if (user.isExpert) {
                binding.expertCheckmark.show()
            } else {
                binding.expertCheckmark.hide()
            }
            binding.userName.maxLines = 1
            binding.userName.ellipsize = TextUtils.TruncateAt.END
            binding.userProfession.text = user.jobTitle ?: ""
            // The count is passed both as the plural quantity and as the format argument, then
            // prefixed with a bullet.
            binding.userReviewCount.text = "• ${
                binding.root.resources.getQuantityString(
                    R.plurals.reviews,
                    user.numberOfNotes,
                    user.numberOfNotes
                )
            }"
            binding.likeCheckboxCount.text = binding.root.resources.getQuantityString(
                R.plurals.numberOfLikes,
                wineOfTheDay.tastingNote.numberOfLikes,
                wineOfTheDay.tastingNote.numberOfLikes
            )

            // The checkbox states are set from the data on every bind. A recycled holder therefore
            // never keeps a tap that was made for another item.
            binding.likeCheckbox.isChecked = wineOfTheDay.tastingNote.isLiked
            binding.bookmarkCheckbox.isChecked = vintage.mainProfile?.isBookmarked ?: false

            // A point value of 0 or less counts as no rating. The vintage's own ratings take
            // precedence over the main profile's averages.
            val hasExpertRating = vintage.expertAveragePoints > 0
            val hasUserRating = vintage.averagePoints > 0
            val hasExpertProfileRating = (vintage.mainProfile?.expertAveragePoints ?: 0) > 0
            val hasUserProfileRating = (vintage.mainProfile?.averagePoints ?: 0) > 0

            if (hasExpertRating) {
                binding.expertAvgRatingImage.hide()
                binding.expertRatingProgressBar.show()
                binding.expertRatingContainer.show()
                binding.userRating.show()
                binding.expertRating.text = vintage.expertAveragePoints.toString()
                // Maps 50..100 points onto 0..100 progress; for example, 92 points gives (92 - 50)
                // * 2 = 84.
                binding.expertRatingProgressBar.progress = (vintage.expertAveragePoints - 50) * 2
            } else if (hasExpertProfileRating) {
                binding.expertAvgRatingImage.show()
                binding.expertRatingContainer.show()
                binding.userRating.show()
                // mainProfile is non-null here because hasExpertProfileRating needs it, so the
                // text is the number itself. The bar is made invisible rather than gone, so it
                // keeps its space in the layout.
                binding.expertRating.text = vintage.mainProfile?.expertAveragePoints.toString()
                binding.expertRatingProgressBar.invisible()
            } else {
                binding.expertRatingContainer.hide()
            }

            // Follows the same precedence as the expert rating. A vintage rating shows the bar, a
            // profile-only rating shows the average icon with the bar invisible, and no rating
            // hides the whole container.
            if (hasUserRating) {
                binding.userAvgRatingImage.hide()
                binding.userRatingProgressBar.show()
                binding.userRatingProgressContainer.show()
                binding.userRating.text = vintage.averagePoints.toString()
                binding.userRatingProgressBar.progress = (vintage.averagePoints - 50) * 2
            } else if (hasUserProfileRating) {
                binding.userRatingProgressBar.invisible()
                binding.userRatingProgressContainer.show()
                binding.userAvgRatingImage.show()
                binding.userRating.text = vintage.mainProfile?.averagePoints.toString()
            } else {
                binding.userRatingProgressContainer.hide()
            }
        }

        private fun formatDate(dateString: String, context: Context): String {
            // The pattern uses the default locale and time zone and has no zone or fraction field.
            val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault())
            // parse with a ParsePosition returns null instead of throwing when the text does not
            // match, and that case gives an empty label. Characters after the seconds are not
            // checked, so a trailing fraction or zone suffix is ignored.
            val date = dateFormat.parse(dateString, java.text.ParsePosition(0)) ?: return ""
            val calendar = Calendar.getInstance()
            val yesterday = Calendar.getInstance()
            // Yesterday is worked out with Calendar arithmetic, so on the first day of a year it
            // correctly falls on the last day of the year before. Each comparison checks both YEAR
            // and DAY_OF_YEAR for this reason.
            yesterday.add(Calendar.DAY_OF_YEAR, -1)
            val inputCalendar = Calendar.getInstance()
            inputCalendar.time = date
            return when {
                inputCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                        inputCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) -> {
                    context.getString(R.string.today)
                }
                inputCalendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                        inputCalendar.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) -> {
                    context.getString(R.string.yesterday)
                }
                else -> {
                    // Older dates use a fixed US locale, so the month abbreviation is English
                    // whatever the device language.
                    java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.US).format(date)
                }
            }
        }
    }
}
