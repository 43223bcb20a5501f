/*
 * Binds the 29 required child views of the user_profile_stats_fragment layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate the layout and then call bind. Bind runs one
 * lookup per field under the root, in alphabetical order by field name, and builds an instance
 * only after all of them succeed. Callers therefore get either a binding whose fields are all
 * non-null, or a NullPointerException naming the first absent view.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.briralia.vinify.R;

public final class UserProfileStatsFragmentBinding implements ViewBinding {
  /**
   * Layout root, typed NestedScrollView because bind casts the given view to it after every lookup
   * has passed; getRoot hands back this same reference.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of seven text views bound from activity_rank ids. The six fields that follow come in
   * pairs: each id and its _value counterpart, for week, year and vinify.
   */
  @NonNull
  public final TextView activityRank;

  @NonNull
  public final TextView activityRankVinify;

  @NonNull
  public final TextView activityRankVinifyValue;

  @NonNull
  public final TextView activityRankWeek;

  @NonNull
  public final TextView activityRankWeekValue;

  @NonNull
  public final TextView activityRankYear;

  @NonNull
  public final TextView activityRankYearValue;

  /**
   * Typed as plain View, so any kind of widget under R.id.averageRatingDivider is accepted. The
   * typed fields get an implicit cast from the generic findChildViewById, which throws
   * ClassCastException if the layout holds a different widget under their id.
   */
  @NonNull
  public final View averageRatingDivider;

  @NonNull
  public final TextView avgRating;

  /**
   * Required like every other field here; bind fails without it.
   */
  @NonNull
  public final ConstraintLayout contentHolder;

  /**
   * Start of five no_stats views, from noStatsButton through noStatsView. They are all required,
   * so the layout must contain them whatever their visibility. Lookup by id does not skip hidden
   * views.
   */
  @NonNull
  public final Button noStatsButton;

  @NonNull
  public final ImageView noStatsImage;

  @NonNull
  public final TextView noStatsMessage;

  @NonNull
  public final TextView noStatsTitle;

  @NonNull
  public final ConstraintLayout noStatsView;

  /**
   * PieChart from the com.github.mikephil.charting library. The cast from the generic lookup only
   * succeeds if the layout declares that class under R.id.pieChart.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * Bound from R.id.progress_bar, an id the stats-details binding also uses. Each lookup searches
   * under its own root, so the two layouts do not collide.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Each rated_* text view is followed by a rated_*_list ListView; the styles group also has the
   * rated_styles_container ConstraintLayout.
   */
  @NonNull
  public final TextView ratedCountries;

  @NonNull
  public final ListView ratedCountriesList;

  @NonNull
  public final TextView ratedProducers;

  @NonNull
  public final ListView ratedProducersList;

  @NonNull
  public final TextView ratedRegions;

  @NonNull
  public final ListView ratedRegionsList;

  @NonNull
  public final TextView ratedStyles;

  @NonNull
  public final ConstraintLayout ratedStylesContainer;

  @NonNull
  public final ListView ratedStylesList;

  @NonNull
  public final TextView rating;

  /**
   * Bound from R.id.rating_c and typed LinearLayout, so a different container class under that id
   * fails the cast inside bind.
   */
  @NonNull
  public final LinearLayout ratingC;

  /**
   * A second ProgressBar, separate from progressBar. It is looked up last, so a missing one is
   * reported only when all 28 earlier views are present.
   */
  @NonNull
  public final ProgressBar reviewRatingProgressBar;

  /**
   * Private, so every instance comes from bind after all 29 null checks have passed. The parameter
   * order matches the lookup order there.
   */
  private UserProfileStatsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView activityRank, @NonNull TextView activityRankVinify,
      @NonNull TextView activityRankVinifyValue, @NonNull TextView activityRankWeek,
      @NonNull TextView activityRankWeekValue, @NonNull TextView activityRankYear,
      @NonNull TextView activityRankYearValue, @NonNull View averageRatingDivider,
      @NonNull TextView avgRating, @NonNull ConstraintLayout contentHolder,
      @NonNull Button noStatsButton, @NonNull ImageView noStatsImage,
      @NonNull TextView noStatsMessage, @NonNull TextView noStatsTitle,
      @NonNull ConstraintLayout noStatsView, @NonNull PieChart pieChart,
      @NonNull ProgressBar progressBar, @NonNull TextView ratedCountries,
      @NonNull ListView ratedCountriesList, @NonNull TextView ratedProducers,
      @NonNull ListView ratedProducersList, @NonNull TextView ratedRegions,
      @NonNull ListView ratedRegionsList, @NonNull TextView ratedStyles,
      @NonNull ConstraintLayout ratedStylesContainer, @NonNull ListView ratedStylesList,
      @NonNull TextView rating, @NonNull LinearLayout ratingC,
      @NonNull ProgressBar reviewRatingProgressBar) {
    this.rootView = rootView;
    this.activityRank = activityRank;
    this.activityRankVinify = activityRankVinify;
    this.activityRankVinifyValue = activityRankVinifyValue;
    this.activityRankWeek = activityRankWeek;
    this.activityRankWeekValue = activityRankWeekValue;
    this.activityRankYear = activityRankYear;
    this.activityRankYearValue = activityRankYearValue;
    this.averageRatingDivider = averageRatingDivider;
    this.avgRating = avgRating;
    this.contentHolder = contentHolder;
    this.noStatsButton = noStatsButton;
    this.noStatsImage = noStatsImage;
    this.noStatsMessage = noStatsMessage;
    this.noStatsTitle = noStatsTitle;
    this.noStatsView = noStatsView;
    this.pieChart = pieChart;
    this.progressBar = progressBar;
    this.ratedCountries = ratedCountries;
    this.ratedCountriesList = ratedCountriesList;
    this.ratedProducers = ratedProducers;
    this.ratedProducersList = ratedProducersList;
    this.ratedRegions = ratedRegions;
    this.ratedRegionsList = ratedRegionsList;
    this.ratedStyles = ratedStyles;
    this.ratedStylesContainer = ratedStylesContainer;
    this.ratedStylesList = ratedStylesList;
    this.rating = rating;
    this.ratingC = ratingC;
    this.reviewRatingProgressBar = reviewRatingProgressBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no container layout params are applied to the
    // NestedScrollView root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root. With true, LayoutInflater returns the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.user_profile_stats_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileStatsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With 29 lookups in alphabetical field order, only the earliest absent view is reported. If
    // pieChart and ratingC were both missing, the exception would name the pieChart id, and
    // ratingC would surface only after pieChart was restored.
    missingId: {
      id = R.id.activity_rank;
      TextView activityRank = ViewBindings.findChildViewById(rootView, id);
      if (activityRank == null) {
        break missingId;
      }

      id = R.id.activity_rank_vinify;
      TextView activityRankVinify = ViewBindings.findChildViewById(rootView, id);
      if (activityRankVinify == null) {
        break missingId;
      }

      id = R.id.activity_rank_vinify_value;
      TextView activityRankVinifyValue = ViewBindings.findChildViewById(rootView, id);
      if (activityRankVinifyValue == null) {
        break missingId;
      }

      id = R.id.activity_rank_week;
      TextView activityRankWeek = ViewBindings.findChildViewById(rootView, id);
      if (activityRankWeek == null) {
        break missingId;
      }

      id = R.id.activity_rank_week_value;
      TextView activityRankWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (activityRankWeekValue == null) {
        break missingId;
      }

      id = R.id.activity_rank_year;
      TextView activityRankYear = ViewBindings.findChildViewById(rootView, id);
      if (activityRankYear == null) {
        break missingId;
      }

      id = R.id.activity_rank_year_value;
      TextView activityRankYearValue = ViewBindings.findChildViewById(rootView, id);
      if (activityRankYearValue == null) {
        break missingId;
      }

      id = R.id.averageRatingDivider;
      View averageRatingDivider = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingDivider == null) {
        break missingId;
      }

      id = R.id.avg_rating;
      TextView avgRating = ViewBindings.findChildViewById(rootView, id);
      if (avgRating == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      ConstraintLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.noStatsButton;
      Button noStatsButton = ViewBindings.findChildViewById(rootView, id);
      if (noStatsButton == null) {
        break missingId;
      }

      id = R.id.no_stats_image;
      ImageView noStatsImage = ViewBindings.findChildViewById(rootView, id);
      if (noStatsImage == null) {
        break missingId;
      }

      id = R.id.no_stats_message;
      TextView noStatsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noStatsMessage == null) {
        break missingId;
      }

      id = R.id.no_stats_title;
      TextView noStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noStatsTitle == null) {
        break missingId;
      }

      id = R.id.no_stats_view;
      ConstraintLayout noStatsView = ViewBindings.findChildViewById(rootView, id);
      if (noStatsView == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rated_countries;
      TextView ratedCountries = ViewBindings.findChildViewById(rootView, id);
      if (ratedCountries == null) {
        break missingId;
      }

      id = R.id.rated_countries_list;
      ListView ratedCountriesList = ViewBindings.findChildViewById(rootView, id);
      if (ratedCountriesList == null) {
        break missingId;
      }

      id = R.id.rated_producers;
      TextView ratedProducers = ViewBindings.findChildViewById(rootView, id);
      if (ratedProducers == null) {
        break missingId;
      }

      id = R.id.rated_producers_list;
      ListView ratedProducersList = ViewBindings.findChildViewById(rootView, id);
      if (ratedProducersList == null) {
        break missingId;
      }

      id = R.id.rated_regions;
      TextView ratedRegions = ViewBindings.findChildViewById(rootView, id);
      if (ratedRegions == null) {
        break missingId;
      }

      id = R.id.rated_regions_list;
      ListView ratedRegionsList = ViewBindings.findChildViewById(rootView, id);
      if (ratedRegionsList == null) {
        break missingId;
      }

      id = R.id.rated_styles;
      TextView ratedStyles = ViewBindings.findChildViewById(rootView, id);
      if (ratedStyles == null) {
        break missingId;
      }

      id = R.id.rated_styles_container;
      ConstraintLayout ratedStylesContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratedStylesContainer == null) {
        break missingId;
      }

      id = R.id.rated_styles_list;
      ListView ratedStylesList = ViewBindings.findChildViewById(rootView, id);
      if (ratedStylesList == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_c;
      LinearLayout ratingC = ViewBindings.findChildViewById(rootView, id);
      if (ratingC == null) {
        break missingId;
      }

      id = R.id.reviewRatingProgressBar;
      ProgressBar reviewRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingProgressBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new UserProfileStatsFragmentBinding((NestedScrollView) rootView, activityRank,
          activityRankVinify, activityRankVinifyValue, activityRankWeek, activityRankWeekValue,
          activityRankYear, activityRankYearValue, averageRatingDivider, avgRating, contentHolder,
          noStatsButton, noStatsImage, noStatsMessage, noStatsTitle, noStatsView, pieChart,
          progressBar, ratedCountries, ratedCountriesList, ratedProducers, ratedProducersList,
          ratedRegions, ratedRegionsList, ratedStyles, ratedStylesContainer, ratedStylesList,
          rating, ratingC, reviewRatingProgressBar);
    }
    // Only a break lands here, with id holding the failed lookup. getResourceName yields the
    // package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
