/*
 * Binds the home_options layout, a LinearLayout root holding four LinearLayout children, to final
 * typed fields. inflate creates the view tree and hands it to bind. bind resolves the children in
 * a fixed order and stops at the first one that is absent.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class HomeOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventsOptions;

  @NonNull
  public final LinearLayout inRestaurantsOption;

  @NonNull
  public final LinearLayout storesOption;

  @NonNull
  public final LinearLayout winesOption;

  private HomeOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout eventsOptions,
      @NonNull LinearLayout inRestaurantsOption, @NonNull LinearLayout storesOption,
      @NonNull LinearLayout winesOption) {
    this.rootView = rootView;
    this.eventsOptions = eventsOptions;
    this.inRestaurantsOption = inRestaurantsOption;
    this.storesOption = storesOption;
    this.winesOption = winesOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root is added with addView only when asked.
    // With attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.home_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Suppose events_options and in_restaurants_option are found but stores_option is not. Then id
    // still holds R.id.stores_option, and the exception text ends with its resource name in
    // package:type/entry form, such as com.briralia.vinify:id/stores_option.
    missingId: {
      id = R.id.events_options;
      LinearLayout eventsOptions = ViewBindings.findChildViewById(rootView, id);
      if (eventsOptions == null) {
        break missingId;
      }

      id = R.id.in_restaurants_option;
      LinearLayout inRestaurantsOption = ViewBindings.findChildViewById(rootView, id);
      if (inRestaurantsOption == null) {
        break missingId;
      }

      id = R.id.stores_option;
      LinearLayout storesOption = ViewBindings.findChildViewById(rootView, id);
      if (storesOption == null) {
        break missingId;
      }

      id = R.id.wines_option;
      LinearLayout winesOption = ViewBindings.findChildViewById(rootView, id);
      if (winesOption == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and the root must itself be a LinearLayout for
      // the cast.
      return new HomeOptionsBinding((LinearLayout) rootView, eventsOptions, inRestaurantsOption,
          storesOption, winesOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
