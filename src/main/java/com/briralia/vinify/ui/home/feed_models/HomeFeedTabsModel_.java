/*
 * Adds chainable setters, lifecycle listener hooks and value equality to HomeFeedTabsModel so an
 * Epoxy controller can build and diff the home feed's tab row. Each property setter calls
 * onMutation() before writing through the superclass setter, then returns this so calls can chain.
 * addTo records the model's state, and the pre-bind and post-bind checks compare against that
 * record, so properties must stay fixed from add through bind. Equality and hashing compare the
 * fragment activity, tab position and unread count by value, but the listeners and the delegate
 * view only by whether they are set.
 */
package com.briralia.vinify.ui.home.feed_models;

import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.widget.RecyclerViewTouchChild;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class HomeFeedTabsModel_ extends HomeFeedTabsModel implements GeneratedModel<HomeFeedTabsModel.HomeFeedHolder>, HomeFeedTabsModelBuilder {
  /**
   * Each listener is optional and null means no callback. equals and hashCode look only at whether
   * it is null, so replacing one non-null listener with another leaves the model equal.
   */
  private OnModelBoundListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state recorded for the later bind checks is the state as
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeFeedTabsModel.HomeFeedHolder object, final int position) {
    // Catches a setter called after add but before this bind; the message tells this case apart
    // from a change made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeFeedTabsModel.HomeFeedHolder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes a property here
    // fails that check for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeFeedTabsModel_ onBind(
      OnModelBoundListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> listener) {
    // Like every setter here, it calls onMutation before the field changes, so the base model sees
    // an edit made after add.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeFeedTabsModel.HomeFeedHolder object) {
    super.unbind(object);
    // The unbound listener is called only after super.unbind has returned, and it receives the
    // same holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeFeedTabsModel_ onUnbind(
      OnModelUnboundListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeFeedTabsModel.HomeFeedHolder object) {
    // The listener is told first and the superclass second, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeFeedTabsModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HomeFeedTabsModel.HomeFeedHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener takes the model and holder first, while this override receives the holder
      // last.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeFeedTabsModel_ onVisibilityChanged(OnModelVisibilityChangedListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeFeedTabsModel_ fragmentActivity(FragmentActivity fragmentActivity) {
    onMutation();
    super.setFragmentActivity(fragmentActivity);
    return this;
  }

  /**
   * A read through the superclass getter; getters skip onMutation because they change nothing.
   */
  public FragmentActivity fragmentActivity() {
    return super.getFragmentActivity();
  }

  @Override
  public HomeFeedTabsModel_ delegateView(Function1<? super RecyclerViewTouchChild, Unit> delegateView) {
    onMutation();
    super.setDelegateView(delegateView);
    return this;
  }

  public Function1<? super RecyclerViewTouchChild, Unit> delegateView() {
    return super.getDelegateView();
  }

  @Override
  public HomeFeedTabsModel_ selectedTabPosition(int selectedTabPosition) {
    // No range check: any int is stored, and the value feeds both equals and hashCode.
    onMutation();
    super.setSelectedTabPosition(selectedTabPosition);
    return this;
  }

  public int selectedTabPosition() {
    return super.getSelectedTabPosition();
  }

  @Override
  public HomeFeedTabsModel_ tastingNotesUnreadCount(int tastingNotesUnreadCount) {
    // Stored as given, with no lower bound; a new count alone makes the model unequal to its
    // previous state.
    onMutation();
    super.setTastingNotesUnreadCount(tastingNotesUnreadCount);
    return this;
  }

  public int tastingNotesUnreadCount() {
    return super.getTastingNotesUnreadCount();
  }

  @Override
  public HomeFeedTabsModel_ id(long id) {
    // The id overloads pass straight to the superclass and only narrow the return type, so chains
    // keep access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public HomeFeedTabsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeFeedTabsModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeFeedTabsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeFeedTabsModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HomeFeedTabsModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public HomeFeedTabsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeFeedTabsModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeFeedTabsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeFeedTabsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeFeedTabsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeFeedTabsModel.HomeFeedHolder createNewHolder(ViewParent parent) {
    // A fresh, empty holder is made for each new view; the parent is not used here.
    return new HomeFeedTabsModel.HomeFeedHolder();
  }

  /**
   * Sets every generated field back to its default, zero for both ints, a no-op delegate view and
   * null for the rest, before the superclass reset.
   */
  @Override
  public HomeFeedTabsModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.fragmentActivity = null;
    // Because the delegate resets to a non-null lambda, two freshly reset models still match on
    // the delegate nullness check.
    super.setDelegateView(child -> Unit.INSTANCE);
    super.setSelectedTabPosition(0);
    super.setTastingNotesUnreadCount(0);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeFeedTabsModel_)) return false;
    if (!super.equals(o)) return false;
    HomeFeedTabsModel_ that = (HomeFeedTabsModel_) o;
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
    // Two null activities count as equal; otherwise the activity's own equals decides.
    if (getFragmentActivity() != null ? !getFragmentActivity().equals(that.getFragmentActivity()) : that.getFragmentActivity() != null) {
      return false;
    }
    // selectedTabPosition is compared, so a change in selected tab alone makes two models
    // unequal and a rebind follows.
    if (getSelectedTabPosition() != that.getSelectedTabPosition()) {
      return false;
    }
    // Only nullness is compared, so a new delegate lambda alone does not make the models unequal.
    if ((getDelegateView() == null) != (that.getDelegateView() == null)) {
      return false;
    }
    if (getTastingNotesUnreadCount() != that.getTastingNotesUnreadCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: from the superclass hash h, with no listeners, no activity, a delegate set, tab 2
    // and 5 unread, the eight steps give h·31^8 + 31^2 + 2·31 + 5 = h·31^8 + 1028, with int
    // overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFragmentActivity() != null ? getFragmentActivity().hashCode() : 0);
    result = 31 * result + (getDelegateView() != null ? 1 : 0);
    result = 31 * result + getSelectedTabPosition();
    result = 31 * result + getTastingNotesUnreadCount();
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three value properties, leaving out the listeners and the delegate, and
    // appends the superclass text after the closing brace.
    return "HomeFeedTabsModel_{" +
        "fragmentActivity=" + getFragmentActivity() +
        ", selectedTabPosition=" + getSelectedTabPosition() +
        ", tastingNotesUnreadCount=" + getTastingNotesUnreadCount() +
        "}" + super.toString();
  }
}
