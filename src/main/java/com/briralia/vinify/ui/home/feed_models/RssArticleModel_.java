/*
 * Wraps the RSS article row model for the Epoxy list library with chainable setters, four optional
 * lifecycle listeners, and equality over the article and click listener. The controller adds the
 * model, and the library then creates an RssArticleHolder, binds it, reports visibility, and
 * unbinds it. Each of these events goes to its listener if one is set. Data setters call
 * onMutation before writing through the parent, which holds the article and click listener. equals
 * and hashCode let list diffing decide whether the row changed.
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
import com.briralia.vinify.data.models.RssArticle;

public class RssArticleModel_ extends RssArticleModel
    implements GeneratedModel<RssArticleModel.RssArticleHolder>, RssArticleModelBuilder {
  /**
   * Each listener is null until its setter runs and again after reset, and a null listener is
   * skipped.
   */
  private OnModelBoundListener<RssArticleModel_, RssArticleHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RssArticleModel_, RssArticleHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RssArticleModel_, RssArticleHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RssArticleModel_, RssArticleHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent's add runs first, then addWithDebugValidation records the model so bind-time checks
   * can spot later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails if the model's state changed between being added and this bind, and includes the
   * position in the report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RssArticleHolder boundHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * The listener runs before the check, so a bound listener that edits the model makes the "during
   * the bind call" check fail.
   */
  @Override
  public void handlePostBind(RssArticleHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RssArticleModel_ onBind(
      OnModelBoundListener<RssArticleModel_, RssArticleHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener is called only after the parent's unbind has returned.
   */
  @Override
  public void unbind(RssArticleHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RssArticleModel_ onUnbind(
      OnModelUnboundListener<RssArticleModel_, RssArticleHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is called first and the parent second. onVisibilityChanged below keeps the same
   * order and passes the percentages and pixel sizes through unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RssArticleHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public RssArticleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RssArticleModel_, RssArticleHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RssArticleHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public RssArticleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RssArticleModel_, RssArticleHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * onMutation comes before the write, so an edit after adding can be rejected before the parent's
   * article changes. Returns this so calls chain, for example
   * rssArticle(a).rssArticleClickListener(l).id(5).
   */
  @Override
  public RssArticleModel_ rssArticle(RssArticle rssArticle) {
    onMutation();
    super.setRssArticle(rssArticle);
    return this;
  }

  public RssArticle rssArticle() {
    return super.getRssArticle();
  }

  @Override
  public RssArticleModel_ rssArticleClickListener(
      RssArticleClickListener rssArticleClickListener) {
    onMutation();
    super.setRssArticleClickListener(rssArticleClickListener);
    return this;
  }

  public RssArticleClickListener rssArticleClickListener() {
    return super.getRssArticleClickListener();
  }

  /**
   * The id, layout, span-size and show/hide overrides delegate to the parent and only narrow the
   * return type so a chain keeps this class's setters.
   */
  @Override
  public RssArticleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RssArticleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RssArticleModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RssArticleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RssArticleModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public RssArticleModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RssArticleModel_ layout(int you_finished_it) {
    super.layout(you_finished_it);
    return this;
  }

  @Override
  public RssArticleModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RssArticleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RssArticleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RssArticleModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a new holder, and the parent view is not used.
   */
  @Override
  protected RssArticleHolder createNewHolder(ViewParent parent) {
    return new RssArticleHolder();
  }

  /**
   * Clears the four listeners, the article (through its setter) and the click listener (by writing
   * the parent's field directly), then lets the parent reset its own state.
   */
  @Override
  public RssArticleModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setRssArticle(null);
    super.rssArticleClickListener = null;
    super.reset();
    return this;
  }

  /**
   * The article is compared null-safely with equals, but every listener only by whether it is set.
   * Replacing one non-null click listener with another therefore leaves the models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RssArticleModel_)) return false;
    if (!super.equals(o)) return false;
    RssArticleModel_ that = (RssArticleModel_) o;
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
    if (getRssArticle() != null ? !getRssArticle().equals(that.getRssArticle()) : that.getRssArticle() != null) {
      return false;
    }
    if ((getRssArticleClickListener() == null) != (that.getRssArticleClickListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals by adding 1 or 0 per listener plus the article's hash. For example, with a
   * parent hash of 1, no listeners and a null article, the six steps give 31^6 = 887503681, and
   * setting only the click listener gives 887503682.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getRssArticle() != null ? getRssArticle().hashCode() : 0);
    result = 31 * result + (getRssArticleClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Shows the article and click listener through their toString, then appends the parent's string.
   */
  @Override
  public String toString() {
    return "RssArticleModel_{"
        + "rssArticle=" + getRssArticle()
        + ", rssArticleClickListener=" + getRssArticleClickListener()
        + "}"
        + super.toString();
  }
}
