/*
 * Declares the chainable setters that configure the home-feed no-content list item. They cover
 * identity through the id overloads, layout and span size, the item's own no-content reason and
 * click listener, and the bind, unbind and visibility callbacks. Every method returns the builder,
 * so calls can be chained, and HomeFeedNoContentModel_ implements each one by storing the value
 * and returning itself.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface HomeFeedNoContentModelBuilder {

    HomeFeedNoContentModelBuilder id(long id);

    HomeFeedNoContentModelBuilder id(long id1, long id2);

    HomeFeedNoContentModelBuilder id(CharSequence id);

    HomeFeedNoContentModelBuilder id(CharSequence id1, long id2);

    /**
     * This overload and id(Number...) combine several parts into one model identity, instead of
     * taking a single key.
     */
    HomeFeedNoContentModelBuilder id(CharSequence id1, CharSequence... ids);

    HomeFeedNoContentModelBuilder id(Number... ids);

    HomeFeedNoContentModelBuilder layout(int layoutRes);

    HomeFeedNoContentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);



    HomeFeedNoContentModelBuilder noContentReason(HomeFeedNoContentModel.NoContentReason noContentReason);

    HomeFeedNoContentModelBuilder clickListener(
        HomeFeedNoContentModel.HomeFeedNoContentClickListener clickListener);

    /**
     * The callback is typed on HomeFeedNoContentModel_ and its holder, so listeners receive the
     * concrete model class rather than the base model.
     */
    HomeFeedNoContentModelBuilder onBind(
        OnModelBoundListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> onModelBoundListener);

    HomeFeedNoContentModelBuilder onUnbind(OnModelUnboundListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> onModelUnboundListener);

    HomeFeedNoContentModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> onModelVisibilityStateChangedListener);

    HomeFeedNoContentModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<HomeFeedNoContentModel_, HomeFeedNoContentModel.HomeFeedNoContentHolder> onModelVisibilityChangedListener);
}
