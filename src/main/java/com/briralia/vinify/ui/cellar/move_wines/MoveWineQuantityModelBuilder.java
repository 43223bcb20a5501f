/*
 * Declares the chained configuration calls for a wine quantity row model in an Epoxy list:
 * identity (id variants, layout, span size), the row's data and behaviour (item, click listener,
 * keyboard flag, index), and bind and visibility callbacks. Every method returns the builder, and
 * MoveWineQuantityModel_ implements each one by returning itself, so a whole row can be configured
 * in one chained expression.
 */
package com.briralia.vinify.ui.cellar.move_wines;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy's build-scope marker, which keeps Kotlin model-building blocks from implicitly calling an
 * enclosing builder's methods.
 */
@EpoxyBuildScope
public interface MoveWineQuantityModelBuilder {

    MoveWineQuantityModelBuilder id(CharSequence key);

    /**
     * Derives the row id from both the key and the given number rather than from the key alone.
     */
    MoveWineQuantityModelBuilder id(CharSequence key, long previouslyUsedId);

    MoveWineQuantityModelBuilder id(long id);

    MoveWineQuantityModelBuilder id(Number... p0);

    MoveWineQuantityModelBuilder id(long p0, long p1);

    MoveWineQuantityModelBuilder moveWineQuantityItem(MoveWineQuantityItem moveWineQuantityItem);

    MoveWineQuantityModelBuilder clickListener(
            MoveWineQuantityModel.MoveWinesQuantityModelClickListener clickListener);

    MoveWineQuantityModelBuilder openKeyboard(boolean openKeyboard);

    MoveWineQuantityModelBuilder index(int index);

    MoveWineQuantityModelBuilder id(CharSequence p0, CharSequence... p1);

    MoveWineQuantityModelBuilder layout(int p0);

    MoveWineQuantityModelBuilder onBind(
            OnModelBoundListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> p0);

    MoveWineQuantityModelBuilder onUnbind(
            OnModelUnboundListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> p0);

    MoveWineQuantityModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> p0);

    MoveWineQuantityModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MoveWineQuantityModel_, MoveWineQuantityModel.MoveWineQuantityHolder> p0);

    MoveWineQuantityModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
