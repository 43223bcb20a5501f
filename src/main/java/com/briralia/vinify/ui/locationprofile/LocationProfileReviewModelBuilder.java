/*
 * Declares the chainable setters used to configure a LocationProfileReviewModel_, and each one
 * returns the builder so calls can be joined in one expression. The EpoxyBuildScope annotation
 * ties the interface to Epoxy's build scope for builder blocks.
 */
package com.briralia.vinify.ui.locationprofile;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.briralia.vinify.ui.locationprofile.LocationProfileReviewModel_} instances from.
 */
@EpoxyBuildScope
public interface LocationProfileReviewModelBuilder {
    /**
     * The id overloads give the model a stable identity from one or more longs, strings or
     * numbers, and the multi-value forms combine their arguments into a single id.
     */
    LocationProfileReviewModelBuilder id(long id);

    LocationProfileReviewModelBuilder id(long id, long id2);

    LocationProfileReviewModelBuilder id(CharSequence id);

    LocationProfileReviewModelBuilder id(CharSequence id, long id2);

    LocationProfileReviewModelBuilder id(CharSequence id, CharSequence... id2);

    LocationProfileReviewModelBuilder id(Number... ids);

    /**
     * Sets the layout resource the model inflates.
     */
    LocationProfileReviewModelBuilder layout(int layoutResId);

    /**
     * The listener types are bound to LocationProfileReviewModel_ and its holder, so callbacks
     * receive the concrete model and view holder.
     */
    LocationProfileReviewModelBuilder onBind(OnModelBoundListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> listener);

    LocationProfileReviewModelBuilder onUnbind(OnModelUnboundListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> listener);

    LocationProfileReviewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> listener);

    LocationProfileReviewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocationProfileReviewModel_, LocationProfileReviewModel.LocationProfileReviewHolder> listener);

    LocationProfileReviewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The last three setters fill this model's own fields: the click handler, the review data and
     * an index.
     */
    LocationProfileReviewModelBuilder clickListener(LocationProfileReviewClickListener clickListener);

    LocationProfileReviewModelBuilder data(LocationProfileReviewData data);

    LocationProfileReviewModelBuilder index(int index);
}
