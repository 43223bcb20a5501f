/*
 * The chainable setters of a LocationProfileSeeAllModel_, all returning the builder so calls can
 * be chained in a controller. The id overloads turn numbers, strings or a mix of both into the
 * model's id. The layout, listener and span size methods are the usual Epoxy model options.
 * clickListener is the one setter specific to this card.
 */
package com.briralia.vinify.ui.locationprofile;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.briralia.vinify.ui.locationprofile.LocationProfileSeeAllModel_} instances from.
 */
@EpoxyBuildScope
public interface LocationProfileSeeAllModelBuilder {
    /**
     * The id overloads all set the same model id, each from a different mix of numbers and
     * strings.
     */
    LocationProfileSeeAllModelBuilder id(long id);

    LocationProfileSeeAllModelBuilder id(long id, long id2);

    LocationProfileSeeAllModelBuilder id(CharSequence id);

    LocationProfileSeeAllModelBuilder id(CharSequence id, long id2);

    LocationProfileSeeAllModelBuilder id(CharSequence id, CharSequence... id2);

    LocationProfileSeeAllModelBuilder id(Number... ids);

    /**
     * Replaces the model's default layout resource.
     */
    LocationProfileSeeAllModelBuilder layout(int layoutResId);

    /**
     * The bind and unbind listeners receive the concrete model and its
     * LocationProfileSeeAllHolder.
     */
    LocationProfileSeeAllModelBuilder onBind(OnModelBoundListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> listener);

    LocationProfileSeeAllModelBuilder onUnbind(OnModelUnboundListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> listener);

    /**
     * The visibility listeners receive visibility state changes or visible sizes for the card.
     */
    LocationProfileSeeAllModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> listener);

    LocationProfileSeeAllModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LocationProfileSeeAllModel_, LocationProfileSeeAllModel.LocationProfileSeeAllHolder> listener);

    /**
     * The callback decides how many grid spans the card takes.
     */
    LocationProfileSeeAllModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the listener the card reports its clicks to.
     */
    LocationProfileSeeAllModelBuilder clickListener(LocationProfileSeeAllClickListener clickListener);
}
