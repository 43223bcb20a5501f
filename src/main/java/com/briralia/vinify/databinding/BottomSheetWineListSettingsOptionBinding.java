/*
 * Binds the bottom_sheet_wine_list_settings_option layout: a LinearLayout root holding a back
 * ImageButton, a card divider, a title TextView and a RecyclerView for the options. Callers either
 * inflate it, optionally attaching it to a parent, or hand an existing root to bind. Both routes
 * end in bind, which resolves the four children by id in a fixed order and stops with a
 * NullPointerException naming the first one not found.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class BottomSheetWineListSettingsOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final MaterialCardView dividerTop;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView optionTitle;

  private BottomSheetWineListSettingsOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton arrowBack, @NonNull MaterialCardView dividerTop,
      @NonNull RecyclerView optionList, @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.dividerTop = dividerTop;
    this.optionList = optionList;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWineListSettingsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, this behaves like the one-argument overload. With
   * attachToParent true, the returned binding's root is already a child of parent, and parent may
   * not be null.
   */
  @NonNull
  public static BottomSheetWineListSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_wine_list_settings_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWineListSettingsOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.arrow_back;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.divider_top;
      MaterialCardView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.option_list;
      // The lookup order decides which id is reported. If option_list and option_title are both
      // absent, the message names option_list, because the block is left at the first failure.
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      return new BottomSheetWineListSettingsOptionBinding((LinearLayout) rootView, arrowBack,
          dividerTop, optionList, optionTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
