package com.briralia.bookmarks;

public final class R {
    private R() {
    }

    public static final class id {
        public static int bookmarksScreen = 2131362131;
        public static int bookmarks_nav_graph = 2131362134;

        private id() {
        }
    }

    public static final class navigation {
        public static int bookmarks_nav_graph = 2131820547;

        private navigation() {
        }
    }

    public static final class plurals {
        public static int bookmarks_quantity = 2131886083;

        private plurals() {
        }
    }

    public static final class string {
        public static int bookmarks_empty_screen_button_label = 2132017361;
        public static int bookmarks_empty_screen_message = 2132017362;
        public static int bookmarks_empty_screen_title = 2132017363;
        public static int bookmarks_title = 2132017365;
        public static int bookmarks_user_tasting_note_label = 2132017366;

        private string() {
        }
    }
}
