package com.briralia.search_results;

public final class R {
  private R() {
  }

  public static final class id {
    public static int searchResultsScreen = 0x7f0a06c9;

    public static int search_results_nav_graph = 0x7f0a06de;

    private id() {
    }
  }

  public static final class navigation {
    public static int search_results_nav_graph = 0x7f110012;

    private navigation() {
    }
  }

  public static final class string {
    public static int search_results_title = 0x7f1404ac;

    public static int search_results_wine_available = 0x7f1404ad;

    public static int search_results_wine_available_online = 0x7f1404ae;

    public static int search_results_wine_available_store = 0x7f1404af;

    public static int search_results_wine_unavailable = 0x7f1404b0;

    private string() {
    }
  }
}
