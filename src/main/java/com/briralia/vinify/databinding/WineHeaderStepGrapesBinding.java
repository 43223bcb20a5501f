/*
 * Binds the views of the wine_header_step_grapes layout, whose root must be a FrameLayout, to
 * typed fields. inflate builds the view tree and hands its root to bind. bind looks up a TextView,
 * a LinearLayout and a PieChart by ID below that root, and builds the object only when all three
 * are found.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.briralia.vinify.R;

public final class WineHeaderStepGrapesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView drueTitle;

  @NonNull
  public final LinearLayout grapesHolder;

  @NonNull
  public final PieChart pieChart;

  private WineHeaderStepGrapesBinding(@NonNull FrameLayout rootView, @NonNull TextView drueTitle,
      @NonNull LinearLayout grapesHolder, @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.drueTitle = drueTitle;
    this.grapesHolder = grapesHolder;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineHeaderStepGrapesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineHeaderStepGrapesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root. parent still supplies the layout params, and attaching is done by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wine_header_step_grapes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineHeaderStepGrapesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.drueTitle;
      TextView drueTitle = ViewBindings.findChildViewById(rootView, id);
      if (drueTitle == null) {
        break missingId;
      }

      id = R.id.grapesHolder;
      LinearLayout grapesHolder = ViewBindings.findChildViewById(rootView, id);
      if (grapesHolder == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, or it throws ClassCastException.
      return new WineHeaderStepGrapesBinding((FrameLayout) rootView, drueTitle, grapesHolder,
          pieChart);
    }
    // Turns the saved ID into its full resource name. If grapesHolder and pieChart are both
    // missing, id still holds R.id.grapesHolder, so the message ends in ":id/grapesHolder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
