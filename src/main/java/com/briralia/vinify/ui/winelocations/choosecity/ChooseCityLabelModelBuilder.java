/*
 * Declares the chainable setters for the city label Epoxy model. Every method returns the builder,
 * so calls can be strung together inside an Epoxy build scope.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressWarnings({"unchecked", "MissingOverride", "unused", "IntroduceTextBlock"})
@EpoxyBuildScope
public interface ChooseCityLabelModelBuilder {

    // The label text takes part in the model's equality, so changing it marks the model as
    // changed.
    ChooseCityLabelModelBuilder label(java.lang.String label);

    // The id overloads combine numbers or character sequences into the single stable id that Epoxy
    // uses to match this model across rebuilds.
    ChooseCityLabelModelBuilder id(long id);

    ChooseCityLabelModelBuilder id(long id, long id2);

    ChooseCityLabelModelBuilder id(java.lang.CharSequence key);

    ChooseCityLabelModelBuilder id(java.lang.CharSequence key, java.lang.CharSequence... keys);

    ChooseCityLabelModelBuilder id(java.lang.CharSequence key, long id);

    ChooseCityLabelModelBuilder id(java.lang.Number... ids);

    ChooseCityLabelModelBuilder layout(int layoutRes);

    // Listener types name the concrete model and its holder, so each callback receives both.
    ChooseCityLabelModelBuilder onBind(OnModelBoundListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> listener);

    ChooseCityLabelModelBuilder onUnbind(OnModelUnboundListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> listener);

    ChooseCityLabelModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> listener);

    ChooseCityLabelModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChooseCityLabelModel_, ChooseCityLabelModel.ChooseCityLabelHolder> listener);

    ChooseCityLabelModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
