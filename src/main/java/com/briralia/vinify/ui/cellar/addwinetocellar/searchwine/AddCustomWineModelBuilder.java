/*
 * Fluent setter contract for the add-custom-wine Epoxy model, used while a controller builds its
 * models. Every method returns the builder, so calls chain. AddCustomWineModel_ implements it, and
 * its listener generics name that concrete class.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link AddCustomWineModel}.
 */
@EpoxyBuildScope
public interface AddCustomWineModelBuilder {
    /**
     * Sets the click listener held by the model. The model's equality checks only whether a
     * listener is present.
     */
    AddCustomWineModelBuilder addCustomWineClickListener(
            AddCustomWineModel.AddCustomWineModelClickListener listener);

    /**
     * The count takes part in the model's equality, so changing it makes Epoxy treat the row as
     * changed.
     */
    AddCustomWineModelBuilder winesCount(int winesCount);

    /**
     * Each id overload sets the Epoxy id that the library uses to match this model across
     * rebuilds.
     */
    AddCustomWineModelBuilder id(long id);

    AddCustomWineModelBuilder id(Number... ids);

    AddCustomWineModelBuilder id(long id1, long id2);

    AddCustomWineModelBuilder id(CharSequence key1);

    AddCustomWineModelBuilder id(CharSequence key1, long id2);

    AddCustomWineModelBuilder id(CharSequence key1,
            CharSequence... otherKeys);

    AddCustomWineModelBuilder layout(int res);

    AddCustomWineModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The bound and unbound callbacks receive the concrete model and its AddCustomWineHolder.
     */
    AddCustomWineModelBuilder onBind(
            OnModelBoundListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> mListener);

    AddCustomWineModelBuilder onUnbind(
            OnModelUnboundListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> mListener);

    /**
     * The visibility callbacks fire from the model's visibility overrides, before the base class
     * handles the event.
     */
    AddCustomWineModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> mListener);

    AddCustomWineModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<AddCustomWineModel_, AddCustomWineModel.AddCustomWineHolder> mListener);
}
