package com.briralia.auth;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int action_businessProfileSetupScreen_to_selectAddressModal = 2131361857;
        public static int action_businessProfileSetupScreen_to_signInGraph = 2131361858;
        public static int action_businessProfileSetupScreen_to_verifyEmailScreen = 2131361859;

        public static int action_enterBasicInfoScreen_to_selectUserTypeScreen = 2131361874;
        public static int action_enterEmailScreen_to_createAccountGraph = 2131361875;
        public static int action_enterEmailScreen_to_enterPasswordScreen = 2131361876;
        public static int action_enterPasswordScreen_to_forgotPasswordGraph = 2131361877;
        public static int action_enterRecoveryEmailScreen_to_emailSentScreen = 2131361878;
        public static int action_entryScreen_to_enterEmailScreen = 2131361879;
        public static int action_newPasswordScreen_to_passwordChangedScreen = 2131361981;
        public static int action_passwordChangedScreen_to_signInGraph = 2131361983;
        public static int action_personalProfileSetupScreen_to_selectCountryModal = 2131361984;
        public static int action_personalProfileSetupScreen_to_selectProfessionModal = 2131361985;
        public static int action_personalProfileSetupScreen_to_signInGraph = 2131361986;
        public static int action_personalProfileSetupScreen_to_verifyEmailScreen = 2131361987;
        public static int action_selectUserTypeScreen_to_businessProfileSetupScreen = 2131361996;
        public static int action_selectUserTypeScreen_to_personalProfileSetupScreen = 2131361997;
        public static int action_verifyEmailScreen_to_entryScreen = 2131362011;
        public static int action_verifyEmailScreen_to_signInGraph = 2131362012;
        public static int auth_nav_graph = 2131362088;
        public static int businessProfileSetupScreen = 2131362177;
        public static int create_account_nav_graph = 2131362384;
        public static int emailSentScreen = 2131362540;
        public static int enterBasicInfoScreen = 2131362562;
        public static int enterEmailScreen = 2131362563;
        public static int enterPasswordScreen = 2131362564;
        public static int enterRecoveryEmailScreen = 2131362565;
        public static int entryScreen = 2131362567;
        public static int forgot_password_nav_graph = 2131362720;
        public static int newPasswordScreen = 2131363117;
        public static int passwordChangedScreen = 2131363249;
        public static int personalProfileSetupScreen = 2131363266;
        public static int reset_password_nav_graph = 2131363456;
        public static int selectAddressModal = 2131363566;
        public static int selectCountryModal = 2131363569;
        public static int selectProfessionModal = 2131363572;
        public static int selectUserTypeScreen = 2131363574;
        public static int sign_in_nav_graph = 2131363629;
        public static int verifyEmailScreen = 2131363973;
    }

    public static final class navigation {
        private navigation() {

        }

        public static int auth_nav_graph = 2131820545;
        public static int create_account_nav_graph = 2131820548;
        public static int forgot_password_nav_graph = 2131820553;
        public static int reset_password_nav_graph = 2131820559;
        public static int sign_in_nav_graph = 2131820563;
    }

    public static final class string {
        private string() {
        }

        public static int auth_address = 2132017228;
        public static int auth_address_empty_list_message = 2132017229;

        public static int auth_basic_info_firstname = 2132017230;
        public static int auth_basic_info_lastname = 2132017231;
        public static int auth_basic_info_newsletter_subscription = 2132017232;
        public static int auth_basic_info_pleased_to_meet_you = 2132017233;
        public static int auth_basic_info_pleased_to_meet_you_message = 2132017234;
        public static int auth_basic_info_your_firstname = 2132017235;
        public static int auth_basic_info_your_lastname = 2132017236;

        public static int auth_business_profile_setup_address = 2132017237;
        public static int auth_business_profile_setup_booking_link = 2132017238;
        public static int auth_business_profile_setup_business_address = 2132017239;
        public static int auth_business_profile_setup_business_logo = 2132017240;
        public static int auth_business_profile_setup_business_name = 2132017241;
        public static int auth_business_profile_setup_cover_image = 2132017242;
        public static int auth_business_profile_setup_example_booking_link = 2132017243;
        public static int auth_business_profile_setup_example_food_menu = 2132017244;
        public static int auth_business_profile_setup_example_instagram_business = 2132017245;
        public static int auth_business_profile_setup_example_website_link = 2132017246;
        public static int auth_business_profile_setup_food_menu = 2132017247;
        public static int auth_business_profile_setup_private_wine_lists = 2132017248;
        public static int auth_business_profile_setup_private_wine_lists_message = 2132017249;
        public static int auth_business_profile_setup_public_wine_lists = 2132017250;
        public static int auth_business_profile_setup_public_wine_lists_message = 2132017251;
        public static int auth_business_profile_setup_set_up_your_profile = 2132017252;
        public static int auth_business_profile_setup_share_something_about_your_business = 2132017253;

        public static int auth_continue = 2132017254;
        public static int auth_continue_to_sign_in = 2132017255;
        public static int auth_continue_with_email = 2132017256;
        public static int auth_continue_with_google = 2132017257;
        public static int auth_country = 2132017258;

        public static int auth_email = 2132017259;
        public static int auth_enter_your_email = 2132017260;
        public static int auth_entry_title = 2132017261;

        public static int auth_find_your_address = 2132017262;
        public static int auth_find_your_country = 2132017263;
        public static int auth_forgot_password = 2132017264;
        public static int auth_forgot_password_explanation = 2132017265;
        public static int auth_forgot_password_question = 2132017266;

        public static int auth_legal_disclaimer_intro = 2132017267;
        public static int auth_legal_disclaimer_outro = 2132017268;
        public static int auth_legal_disclaimer_privacy_statement = 2132017269;
        public static int auth_legal_disclaimer_terms_of_use = 2132017270;

        public static int auth_next = 2132017271;
        public static int auth_open_mail_app = 2132017272;
        public static int auth_password = 2132017273;
        public static int auth_password_changed_successfully = 2132017274;
        public static int auth_password_changed_successfully_message = 2132017275;

        public static int auth_personal_profile_setup_bio = 2132017276;
        public static int auth_personal_profile_setup_country = 2132017277;
        public static int auth_personal_profile_setup_example_instagram_profile = 2132017278;
        public static int auth_personal_profile_setup_example_website_link = 2132017279;
        public static int auth_personal_profile_setup_profile_picture = 2132017280;
        public static int auth_personal_profile_setup_set_up_your_profile = 2132017281;
        public static int auth_personal_profile_setup_share_something_about_yourself = 2132017282;
        public static int auth_personal_profile_setup_wine_level = 2132017283;

        public static int auth_profession = 2132017284;
        public static int auth_profession_advanced_sommelier = 2132017285;
        public static int auth_profession_amateur = 2132017286;
        public static int auth_profession_certified_sommelier = 2132017287;
        public static int auth_profession_master_of_wine = 2132017288;
        public static int auth_profession_master_sommelier = 2132017289;
        public static int auth_profession_sommelier = 2132017290;
        public static int auth_profession_wset_1 = 2132017291;
        public static int auth_profession_wset_2 = 2132017292;
        public static int auth_profession_wset_3 = 2132017293;
        public static int auth_profession_wset_diploma = 2132017294;

        public static int auth_profile_setup_finish = 2132017295;
        public static int auth_profile_setup_instagram_username = 2132017296;
        public static int auth_profile_setup_optional = 2132017297;
        public static int auth_profile_setup_set_up_your_profile_message = 2132017298;
        public static int auth_profile_setup_upload_picture = 2132017299;
        public static int auth_profile_setup_website_link = 2132017300;

        public static int auth_resend_recovery_email = 2132017301;
        public static int auth_reset_password = 2132017302;
        public static int auth_reset_password_message = 2132017303;

        public static int auth_send_recovery_email = 2132017304;
        public static int auth_sign_in = 2132017305;
        public static int auth_spam_folder_message = 2132017306;

        public static int auth_user_type_hotel = 2132017307;
        public static int auth_user_type_private_user = 2132017308;
        public static int auth_user_type_restaurant = 2132017309;
        public static int auth_user_type_store = 2132017310;
        public static int auth_user_type_type_of_user = 2132017311;
        public static int auth_user_type_type_of_user_message = 2132017312;
        public static int auth_user_type_wholesaler = 2132017313;
        public static int auth_user_type_wine_bar = 2132017314;
        public static int auth_user_type_wine_importer = 2132017315;
        public static int auth_user_type_wine_producer = 2132017316;

        public static int auth_verify_email_error_message = 2132017317;
        public static int auth_verify_email_explanation = 2132017318;
        public static int auth_verify_email_resend_confirmation_email = 2132017319;
        public static int auth_verify_email_title = 2132017320;

        public static int auth_your_email = 2132017321;
        public static int auth_your_password = 2132017322;

        public static int auth_youve_got_mail = 2132017323;
        public static int auth_youve_got_mail_explanation = 2132017324;

        public static int web_client_id = 2132018557;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_at = 2131230972;
        public static int ic_envelope = 2131231051;
        public static int ic_glass2_filled = 2131231094;
        public static int ic_google = 2131231097;
        public static int ic_house_filled = 2131231109;
        public static int ic_three_bottles_filled = 2131231236;
        public static int ic_truck_filled = 2131231241;
        public static int ic_user_avatar_filled = 2131231246;
        public static int ic_vinify_logo_white = 2131231251;
        public static int ic_visibility = 2131231254;
        public static int ic_visibility_off = 2131231255;

        public static int vinify_cellar_bg = 2131231393;
    }
}
