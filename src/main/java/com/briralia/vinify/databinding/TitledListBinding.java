/*
 * Binds the titled_list layout by inflating it straight into a parent the caller supplies. It then
 * finds the header TextView and the RecyclerView by ID inside that parent. The root held here is
 * the caller's parent itself, so getRoot returns that ViewGroup and no cast is needed.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class TitledListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final RecyclerView recList;

  private TitledListBinding(@NonNull View rootView, @NonNull TextView listHeader,
      @NonNull RecyclerView recList) {
    this.rootView = rootView;
    this.listHeader = listHeader;
    this.recList = recList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached into it and then searched. A null
    // parent fails here, with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to the parent, which is why the parent,
    // not the returned view, is what gets bound.
    inflater.inflate(R.layout.titled_list, parent);
    return bind(parent);
  }

  @NonNull
  public static TitledListBinding bind(@NonNull View rootView) {
    int id;
    // The header is looked up before the list. The first ID that is not found ends the block, and
    // that ID is named in the exception below.
    missingId: {
      id = R.id.list_header;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      return new TitledListBinding(rootView, listHeader, recList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
