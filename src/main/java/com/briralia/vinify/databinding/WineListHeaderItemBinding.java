/*
 * Wraps the wine list header layout in typed fields for its header text, arrow image and count
 * text. Both inflate overloads end in bind, which can also be called on a root inflated elsewhere.
 * bind either returns a binding with every field filled or throws, so no field is ever null.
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

public final class WineListHeaderItemBinding implements ViewBinding {
  /**
   * The view passed to bind, handed back unchanged by getRoot; its ConstraintLayout type comes
   * from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wineListTextHeader;

  @NonNull
  public final ImageView wineListTextHeaderArrow;

  @NonNull
  public final TextView wineListTextHeaderCount;

  private WineListHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wineListTextHeader, @NonNull ImageView wineListTextHeaderArrow,
      @NonNull TextView wineListTextHeaderCount) {
    this.rootView = rootView;
    this.wineListTextHeader = wineListTextHeader;
    this.wineListTextHeaderArrow = wineListTextHeaderArrow;
    this.wineListTextHeaderCount = wineListTextHeaderCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent, if
    // given, still shapes its layout params; attaching happens next and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wine_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineListHeaderItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.wine_list_text_header;
      TextView wineListTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (wineListTextHeader == null) {
        break missingId;
      }

      id = R.id.wine_list_text_header_arrow;
      ImageView wineListTextHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (wineListTextHeaderArrow == null) {
        break missingId;
      }

      id = R.id.wine_list_text_header_count;
      TextView wineListTextHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (wineListTextHeaderCount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WineListHeaderItemBinding((ConstraintLayout) rootView, wineListTextHeader,
          wineListTextHeaderArrow, wineListTextHeaderCount);
    }
    // id still holds the lookup that failed, for example R.id.wine_list_text_header_count when
    // only the count is absent, and getResourceName turns that number into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
