/*
 * Adds Epoxy plumbing to WineTextSearchItemModel for one wine search result row. Chainable setters
 * store the wine, click listener and query text in the parent, and optional bound, unbound and
 * visibility listeners are kept here. Each setter calls onMutation first, so Epoxy can reject
 * changes made after the model was added to a controller. The bind hooks check that the model's
 * state still matches what it held when added, and reset clears every field so the instance can be
 * reused.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.Wine;

public class WineTextSearchItemModel_ extends WineTextSearchItemModel
    implements GeneratedModel<WineTextSearchItemModel.WineTextSearchItemHolder>, WineTextSearchItemModelBuilder {
  /**
   * equals and hashCode look only at whether each of these listeners is set, not at which listener
   * it is, so swapping one listener for another does not count as a change.
   */
  private OnModelBoundListener<WineTextSearchItemModel_, WineTextSearchItemHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WineTextSearchItemModel_, WineTextSearchItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WineTextSearchItemModel_, WineTextSearchItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WineTextSearchItemModel_, WineTextSearchItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // After the model is added, addWithDebugValidation records its state when the controller
    // validates. handlePreBind and handlePostBind later compare against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final WineTextSearchItemHolder object, final int position) {
    // Fails if the model changed after being added, because the controller's diff was computed
    // from the earlier state and the bound view would not match it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WineTextSearchItemHolder object, int position) {
    // The listener gets the model, the holder and the adapter position. The check runs after it,
    // so a listener that mutates the model is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WineTextSearchItemModel_ onBind(
      OnModelBoundListener<WineTextSearchItemModel_, WineTextSearchItemHolder> listener) {
    // onMutation rejects the change when the model has already been added to a controller under
    // validation, keeping the diff in step with what is shown.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WineTextSearchItemHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public WineTextSearchItemModel_ onUnbind(
      OnModelUnboundListener<WineTextSearchItemModel_, WineTextSearchItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final WineTextSearchItemHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public WineTextSearchItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WineTextSearchItemModel_, WineTextSearchItemHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final WineTextSearchItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WineTextSearchItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WineTextSearchItemModel_, WineTextSearchItemHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WineTextSearchItemModel_ wine(Wine wine) {
    onMutation();
    // The wine, click listener and query text live in WineTextSearchItemModel and are reached
    // through its setters and getters. These accessors only add the mutation check and chaining.
    super.setWine(wine);
    return this;
  }

  public Wine wine() {
    return super.getWine();
  }

  @Override
  public WineTextSearchItemModel_ wineTextSearchItemClickListener(
      WineTextSearchItemClickListener wineTextSearchItemClickListener) {
    onMutation();
    super.setWineTextSearchItemClickListener(wineTextSearchItemClickListener);
    return this;
  }

  public WineTextSearchItemClickListener wineTextSearchItemClickListener() {
    return super.getWineTextSearchItemClickListener();
  }

  @Override
  public WineTextSearchItemModel_ searchQueryText(String searchQueryText) {
    onMutation();
    super.setSearchQueryText(searchQueryText);
    return this;
  }

  public String searchQueryText() {
    return super.getSearchQueryText();
  }

  @Override
  public WineTextSearchItemModel_ id(long id) {
    // Each id override narrows the return type to WineTextSearchItemModel_, so a chain keeps
    // access to the setters declared here.
    super.id(id);
    return this;
  }

  @Override
  public WineTextSearchItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WineTextSearchItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WineTextSearchItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public WineTextSearchItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WineTextSearchItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WineTextSearchItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WineTextSearchItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WineTextSearchItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WineTextSearchItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WineTextSearchItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected WineTextSearchItemHolder createNewHolder(ViewParent parent) {
    // Epoxy calls this for each new holder it needs; the parent view is not used.
    return new WineTextSearchItemHolder();
  }

  @Override
  public WineTextSearchItemModel_ reset() {
    // Listeners are cleared first, then the parent's fields. The click listener field is cleared
    // directly rather than through its setter. The query text goes back to an empty string rather
    // than null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setWine(null);
    super.wineTextSearchItemClickListener = null;
    super.setSearchQueryText("");
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Equal only when the parent's fields match, the same listeners are present, and the wine,
    // click listener and query text are equal, with two nulls counting as equal. Epoxy relies on
    // this to decide whether a rebuilt row must be rebound. A click listener created anew on every
    // build is usually not equal to the previous one, so the row counts as changed.
    if (o == this) return true;
    if (!(o instanceof WineTextSearchItemModel_)) return false;
    if (!super.equals(o)) return false;
    WineTextSearchItemModel_ that = (WineTextSearchItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (this.getWine() != null ? !this.getWine().equals(that.getWine()) : that.getWine() != null) {
      return false;
    }
    if (this.getWineTextSearchItemClickListener() != null ? !this.getWineTextSearchItemClickListener().equals(that.getWineTextSearchItemClickListener()) : that.getWineTextSearchItemClickListener() != null) {
      return false;
    }
    if (this.getSearchQueryText() != null ? !this.getSearchQueryText().equals(that.getSearchQueryText()) : that.getSearchQueryText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, using int arithmetic that wraps on overflow. For a parent
    // hash r with only a bound listener set, the four listener steps give 31r+1, 961r+31,
    // 29791r+961 and then 923521r+29791. Wine, click listener and query text are then folded in
    // the same way.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getWine() != null ? getWine().hashCode() : 0);
    result = 31 * result + (getWineTextSearchItemClickListener() != null ? getWineTextSearchItemClickListener().hashCode() : 0);
    return 31 * result + (getSearchQueryText() != null ? getSearchQueryText().hashCode() : 0);
  }

  @Override
  public String toString() {
    // Lists the three row fields, then appends the parent's own text; the listeners are left out.
    return "WineTextSearchItemModel_{" +
        "wine=" + getWine() +
        ", wineTextSearchItemClickListener=" + getWineTextSearchItemClickListener() +
        ", searchQueryText=" + getSearchQueryText() +
        "}" + super.toString();
  }
}
