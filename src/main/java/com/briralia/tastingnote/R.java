package com.briralia.tastingnote;

public final class R {
  private R() {
  }

  public static final class navigation {
    public static int tasting_note_nav_graph = 2131820565;

    private navigation() {
    }
  }

  public static final class id {
    public static int action_tastingNoteScreen_to_deleteTastingNoteDialog = 2131362002;

    public static int action_tastingNoteScreen_to_scoreScaleModal = 2131362003;

    public static int action_tastingNoteScreen_to_tastingNoteFindUsersScreen = 2131362004;

    public static int action_tastingNoteScreen_to_tastingNoteLocationScreen = 2131362005;

    public static int action_tastingNoteScreen_to_tastingNoteReviewScreen = 2131362006;

    public static int deleteTastingNoteDialog = 2131362432;

    public static int scoreScaleModal = 2131363513;

    public static int tastingNoteFindUsersScreen = 2131363800;

    public static int tastingNoteLocationScreen = 2131363804;

    public static int tastingNoteReviewScreen = 2131363806;

    public static int tastingNoteScreen = 2131363807;

    public static int tasting_note_nav_graph = 2131363821;

    private id() {
    }
  }

  public static final class string {
    public static int tasting_note_button_publish_label = 2132018440;

    public static int tasting_note_button_save_changes = 2132018441;

    public static int tasting_note_button_save_privately_label = 2132018442;

    public static int tasting_note_created_snackbar_message = 2132018443;

    public static int tasting_note_date_label = 2132018444;

    public static int tasting_note_delete_tasting_note_snackbar_message = 2132018445;

    public static int tasting_note_delete_tasting_note_text = 2132018446;

    public static int tasting_note_delete_tasting_note_title = 2132018447;

    public static int tasting_note_drinking_window_empty_label = 2132018449;

    public static int tasting_note_drinking_window_label = 2132018450;

    public static int tasting_note_location_empty_label = 2132018453;

    public static int tasting_note_location_label = 2132018454;

    public static int tasting_note_points = 2132018456;

    public static int tasting_note_rate_wine_label = 2132018458;

    public static int tasting_note_score_scale_title = 2132018459;

    public static int tasting_note_tag_location_empty_locations_list = 2132018460;

    public static int tasting_note_tag_location_empty_nearby_locations_list = 2132018461;

    public static int tasting_note_tag_location_nearby_locations_label = 2132018462;

    public static int tasting_note_tag_location_search_hint = 2132018463;

    public static int tasting_note_tag_location_title = 2132018464;

    public static int tasting_note_tag_people_empty_label = 2132018465;

    public static int tasting_note_tag_people_label = 2132018466;

    public static int tasting_note_tag_users_empty_following_list = 2132018467;

    public static int tasting_note_tag_users_empty_user_list = 2132018468;

    public static int tasting_note_tag_users_following_label = 2132018469;

    public static int tasting_note_tag_users_search_hint = 2132018470;

    public static int tasting_note_tag_users_title = 2132018471;

    public static int tasting_note_tasting_note_empty_label = 2132018472;

    public static int tasting_note_tasting_note_filled_label = 2132018473;

    public static int tasting_note_tasting_note_label = 2132018474;

    public static int tasting_note_title_create = 2132018475;

    public static int tasting_note_title_edit = 2132018476;

    public static int tasting_note_updated_snackbar_message = 2132018477;

    public static int tasting_note_write_tasting_note_hint = 2132018478;

    public static int tasting_note_write_tasting_note_title = 2132018479;

    private string() {
    }
  }
}
