/*
 * Declares the chained setter contract for a row showing one Places autocomplete prediction,
 * implemented by CityPredictionModel_. Every method returns the builder so a row can be set up in
 * a single expression.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

@EpoxyBuildScope
public interface CityPredictionModelBuilder {
    /**
     * Takes a prediction object from the Places autocomplete API.
     */
    CityPredictionModelBuilder cityPrediction(AutocompletePrediction cityPrediction);

    /**
     * The listener type is the nested interface of CityPredictionModel, not the one used for
     * popular-city rows.
     */
    CityPredictionModelBuilder clickListener(CityPredictionModel.CityPredictionClickListener clickListener);

    /**
     * Any id overload may be used, but each row in a controller needs a distinct id.
     */
    CityPredictionModelBuilder id(long id);

    CityPredictionModelBuilder id(long id1, long id2);

    CityPredictionModelBuilder id(CharSequence key);

    CityPredictionModelBuilder id(CharSequence key, long id);

    CityPredictionModelBuilder id(CharSequence key, CharSequence... otherKeys);

    CityPredictionModelBuilder id(Number... ids);

    CityPredictionModelBuilder layout(int layoutRes);

    /**
     * Bind, unbind and visibility listeners receive the concrete CityPredictionModel_ and its
     * CityPredictionHolder.
     */
    CityPredictionModelBuilder onBind(OnModelBoundListener<CityPredictionModel_, CityPredictionModel.CityPredictionHolder> listener);

    CityPredictionModelBuilder onUnbind(OnModelUnboundListener<CityPredictionModel_, CityPredictionModel.CityPredictionHolder> listener);

    CityPredictionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CityPredictionModel_, CityPredictionModel.CityPredictionHolder> listener);

    CityPredictionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CityPredictionModel_, CityPredictionModel.CityPredictionHolder> listener);

    /**
     * Lets a grid layout give a prediction row its own span count.
     */
    CityPredictionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
