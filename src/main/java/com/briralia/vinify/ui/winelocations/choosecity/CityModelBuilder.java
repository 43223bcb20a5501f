/*
 * Declares the chained setter contract that CityModel_ implements, so a popular-city row can be
 * configured in one expression. Every method returns the builder itself.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.PopularCity;

@EpoxyBuildScope
public interface CityModelBuilder {
    CityModelBuilder city(PopularCity city);

    /**
     * CityModel_ compares this listener only by whether it is set, so replacing one listener with
     * another does not count as a change.
     */
    CityModelBuilder clickListener(CityModel.CityClickListener clickListener);

    /**
     * All id overloads set the Epoxy model id, which a controller uses to tell rows apart from one
     * build to the next.
     */
    CityModelBuilder id(long id);

    CityModelBuilder id(long id1, long id2);

    CityModelBuilder id(CharSequence key);

    CityModelBuilder id(CharSequence key, long id);

    CityModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CityModelBuilder id(Number... ids);

    CityModelBuilder layout(int layoutRes);

    /**
     * Bind, unbind and visibility listeners receive the concrete CityModel_ and its CityHolder.
     */
    CityModelBuilder onBind(OnModelBoundListener<CityModel_, CityModel.CityHolder> listener);

    CityModelBuilder onUnbind(OnModelUnboundListener<CityModel_, CityModel.CityHolder> listener);

    CityModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CityModel_, CityModel.CityHolder> listener);

    CityModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CityModel_, CityModel.CityHolder> listener);

    /**
     * Lets a grid layout give this row its own span count.
     */
    CityModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
