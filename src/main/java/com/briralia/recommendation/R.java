package com.briralia.recommendation;

public final class R {
  private R() {
  }

  public static final class id {
    public static int deleteRecommendationDialog = 0x7f0a027f;

    public static int recommendation_form_nav_graph = 0x7f0a0662;

    private id() {
    }
  }

  public static final class navigation {
    public static int recommendation_form_nav_graph = 0x7f11000e;

    private navigation() {
    }
  }

  public static final class string {
    public static int recommendation_delete_recommendation_snackbar_message = 0x7f140468;

    public static int recommendation_delete_recommendation_text = 0x7f140469;

    public static int recommendation_delete_recommendation_title = 0x7f14046a;

    private string() {
    }
  }
}
