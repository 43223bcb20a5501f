/*
 * Binds twenty-three entries of R.layout.bottom_sheet_stock_count_options into final fields. They
 * include a count name, a NumberPicker, two different calendar widgets with previous and next
 * month buttons, a selected-date text, edit and delete rows with icons and dividers, and a
 * week-days header. inflate builds the layout and hands its root to bind. bind looks up each id in
 * a fixed order and throws on the first absent one. It then wraps the week_days view with
 * CalendarWeekDaysBinding.bind before building the object. Once construction succeeds, every
 * public field is final and non-null.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.kizitonwose.calendarview.CalendarView;
import com.briralia.vinify.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class BottomSheetStockCountOptionsBinding implements ViewBinding {
  /**
   * Private root, exposed as a ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CalendarView from the com.kizitonwose library, imported under the simple name. Because of that
   * import, the platform calendar below has to be written with its full name.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ConstraintLayout calendarContainer;

  /**
   * The platform android.widget.CalendarView, a different class from the calendar field above.
   * Both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final android.widget.CalendarView calendarView;

  @NonNull
  public final ConstraintLayout countDateContainer;

  @NonNull
  public final TextView countDateTitle;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references. bind
   * only checks that a Group with this id exists.
   */
  @NonNull
  public final Group customCalendarGroup;

  @NonNull
  public final LinearLayout deleteContainer;

  /**
   * Typed as plain View, so the layout may use any view class here. The same holds for editDivider
   * and nameDivider.
   */
  @NonNull
  public final View deleteDivider;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteLabel;

  @NonNull
  public final MaterialCardView divider;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final TextView editDateLabel;

  @NonNull
  public final View editDivider;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView monthYearName;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final ImageView nextMonthBtn;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ImageView previousMonthBtn;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final TextView stockCountName;

  /**
   * Not a view but the binding of the week_days sub-layout, built inside bind from the view found
   * under that id.
   */
  @NonNull
  public final CalendarWeekDaysBinding weekDays;

  /**
   * Private, and the argument order must match the call at the end of bind. Many parameters share
   * a type (TextView, ImageView, View), so a swap would still compile and silently bind the wrong
   * views.
   */
  private BottomSheetStockCountOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendar, @NonNull ConstraintLayout calendarContainer,
      @NonNull android.widget.CalendarView calendarView,
      @NonNull ConstraintLayout countDateContainer, @NonNull TextView countDateTitle,
      @NonNull Group customCalendarGroup, @NonNull LinearLayout deleteContainer,
      @NonNull View deleteDivider, @NonNull ImageView deleteIcon, @NonNull TextView deleteLabel,
      @NonNull MaterialCardView divider, @NonNull LinearLayout editContainer,
      @NonNull TextView editDateLabel, @NonNull View editDivider, @NonNull ImageView editIcon,
      @NonNull TextView monthYearName, @NonNull View nameDivider, @NonNull ImageView nextMonthBtn,
      @NonNull NumberPicker numberPicker, @NonNull ImageView previousMonthBtn,
      @NonNull TextView selectedDate, @NonNull TextView stockCountName,
      @NonNull CalendarWeekDaysBinding weekDays) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.calendarView = calendarView;
    this.countDateContainer = countDateContainer;
    this.countDateTitle = countDateTitle;
    this.customCalendarGroup = customCalendarGroup;
    this.deleteContainer = deleteContainer;
    this.deleteDivider = deleteDivider;
    this.deleteIcon = deleteIcon;
    this.deleteLabel = deleteLabel;
    this.divider = divider;
    this.editContainer = editContainer;
    this.editDateLabel = editDateLabel;
    this.editDivider = editDivider;
    this.editIcon = editIcon;
    this.monthYearName = monthYearName;
    this.nameDivider = nameDivider;
    this.nextMonthBtn = nextMonthBtn;
    this.numberPicker = numberPicker;
    this.previousMonthBtn = previousMonthBtn;
    this.selectedDate = selectedDate;
    this.stockCountName = stockCountName;
    this.weekDays = weekDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root gets no layout params from a container.
   */
  @NonNull
  public static BottomSheetStockCountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params. Attaching is done by hand afterwards.
   */
  @NonNull
  public static BottomSheetStockCountOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent. A true
    // attachToParent then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_stock_count_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStockCountOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and on a null result the break leaves the block with
    // it still set. For example, if edit_icon is absent, the fourteen earlier lookups succeed and
    // the error names edit_icon.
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

      id = R.id.delete_container;
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.delete_divider;
      View deleteDivider = ViewBindings.findChildViewById(rootView, id);
      if (deleteDivider == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_label;
      TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      // This divider is a MaterialCardView, unlike the three dividers typed as plain View.
      id = R.id.divider;
      MaterialCardView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_container;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.edit_date_label;
      TextView editDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (editDateLabel == null) {
        break missingId;
      }

      id = R.id.edit_divider;
      View editDivider = ViewBindings.findChildViewById(rootView, id);
      if (editDivider == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.month_year_name;
      TextView monthYearName = ViewBindings.findChildViewById(rootView, id);
      if (monthYearName == null) {
        break missingId;
      }

      id = R.id.name_divider;
      View nameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameDivider == null) {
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

      id = R.id.stock_count_name;
      TextView stockCountName = ViewBindings.findChildViewById(rootView, id);
      if (stockCountName == null) {
        break missingId;
      }

      id = R.id.week_days;
      // Looked up as a plain View because the field stores a binding built from it, not the view
      // itself.
      View weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }
      // Runs only after the week_days view was found. Any exception thrown inside
      // CalendarWeekDaysBinding.bind propagates out of this method rather than reaching the throw
      // below.
      CalendarWeekDaysBinding binding_weekDays = CalendarWeekDaysBinding.bind(weekDays);

      // Reached only when all twenty-three lookups succeeded. The root cast requires a
      // ConstraintLayout.
      return new BottomSheetStockCountOptionsBinding((ConstraintLayout) rootView, calendar,
          calendarContainer, calendarView, countDateContainer, countDateTitle, customCalendarGroup,
          deleteContainer, deleteDivider, deleteIcon, deleteLabel, divider, editContainer,
          editDateLabel, editDivider, editIcon, monthYearName, nameDivider, nextMonthBtn,
          numberPicker, previousMonthBtn, selectedDate, stockCountName, binding_weekDays);
    }
    // id holds the value set just before the failing lookup. getResourceName turns it into a name
    // of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
