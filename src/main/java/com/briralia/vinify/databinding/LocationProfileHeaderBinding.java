/*
 * Binds the location_profile_header layout to typed fields. inflate turns the layout resource into
 * a view tree, bind looks up seventeen child views by id inside that tree, and the private
 * constructor stores them along with the root. Callers reach the hierarchy only through these
 * final fields and getRoot, so each instance is tied to exactly one view tree. If any child cannot
 * be found, construction stops with a NullPointerException naming the missing id, so a returned
 * instance never holds a null field.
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

import com.google.android.material.button.MaterialButton;
import com.briralia.vinify.R;

public final class LocationProfileHeaderBinding implements ViewBinding {
  /**
   * The top view of the layout, which is the same object passed to bind, cast to ConstraintLayout.
   * It is private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor from a lookup in bind that
   * succeeded, so it is never null and always lies inside rootView's hierarchy.
   */
  @NonNull
  public final MaterialButton btnDirections;

  @NonNull
  public final MaterialButton btnPdfWineList;

  @NonNull
  public final MaterialButton followBtn;

  @NonNull
  public final ImageView imgGlass;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPdfWineList;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final TextView locationDistance;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationType;

  @NonNull
  public final TextView openInBrowserLabel;

  @NonNull
  public final ConstraintLayout pdfListContainer;

  @NonNull
  public final TextView pdfWineList;

  @NonNull
  public final MaterialButton readTastingNotesBtn;

  @NonNull
  public final TextView tastingNotes;

  @NonNull
  public final TextView tastingNotesCount;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found before it
   * is stored.
   */
  private LocationProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDirections, @NonNull MaterialButton btnPdfWineList,
      @NonNull MaterialButton followBtn, @NonNull ImageView imgGlass, @NonNull ImageView imgLocation,
      @NonNull ImageView imgPdfWineList, @NonNull TextView locationAddress,
      @NonNull TextView locationDescription, @NonNull TextView locationDistance,
      @NonNull TextView locationName, @NonNull TextView locationType,
      @NonNull TextView openInBrowserLabel, @NonNull ConstraintLayout pdfListContainer,
      @NonNull TextView pdfWineList, @NonNull MaterialButton readTastingNotesBtn,
      @NonNull TextView tastingNotes, @NonNull TextView tastingNotesCount) {
    this.rootView = rootView;
    this.btnDirections = btnDirections;
    this.btnPdfWineList = btnPdfWineList;
    this.followBtn = followBtn;
    this.imgGlass = imgGlass;
    this.imgLocation = imgLocation;
    this.imgPdfWineList = imgPdfWineList;
    this.locationAddress = locationAddress;
    this.locationDescription = locationDescription;
    this.locationDistance = locationDistance;
    this.locationName = locationName;
    this.locationType = locationType;
    this.openInBrowserLabel = openInBrowserLabel;
    this.pdfListContainer = pdfListContainer;
    this.pdfWineList = pdfWineList;
    this.readTastingNotesBtn = readTastingNotesBtn;
    this.tastingNotes = tastingNotes;
    this.tastingNotesCount = tastingNotesCount;
  }

  /**
   * Returns the root that bind received, not a fresh view; the binding holds no other state beyond
   * the view references.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params until the caller
   * adds it to a container.
   */
  @NonNull
  public static LocationProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even when attachToParent is false so the root's layout
    // attributes are resolved against it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.location_profile_header, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this addView call
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LocationProfileHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its resource id to id before searching, so when a search returns null the
    // break leaves this block with id still naming the view that was not found.
    missingId: {
      id = R.id.btn_directions;
      // Lookups run in field order and stop at the first miss, so only that view is reported. For
      // example, with both btn_directions and follow_btn absent, the message names btn_directions.
      MaterialButton btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.btn_pdf_wine_list;
      MaterialButton btnPdfWineList = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfWineList == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      MaterialButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.img_glass;
      ImageView imgGlass = ViewBindings.findChildViewById(rootView, id);
      if (imgGlass == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_pdf_wine_list;
      ImageView imgPdfWineList = ViewBindings.findChildViewById(rootView, id);
      if (imgPdfWineList == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_description;
      TextView locationDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationDescription == null) {
        break missingId;
      }

      id = R.id.location_distance;
      TextView locationDistance = ViewBindings.findChildViewById(rootView, id);
      if (locationDistance == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.location_type;
      TextView locationType = ViewBindings.findChildViewById(rootView, id);
      if (locationType == null) {
        break missingId;
      }

      id = R.id.open_in_browser_label;
      TextView openInBrowserLabel = ViewBindings.findChildViewById(rootView, id);
      if (openInBrowserLabel == null) {
        break missingId;
      }

      id = R.id.pdf_list_container;
      ConstraintLayout pdfListContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfListContainer == null) {
        break missingId;
      }

      id = R.id.pdf_wine_list;
      TextView pdfWineList = ViewBindings.findChildViewById(rootView, id);
      if (pdfWineList == null) {
        break missingId;
      }

      id = R.id.read_tasting_notes_btn;
      MaterialButton readTastingNotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (readTastingNotesBtn == null) {
        break missingId;
      }

      id = R.id.tasting_notes;
      TextView tastingNotes = ViewBindings.findChildViewById(rootView, id);
      if (tastingNotes == null) {
        break missingId;
      }

      id = R.id.tasting_notes_count;
      TextView tastingNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tastingNotesCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LocationProfileHeaderBinding((ConstraintLayout) rootView, btnDirections,
          btnPdfWineList, followBtn, imgGlass, imgLocation, imgPdfWineList, locationAddress,
          locationDescription, locationDistance, locationName, locationType, openInBrowserLabel,
          pdfListContainer, pdfWineList, readTastingNotesBtn, tastingNotes, tastingNotesCount);
    }
    // getResourceName returns the qualified name in package:type/entry form, so the message reads
    // like Missing required view with ID: <package>:id/btn_directions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
