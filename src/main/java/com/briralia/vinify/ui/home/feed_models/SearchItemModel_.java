/*
 * SearchItemModel_ adds Epoxy's model plumbing to SearchItemModel. Each field setter calls
 * onMutation before changing state, and the pre- and post-bind hooks check that the model has not
 * changed since it was added to a controller. Four optional listeners are stored and invoked
 * around bind, unbind and visibility events. equals and hashCode decide when Epoxy treats a row as
 * changed during diffing, and they judge listeners only by whether they are set.
 */
package com.briralia.vinify.ui.home.feed_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.SearchResultItem;

public class SearchItemModel_ extends SearchItemModel
    implements GeneratedModel<SearchItemModel.SearchItemHolder>, SearchItemModelBuilder {
  /**
   * Each listener stays null until its builder method sets it, and equals and hashCode look only
   * at whether it is null.
   */
  private OnModelBoundListener<SearchItemModel_, SearchItemModel.SearchItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchItemModel_, SearchItemModel.SearchItemHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchItemModel_, SearchItemModel.SearchItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchItemModel_, SearchItemModel.SearchItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller's debug validation, which the later
    // validateStateHasNotChangedSinceAdded checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SearchItemModel.SearchItemHolder dataBindingHolder, final int position) {
    // Fails if any setter changed the model between adding and binding; the position is passed
    // only for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

  @Override
  public void handlePostBind(final SearchItemModel.SearchItemHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the validation below, so a listener that mutates the model
      // during bind is caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchItemModel_ onBind(
      OnModelBoundListener<SearchItemModel_, SearchItemModel.SearchItemHolder> listener) {
    // Calls onMutation first, the hook Epoxy uses to flag changes to a model that has already been
    // added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SearchItemModel.SearchItemHolder holder) {
    // Base unbind work runs first and the listener is notified afterwards, the reverse of the
    // order used for the visibility callbacks.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SearchItemModel_ onUnbind(
      OnModelUnboundListener<SearchItemModel_, SearchItemModel.SearchItemHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SearchItemModel.SearchItemHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchItemModel_, SearchItemModel.SearchItemHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SearchItemModel.SearchItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes both percentages and pixel sizes to the listener before the base class handles
      // them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchItemModel_, SearchItemModel.SearchItemHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchItemModel_ searchItem(SearchResultItem searchItem) {
    onMutation();
    // Stores the value through the base setter once onMutation has run, then returns this for
    // chaining.
    super.setSearchItem(searchItem);
    return this;
  }

  /**
   * This argument-free overload only reads the base value, so it calls no onMutation.
   */
  public SearchResultItem searchItem() {
    return super.getSearchItem();
  }
  @Override
  public SearchItemModel_ clickListener(SearchItemModel.SearchItemClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public SearchItemModel.SearchItemClickListener clickListener() {
    return super.getClickListener();
  }
  @Override
  public SearchItemModel_ searchQueryText(String searchQueryText) {
    onMutation();
    super.setSearchQueryText(searchQueryText);
    return this;
  }

  public String searchQueryText() {
    return super.getSearchQueryText();
  }
  @Override
  public SearchItemModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate and narrow the
    // return type to SearchItemModel_, so chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public SearchItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SearchItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SearchItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SearchItemModel.SearchItemHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call returns a new, empty holder.
    return new SearchItemModel.SearchItemHolder();
  }

  @Override
  public SearchItemModel_ reset() {
    // Clears every listener and field back to its default before the base reset, leaving the model
    // as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSearchItem(null);
    // The click listener is cleared through the field itself, while the other two values go
    // through their setters.
    super.clickListener = null;
    // The query text is reset to an empty string rather than null.
    super.setSearchQueryText("");
    // Base reset runs last, after this class's own state has been cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check also rejects null, so comparing with null returns false.
    if (!(o instanceof SearchItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchItemModel_ that = (SearchItemModel_) o;
    // The listeners are compared only by presence. Two models with the same item and query text
    // but different click listeners are therefore equal, so replacing a listener alone does not
    // mark the row as changed.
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
    // The search item and query text are the only fields compared by value, with null equal only
    // to null.
    if (getSearchItem() != null ? !getSearchItem().equals(that.getSearchItem()) : that.getSearchItem() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getSearchQueryText() != null ? !getSearchQueryText().equals(that.getSearchQueryText()) : that.getSearchQueryText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals exactly: each listener adds 1 or 0, and the item and query text add their own
    // hashes. For example, setting only the bound listener adds 1 at this step, which is then
    // multiplied by 31 six more times, changing the result by 887,503,681.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSearchItem() != null ? getSearchItem().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getSearchQueryText() != null ? getSearchQueryText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three data fields are printed, followed by the base class's toString after the
    // closing brace; the lifecycle listeners are left out.
    return "SearchItemModel_{" +
        "searchItem=" + getSearchItem() +
        ", clickListener=" + getClickListener() +
        ", searchQueryText=" + getSearchQueryText() +
        "}" + super.toString();
  }
}
