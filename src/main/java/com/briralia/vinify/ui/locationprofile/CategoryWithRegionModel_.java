/*
 * Extends CategoryWithRegionModel so it can be configured by chained calls and checked against
 * changes once it is in an Epoxy list. addTo records the model's state when the model is added.
 * handlePreBind and handlePostBind then check that state on each side of a bind. The setters call
 * onMutation before they change a field, and each setter returns the model itself. equals and
 * hashCode cover the three names and whether each of the four listeners is set. These two methods
 * are what the state checks and Epoxy's list diffing compare.
 */
package com.briralia.vinify.ui.locationprofile;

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
 * Extends CategoryWithRegionModel with methods for using the model as part of the builder pattern.
 */
public class CategoryWithRegionModel_ extends CategoryWithRegionModel implements GeneratedModel<CategoryWithRegionModel.CategoryWithRegionHolder>, CategoryWithRegionModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter runs and is cleared again by
   * reset; equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CategoryWithRegionModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first so the model is attached before addWithDebugValidation records
    // the state that the bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CategoryWithRegionModel.CategoryWithRegionHolder object,
      final int position) {
    // Runs before binding and rejects a model whose fields changed after addTo, for example a
    // categoryName set after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CategoryWithRegionModel.CategoryWithRegionHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CategoryWithRegionModel_ onBind(
      OnModelBoundListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> listener) {
    // onMutation runs before the field is written, so the base class's mutation check sees the
    // change while the old state is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CategoryWithRegionModel.CategoryWithRegionHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder in its unbound state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CategoryWithRegionModel_ onUnbind(
      OnModelUnboundListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CategoryWithRegionModel.CategoryWithRegionHolder object) {
    // The listener runs before the base class's handler here, which is the reverse of the order
    // used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryWithRegionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryWithRegionModel.CategoryWithRegionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CategoryWithRegionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryWithRegionModel_, CategoryWithRegionModel.CategoryWithRegionHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryWithRegionModel_ categoryName(String categoryName) {
    onMutation();
    // The value is stored through the superclass setter, so the field lives in
    // CategoryWithRegionModel; this method only adds the mutation check and chaining.
    super.setCategoryName(categoryName);
    return this;
  }

  /**
   * This no-argument overload reads the name back, so categoryName("x") followed by categoryName()
   * returns "x".
   */
  public String categoryName() {
    return super.getCategoryName();
  }

  @Override
  public CategoryWithRegionModel_ regionName(String regionName) {
    onMutation();
    super.setRegionName(regionName);
    return this;
  }

  public String regionName() {
    return super.getRegionName();
  }

  @Override
  public CategoryWithRegionModel_ countryName(String countryName) {
    onMutation();
    super.setCountryName(countryName);
    return this;
  }

  public String countryName() {
    return super.getCountryName();
  }

  @Override
  public CategoryWithRegionModel_ id(long id) {
    // The id and layout overrides only narrow the return type to CategoryWithRegionModel_, so
    // chained calls keep access to the name setters; they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public CategoryWithRegionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryWithRegionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryWithRegionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryWithRegionModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CategoryWithRegionModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CategoryWithRegionModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategoryWithRegionModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CategoryWithRegionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryWithRegionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryWithRegionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CategoryWithRegionModel.CategoryWithRegionHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; every call builds an empty holder, and Epoxy fills it when it
    // binds a view.
    return new CategoryWithRegionModel.CategoryWithRegionHolder();
  }

  @Override
  public CategoryWithRegionModel_ reset() {
    // The listeners are cleared and the names are set to empty strings, not null, before
    // super.reset, so a reset model compares equal to other reset models.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCategoryName("");
    super.setRegionName("");
    super.setCountryName("");
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity first, then the type, then the superclass fields, and only after that this
    // class's own fields.
    if (o == this) return true;
    if (!(o instanceof CategoryWithRegionModel_)) return false;
    if (!super.equals(o)) return false;
    CategoryWithRegionModel_ that = (CategoryWithRegionModel_) o;
    // Only the presence of each listener is compared, so two models whose onBind listeners are
    // different non-null objects still count as equal.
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
    // Null-safe comparison: two null names match, a null name and the name "a" do not, and "a"
    // matches "a" through String.equals.
    if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
      return false;
    }
    if (getRegionName() != null ? !getRegionName().equals(that.getRegionName()) : that.getRegionName() != null) {
      return false;
    }
    if (getCountryName() != null ? !getCountryName().equals(that.getCountryName()) : that.getCountryName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
    result = 31 * result + (getRegionName() != null ? getRegionName().hashCode() : 0);
    result = 31 * result + (getCountryName() != null ? getCountryName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three names and then appends the superclass string; the listeners are left out.
    return "CategoryWithRegionModel_{" +
        "categoryName=" + getCategoryName() +
        ", regionName=" + getRegionName() +
        ", countryName=" + getCountryName() +
        "}" + super.toString();
  }
}
