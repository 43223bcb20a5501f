/*
 * Wraps the list_count_item layout, a ConstraintLayout root holding one required TextView,
 * selectWinesButton; inflate leads to bind, which throws NullPointerException naming the id if
 * that view is absent.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class ListCountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectWinesButton;

  private ListCountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectWinesButton) {
    this.rootView = rootView;
    this.selectWinesButton = selectWinesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the layout root, then added to parent
    // only when asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.list_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup runs, so select_wines_button is the only id that can reach the error path.
    missingId: {
      id = R.id.select_wines_button;
      TextView selectWinesButton = ViewBindings.findChildViewById(rootView, id);
      if (selectWinesButton == null) {
        break missingId;
      }

      return new ListCountItemBinding((ConstraintLayout) rootView, selectWinesButton);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message
    // reads id/select_wines_button rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
