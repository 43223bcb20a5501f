/*
 * An Epoxy model that makes a HorizontalCarousel in code rather than from a layout. Setters record
 * changes through onMutation, and the pre-bind and post-bind checks throw if the model changed
 * after it was added or during bind. equals and hashCode cover the padding and the child list, so
 * a carousel whose padding or children differ counts as a different model. Unbinding clears the
 * carousel's children.
 */
package com.briralia.vinify.util;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

/**
 * Generated model for HorizontalCarousel, a view built in code: it sets the carousel's models and padding.
 */
public class HorizontalCarouselModel_ extends EpoxyModel<HorizontalCarousel> implements GeneratedModel<HorizontalCarousel>, HorizontalCarouselModelBuilder {
  /**
   * Null means no padding was set; whatever value is here goes to the carousel unchanged on bind.
   */
  private Carousel.Padding padding_Padding = null;

  /**
   * Starts null; only models() assigns it, and models() refuses null.
   */
  private List<? extends EpoxyModel<?>> models_List;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the time it is added; the two
    // validateStateHasNotChangedSinceAdded calls compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public HorizontalCarousel buildView(ViewGroup parent) {
    HorizontalCarousel v = new HorizontalCarousel(parent.getContext());
    // The view fills the parent's width and is as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HorizontalCarousel object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final HorizontalCarousel object) {
    super.bind(object);
    // Both values are pushed on every bind, since a recycled carousel may still hold another
    // model's padding and children.
    object.setPadding(padding_Padding);
    object.setModels(models_List);
  }

  @Override
  public void handlePostBind(final HorizontalCarousel object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HorizontalCarousel object) {
    super.unbind(object);
    // Clearing drops the child models, so a recycled carousel does not keep showing them.
    object.clear();
  }

  public HorizontalCarouselModel_ padding(Carousel.Padding padding) {
    // onMutation runs before the write, so Epoxy can reject a change to a model that is already
    // added.
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  public HorizontalCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    onMutation();
    this.models_List = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public HorizontalCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HorizontalCarouselModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public HorizontalCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HorizontalCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HorizontalCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // buildView creates the view, so asking for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HorizontalCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HorizontalCarouselModel_ that = (HorizontalCarouselModel_) o;
    // Null-safe comparison: two null paddings count as equal.
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    return models_List != null ? models_List.equals(that.models_List) : that.models_List == null;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Uses the 31-multiplier combine, and a null field adds 0. For example, a base hash of 7, no
    // padding and a list hash of 5 gives (7*31+0)*31+5 = 6732.
    _result = 31 * _result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    _result = 31 * _result + (models_List != null ? models_List.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "HorizontalCarouselModel_{" + "padding_Padding=" + padding_Padding + ", models_List=" + models_List + "}" + super.toString();
  }
}
