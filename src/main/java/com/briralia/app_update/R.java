package com.briralia.app_update;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int appUpdateScreen = 2131362069;
        public static int app_update_nav_graph = 2131362071;
    }

    public static final class string {
        private string() {
        }

        public static int app_update_description = 2132017218;
        public static int app_update_remind_me_later_label = 2132017219;
        public static int app_update_title = 2132017220;
        public static int app_update_update_label = 2132017221;
        public static int app_update_update_now_label = 2132017222;
        public static int app_update_version = 2132017223;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int app_update_nav_graph = 2131820544;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_cellar_illustration = 2131230998;
    }
}
