/*
 * Chainable setters for building one Epoxy list row that shows a RecordWithQuantity from
 * StockCountRecordsViewModel. Each method returns the builder, so calls can chain inside an Epoxy
 * build scope. The record and click listener supply the row's content, and the id, layout, span
 * and listener setters control how Epoxy tracks, lays out and binds the row.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface StockCountRecordModelBuilder {
  StockCountRecordModelBuilder stockCountRecord(
      StockCountRecordsViewModel.RecordWithQuantity stockCountRecord);

  StockCountRecordModelBuilder clickListener(
      StockCountRecordModel.StockCountRecordClickListener clickListener);

  /**
   * Epoxy diffs rows across rebuilds by id, so the id must be stable and unique for each record;
   * the overloads build that id from numbers or strings.
   */
  StockCountRecordModelBuilder id(long id);

  StockCountRecordModelBuilder id(long id1, long id2);

  StockCountRecordModelBuilder id(CharSequence key);

  StockCountRecordModelBuilder id(CharSequence key, long id);

  StockCountRecordModelBuilder id(CharSequence key, CharSequence... other);

  StockCountRecordModelBuilder id(Number... ids);

  StockCountRecordModelBuilder layout(int layoutRes);

  /**
   * Lets a grid layout give this row a span other than the default.
   */
  StockCountRecordModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listeners are typed to StockCountRecordModel_ and its StockCountRecordHolder, so the
   * callbacks receive the concrete model together with its bound view holder.
   */
  StockCountRecordModelBuilder onBind(
      OnModelBoundListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> listener);

  StockCountRecordModelBuilder onUnbind(
      OnModelUnboundListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> listener);

  StockCountRecordModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> listener);

  StockCountRecordModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StockCountRecordModel_, StockCountRecordModel.StockCountRecordHolder> listener);

  StockCountRecordModelBuilder index(int index);
}
