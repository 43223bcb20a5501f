/*
 * Holds typed references to every view of the specification_view layout whose id is looked up
 * below, so callers can fill in labels and values and reach the cards and scroll view without
 * searching by id. Callers either go through one of the two inflate methods, which inflate the
 * layout and end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child in a fixed order. It stops at the first one not found and throws with that id's
 * resource name, and otherwise hands all views to the private constructor. The instance afterwards
 * only stores these references, and getRoot returns the root it was built from.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

/**
 * Fields are final and set once, so an instance stays tied to one inflated tree; inflating the
 * layout again needs a new binding from inflate or bind.
 */
public final class SpecificationViewBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the given root to ConstraintLayout, so a root of
   * any other class fails there with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields sharing a prefix form a group, such as acidDivider, acidLabel and acidValue; dividers
   * are typed as plain View, so only View-level properties like visibility or background can be
   * set on them without a cast.
   */
  @NonNull
  public final View acidDivider;

  @NonNull
  public final TextView acidLabel;

  @NonNull
  public final TextView acidValue;

  @NonNull
  public final View alcoholDivider;

  @NonNull
  public final TextView alcoholLabel;

  @NonNull
  public final TextView alcoholValue;

  @NonNull
  public final View bottleDivider;

  @NonNull
  public final TextView bottleLabel;

  @NonNull
  public final TextView bottleValue;

  /**
   * carrier, region and sugar have label and value fields but no prefixDivider field, so code that
   * hides or shows a group together with its divider has nothing to pair these with.
   */
  @NonNull
  public final TextView carrierLabel;

  @NonNull
  public final TextView carrierValue;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView categoryValue;

  @NonNull
  public final View corkTypeDivider;

  @NonNull
  public final TextView corkTypeLabel;

  @NonNull
  public final TextView corkTypeValue;

  @NonNull
  public final View countryDivider;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextView countryValue;

  /**
   * dividerCategory puts the word divider first, unlike every other divider field, so a search or
   * loop over names ending in Divider will not find it.
   */
  @NonNull
  public final View dividerCategory;

  @NonNull
  public final View packagingTypeDivider;

  @NonNull
  public final TextView packagingTypeLabel;

  @NonNull
  public final TextView packagingTypeValue;

  @NonNull
  public final View producerDivider;

  @NonNull
  public final TextView producerLabel;

  @NonNull
  public final TextView producerValue;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final TextView regionValue;

  /**
   * The three step cards and the scroll view keep their own classes, CardView and
   * HorizontalScrollView, so card styling and scroll position can be changed through these fields
   * directly.
   */
  @NonNull
  public final CardView specificationFirstStepCardView;

  @NonNull
  public final HorizontalScrollView specificationScrollView;

  @NonNull
  public final CardView specificationSecondStepCardView;

  @NonNull
  public final CardView specificationThirdStepCardView;

  @NonNull
  public final TextView specificationTitle;

  @NonNull
  public final TextView sugarValue;

  /**
   * sugarrLabel is the label that pairs with sugarValue and is looked up by R.id.sugarrLabel, so
   * the spelling must be kept as written wherever it is referenced.
   */
  @NonNull
  public final TextView sugarrLabel;

  @NonNull
  public final View utvalgDivider;

  @NonNull
  public final TextView utvalgLabel;

  @NonNull
  public final TextView utvalgValue;

  @NonNull
  public final View vinamopoletNoDivider;

  @NonNull
  public final TextView vinamopoletNoLabel;

  @NonNull
  public final TextView vinamopoletNoValue;

  @NonNull
  public final View vintageDivider;

  @NonNull
  public final TextView vintageLabel;

  @NonNull
  public final TextView vintageValue;

  @NonNull
  public final View wholesalerDivider;

  @NonNull
  public final TextView wholesalerLabel;

  @NonNull
  public final TextView wholesalerValue;

  /**
   * Private, so instances come only from bind, which passes no null. Arguments are stored by
   * position, and many parameters share the type TextView or View, so swapping two in the call
   * from bind would still compile and put the wrong view in a field.
   */
  private SpecificationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View acidDivider, @NonNull TextView acidLabel, @NonNull TextView acidValue,
      @NonNull View alcoholDivider, @NonNull TextView alcoholLabel, @NonNull TextView alcoholValue,
      @NonNull View bottleDivider, @NonNull TextView bottleLabel, @NonNull TextView bottleValue,
      @NonNull TextView carrierLabel, @NonNull TextView carrierValue,
      @NonNull TextView categoryLabel, @NonNull TextView categoryValue,
      @NonNull View corkTypeDivider, @NonNull TextView corkTypeLabel,
      @NonNull TextView corkTypeValue, @NonNull View countryDivider,
      @NonNull TextView countryLabel, @NonNull TextView countryValue,
      @NonNull View dividerCategory, @NonNull View packagingTypeDivider,
      @NonNull TextView packagingTypeLabel, @NonNull TextView packagingTypeValue,
      @NonNull View producerDivider, @NonNull TextView producerLabel,
      @NonNull TextView producerValue, @NonNull TextView regionLabel, @NonNull TextView regionValue,
      @NonNull CardView specificationFirstStepCardView,
      @NonNull HorizontalScrollView specificationScrollView,
      @NonNull CardView specificationSecondStepCardView,
      @NonNull CardView specificationThirdStepCardView, @NonNull TextView specificationTitle,
      @NonNull TextView sugarValue, @NonNull TextView sugarrLabel, @NonNull View utvalgDivider,
      @NonNull TextView utvalgLabel, @NonNull TextView utvalgValue,
      @NonNull View vinamopoletNoDivider, @NonNull TextView vinamopoletNoLabel,
      @NonNull TextView vinamopoletNoValue, @NonNull View vintageDivider,
      @NonNull TextView vintageLabel, @NonNull TextView vintageValue,
      @NonNull View wholesalerDivider, @NonNull TextView wholesalerLabel,
      @NonNull TextView wholesalerValue) {
    this.rootView = rootView;
    this.acidDivider = acidDivider;
    this.acidLabel = acidLabel;
    this.acidValue = acidValue;
    this.alcoholDivider = alcoholDivider;
    this.alcoholLabel = alcoholLabel;
    this.alcoholValue = alcoholValue;
    this.bottleDivider = bottleDivider;
    this.bottleLabel = bottleLabel;
    this.bottleValue = bottleValue;
    this.carrierLabel = carrierLabel;
    this.carrierValue = carrierValue;
    this.categoryLabel = categoryLabel;
    this.categoryValue = categoryValue;
    this.corkTypeDivider = corkTypeDivider;
    this.corkTypeLabel = corkTypeLabel;
    this.corkTypeValue = corkTypeValue;
    this.countryDivider = countryDivider;
    this.countryLabel = countryLabel;
    this.countryValue = countryValue;
    this.dividerCategory = dividerCategory;
    this.packagingTypeDivider = packagingTypeDivider;
    this.packagingTypeLabel = packagingTypeLabel;
    this.packagingTypeValue = packagingTypeValue;
    this.producerDivider = producerDivider;
    this.producerLabel = producerLabel;
    this.producerValue = producerValue;
    this.regionLabel = regionLabel;
    this.regionValue = regionValue;
    this.specificationFirstStepCardView = specificationFirstStepCardView;
    this.specificationScrollView = specificationScrollView;
    this.specificationSecondStepCardView = specificationSecondStepCardView;
    this.specificationThirdStepCardView = specificationThirdStepCardView;
    this.specificationTitle = specificationTitle;
    this.sugarValue = sugarValue;
    this.sugarrLabel = sugarrLabel;
    this.utvalgDivider = utvalgDivider;
    this.utvalgLabel = utvalgLabel;
    this.utvalgValue = utvalgValue;
    this.vinamopoletNoDivider = vinamopoletNoDivider;
    this.vinamopoletNoLabel = vinamopoletNoLabel;
    this.vinamopoletNoValue = vinamopoletNoValue;
    this.vintageDivider = vintageDivider;
    this.vintageLabel = vintageLabel;
    this.vintageValue = vintageValue;
    this.wholesalerDivider = wholesalerDivider;
    this.wholesalerLabel = wholesalerLabel;
    this.wholesalerValue = wholesalerValue;
  }

  /**
   * Returns the same root instance bind received; this is the ViewBinding method, letting code
   * typed to that interface reach the root without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent the inflater cannot build
   * LayoutParams for the root, so its layout_ attributes from the file are not applied and a
   * container that later adds it uses its own defaults.
   */
  @NonNull
  public static SpecificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is passed to the inflater only so that the root gets LayoutParams of the
   * parent's type; attachToParent true needs a non-null parent, since parent.addView would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static SpecificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.specification_view, parent, false);
    // Attaching here rather than through the inflater keeps root as the inflated layout itself;
    // with the inflater attaching, it would return parent instead, and bind would be handed the
    // wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attaching, so a missing id throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout elsewhere, as long as it is a ConstraintLayout
   * containing all the ids below; it either returns a complete binding or throws, with no partly
   * filled result.
   */
  @NonNull
  public static SpecificationViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block is a single exit for failures: each break jumps past the block, where id
    // still holds the id that was not found, while the success path returns from inside the block
    // and never reaches the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in that
      // order is reported; for example, with both acidValue and wholesalerValue missing, the
      // exception names acidValue.
      id = R.id.acidDivider;
      // findChildViewById returns null when no view with this id is found under rootView, which is
      // the only case the null check handles.
      View acidDivider = ViewBindings.findChildViewById(rootView, id);
      if (acidDivider == null) {
        break missingId;
      }

      id = R.id.acidLabel;
      // The result is assigned as TextView, so a view that has this id but is not a TextView fails
      // with ClassCastException at this line instead of reaching the null check and the named
      // message.
      TextView acidLabel = ViewBindings.findChildViewById(rootView, id);
      if (acidLabel == null) {
        break missingId;
      }

      id = R.id.acidValue;
      TextView acidValue = ViewBindings.findChildViewById(rootView, id);
      if (acidValue == null) {
        break missingId;
      }

      id = R.id.alcoholDivider;
      View alcoholDivider = ViewBindings.findChildViewById(rootView, id);
      if (alcoholDivider == null) {
        break missingId;
      }

      id = R.id.alcoholLabel;
      TextView alcoholLabel = ViewBindings.findChildViewById(rootView, id);
      if (alcoholLabel == null) {
        break missingId;
      }

      id = R.id.alcoholValue;
      TextView alcoholValue = ViewBindings.findChildViewById(rootView, id);
      if (alcoholValue == null) {
        break missingId;
      }

      id = R.id.bottleDivider;
      View bottleDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottleDivider == null) {
        break missingId;
      }

      id = R.id.bottleLabel;
      TextView bottleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottleLabel == null) {
        break missingId;
      }

      id = R.id.bottleValue;
      TextView bottleValue = ViewBindings.findChildViewById(rootView, id);
      if (bottleValue == null) {
        break missingId;
      }

      id = R.id.carrierLabel;
      TextView carrierLabel = ViewBindings.findChildViewById(rootView, id);
      if (carrierLabel == null) {
        break missingId;
      }

      id = R.id.carrierValue;
      TextView carrierValue = ViewBindings.findChildViewById(rootView, id);
      if (carrierValue == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.categoryValue;
      TextView categoryValue = ViewBindings.findChildViewById(rootView, id);
      if (categoryValue == null) {
        break missingId;
      }

      id = R.id.corkTypeDivider;
      View corkTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (corkTypeDivider == null) {
        break missingId;
      }

      id = R.id.corkTypeLabel;
      TextView corkTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (corkTypeLabel == null) {
        break missingId;
      }

      id = R.id.corkTypeValue;
      TextView corkTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (corkTypeValue == null) {
        break missingId;
      }

      id = R.id.countryDivider;
      View countryDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryDivider == null) {
        break missingId;
      }

      id = R.id.countryLabel;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.countryValue;
      TextView countryValue = ViewBindings.findChildViewById(rootView, id);
      if (countryValue == null) {
        break missingId;
      }

      id = R.id.dividerCategory;
      View dividerCategory = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategory == null) {
        break missingId;
      }

      id = R.id.packagingTypeDivider;
      View packagingTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (packagingTypeDivider == null) {
        break missingId;
      }

      id = R.id.packagingTypeLabel;
      TextView packagingTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (packagingTypeLabel == null) {
        break missingId;
      }

      id = R.id.packagingTypeValue;
      TextView packagingTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (packagingTypeValue == null) {
        break missingId;
      }

      id = R.id.producerDivider;
      View producerDivider = ViewBindings.findChildViewById(rootView, id);
      if (producerDivider == null) {
        break missingId;
      }

      id = R.id.producerLabel;
      TextView producerLabel = ViewBindings.findChildViewById(rootView, id);
      if (producerLabel == null) {
        break missingId;
      }

      id = R.id.producerValue;
      TextView producerValue = ViewBindings.findChildViewById(rootView, id);
      if (producerValue == null) {
        break missingId;
      }

      id = R.id.regionLabel;
      TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.regionValue;
      TextView regionValue = ViewBindings.findChildViewById(rootView, id);
      if (regionValue == null) {
        break missingId;
      }

      // The card and scroll view lookups are as strict as the text ones, so every layout file that
      // supplies R.layout.specification_view must contain them for bind to succeed.
      id = R.id.specificationFirstStepCardView;
      CardView specificationFirstStepCardView = ViewBindings.findChildViewById(rootView, id);
      if (specificationFirstStepCardView == null) {
        break missingId;
      }

      id = R.id.specificationScrollView;
      HorizontalScrollView specificationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (specificationScrollView == null) {
        break missingId;
      }

      id = R.id.specificationSecondStepCardView;
      CardView specificationSecondStepCardView = ViewBindings.findChildViewById(rootView, id);
      if (specificationSecondStepCardView == null) {
        break missingId;
      }

      id = R.id.specificationThirdStepCardView;
      CardView specificationThirdStepCardView = ViewBindings.findChildViewById(rootView, id);
      if (specificationThirdStepCardView == null) {
        break missingId;
      }

      id = R.id.specificationTitle;
      TextView specificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (specificationTitle == null) {
        break missingId;
      }

      id = R.id.sugarValue;
      TextView sugarValue = ViewBindings.findChildViewById(rootView, id);
      if (sugarValue == null) {
        break missingId;
      }

      id = R.id.sugarrLabel;
      TextView sugarrLabel = ViewBindings.findChildViewById(rootView, id);
      if (sugarrLabel == null) {
        break missingId;
      }

      id = R.id.utvalgDivider;
      View utvalgDivider = ViewBindings.findChildViewById(rootView, id);
      if (utvalgDivider == null) {
        break missingId;
      }

      id = R.id.utvalgLabel;
      TextView utvalgLabel = ViewBindings.findChildViewById(rootView, id);
      if (utvalgLabel == null) {
        break missingId;
      }

      id = R.id.utvalgValue;
      TextView utvalgValue = ViewBindings.findChildViewById(rootView, id);
      if (utvalgValue == null) {
        break missingId;
      }

      id = R.id.vinamopoletNoDivider;
      View vinamopoletNoDivider = ViewBindings.findChildViewById(rootView, id);
      if (vinamopoletNoDivider == null) {
        break missingId;
      }

      id = R.id.vinamopoletNoLabel;
      TextView vinamopoletNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (vinamopoletNoLabel == null) {
        break missingId;
      }

      id = R.id.vinamopoletNoValue;
      TextView vinamopoletNoValue = ViewBindings.findChildViewById(rootView, id);
      if (vinamopoletNoValue == null) {
        break missingId;
      }

      id = R.id.vintageDivider;
      View vintageDivider = ViewBindings.findChildViewById(rootView, id);
      if (vintageDivider == null) {
        break missingId;
      }

      id = R.id.vintageLabel;
      TextView vintageLabel = ViewBindings.findChildViewById(rootView, id);
      if (vintageLabel == null) {
        break missingId;
      }

      id = R.id.vintageValue;
      TextView vintageValue = ViewBindings.findChildViewById(rootView, id);
      if (vintageValue == null) {
        break missingId;
      }

      id = R.id.wholesalerDivider;
      View wholesalerDivider = ViewBindings.findChildViewById(rootView, id);
      if (wholesalerDivider == null) {
        break missingId;
      }

      id = R.id.wholesalerLabel;
      TextView wholesalerLabel = ViewBindings.findChildViewById(rootView, id);
      if (wholesalerLabel == null) {
        break missingId;
      }

      id = R.id.wholesalerValue;
      TextView wholesalerValue = ViewBindings.findChildViewById(rootView, id);
      if (wholesalerValue == null) {
        break missingId;
      }

      // Reached only once all lookups have succeeded, so no constructor argument is null; the cast
      // is the only check of the root's own class.
      return new SpecificationViewBinding((ConstraintLayout) rootView, acidDivider, acidLabel,
          acidValue, alcoholDivider, alcoholLabel, alcoholValue, bottleDivider, bottleLabel,
          bottleValue, carrierLabel, carrierValue, categoryLabel, categoryValue, corkTypeDivider,
          corkTypeLabel, corkTypeValue, countryDivider, countryLabel, countryValue, dividerCategory,
          packagingTypeDivider, packagingTypeLabel, packagingTypeValue, producerDivider,
          producerLabel, producerValue, regionLabel, regionValue, specificationFirstStepCardView,
          specificationScrollView, specificationSecondStepCardView, specificationThirdStepCardView,
          specificationTitle, sugarValue, sugarrLabel, utvalgDivider, utvalgLabel, utvalgValue,
          vinamopoletNoDivider, vinamopoletNoLabel, vinamopoletNoValue, vintageDivider, vintageLabel,
          vintageValue, wholesalerDivider, wholesalerLabel, wholesalerValue);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example one ending in id/acidValue, so the message points at a layout element instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes out of bind and both inflate methods unchanged, so a missing view
    // surfaces at inflation time rather than later as an unusable field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
