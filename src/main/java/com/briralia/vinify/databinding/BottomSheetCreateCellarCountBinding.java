/*
 * Binds the bottom_sheet_create_cellar_count layout, whose root is a ScrollView, to twenty-two
 * public typed fields. inflate builds the view tree and passes the root to bind. bind looks up
 * each child id in a fixed order, throws naming the first missing one, and otherwise builds the
 * instance through the private constructor. One field differs from the rest: weekDays holds a
 * CalendarWeekDaysBinding built over the view found under week_days, not a raw view. The children
 * of that included layout are therefore reached through the nested object.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.kizitonwose.calendarview.CalendarView;
import com.briralia.vinify.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class BottomSheetCreateCellarCountBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ScrollView rather than a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed with the library calendar from com.kizitonwose.calendarview, because the import gives
   * that class the simple name CalendarView in this file.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ConstraintLayout calendarContainer;

  /**
   * Fully qualified because the imported library class already owns the name CalendarView; this
   * field is the platform widget, found under the separate id calendar_view.
   */
  @NonNull
  public final android.widget.CalendarView calendarView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout countDateContainer;

  @NonNull
  public final TextView countDateTitle;

  /**
   * A ConstraintLayout Group, a helper that applies visibility to the views it references
   * together. bind still requires it to be present, like any ordinary view.
   */
  @NonNull
  public final Group customCalendarGroup;

  @NonNull
  public final MaterialCardView divider;

  /**
   * Typed only as View, so only View members are available on it, unlike divider, which is a
   * MaterialCardView.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView monthYearName;

  @NonNull
  public final ConstraintLayout newCountCellarCountContainer;

  @NonNull
  public final TextView newCountCellarCountDesc;

  @NonNull
  public final View newCountCellarCountDivider;

  @NonNull
  public final SwitchMaterial newCountCellarCountSwitch;

  @NonNull
  public final TextView newCountCellarCountTitle;

  @NonNull
  public final ImageView nextMonthBtn;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ImageView previousMonthBtn;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final TextView startCountLabel;

  @NonNull
  public final MaterialButton startCountingBtn;

  /**
   * Holds the binding of the included week-days layout, not the view found under week_days; bind
   * builds it from that view.
   */
  @NonNull
  public final CalendarWeekDaysBinding weekDays;

  /**
   * Reached only from bind once every lookup, including the nested weekDays binding, has
   * completed, so every argument is non-null.
   */
  private BottomSheetCreateCellarCountBinding(@NonNull ScrollView rootView,
      @NonNull CalendarView calendar, @NonNull ConstraintLayout calendarContainer,
      @NonNull android.widget.CalendarView calendarView, @NonNull TextView cancelButton,
      @NonNull ConstraintLayout countDateContainer, @NonNull TextView countDateTitle,
      @NonNull Group customCalendarGroup, @NonNull MaterialCardView divider,
      @NonNull View headerDivider, @NonNull TextView monthYearName,
      @NonNull ConstraintLayout newCountCellarCountContainer,
      @NonNull TextView newCountCellarCountDesc, @NonNull View newCountCellarCountDivider,
      @NonNull SwitchMaterial newCountCellarCountSwitch,
      @NonNull TextView newCountCellarCountTitle, @NonNull ImageView nextMonthBtn,
      @NonNull NumberPicker numberPicker, @NonNull ImageView previousMonthBtn,
      @NonNull TextView selectedDate, @NonNull TextView startCountLabel,
      @NonNull MaterialButton startCountingBtn, @NonNull CalendarWeekDaysBinding weekDays) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.calendarView = calendarView;
    this.cancelButton = cancelButton;
    this.countDateContainer = countDateContainer;
    this.countDateTitle = countDateTitle;
    this.customCalendarGroup = customCalendarGroup;
    this.divider = divider;
    this.headerDivider = headerDivider;
    this.monthYearName = monthYearName;
    this.newCountCellarCountContainer = newCountCellarCountContainer;
    this.newCountCellarCountDesc = newCountCellarCountDesc;
    this.newCountCellarCountDivider = newCountCellarCountDivider;
    this.newCountCellarCountSwitch = newCountCellarCountSwitch;
    this.newCountCellarCountTitle = newCountCellarCountTitle;
    this.nextMonthBtn = nextMonthBtn;
    this.numberPicker = numberPicker;
    this.previousMonthBtn = previousMonthBtn;
    this.selectedDate = selectedDate;
    this.startCountLabel = startCountLabel;
    this.startCountingBtn = startCountingBtn;
    this.weekDays = weekDays;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers receive the ScrollView without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static BottomSheetCreateCellarCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateCellarCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, while the parent, if given,
    // still shapes the root's layout params. Attachment is left to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_create_cellar_count, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateCellarCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are assigned before each lookup, so a break leaves id set to the one child that is
    // absent. Checks follow field order, so if calendar and week_days were both absent, the error
    // would name calendar.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_container;
      ConstraintLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      android.widget.CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.count_date_container;
      ConstraintLayout countDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDateContainer == null) {
        break missingId;
      }

      id = R.id.count_date_title;
      TextView countDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (countDateTitle == null) {
        break missingId;
      }

      id = R.id.custom_calendar_group;
      Group customCalendarGroup = ViewBindings.findChildViewById(rootView, id);
      if (customCalendarGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialCardView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.month_year_name;
      TextView monthYearName = ViewBindings.findChildViewById(rootView, id);
      if (monthYearName == null) {
        break missingId;
      }

      id = R.id.new_count_cellar_count_container;
      ConstraintLayout newCountCellarCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (newCountCellarCountContainer == null) {
        break missingId;
      }

      id = R.id.new_count_cellar_count_desc;
      TextView newCountCellarCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (newCountCellarCountDesc == null) {
        break missingId;
      }

      id = R.id.new_count_cellar_count_divider;
      View newCountCellarCountDivider = ViewBindings.findChildViewById(rootView, id);
      if (newCountCellarCountDivider == null) {
        break missingId;
      }

      id = R.id.new_count_cellar_count_switch;
      SwitchMaterial newCountCellarCountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newCountCellarCountSwitch == null) {
        break missingId;
      }

      id = R.id.new_count_cellar_count_title;
      TextView newCountCellarCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCountCellarCountTitle == null) {
        break missingId;
      }

      id = R.id.next_month_btn;
      ImageView nextMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthBtn == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.previous_month_btn;
      ImageView previousMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthBtn == null) {
        break missingId;
      }

      id = R.id.selected_date;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.start_count_label;
      TextView startCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (startCountLabel == null) {
        break missingId;
      }

      id = R.id.start_counting_btn;
      MaterialButton startCountingBtn = ViewBindings.findChildViewById(rootView, id);
      if (startCountingBtn == null) {
        break missingId;
      }

      id = R.id.week_days;
      // Looked up as a plain View, because its contents are bound separately just below rather
      // than used directly.
      View weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }
      // Hands the included layout's own lookups to CalendarWeekDaysBinding.bind, which runs only
      // after every id of this layout has been found.
      CalendarWeekDaysBinding binding_weekDays = CalendarWeekDaysBinding.bind(weekDays);

      // Requires the view given to bind to be the layout's ScrollView root. Any other root type
      // fails this cast, even when every child was found.
      return new BottomSheetCreateCellarCountBinding((ScrollView) rootView, calendar,
          calendarContainer, calendarView, cancelButton, countDateContainer, countDateTitle,
          customCalendarGroup, divider, headerDivider, monthYearName, newCountCellarCountContainer,
          newCountCellarCountDesc, newCountCellarCountDivider, newCountCellarCountSwitch,
          newCountCellarCountTitle, nextMonthBtn, numberPicker, previousMonthBtn, selectedDate,
          startCountLabel, startCountingBtn, binding_weekDays);
    }
    // Reached only through a break. getResourceName expands the int id to its package:type/entry
    // form, so a missing number_picker gives a message ending in id/number_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
