/*
 * Extends InvoiceScannedWineModel with fluent setters, optional listener hooks and value equality
 * for Epoxy's list diffing. Every setter calls onMutation() before changing state, so Epoxy can
 * refuse edits to a model that has already been added to a controller. handlePreBind and
 * handlePostBind check that the state has not changed around binding. equals and hashCode compare
 * the wine by value but the listeners only by whether they are null, so swapping one non-null
 * listener for another does not count as a change.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWineUiModel;

/**
 * Epoxy model generated for {@link InvoiceScannedWineModel}.
 */
public class InvoiceScannedWineModel_ extends InvoiceScannedWineModel implements GeneratedModel<InvoiceScannedWineModel.InvoiceScannedWineHolder>, InvoiceScannedWineModelBuilder {
  /**
   * Each of the four hooks is optional, and null means the hook is skipped. Only the presence of a
   * hook takes part in equals and hashCode, never its identity.
   */
  private OnModelBoundListener<InvoiceScannedWineModel_, InvoiceScannedWineHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InvoiceScannedWineModel_, InvoiceScannedWineHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InvoiceScannedWineModel_, InvoiceScannedWineHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InvoiceScannedWineModel_, InvoiceScannedWineHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public InvoiceScannedWineModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so Epoxy's checks apply to the model as it
    // stands in this controller.
    addWithDebugValidation(controller);
  }


  public InvoiceScannedWineModel_ wine(InvoiceScannedWineUiModel wine) {
    // onMutation comes before the write so that a model already added to a controller is refused
    // before any field changes.
    onMutation();
    super.setWine(wine);
    return this;
  }

  /**
   * The getter calls no onMutation because it only reads state.
   */
  public InvoiceScannedWineUiModel wine() {
    return super.getWine();
  }

  public InvoiceScannedWineModel_ clickListener(
      InvoiceScannedWineClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public InvoiceScannedWineClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final InvoiceScannedWineHolder object, final int position) {
    // Runs before binding and fails if the model's state differs from the state it had when it was
    // added; the position is included in the failure.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final InvoiceScannedWineHolder object, final int position) {
    // The user hook runs before the check, so a listener that mutates the model during the bind is
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public InvoiceScannedWineModel_ onBind(
      OnModelBoundListener<InvoiceScannedWineModel_, InvoiceScannedWineHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(InvoiceScannedWineHolder object) {
    // The superclass unbinds first, and only then is the user hook told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public InvoiceScannedWineModel_ onUnbind(
      OnModelUnboundListener<InvoiceScannedWineModel_, InvoiceScannedWineHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvoiceScannedWineHolder object) {
    // The user hook runs before the superclass handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public InvoiceScannedWineModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvoiceScannedWineModel_, InvoiceScannedWineHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvoiceScannedWineHolder object) {
    // The user hook runs before the superclass's own visibility handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public InvoiceScannedWineModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvoiceScannedWineModel_, InvoiceScannedWineHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The ID, layout, span and visibility overrides only narrow the return type to this class, so a
   * chained call can still reach wine() and clickListener() afterwards.
   */
  @Override
  public InvoiceScannedWineModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvoiceScannedWineModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvoiceScannedWineModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvoiceScannedWineModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvoiceScannedWineModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InvoiceScannedWineModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InvoiceScannedWineModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InvoiceScannedWineModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InvoiceScannedWineModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvoiceScannedWineModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvoiceScannedWineModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected InvoiceScannedWineHolder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty holder; the parent is not used.
    return new InvoiceScannedWineHolder();
  }

  @Override
  public InvoiceScannedWineModel_ reset() {
    // Clears every hook and both properties before the superclass reset, so a reused model starts
    // blank.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setWine(null);
    super.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Example: two models with an equal wine, no hooks and different non-null click listeners
    // compare equal, so Epoxy's diff treats them as unchanged.
    if (o == this) { return true; }
    if (!(o instanceof InvoiceScannedWineModel_)) { return false; }
    // The superclass fields are compared before any of this class's fields.
    if (!super.equals(o)) { return false; }
    InvoiceScannedWineModel_ that = (InvoiceScannedWineModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
    // A null-safe wine comparison: two null wines match, while exactly one null does not.
    if (getWine() != null ? !getWine().equals(that.getWine()) : that.getWine() != null) { return false; }
    if ((getClickListener() == null) != (that.getClickListener() == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each hook and the click listener add 1 or 0, and the wine adds its own hash.
    // Example: with superclass hash h and only a click listener set, the result is h*31^6 + 1,
    // wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getWine() != null ? getWine().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the wine and click listener, followed by the superclass's own text.
    return "InvoiceScannedWineModel_{" +
        "wine=" + getWine() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }
}
