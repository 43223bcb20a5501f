/*
 * Gives typed access to the bar_code_scan_fragment layout: a DecoratedBarcodeView scanner and a
 * MaterialToolbar under a FrameLayout root. inflate() creates the views and hands the root to
 * bind(). bind() looks up both children by id in order and fails on the first one absent, so a
 * binding exists only when both views are present.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.briralia.vinify.R;

public final class BarCodeScanFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  @NonNull
  public final MaterialToolbar zxingToolbar;

  private BarCodeScanFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner, @NonNull MaterialToolbar zxingToolbar) {
    this.rootView = rootView;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
    this.zxingToolbar = zxingToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; if the parent were returned
    // instead, the FrameLayout cast in bind() would act on the wrong view.
    View root = inflater.inflate(R.layout.bar_code_scan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarCodeScanFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The scanner is checked first and the toolbar second, so if both are absent the error names
      // only the scanner id.
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      id = R.id.zxing_toolbar;
      MaterialToolbar zxingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zxingToolbar == null) {
        break missingId;
      }

      return new BarCodeScanFragmentBinding((FrameLayout) rootView, zxingBarcodeScanner,
          zxingToolbar);
    }
    // The failure surfaces as a NullPointerException carrying the full resource name, for example
    // one ending in id/zxing_toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
