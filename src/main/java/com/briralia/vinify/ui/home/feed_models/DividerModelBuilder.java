/*
 * Declares chainable setters for a divider feed item. DividerModel_ implements them, and each
 * returns the builder so calls can be chained. colorRes and height are the divider's own settings;
 * the other calls cover layout, span size, id and lifecycle listeners.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to set attributes of {@link DividerModel}.
 */
@EpoxyBuildScope
public interface DividerModelBuilder {
    DividerModelBuilder layout(int p0);

    DividerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * The id overloads all set the one stable id that matches this divider across rebuilds.
     */
    DividerModelBuilder id(long p0);

    DividerModelBuilder id(CharSequence p0);

    DividerModelBuilder id(long p0, long p1);

    DividerModelBuilder id(Number... p0);

    DividerModelBuilder id(CharSequence p0, long p1);

    DividerModelBuilder id(CharSequence p0, CharSequence... p1);

    DividerModelBuilder onBind(OnModelBoundListener<DividerModel_, DividerModel.HomeDividerHolder> p0);

    DividerModelBuilder onUnbind(OnModelUnboundListener<DividerModel_, DividerModel.HomeDividerHolder> p0);

    DividerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DividerModel_, DividerModel.HomeDividerHolder> p0);

    DividerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DividerModel_, DividerModel.HomeDividerHolder> p0);

    /**
     * Takes a color resource id; reset in DividerModel_ puts it back to 0.
     */
    DividerModelBuilder colorRes(int colorResId);

    /**
     * reset in DividerModel_ also sets this back to 0.
     */
    DividerModelBuilder height(int height);
}
