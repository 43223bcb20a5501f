/*
 * Wraps the header view tree of an event profile screen so callers reach its twenty-eight child
 * views through typed final fields instead of repeated id lookups. Both inflate overloads build
 * the tree from R.layout.event_profile_header_layout and pass its root to bind, and bind can also
 * take a root that is already inflated. bind looks up every child id in a fixed order and calls
 * the private constructor only when all are found, so a built binding never holds a null field. A
 * missing child makes bind throw, and the message carries the resource name of the first id that
 * was not found.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class EventProfileHeaderLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is typed ConstraintLayout because bind
   * casts the root view to that class, so a layout whose root is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it always refers to the view
   * found at bind time; callers may change a view's state but cannot swap the view.
   */
  @NonNull
  public final View dateDivider;

  @NonNull
  public final ImageView directionButton;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventDescriptionTitle;

  @NonNull
  public final TextView eventEndDate;

  @NonNull
  public final TextView eventLocationCity;

  @NonNull
  public final TextView eventLocationStreet;

  @NonNull
  public final TextView eventLocationTitle;

  @NonNull
  public final TextView eventOrganiserName;

  @NonNull
  public final TextView eventOrganiserTitle;

  @NonNull
  public final TextView eventOrganiserUser;

  @NonNull
  public final TextView eventStartDate;

  @NonNull
  public final TextView eventTimeEndDate;

  @NonNull
  public final TextView eventTimeEndDay;

  @NonNull
  public final TextView eventTimeStartDate;

  @NonNull
  public final TextView eventTimeStartDay;

  @NonNull
  public final TextView eventTimeStartEnd;

  @NonNull
  public final TextView eventTimeStartEndHour;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final ImageView eventWebLinkImage;

  @NonNull
  public final TextView eventWebLinkTitle;

  @NonNull
  public final TextView eventWebLinkUrl;

  @NonNull
  public final View locationDivider;

  @NonNull
  public final View organiserDivider;

  @NonNull
  public final View startEndDivider;

  @NonNull
  public final View timeDivider;

  @NonNull
  public final View webLinkDivider;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * passes a non-null view for every parameter.
   */
  private EventProfileHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dateDivider, @NonNull ImageView directionButton,
      @NonNull TextView eventDescription, @NonNull TextView eventDescriptionTitle,
      @NonNull TextView eventEndDate, @NonNull TextView eventLocationCity,
      @NonNull TextView eventLocationStreet, @NonNull TextView eventLocationTitle,
      @NonNull TextView eventOrganiserName, @NonNull TextView eventOrganiserTitle,
      @NonNull TextView eventOrganiserUser, @NonNull TextView eventStartDate,
      @NonNull TextView eventTimeEndDate, @NonNull TextView eventTimeEndDay,
      @NonNull TextView eventTimeStartDate, @NonNull TextView eventTimeStartDay,
      @NonNull TextView eventTimeStartEnd, @NonNull TextView eventTimeStartEndHour,
      @NonNull TextView eventTitle, @NonNull TextView eventType,
      @NonNull ImageView eventWebLinkImage, @NonNull TextView eventWebLinkTitle,
      @NonNull TextView eventWebLinkUrl, @NonNull View locationDivider,
      @NonNull View organiserDivider, @NonNull View startEndDivider, @NonNull View timeDivider,
      @NonNull View webLinkDivider) {
    this.rootView = rootView;
    this.dateDivider = dateDivider;
    this.directionButton = directionButton;
    this.eventDescription = eventDescription;
    this.eventDescriptionTitle = eventDescriptionTitle;
    this.eventEndDate = eventEndDate;
    this.eventLocationCity = eventLocationCity;
    this.eventLocationStreet = eventLocationStreet;
    this.eventLocationTitle = eventLocationTitle;
    this.eventOrganiserName = eventOrganiserName;
    this.eventOrganiserTitle = eventOrganiserTitle;
    this.eventOrganiserUser = eventOrganiserUser;
    this.eventStartDate = eventStartDate;
    this.eventTimeEndDate = eventTimeEndDate;
    this.eventTimeEndDay = eventTimeEndDay;
    this.eventTimeStartDate = eventTimeStartDate;
    this.eventTimeStartDay = eventTimeStartDay;
    this.eventTimeStartEnd = eventTimeStartEnd;
    this.eventTimeStartEndHour = eventTimeStartEndHour;
    this.eventTitle = eventTitle;
    this.eventType = eventType;
    this.eventWebLinkImage = eventWebLinkImage;
    this.eventWebLinkTitle = eventWebLinkTitle;
    this.eventWebLinkUrl = eventWebLinkUrl;
    this.locationDivider = locationDivider;
    this.organiserDivider = organiserDivider;
    this.startEndDivider = startEndDivider;
    this.timeDivider = timeDivider;
    this.webLinkDivider = webLinkDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, narrowed to ConstraintLayout through Java's
    // covariant return on the ViewBinding method.
    return rootView;
  }

  @NonNull
  public static EventProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams from the root's layout_ attributes,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attach is
    // always false; with attach true LayoutInflater would return the parent instead, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.event_profile_header_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventProfileHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump to the error path with one break; id is
    // assigned before each lookup, so after a break it still holds the id that was not found. For
    // example, if date_divider exists but directionButton does not, the second check breaks with
    // id set to R.id.directionButton, and the message names that resource.
    missingId: {
      id = R.id.date_divider;
      // findChildViewById is generic in its return type, so each assignment casts to the declared
      // class; a view found under an id but of another class throws ClassCastException at that
      // assignment instead of breaking to the missing-view error.
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.directionButton;
      // directionButton must resolve to an ImageView, as must event_web_link_image further down;
      // the divider ids accept any View.
      ImageView directionButton = ViewBindings.findChildViewById(rootView, id);
      if (directionButton == null) {
        break missingId;
      }

      id = R.id.event_description;
      TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.event_description_title;
      TextView eventDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.event_end_date;
      TextView eventEndDate = ViewBindings.findChildViewById(rootView, id);
      if (eventEndDate == null) {
        break missingId;
      }

      id = R.id.event_location_city;
      TextView eventLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationCity == null) {
        break missingId;
      }

      id = R.id.event_location_street;
      TextView eventLocationStreet = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationStreet == null) {
        break missingId;
      }

      id = R.id.event_location_title;
      TextView eventLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationTitle == null) {
        break missingId;
      }

      id = R.id.event_organiser_name;
      TextView eventOrganiserName = ViewBindings.findChildViewById(rootView, id);
      if (eventOrganiserName == null) {
        break missingId;
      }

      id = R.id.event_organiser_title;
      TextView eventOrganiserTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventOrganiserTitle == null) {
        break missingId;
      }

      id = R.id.event_organiser_user;
      TextView eventOrganiserUser = ViewBindings.findChildViewById(rootView, id);
      if (eventOrganiserUser == null) {
        break missingId;
      }

      id = R.id.event_start_date;
      TextView eventStartDate = ViewBindings.findChildViewById(rootView, id);
      if (eventStartDate == null) {
        break missingId;
      }

      id = R.id.event_time_end_date;
      TextView eventTimeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeEndDate == null) {
        break missingId;
      }

      id = R.id.event_time_end_day;
      TextView eventTimeEndDay = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeEndDay == null) {
        break missingId;
      }

      id = R.id.event_time_start_date;
      TextView eventTimeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeStartDate == null) {
        break missingId;
      }

      id = R.id.event_time_start_day;
      TextView eventTimeStartDay = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeStartDay == null) {
        break missingId;
      }

      id = R.id.event_time_start_end;
      TextView eventTimeStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeStartEnd == null) {
        break missingId;
      }

      id = R.id.event_time_start_end_hour;
      TextView eventTimeStartEndHour = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeStartEndHour == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_type;
      TextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.event_web_link_image;
      ImageView eventWebLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (eventWebLinkImage == null) {
        break missingId;
      }

      id = R.id.event_web_link_title;
      TextView eventWebLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventWebLinkTitle == null) {
        break missingId;
      }

      id = R.id.event_web_link_url;
      TextView eventWebLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (eventWebLinkUrl == null) {
        break missingId;
      }

      id = R.id.location_divider;
      View locationDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationDivider == null) {
        break missingId;
      }

      id = R.id.organiser_divider;
      View organiserDivider = ViewBindings.findChildViewById(rootView, id);
      if (organiserDivider == null) {
        break missingId;
      }

      id = R.id.start_end_divider;
      View startEndDivider = ViewBindings.findChildViewById(rootView, id);
      if (startEndDivider == null) {
        break missingId;
      }

      id = R.id.time_divider;
      View timeDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeDivider == null) {
        break missingId;
      }

      id = R.id.web_link_divider;
      View webLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (webLinkDivider == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast to ConstraintLayout is then the last
      // check, so a root of another class fails here even when every child was found.
      return new EventProfileHeaderLayoutBinding((ConstraintLayout) rootView, dateDivider,
          directionButton, eventDescription, eventDescriptionTitle, eventEndDate,
          eventLocationCity, eventLocationStreet, eventLocationTitle, eventOrganiserName,
          eventOrganiserTitle, eventOrganiserUser, eventStartDate, eventTimeEndDate,
          eventTimeEndDay, eventTimeStartDate, eventTimeStartDay, eventTimeStartEnd,
          eventTimeStartEndHour, eventTitle, eventType, eventWebLinkImage, eventWebLinkTitle,
          eventWebLinkUrl, locationDivider, organiserDivider, startEndDivider, timeDivider,
          webLinkDivider);
    }
    // The local shares the label's name, which Java allows because labels have their own
    // namespace; getResourceName turns the numeric id recorded at the break into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
