/*
 * Declares the chainable setters for a cellar widget feed item. CellarWidgetModel_ implements each
 * one and returns itself, so calls such as data(...).clickListener(...).id(...) can be strung
 * together before the model is added to an Epoxy controller.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes of {@link CellarWidgetModel}.
 */
@EpoxyBuildScope
public interface CellarWidgetModelBuilder {
    /**
     * Takes a layout resource id for the item view.
     */
    CellarWidgetModelBuilder layout(int p0);

    CellarWidgetModelBuilder clickListener(HomeCellarWidgetClickListener clickListener);

    CellarWidgetModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * data and clickListener carry the widget's own state. The remaining calls set identity,
     * layout, span size and lifecycle listeners.
     */
    CellarWidgetModelBuilder data(HomeCellarWidgetData data);

    /**
     * Each id overload sets the one stable id Epoxy uses to match this item across rebuilds. The
     * multi-argument forms build that id from several keys.
     */
    CellarWidgetModelBuilder id(long p0);

    CellarWidgetModelBuilder id(CharSequence p0);

    CellarWidgetModelBuilder id(long p0, long p1);

    CellarWidgetModelBuilder id(Number... p0);

    CellarWidgetModelBuilder id(CharSequence p0, long p1);

    CellarWidgetModelBuilder id(CharSequence p0, CharSequence... p1);

    CellarWidgetModelBuilder onBind(OnModelBoundListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> p0);

    CellarWidgetModelBuilder onUnbind(OnModelUnboundListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> p0);

    CellarWidgetModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> p0);

    CellarWidgetModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CellarWidgetModel_, CellarWidgetModel.CellarWidgetHolder> p0);
}
