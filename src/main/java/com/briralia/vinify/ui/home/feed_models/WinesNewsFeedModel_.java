/*
 * Wraps a news-feed row model so an Epoxy controller can add, bind, compare and recycle it, adding
 * four optional lifecycle listeners and fluent setters over the parent class's state. Each
 * listener or data setter calls onMutation before changing state, so Epoxy can flag edits made
 * after the model was added. The bind hooks check that nothing changed between adding and binding,
 * or during binding. equals and hashCode compare listeners only by whether they are set and the
 * news item by value, which drives the controller's decision to rebind a row; reset returns every
 * field to null.
 */
package com.briralia.vinify.ui.home.feed_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.ui.common.adapter.WineAdapter;
import com.briralia.vinify.ui.home.HomeController;

/**
 * Holds the four lifecycle listeners; the three click listeners and the news item live in the
 * parent and are reached through its getters and setters.
 */
public class WinesNewsFeedModel_ extends WinesNewsFeedModel implements GeneratedModel<WinesNewsFeedModel.WineNewsFeedHolder>, WinesNewsFeedModelBuilder {
  private OnModelBoundListener<WinesNewsFeedModel_, WineNewsFeedHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<WinesNewsFeedModel_, WineNewsFeedHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<WinesNewsFeedModel_, WineNewsFeedHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<WinesNewsFeedModel_, WineNewsFeedHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has registered the model, so the debug check records the state as it
    // stands once added, giving the later validate calls a baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WineNewsFeedHolder viewHolder,
      final int position) {
    // Fires before the view is bound; the distinct message tells a maintainer whether the change
    // happened before binding or inside it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WineNewsFeedHolder viewHolder, int position) {
    // The bound listener runs after the parent's bind and before the second check, so a listener
    // that changes this model is caught by the validation on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WinesNewsFeedModel_ onBind(
      OnModelBoundListener<WinesNewsFeedModel_, WineNewsFeedHolder> listener) {
    // Must precede the assignment so Epoxy can raise its error before an added model is changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WineNewsFeedHolder viewHolder) {
    // Parent teardown happens first, so the unbound listener sees the holder after the parent has
    // finished with it.
    super.unbind(viewHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, viewHolder);
    }
  }

  @Override
  public WinesNewsFeedModel_ onUnbind(
      OnModelUnboundListener<WinesNewsFeedModel_, WineNewsFeedHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WineNewsFeedHolder viewHolder) {
    // Here the listener runs before the parent's handler, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public WinesNewsFeedModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WinesNewsFeedModel_, WineNewsFeedHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WineNewsFeedHolder viewHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public WinesNewsFeedModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WinesNewsFeedModel_, WineNewsFeedHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WinesNewsFeedModel_ onBookmarkCheckBoxClickListener(
      WineAdapter.OnBookmarkCheckBoxClickListener onBookmarkCheckBoxClickListener) {
    onMutation();
    // Stored through the parent's setter; the no-argument overload below reads the same value
    // back, so the two methods differ only by arity.
    super.setOnBookmarkCheckBoxClickListener(onBookmarkCheckBoxClickListener);
    return this;
  }

  public WineAdapter.OnBookmarkCheckBoxClickListener onBookmarkCheckBoxClickListener(
      ) {
    return super.getOnBookmarkCheckBoxClickListener();
  }

  @Override
  public WinesNewsFeedModel_ wineItemClickListener(
      WineAdapter.OnWineItemClickedListener wineItemClickListener) {
    onMutation();
    super.setWineItemClickListener(wineItemClickListener);
    return this;
  }

  public WineAdapter.OnWineItemClickedListener wineItemClickListener(
      ) {
    return super.getWineItemClickListener();
  }

  @Override
  public WinesNewsFeedModel_ clickListener(
      WinesNewsFeedModel.WinesNewsFeedClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public WinesNewsFeedModel.WinesNewsFeedClickListener clickListener(
      ) {
    return super.getClickListener();
  }

  @Override
  public WinesNewsFeedModel_ winesNewsItem(HomeController.WinesNewsItem winesNewsItem) {
    onMutation();
    super.setWinesNewsItem(winesNewsItem);
    return this;
  }

  public HomeController.WinesNewsItem winesNewsItem() {
    return super.getWinesNewsItem();
  }

  /**
   * Each id and display overload only delegates and narrows the return type to this class, so
   * builder chains keep access to the setters above.
   */
  @Override
  public WinesNewsFeedModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WinesNewsFeedModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WinesNewsFeedModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WinesNewsFeedModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WinesNewsFeedModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WinesNewsFeedModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public WinesNewsFeedModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WinesNewsFeedModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WinesNewsFeedModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WinesNewsFeedModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WinesNewsFeedModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected WineNewsFeedHolder createNewHolder(ViewParent parent) {
    // A fresh holder is returned for each call; the parent is left to fill it from the row's view.
    return new WineNewsFeedHolder();
  }

  @Override
  public WinesNewsFeedModel_ reset() {
    // Listener fields are cleared directly, data fields through the parent's setters, and only
    // then is the parent reset, so a reused model carries nothing over from its last use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnBookmarkCheckBoxClickListener(null);
    super.setWineItemClickListener(null);
    super.setClickListener(null);
    super.setWinesNewsItem(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WinesNewsFeedModel_)) return false;
    if (!super.equals(o)) return false;
    WinesNewsFeedModel_ that = (WinesNewsFeedModel_) o;
    // Only whether each listener is set is compared, never which one: two models whose click
    // handlers are different lambdas still count as equal, so swapping a listener alone does not
    // make the controller rebind the row.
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
    if ((getOnBookmarkCheckBoxClickListener() == null) != (that.getOnBookmarkCheckBoxClickListener() == null)) {
      return false;
    }
    if ((getWineItemClickListener() == null) != (that.getWineItemClickListener() == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    // The news item is the only field compared by value; when both items are null they match, and
    // when only one is null the models differ.
    if (getWinesNewsItem() != null ? !getWinesNewsItem().equals(that.getWinesNewsItem()) : that.getWinesNewsItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step folds in one field as result * 31 + term, where a listener contributes 1 if set
    // and 0 if not. For example, with a parent hash of 2 and only the bound listener set, the next
    // line gives 63, and every later line multiplies by 31 before adding its own term; results may
    // wrap around as int arithmetic overflows.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnBookmarkCheckBoxClickListener() != null ? 1 : 0);
    result = 31 * result + (getWineItemClickListener() != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getWinesNewsItem() != null ? getWinesNewsItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the three click listeners through their own toString and the news item, then appends
    // the parent's text; the four lifecycle listeners are left out.
    return "WinesNewsFeedModel_{"
        + "onBookmarkCheckBoxClickListener=" + getOnBookmarkCheckBoxClickListener()
        + ", wineItemClickListener=" + getWineItemClickListener()
        + ", clickListener=" + getClickListener()
        + ", winesNewsItem=" + getWinesNewsItem()
        + "}"
        + super.toString();
  }
}
