package com.briralia.home;

public final class R {
  private R() {}

  public static final class drawable {
    public static int best_wines_available_any_price_background = 2131230863;

    public static int best_wines_under_1000_background = 2131230864;

    public static int best_wines_under_200_background = 2131230865;

    public static int best_wines_under_500_background = 2131230866;

    public static int ic_leaf_filled = 2131231118;

    public static int ic_plus = 2131231170;

    public static int ic_quick_action_bar_bir = 2131231183;

    public static int ic_quick_action_bar_events = 2131231184;

    public static int ic_quick_action_bar_stores = 2131231185;

    public static int ic_quick_action_bar_top_wines = 2131231186;

    public static int ic_vinify_logo = 2131231250;

    public static int wine_of_the_day_background = 2131231400;

    private drawable() {}
  }

  public static final class id {
    public static int homeScreen = 2131362794;

    public static int home_nav_graph = 2131362796;

    private id() {}
  }

  public static final class navigation {
    public static int home_nav_graph = 2131820555;

    private navigation() {}
  }

  public static final class plurals {
    public static int core_wine_addition_number_of_wines_added_quantity_label = 2131886088;

    public static int core_wine_addition_see_more_wines_quantity_label = 2131886089;

    private plurals() {}
  }

  public static final class string {
    public static int home_article_label = 2132017848;

    public static int home_best_available_wines_any_price_label = 2132017849;

    public static int home_best_wines_under_1000_label = 2132017850;

    public static int home_best_wines_under_200_label = 2132017851;

    public static int home_best_wines_under_500_label = 2132017852;

    public static int home_cellar_widget_buying_price = 2132017853;

    public static int home_cellar_widget_cellar_bottles = 2132017854;

    public static int home_cellar_widget_cellar_value = 2132017855;

    public static int home_cellar_widget_rated = 2132017856;

    public static int home_cellar_widget_tasted = 2132017857;

    public static int home_cellar_widget_wine_places = 2132017858;

    public static int home_events_search_hint = 2132017859;

    public static int home_events_title = 2132017860;

    public static int home_fab_item_location = 2132017861;

    public static int home_fab_item_tasting_note = 2132017862;

    public static int home_quick_action_bar_bir = 2132017863;

    public static int home_quick_action_bar_events = 2132017864;

    public static int home_quick_action_bar_stores = 2132017865;

    public static int home_quick_action_bar_top_wines = 2132017866;

    public static int home_recommendation_set_location_empty_locations_message = 2132017867;

    public static int home_recommendation_set_location_empty_nearby_locations_message = 2132017868;

    public static int home_recommendation_set_location_nearby_locations_label = 2132017869;

    public static int home_recommendation_set_location_search_hint = 2132017870;

    public static int home_recommendation_set_location_title = 2132017871;

    public static int home_tabs_following = 2132017873;

    public static int home_tabs_latest = 2132017874;

    public static int home_tasting_note_wine_search_search_hint = 2132017875;

    public static int home_tasting_note_wine_search_title = 2132017876;

    public static int home_wine_addition_update_date = 2132017877;

    public static int home_wine_addition_update_label = 2132017878;

    public static int home_wine_locations_distance_away = 2132017879;

    public static int home_wine_locations_label = 2132017880;

    public static int home_wine_of_the_day_label = 2132017881;

    private string() {}
  }
}
