/*
 * Holds typed references to the views of the add_custom_wine_item layout, so callers skip repeated
 * lookups. Either inflate() overload builds the layout and passes its root to bind(). bind() finds
 * the divider, the custom-wine container and the suggested-wines text by id and wraps them, or
 * throws if any of them is absent. The root is cast to ConstraintLayout, so the layout's top
 * element must be one.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class AddCustomWineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addCustomWineDivider;

  @NonNull
  public final LinearLayout createCustomWineContainer;

  @NonNull
  public final TextView suggestedWinesText;

  private AddCustomWineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addCustomWineDivider, @NonNull LinearLayout createCustomWineContainer,
      @NonNull TextView suggestedWinesText) {
    this.rootView = rootView;
    this.addCustomWineDivider = addCustomWineDivider;
    this.createCustomWineContainer = createCustomWineContainer;
    this.suggestedWinesText = suggestedWinesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCustomWineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCustomWineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the root is added by hand below
    // and bind() always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.add_custom_wine_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException; the
      // single-argument overload avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCustomWineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_custom_wine_divider;
      View addCustomWineDivider = ViewBindings.findChildViewById(rootView, id);
      if (addCustomWineDivider == null) {
        break missingId;
      }

      id = R.id.create_custom_wine_container;
      LinearLayout createCustomWineContainer = ViewBindings.findChildViewById(rootView, id);
      if (createCustomWineContainer == null) {
        break missingId;
      }

      id = R.id.suggested_wines_text;
      TextView suggestedWinesText = ViewBindings.findChildViewById(rootView, id);
      if (suggestedWinesText == null) {
        break missingId;
      }

      return new AddCustomWineItemBinding((ConstraintLayout) rootView, addCustomWineDivider,
          createCustomWineContainer, suggestedWinesText);
    }
    // Reached only through a break, so id holds the id of the first absent view; getResourceName
    // turns it into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
