package com.briralia.wine_profile;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_aroma_characteristic = 2131230966;

    public static int ic_badge = 2131230973;

    public static int ic_bell_filled = 2131230979;

    public static int ic_bottle_star_filled = 2131230984;

    public static int ic_color_characteristic = 2131231037;

    public static int ic_delivery_filled = 2131231042;

    public static int ic_field_filled = 2131231068;

    public static int ic_jane_anson = 2131231114;

    public static int ic_taste_characteristic = 2131231234;

    public static int ic_twi = 2131231242;

    private drawable() {
    }
  }

  public static final class navigation {
    public static int wine_profile_nav_graph = 2131820566;

    private navigation() {
    }
  }

  public static final class id {
    public static int action_wineProfileScreen_to_buyingLocationsScreen = 2131362017;

    public static int action_wineProfileScreen_to_vintagesScreen = 2131362018;

    public static int buyingLocationsScreen = 2131362191;

    public static int vintagesScreen = 2131364033;

    public static int wineProfileScreen = 2131364083;

    public static int wine_profile_nav_graph = 2131364121;

    private id() {
    }
  }

  public static final class plurals {
    public static int wine_profile_buying_options_locations_description_available_count = 2131886122;

    public static int wine_profile_cellar_bottles_stored_count = 2131886123;

    public static int wine_profile_my_history_single_vintage_rating_count = 2131886124;

    public static int wine_profile_other_cellar_bottles_stored_count = 2131886125;

    public static int wine_profile_vintage_expert_ratings_count = 2131886126;

    public static int wine_profile_vintage_user_ratings_count = 2131886127;

    public static int wine_profile_wine_ratings_count = 2131886128;

    private plurals() {
    }
  }

  public static final class string {
    public static int wine_profile_back_in_store_subscription_snackbar_message = 2132018591;

    public static int wine_profile_bottom_actions_bar_bookmark = 2132018592;

    public static int wine_profile_bottom_actions_bar_cellar = 2132018593;

    public static int wine_profile_bottom_actions_bar_rate = 2132018594;

    public static int wine_profile_bottom_actions_bar_taste = 2132018595;

    public static int wine_profile_buying_locations_all_bottle_sizes_modal_search_field_hint = 2132018596;

    public static int wine_profile_buying_locations_all_bottle_sizes_modal_title = 2132018597;

    public static int wine_profile_buying_locations_all_vintages_modal_search_field_hint = 2132018598;

    public static int wine_profile_buying_locations_quick_access_bottle_size_filter_label = 2132018599;

    public static int wine_profile_buying_locations_quick_access_vintage_filter_label = 2132018600;

    public static int wine_profile_buying_locations_search_field_hint = 2132018601;

    public static int wine_profile_buying_locations_title = 2132018602;

    public static int wine_profile_buying_options_locations_description_not_available = 2132018603;

    public static int wine_profile_buying_options_locations_label = 2132018604;

    public static int wine_profile_buying_options_modal_title = 2132018605;

    public static int wine_profile_buying_options_online_description_available = 2132018606;

    public static int wine_profile_buying_options_online_description_not_available = 2132018607;

    public static int wine_profile_buying_options_online_label = 2132018608;

    public static int wine_profile_characteristics_section_title = 2132018609;

    public static int wine_profile_check_drinking_window_label = 2132018610;

    public static int wine_profile_classification_label = 2132018611;

    public static int wine_profile_details_country_label = 2132018612;

    public static int wine_profile_details_region_label = 2132018613;

    public static int wine_profile_food_pairing_section_title = 2132018614;

    public static int wine_profile_hero_section_details_title = 2132018615;

    public static int wine_profile_hero_section_grapes_title = 2132018616;

    public static int wine_profile_more_from_producer_section_title = 2132018617;

    public static int wine_profile_my_history_label = 2132018618;

    public static int wine_profile_my_history_multiple_vintages_rating_label = 2132018619;

    public static int wine_profile_no_expert_reviews_label = 2132018620;

    public static int wine_profile_no_user_reviews_label = 2132018621;

    public static int wine_profile_not_rated_label = 2132018622;

    public static int wine_profile_producer_and_origin_information_section_title = 2132018623;

    public static int wine_profile_specifications_first_table_bottle = 2132018624;

    public static int wine_profile_specifications_first_table_category = 2132018625;

    public static int wine_profile_specifications_first_table_country = 2132018626;

    public static int wine_profile_specifications_first_table_producer = 2132018627;

    public static int wine_profile_specifications_first_table_region = 2132018628;

    public static int wine_profile_specifications_first_table_vinmonopolet_no = 2132018629;

    public static int wine_profile_specifications_first_table_vintage = 2132018630;

    public static int wine_profile_specifications_second_table_acid = 2132018631;

    public static int wine_profile_specifications_second_table_alcohol = 2132018632;

    public static int wine_profile_specifications_second_table_sugar = 2132018633;

    public static int wine_profile_specifications_section_title = 2132018634;

    public static int wine_profile_specifications_third_table_carrier = 2132018635;

    public static int wine_profile_specifications_third_table_cork_type = 2132018636;

    public static int wine_profile_specifications_third_table_packaging = 2132018637;

    public static int wine_profile_specifications_third_table_selection = 2132018638;

    public static int wine_profile_specifications_third_table_wholesaler = 2132018639;

    public static int wine_profile_tasting_notes_section_title = 2132018640;

    public static int wine_profile_vintages_section_title = 2132018641;

    private string() {
    }
  }
}
