package com.briralia.taste;

public final class R {
  private R() {
  }

  public static final class navigation {
    public static int taste_nav_graph = 2131820564;

    private navigation() {
    }
  }

  public static final class id {
    public static int tasteModal = 2131363792;

    public static int taste_nav_graph = 2131363793;

    private id() {
    }
  }

  public static final class string {
    public static int taste_modal_action_label = 2132018435;

    public static int taste_modal_button_label = 2132018436;

    public static int taste_modal_title = 2132018437;

    public static int taste_snackbar_message = 2132018438;

    private string() {
    }
  }
}
