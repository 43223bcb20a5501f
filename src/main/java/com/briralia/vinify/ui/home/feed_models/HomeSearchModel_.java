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

/**
 * Epoxy model for the home search row; every setter calls onMutation first so a change made after
 * the model was added to a controller is caught instead of silently diverging from the bound view.
 */
public class HomeSearchModel_ extends HomeSearchModel implements GeneratedModel<HomeSearchModel.HomeSearchHolder>, HomeSearchModelBuilder {
  private OnModelBoundListener<HomeSearchModel_, HomeSearchHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeSearchModel_, HomeSearchHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeSearchModel_, HomeSearchHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeSearchModel_, HomeSearchHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class must register the model before debug validation runs, since validation
    // compares later state against what was recorded when the model was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeSearchHolder object,
      final int position) {
    // Runs before binding: if any attribute changed after addTo, this throws with the given
    // message rather than binding stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * <b>Avoid implementing this method if at all possible. Most use cases can be handled in the various bind methods, or by implementing the onVisibilityChanged callback and checking fine-grained visibility in the model.</b>
   * <p>
   * Callback for after this model is bound in the adapter. See {@link OnModelBoundListener}.
   */
  @Override
  public void handlePostBind(final HomeSearchHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a bound listener that mutates the model is reported
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view. <br><br>
   * <b>Note: Avoid implementing this method if at all possible. Most use cases can be handled in the various bind methods, or by implementing the onVisibilityChanged callback and checking fine-grained visibility in the model.</b>
   */
  @Override
  public HomeSearchModel_ onBind(
      OnModelBoundListener<HomeSearchModel_, HomeSearchHolder> listener) {
    // Changing a listener counts as a mutation, because listener presence takes part in equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeSearchHolder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view. <br><br>
   * <b>Note: Avoid implementing this method if at all possible. Most use cases can be handled in the various bind methods, or by implementing the onVisibilityChanged callback and checking fine-grained visibility in the model.</b>
   */
  @Override
  public HomeSearchModel_ onUnbind(
      OnModelUnboundListener<HomeSearchModel_, HomeSearchHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeSearchHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Listener fires before the superclass handler, unlike unbind where the superclass goes
      // first.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  @Override
  public HomeSearchModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSearchModel_, HomeSearchHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeSearchHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility changes and provides information
   * about the visible bounds of this view.
   */
  @Override
  public HomeSearchModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeSearchModel_, HomeSearchHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeSearchModel_ homeSearchClickListener(HomeSearchClickListener homeSearchClickListener) {
    onMutation();
    super.setHomeSearchClickListener(homeSearchClickListener);
    return this;
  }

  public HomeSearchClickListener homeSearchClickListener() {
    return super.getHomeSearchClickListener();
  }

  @Override
  public HomeSearchModel_ hasNewNotifications(boolean hasNewNotifications) {
    onMutation();
    super.setHasNewNotifications(hasNewNotifications);
    return this;
  }

  public boolean hasNewNotifications() {
    return super.getHasNewNotifications();
  }

  @Override
  public HomeSearchModel_ showSearch(Boolean showSearch) {
    onMutation();
    super.setShowSearch(showSearch);
    return this;
  }

  public Boolean showSearch() {
    return super.getShowSearch();
  }

  @Override
  public HomeSearchModel_ searchQueryText(String searchQueryText) {
    onMutation();
    super.setSearchQueryText(searchQueryText);
    return this;
  }

  public String searchQueryText() {
    return super.getSearchQueryText();
  }

  @Override
  public HomeSearchModel_ searchResultsCount(int searchResultsCount) {
    onMutation();
    super.setSearchResultsCount(searchResultsCount);
    return this;
  }

  public int searchResultsCount() {
    return super.getSearchResultsCount();
  }

  @Override
  public HomeSearchModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeSearchModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeSearchModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeSearchModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeSearchModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomeSearchModel_ id(CharSequence key1, long t1) {
    super.id(key1, t1);
    return this;
  }

  @Override
  public HomeSearchModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeSearchModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HomeSearchModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeSearchModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeSearchModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeSearchHolder createNewHolder(ViewParent parent) {
    return new HomeSearchHolder();
  }

  @Override
  public HomeSearchModel_ reset() {
    // Restores every attribute to its default: listeners and object fields become null,
    // the query empty, hasNewNotifications false, searchResultsCount 0, then the base state is
    // reset last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.homeSearchClickListener = null;
    super.setHasNewNotifications(false);
    super.setShowSearch(null);
    super.setSearchQueryText("");
    super.setSearchResultsCount(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeSearchModel_)) return false;
    if (!super.equals(o)) return false;
    HomeSearchModel_ that = (HomeSearchModel_) o;
    // Listeners are compared only by presence, not identity, so two models with different non-null
    // bind listeners still count as equal and will not trigger a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The click listener is compared with equals, so a new lambda instance on each build makes the
    // models unequal and forces a rebind.
    if (getHomeSearchClickListener() != null ? !getHomeSearchClickListener().equals(that.getHomeSearchClickListener()) : that.getHomeSearchClickListener() != null) return false;
    if (getHasNewNotifications() != that.getHasNewNotifications()) return false;
    if (getShowSearch() != null ? !getShowSearch().equals(that.getShowSearch()) : that.getShowSearch() != null) return false;
    if (getSearchQueryText() != null ? !getSearchQueryText().equals(that.getSearchQueryText()) : that.getSearchQueryText() != null) return false;
    if (getSearchResultsCount() != that.getSearchResultsCount()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a listener contributes 1 if set and 0 if not, keeping hashCode consistent
    // with the presence-only comparison.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHomeSearchClickListener() != null ? getHomeSearchClickListener().hashCode() : 0);
    result = 31 * result + (getHasNewNotifications() ? 1 : 0);
    result = 31 * result + (getShowSearch() != null ? getShowSearch().hashCode() : 0);
    result = 31 * result + (getSearchQueryText() != null ? getSearchQueryText().hashCode() : 0);
    // For example, with every other term equal, searchResultsCount 3 versus 4 changes the result
    // by exactly 1.
    result = 31 * result + getSearchResultsCount();
    return result;
  }

  @Override
  public String toString() {
    // Listeners of the generated model are left out; only the data attributes are listed before
    // the base description.
    return "HomeSearchModel_{"
        + "homeSearchClickListener=" + getHomeSearchClickListener()
        + ", hasNewNotifications=" + getHasNewNotifications()
        + ", showSearch=" + getShowSearch()
        + ", searchQueryText=" + getSearchQueryText()
        + ", searchResultsCount=" + getSearchResultsCount()
        + "}"
        + super.toString();
  }
}
