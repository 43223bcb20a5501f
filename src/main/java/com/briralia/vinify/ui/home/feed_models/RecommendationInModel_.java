/*
 * Wraps the feed's recommendation row model for the Epoxy list library with chainable setters,
 * four optional lifecycle listeners, and value-based equality. A controller adds the model, and
 * addTo records it for debug checks. The library then creates a HomeRecommendationHolder, binds
 * it, reports visibility changes, and later unbinds it, passing each event to whichever listener
 * was set. Every data setter calls onMutation first and then writes through the parent's setters,
 * so the parent class holds the recommendation, click listener, position and logged user id.
 * equals and hashCode compare that data so list diffing can tell changed rows from unchanged ones.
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
import com.briralia.vinify.data.models.Recommendation;

public class RecommendationInModel_ extends RecommendationInModel
    implements GeneratedModel<RecommendationInModel.HomeRecommendationHolder>, RecommendationInModelBuilder {
  /**
   * The four listener fields start null and are cleared again by reset, and each hook below skips
   * its listener while it is null.
   */
  private OnModelBoundListener<RecommendationInModel_, HomeRecommendationHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecommendationInModel_, HomeRecommendationHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RecommendationInModel_, HomeRecommendationHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RecommendationInModel_, HomeRecommendationHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent's add runs first, then addWithDebugValidation registers the model so that later
   * bind-time checks can detect changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound. The check fails if the model's state differs from what was
   * recorded when it was added, and it puts the position into the message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeRecommendationHolder boundHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * The bound listener runs after the bind and before the check, so a listener that edits the
   * model is caught by the "changed during the bind call" check.
   */
  @Override
  public void handlePostBind(HomeRecommendationHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment so the library can reject the edit once the model is
   * already added. Passing null removes the listener.
   */
  @Override
  public RecommendationInModel_ onBind(
      OnModelBoundListener<RecommendationInModel_, HomeRecommendationHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs first, so the unbound listener only sees the holder after the parent
   * has finished with it.
   */
  @Override
  public void unbind(HomeRecommendationHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RecommendationInModel_ onUnbind(
      OnModelUnboundListener<RecommendationInModel_, HomeRecommendationHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the parent handles the new visibility state. onVisibilityChanged
   * below keeps the same order and passes the percentages and pixel sizes through unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeRecommendationHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public RecommendationInModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendationInModel_, HomeRecommendationHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeRecommendationHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public RecommendationInModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendationInModel_, HomeRecommendationHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Builder-style setter that returns this so calls chain, for example
   * model.recommendation(r).position(2).loggedUserId(7), with each link calling onMutation before
   * it stores its value.
   */
  @Override
  public RecommendationInModel_ recommendation(Recommendation recommendation) {
    onMutation();
    super.setRecommendation(recommendation);
    return this;
  }

  public Recommendation recommendation() {
    return super.getRecommendation();
  }

  @Override
  public RecommendationInModel_ recommendationClickListener(
      RecommendationClickListener recommendationClickListener) {
    onMutation();
    super.setRecommendationClickListener(recommendationClickListener);
    return this;
  }

  public RecommendationClickListener recommendationClickListener() {
    return super.getRecommendationClickListener();
  }

  @Override
  public RecommendationInModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public RecommendationInModel_ loggedUserId(int loggedUserId) {
    onMutation();
    super.setLoggedUserId(loggedUserId);
    return this;
  }

  public int loggedUserId() {
    return super.getLoggedUserId();
  }

  /**
   * The id overloads, layout, spanSizeOverride and show/hide hand their values to the parent and
   * only narrow the return type so a chain keeps this class's setters. Unlike the data setters,
   * they do not call onMutation here.
   */
  @Override
  public RecommendationInModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecommendationInModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecommendationInModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RecommendationInModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecommendationInModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RecommendationInModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RecommendationInModel_ layout(int you_finished_it) {
    super.layout(you_finished_it);
    return this;
  }

  @Override
  public RecommendationInModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RecommendationInModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecommendationInModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecommendationInModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a new, empty holder, and the parent view is not used.
   */
  @Override
  protected HomeRecommendationHolder createNewHolder(ViewParent parent) {
    return new HomeRecommendationHolder();
  }

  /**
   * Returns the model to defaults: the four listeners and both object fields become null and both
   * ints become 0, and then the parent resets its own state.
   */
  @Override
  public RecommendationInModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setRecommendation(null);
    super.setRecommendationClickListener(null);
    super.setPosition(0);
    super.setLoggedUserId(0);
    super.reset();
    return this;
  }

  /**
   * Data fields are compared by value, but the lifecycle listeners and the click listener only by
   * whether they are set. Two models that differ only in which non-null listener they hold
   * therefore compare equal, and a diff sees no change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecommendationInModel_)) return false;
    if (!super.equals(o)) return false;
    RecommendationInModel_ that = (RecommendationInModel_) o;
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
    // Null-safe comparison: two nulls count as equal and a single null does not; otherwise
    // Recommendation.equals decides.
    if (getRecommendation() != null ? !getRecommendation().equals(that.getRecommendation()) : that.getRecommendation() != null) {
      return false;
    }
    if ((getRecommendationClickListener() == null) != (that.getRecommendationClickListener() == null)) {
      return false;
    }
    // position and loggedUserId are ints compared directly, so a change in either makes the models
    // unequal.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (getLoggedUserId() != that.getLoggedUserId()) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals, because each listener adds only 1 or 0. For example, with a parent hash of 2
   * and only the bound listener set, the first two steps give 31*2+1 = 63 and then 31*63+0 = 1953.
   * Int arithmetic wraps silently on overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getRecommendation() != null ? getRecommendation().hashCode() : 0);
    result = 31 * result + (getRecommendationClickListener() != null ? 1 : 0);
    result = 31 * result + getPosition();
    result = 31 * result + getLoggedUserId();
    return result;
  }

  /**
   * Prints the four data values, with the click listener shown through its own toString, and then
   * appends the parent's string.
   */
  @Override
  public String toString() {
    return "RecommendationInModel_{"
        + "recommendation=" + getRecommendation()
        + ", recommendationClickListener=" + getRecommendationClickListener()
        + ", position=" + getPosition()
        + ", loggedUserId=" + getLoggedUserId()
        + "}"
        + super.toString();
  }
}
