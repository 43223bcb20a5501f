/*
 * Shows notification settings in a RecyclerView, each row with a title, a description and a
 * switch, and passes switch taps to a listener. Submitted lists are diffed by setting type. Each
 * bind sets the row's text and checked state, then greys out and locks the switch while the app's
 * notifications are turned off. Taps look up the item by the holder's current adapter position,
 * not a value captured at bind time.
 */
package com.briralia.vinify.ui.notificationsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.databinding.NotificationSettingItemBinding
import com.briralia.vinify.util.setOnSafeClickListener

class NotificationSettingsAdapter(private val notificationSettingClickListener: NotificationSettingClickListener) :
    ListAdapter<NotificationSettingsAdapter.NotificationSetting, NotificationSettingsAdapter.NotificationSettingsViewHolder>(
        NotificationSettingDiffUtil()
    ) {

    /**
     * One row's data class; its generated equality covers all four fields, which
     * areContentsTheSame relies on.
     */
    data class NotificationSetting(
        val title: String,
        val description: String,
        val isChecked: Boolean,
        val type: NotificationSettingType
    ) {
        enum class NotificationSettingType {
            NEWS,
            WINE_OF_THE_WEEK,
            TASTING_NOTES,
            TASTING_NOTE_LIKES
        }
    }

    inner class NotificationSettingsViewHolder(private val binding: NotificationSettingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Registered once per holder, so the item is resolved at click time and a recycled
            // holder reports whatever row it now shows.
            binding.enableSettingSwitch.setOnSafeClickListener {
                val currentPosition = bindingAdapterPosition
                // NO_POSITION means the holder is no longer tied to a row, for example during
                // removal, and the tap is dropped.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    val notificationSetting = getItem(currentPosition) ?: return@setOnSafeClickListener
                    // Sends the switch's own current state alongside the item, which can differ
                    // from the item's stored isChecked.
                    notificationSettingClickListener.onSwitchClick(
                        binding.enableSettingSwitch.isChecked,
                        notificationSetting
                    )
                }
            }
        }

        fun bind(notificationSetting: NotificationSetting) {
            binding.title.text = notificationSetting.title
            binding.description.text = notificationSetting.description
            binding.enableSettingSwitch.isChecked = notificationSetting.isChecked

            // Grey out and lock the switch while notifications are disabled for the app
            if (NotificationManagerCompat.from(binding.root.context).areNotificationsEnabled()) {
                // Both branches set colors, alpha and clickability, because a recycled holder
                // would otherwise keep the previous row's greyed-out or active look.
                binding.apply {
                    title.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.main_text_color
                        )
                    )
                    description.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.light_text_color
                        )
                    )
                    enableSettingSwitch.alpha = 1f
                    enableSettingSwitch.isClickable = true
                }
            } else {
                binding.apply {
                    title.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.user_rating_border_color
                        )
                    )
                    description.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.user_rating_border_color
                        )
                    )
                    enableSettingSwitch.alpha = 0.5f
                    // With clicks disabled, the click handler in init does not run, so
                    // onSwitchClick is not called while notifications are off.
                    enableSettingSwitch.isClickable = false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationSettingsViewHolder {
        val binding =
            NotificationSettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationSettingsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationSettingsViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    interface NotificationSettingClickListener {
        fun onSwitchClick(
            isChecked: Boolean,
            notificationSetting: NotificationSetting
        )
    }


    /**
     * Rows are identified by type alone, so two items with the same type count as one row.
     * Changing a title or checked state is shown as an update of that row.
     */
    class NotificationSettingDiffUtil : DiffUtil.ItemCallback<NotificationSetting>() {
        override fun areItemsTheSame(
            oldItem: NotificationSetting,
            newItem: NotificationSetting
        ): Boolean {
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: NotificationSetting,
            newItem: NotificationSetting
        ): Boolean {
            // Compares every field, so any change in text or checked state triggers a rebind.
            return oldItem == newItem
        }
    }
}
