package com.briralia.best_in_restaurants;

public final class R {
    private R() {
    }

    public static final class id {
        public static int bestInRestaurantsScreen = 2131362113;
        public static int best_in_restaurants_nav_graph = 2131362114;

        private id() {
        }
    }

    public static final class navigation {
        public static int best_in_restaurants_nav_graph = 2131820546;

        private navigation() {
        }
    }

    public static final class string {
        public static int best_in_restaurants_title = 2132017348;
        public static int best_in_restaurants_wine_unavailable = 2132017349;

        private string() {
        }
    }
}
