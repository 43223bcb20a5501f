package com.briralia.global_search;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_category = 2131230996;

    public static int ic_events = 2131231058;

    public static int ic_grape = 2131231098;

    public static int ic_wine_glass = 2131231266;

    private drawable() {}
  }

  public static final class id {
    public static int globalSearchScreen = 2131362745;

    public static int global_search_nav_graph = 2131362746;

    private id() {}
  }

  public static final class navigation {
    public static int global_search_nav_graph = 2131820554;

    private navigation() {}
  }

  public static final class string {
    public static int global_search_category_label = 2132017827;

    public static int global_search_country_label = 2132017828;

    public static int global_search_expert_label = 2132017829;

    public static int global_search_grape_label = 2132017830;

    public static int global_search_manufacturer_label = 2132017831;

    public static int global_search_region_label = 2132017832;

    public static int global_search_sub_region_label = 2132017833;

    public static int global_search_tasting_location_label = 2132017834;

    public static int global_search_user_label = 2132017835;

    public static int global_search_wine_event_label = 2132017836;

    public static int global_search_wine_label = 2132017837;

    private string() {}
  }
}
