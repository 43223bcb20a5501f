/*
 * Fills the event profile header row from one event and wires its web-link and directions buttons
 * to the header listener. Views are hidden when the event has no link or location.
 */
package com.briralia.vinify.ui.eventprofile

import androidx.core.view.isVisible
import com.briralia.vinify.R
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.databinding.EventProfileHeaderLayoutBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener

class EventProfileHeaderViewHolder(
    private val binding: EventProfileHeaderLayoutBinding
) : EventProfileViewHolder(binding.root) {

    fun bindTo(
        event: EventList.Event?,
        onEventProfileHeaderClickListener: OnEventProfileHeaderClickListener
    ) {
        // A null event returns before any view is touched, so the row keeps whatever it showed
        // before.
        event ?: return

        binding.apply {
            eventType.text = event.wineEventCategory.name
            eventTitle.text = event.title
            eventTimeStartDate.text = event.openingDateFormatted
            eventTimeStartDay.text = event.openingDayFormatted
            // For example, an opening time of "18:00" and a closing time of "22:00" give "18:00 -
            // 22:00".
            eventTimeStartEndHour.text = event.openingTime + " - " + event.closingTime
            eventTimeEndDate.text = event.closingDateFormatted
            eventTimeEndDay.text = event.closingDayFormatted
            eventLocationCity.text = event.location ?: "-"
            eventLocationStreet.text = event.location
            eventOrganiserName.text = event.organiserName
            eventOrganiserUser.text = itemView.context.getString(R.string.event_created_by) + " " + event.user.fullName
            eventWebLinkUrl.text = event.webLink ?: "-"

            if (event.webLink == null) {
                eventWebLinkImage.isVisible = false
            }

            if (event.location == null) {
                eventLocationStreet.isVisible = false
                directionButton.isVisible = false
            }

            // The lambdas read the event's fields at click time; with a null webLink or location
            // the click reports nothing.
            eventWebLinkImage.setOnSafeClickListener {
                event.webLink?.let { link ->
                    onEventProfileHeaderClickListener.onWebLinkClick(link)
                }
            }

            directionButton.setOnSafeClickListener {
                event.location?.let { location ->
                    onEventProfileHeaderClickListener.onGoogleDirectionClick(location)
                }
            }

            eventDescription.text = event.description

            // Blank, not only null, location hides the whole location block, including its title
            // and divider; the null case already hid the street line and button above.
            if (event.location.isNullOrBlank()) {
                eventLocationTitle.hide()
                eventLocationCity.hide()
                eventLocationStreet.hide()
                directionButton.hide()
                locationDivider.hide()
            }
        }
    }
}
