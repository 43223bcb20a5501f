package com.briralia.filters;

public final class R {

    public static final class drawable {
        public static int ic_barrel_filled = 2131230976;
        public static int ic_city_filled = 2131231025;
        public static int ic_corck_filled = 2131231038;
        public static int ic_expert_filled = 2131231059;
        public static int ic_flag_filled = 2131231085;
        public static int ic_food_filled = 2131231090;
        public static int ic_grape_filled = 2131231099;
        public static int ic_price_filled = 2131231171;
        public static int ic_user_filled = 2131231247;
        public static int ic_wine_bottles_filled = 2131231265;
        public static int ic_wine_glass_filled = 2131231267;

        private drawable() {
        }
    }

    public static final class navigation {
        public static int filters_nav_graph = 2131820552;

        private navigation() {
        }
    }

    public static final class id {
        public static int cityQuickAccessModal = 2131362284;
        public static int filtersGraph = 2131362667;
        public static int filters_nav_graph = 2131362672;
        public static int originQuickAccessModal = 2131363224;
        public static int priceRangeQuickAccessModal = 2131363318;
        public static int producerQuickAccessModal = 2131363335;
        public static int restaurantQuickAccessModal = 2131363458;
        public static int storeQuickAccessModal = 2131363719;
        public static int styleQuickAccessModal = 2131363748;

        private id() {
        }
    }

    public static final class string {
        public static int filters_bottle_size = 2132017669;
        public static int filters_cities = 2132017670;
        public static int filters_city_search_hint = 2132017671;
        public static int filters_city_title = 2132017672;
        public static int filters_expert = 2132017673;
        public static int filters_expert_rating = 2132017674;
        public static int filters_expert_search_hint = 2132017675;
        public static int filters_expert_title = 2132017676;
        public static int filters_food_pairing = 2132017677;
        public static int filters_food_pairing_search_hint = 2132017678;
        public static int filters_food_pairing_title = 2132017679;
        public static int filters_grape = 2132017680;
        public static int filters_grape_search_hint = 2132017681;
        public static int filters_grape_title = 2132017682;
        public static int filters_origin = 2132017683;
        public static int filters_origin_search_hint = 2132017684;
        public static int filters_origin_title = 2132017685;
        public static int filters_price_range = 2132017686;
        public static int filters_price_range_title = 2132017687;
        public static int filters_producer = 2132017688;
        public static int filters_producer_search_hint = 2132017689;
        public static int filters_producer_title = 2132017690;
        public static int filters_rated_by_user = 2132017691;
        public static int filters_restaurant_search_hint = 2132017692;
        public static int filters_restaurant_title = 2132017693;
        public static int filters_restaurants = 2132017694;
        public static int filters_show_available = 2132017695;
        public static int filters_store = 2132017696;
        public static int filters_store_search_hint = 2132017697;
        public static int filters_store_title = 2132017698;
        public static int filters_style = 2132017699;
        public static int filters_style_title = 2132017700;
        public static int filters_title = 2132017701;
        public static int filters_vintage = 2132017702;
        public static int filters_vintage_search_hint = 2132017703;
        public static int filters_vintage_title = 2132017704;

        private string() {
        }
    }

    private R() {
    }
}
