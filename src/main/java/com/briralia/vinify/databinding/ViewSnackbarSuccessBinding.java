/*
 * Binds the three child views of the view_snackbar_success layout, whose root is a LinearLayout: a
 * MaterialCardView, an icon and a text view. Both inflate overloads inflate the layout and call
 * bind. Bind checks all three and constructs the binding only if none is missing, otherwise it
 * throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class ViewSnackbarSuccessBinding implements ViewBinding {
  /**
   * Layout root, typed LinearLayout by the cast in bind, which runs after the three lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a MaterialCardView; another widget under R.id.card_view_check fails the implicit cast
   * inside bind.
   */
  @NonNull
  public final MaterialCardView cardViewCheck;

  @NonNull
  public final ImageView snackbarIcon;

  @NonNull
  public final TextView tvToastText;

  private ViewSnackbarSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewCheck, @NonNull ImageView snackbarIcon,
      @NonNull TextView tvToastText) {
    this.rootView = rootView;
    this.cardViewCheck = cardViewCheck;
    this.snackbarIcon = snackbarIcon;
    this.tvToastText = tvToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value. Attaching, when asked for, is done by
    // hand below.
    View root = inflater.inflate(R.layout.view_snackbar_success, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Three lookups in alphabetical field order; if snackbar_icon and tv_toast_text were both
    // absent, the message would name snackbar_icon.
    missingId: {
      id = R.id.card_view_check;
      MaterialCardView cardViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCheck == null) {
        break missingId;
      }

      id = R.id.snackbar_icon;
      ImageView snackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.tv_toast_text;
      TextView tvToastText = ViewBindings.findChildViewById(rootView, id);
      if (tvToastText == null) {
        break missingId;
      }

      return new ViewSnackbarSuccessBinding((LinearLayout) rootView, cardViewCheck, snackbarIcon,
          tvToastText);
    }
    // Reached only by a break, with id holding the failed lookup, whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
