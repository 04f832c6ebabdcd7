package com.galnozo.soullink;

public final class R {

  public static final class menu {
    private menu() {}

    public static final int bottom_navigation_menu = 2131689472;

    public static final int profile_date_stats = 2131689473;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_round = 2131755009;

    public static final int splash = 2131755010;

    public static final int splash_icon = 2131755011;

    public static final int splash_icon_round = 2131755012;

    public static final int splash_round = 2131755013;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 2131820544;

    public static final int nav_graph_artist = 2131820545;

    public static final int nav_graph_create = 2131820546;

    public static final int nav_graph_explore = 2131820547;

    public static final int nav_graph_help_center = 2131820548;

    public static final int nav_graph_home = 2131820549;

    public static final int nav_graph_main = 2131820550;

    public static final int nav_graph_media_detail = 2131820551;

    public static final int nav_graph_meditation_detail = 2131820552;

    public static final int nav_graph_menu = 2131820553;

    public static final int nav_graph_my_list = 2131820554;

    public static final int nav_graph_my_profile = 2131820555;

    public static final int shared_webview = 2131820556;
  }

  public static final class raw {
    private raw() {}

    public static final int explore_gif = 2131951663;

    public static final int success_tick = 2131951668;
  }

  public static final class string {
    public static final int This_unique_blend_of_modern = 2132017153;

    public static final int _14_99_month = 2132017154;

    public static final int a_moment_of_serenity_shared_is_a_gift = 2132017155;

    public static final int about = 2132017183;

    public static final int about_artist = 2132017184;

    public static final int about_supernal_world_creations = 2132017185;

    public static final int about_supernal_world_creations_link = 2132017186;

    public static final int about_us = 2132017187;

    public static final int about_us_gif_description = 2132017188;

    public static final int accessiblity_policy = 2132017189;

    public static final int account_settings = 2132017190;

    public static final int achievement_channel_id = 2132017191;

    public static final int achievement_channel_name = 2132017192;

    public static final int achievement_deleted = 2132017193;

    public static final int achievement_name = 2132017194;

    public static final int achievements = 2132017195;

    public static final int achievements_heading = 2132017196;

    public static final int active = 2132017197;

    public static final int active_subscription_detected = 2132017198;

    public static final int add_my_notes = 2132017199;

    public static final int add_reminder = 2132017200;

    public static final int add_to_favorite_item = 2132017201;

    public static final int add_to_favorites = 2132017202;

    public static final int add_to_meditation_creator = 2132017203;

    public static final int add_to_my_favorites = 2132017204;

    public static final int added_to_favorites = 2132017205;

    public static final int added_to_my_notes = 2132017206;

    public static final int added_to_reminder = 2132017207;

    public static final int additional_account_info = 2132017208;

    public static final int additional_info = 2132017209;

    public static final int after_registration_and_subscription_daily_meditation = 2132017210;

    public static final int after_registration_and_subscription_save_meditation = 2132017211;

    public static final int all_donations_are_tax_deductible = 2132017212;

    public static final int all_push_notifications = 2132017213;

    public static final int all_time = 2132017214;

    public static final int already_have_an_account = 2132017215;

    public static final int already_have_an_account_login = 2132017216;

    public static final int animations = 2132017220;

    public static final int annual_donation = 2132017221;

    public static final int annual_subscription = 2132017222;

    public static final int app_name = 2132017223;

    public static final int apple = 2132017226;

    public static final int apply = 2132017227;

    public static final int are_you_delete_all_downloads_files = 2132017228;

    public static final int are_you_delete_all_notification = 2132017229;

    public static final int are_you_delete_this_note = 2132017230;

    public static final int are_you_delete_this_notification = 2132017231;

    public static final int are_you_delete_this_reminder = 2132017232;

    public static final int are_you_still_meditating = 2132017233;

    public static final int are_you_sure_logout = 2132017234;

    public static final int are_you_sure_you_want_remove_all_downloads = 2132017235;

    public static final int are_you_sure_you_want_remove_this_download = 2132017236;

    public static final int are_you_sure_you_want_to_cancel_subscription = 2132017237;

    public static final int are_you_sure_you_want_to_continue = 2132017238;

    public static final int are_you_sure_you_want_to_delete = 2132017239;

    public static final int are_you_sure_you_want_to_delete_your_achievement = 2132017240;

    public static final int artist = 2132017241;

    public static final int artist_details = 2132017242;

    public static final int artists = 2132017243;

    public static final int audio = 2132017244;

    public static final int audio_by_this_artist = 2132017245;

    public static final int audio_hiw_description = 2132017246;

    public static final int audio_icon = 2132017247;

    public static final int audio_thumbnail = 2132017248;

    public static final int author_details = 2132017250;

    public static final int auto_quality = 2132017251;

    public static final int automatic = 2132017252;

    public static final int automatic_description = 2132017253;

    public static final int average_minute_meditating = 2132017254;

    public static final int back = 2132017255;

    public static final int begin_free_meditation = 2132017256;

    public static final int begin_your_daily_meditation = 2132017257;

    public static final int begin_your_journey = 2132017258;

    public static final int benefit_1 = 2132017259;

    public static final int benefit_2 = 2132017260;

    public static final int benefit_3 = 2132017261;

    public static final int benefits_description_hiw = 2132017262;

    public static final int benefits_of_soul_link = 2132017263;

    public static final int benefits_of_soul_link_description = 2132017264;

    public static final int benefits_of_soul_link_heading = 2132017265;

    public static final int best_value = 2132017266;

    public static final int better_health_through_yourself = 2132017267;

    public static final int better_health_through_yourself_logo = 2132017268;

    public static final int birthday_content_description_complete_text = 2132017269;

    public static final int birthday_content_description_complete_text_empty = 2132017270;

    public static final int build_meditation = 2132017277;

    public static final int build_meditation_disabled = 2132017278;

    public static final int build_your_custom_meditation = 2132017279;

    public static final int build_your_custom_meditation_heading = 2132017280;

    public static final int building_your_meditation = 2132017281;

    public static final int bullet = 2132017282;

    public static final int buy_subscription = 2132017283;

    public static final int calendar_icon = 2132017284;

    public static final int calendar_settings = 2132017285;

    public static final int camera = 2132017293;

    public static final int camera_permission_rational_message = 2132017294;

    public static final int cancel = 2132017295;

    public static final int cancel_anyway = 2132017296;

    public static final int cancel_meditation_confirmation_title = 2132017297;

    public static final int cancel_subscription = 2132017298;

    public static final int cancel_subscription_question_mark = 2132017299;

    public static final int cancelling = 2132017300;

    public static final int casting_to_device = 2132017346;

    public static final int cellular_data_usage_settings = 2132017347;

    public static final int cellular_data_usage_settings_heading = 2132017348;

    public static final int ceo_of_soul_link = 2132017349;

    public static final int ceo_of_soul_link_description = 2132017350;

    public static final int ceo_of_soul_link_heading = 2132017351;

    public static final int change_audio = 2132017352;

    public static final int change_password = 2132017353;

    public static final int change_password_description = 2132017354;

    public static final int change_theme = 2132017355;

    public static final int change_type = 2132017356;

    public static final int changes_saved = 2132017357;

    public static final int check_your_email_password_reset = 2132017361;

    public static final int choose_audio = 2132017362;

    public static final int choose_audio_description = 2132017363;

    public static final int choose_day_for_this_routine = 2132017364;

    public static final int choose_frequency_description = 2132017365;

    public static final int choose_frequency_wave = 2132017366;

    public static final int choose_meditation_time = 2132017367;

    public static final int choose_the_time_you_want = 2132017368;

    public static final int choose_video = 2132017369;

    public static final int choose_video_description = 2132017370;

    public static final int city = 2132017371;

    public static final int cityInvalid = 2132017372;

    public static final int clear = 2132017373;

    public static final int clear_all = 2132017374;

    public static final int clear_search = 2132017375;

    public static final int close = 2132017378;

    public static final int close_button = 2132017379;

    public static final int close_drawer = 2132017380;

    public static final int close_gender_dialog_calendar_icon = 2132017381;

    public static final int close_subject_dropdown = 2132017382;

    public static final int close_week_or_month = 2132017383;

    public static final int closed = 2132017384;

    public static final int collapse = 2132017385;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017386;

    public static final int completed_sessions = 2132017428;

    public static final int confirm = 2132017429;

    public static final int confirm_new_password_label = 2132017430;

    public static final int confirm_password_label = 2132017431;

    public static final int confirmation_media_files_change = 2132017432;

    public static final int confirmation_meditation_change = 2132017433;

    public static final int consciousness = 2132017434;

    public static final int consciousness_desc_1 = 2132017435;

    public static final int consciousness_desc_1_content = 2132017436;

    public static final int consciousness_desc_2 = 2132017437;

    public static final int consciousness_desc_2_content = 2132017438;

    public static final int consciousness_desc_3 = 2132017439;

    public static final int consciousness_desc_3_content = 2132017440;

    public static final int consciousness_heading = 2132017441;

    public static final int consciousness_logo = 2132017442;

    public static final int consistency_of_meditations = 2132017443;

    public static final int contact_our_support_team = 2132017444;

    public static final int contact_us = 2132017445;

    public static final int contact_us_description = 2132017446;

    public static final int content_description_about_supernal_world = 2132017447;

    public static final int content_description_creation = 2132017448;

    public static final int content_description_supernal_world = 2132017449;

    public static final int continue_as_a_guest = 2132017450;

    public static final int continue_as_guest_user = 2132017451;

    public static final int core_elements_behind = 2132017453;

    public static final int count = 2132017454;

    public static final int count_download_found = 2132017455;

    public static final int count_media_found = 2132017456;

    public static final int create = 2132017457;

    public static final int create_a_new_password = 2132017458;

    public static final int create_a_new_password_to_continue = 2132017459;

    public static final int create_account = 2132017460;

    public static final int create_an_account = 2132017461;

    public static final int create_an_account_2 = 2132017462;

    public static final int create_an_achievement = 2132017463;

    public static final int create_new_password = 2132017464;

    public static final int create_your_meditation = 2132017465;

    public static final int created_meditation = 2132017466;

    public static final int creator_a_meditation = 2132017467;

    public static final int current_password_label = 2132017468;

    public static final int current_streak = 2132017469;

    public static final int currently_meditation_count = 2132017470;

    public static final int custom = 2132017471;

    public static final int daily_inspiration = 2132017472;

    public static final int daily_meditation = 2132017473;

    public static final int daily_meditation_channel_id = 2132017474;

    public static final int daily_meditation_channel_name = 2132017475;

    public static final int dash = 2132017476;

    public static final int data_privacy_policy = 2132017477;

    public static final int date_added = 2132017478;

    public static final int date_of_birth = 2132017479;

    public static final int date_of_birth_format = 2132017480;

    public static final int date_of_birth_settings = 2132017481;

    public static final int dayWeekMonth = 2132017482;

    public static final int day_free_trial = 2132017483;

    public static final int dd_mm_yyyy = 2132017484;

    public static final int default_channel_id = 2132017485;

    public static final int default_channel_name = 2132017486;

    public static final int default_web_client_id = 2132017488;

    public static final int delete = 2132017489;

    public static final int delete_account = 2132017490;

    public static final int delete_achievement_description = 2132017491;

    public static final int delete_button = 2132017492;

    public static final int delete_download = 2132017493;

    public static final int delete_downloads = 2132017494;

    public static final int delete_journals = 2132017495;

    public static final int delete_notification = 2132017496;

    public static final int delete_reminder = 2132017497;

    public static final int description = 2132017498;

    public static final int did_not_receive_the_email = 2132017500;

    public static final int disable_play_background_videos_gifs = 2132017501;

    public static final int disable_play_background_videos_gifs_dialog = 2132017502;

    public static final int discard = 2132017503;

    public static final int discard_changes = 2132017504;

    public static final int done = 2132017506;

    public static final int dont_have_an_account = 2132017507;

    public static final int dot = 2132017508;

    public static final int download = 2132017509;

    public static final int download_in_progress = 2132017510;

    public static final int download_in_queue = 2132017511;

    public static final int downloaded = 2132017512;

    public static final int downloading = 2132017513;

    public static final int downloads = 2132017514;

    public static final int downloads_settings = 2132017515;

    public static final int downloads_settings_heading = 2132017516;

    public static final int drawer = 2132017517;

    public static final int dummy_address = 2132017518;

    public static final int dummy_date = 2132017519;

    public static final int duration = 2132017520;

    public static final int duration_12_c_min = 2132017521;

    public static final int duration_22_c_min = 2132017522;

    public static final int duration_5_any_time = 2132017523;

    public static final int duration_5_c_min = 2132017524;

    public static final int duration_any_time = 2132017525;

    public static final int duration_c_any_time = 2132017526;

    public static final int duration_filter = 2132017527;

    public static final int edit = 2132017528;

    public static final int edit_account = 2132017529;

    public static final int edit_account_info = 2132017530;

    public static final int edit_daily_meditation_goal = 2132017531;

    public static final int edit_journals = 2132017532;

    public static final int edit_meditation_name = 2132017533;

    public static final int edit_name = 2132017534;

    public static final int emailTooLong = 2132017535;

    public static final int email_label = 2132017536;

    public static final int email_notifications = 2132017537;

    public static final int email_or_password_incorrect = 2132017538;

    public static final int email_settings = 2132017539;

    public static final int empty = 2132017540;

    public static final int emptyFieldMessage = 2132017541;

    public static final int empty_chart_date = 2132017542;

    public static final int end_date = 2132017543;

    public static final int enter_custom_gender = 2132017544;

    public static final int enter_meditation_name = 2132017545;

    public static final int enter_password = 2132017546;

    public static final int enter_the_email_associated = 2132017547;

    public static final int enter_your_email = 2132017548;

    public static final int enter_your_full_name = 2132017549;

    public static final int enter_your_phone_number = 2132017550;

    public static final int error_cellular_data_usage_only_wifi = 2132017552;

    public static final int error_cellular_data_usage_save_data_selected = 2132017553;

    public static final int error_fetching_data = 2132017554;

    public static final int error_title = 2132017556;

    public static final int expand = 2132017610;

    public static final int experience_the_worlds_first = 2132017611;

    public static final int explore = 2132017612;

    public static final int explore_all = 2132017613;

    public static final int explore_audio_description = 2132017614;

    public static final int explore_audio_sub_heading = 2132017615;

    public static final int explore_description = 2132017616;

    public static final int explore_frequency_description = 2132017617;

    public static final int explore_frequency_sub_heading = 2132017618;

    public static final int explore_heading = 2132017619;

    public static final int explore_video_description = 2132017620;

    public static final int explore_video_sub_heading = 2132017621;

    public static final int facebook = 2132017625;

    public static final int facebook_app_id = 2132017626;

    public static final int facebook_client_token = 2132017627;

    public static final int failed_to_add_journal = 2132017628;

    public static final int failed_to_get_access_token = 2132017629;

    public static final int failed_to_get_media_details = 2132017630;

    public static final int failed_to_get_meditation_details = 2132017631;

    public static final int faq = 2132017635;

    public static final int favourite_logo = 2132017636;

    public static final int favourites = 2132017637;

    public static final int fb_login_protocol_scheme = 2132017638;

    public static final int female = 2132017640;

    public static final int fieldIsTooLong = 2132017641;

    public static final int fieldIsTooShort = 2132017642;

    public static final int file_information = 2132017643;

    public static final int file_information_content_description = 2132017644;

    public static final int filter = 2132017645;

    public static final int firebase_database_url = 2132017646;

    public static final int first_of_its_kind_technology = 2132017647;

    public static final int follow_us_on_instagram = 2132017648;

    public static final int for_logout_user_message = 2132017649;

    public static final int for_logout_user_title = 2132017650;

    public static final int forgot_my_password = 2132017651;

    public static final int forgot_password = 2132017652;

    public static final int forgot_password_description = 2132017653;

    public static final int forgot_password_quention = 2132017654;

    public static final int frequency_hiw_description = 2132017655;

    public static final int frequency_wave = 2132017656;

    public static final int frequency_waves = 2132017657;

    public static final int full_name_label = 2132017658;

    public static final int futureDateError = 2132017659;

    public static final int gallery = 2132017660;

    public static final int gallery_permission_rational_message = 2132017661;

    public static final int gcm_defaultSenderId = 2132017662;

    public static final int gender = 2132017663;

    public static final int genderInvalid = 2132017664;

    public static final int gender_help_message = 2132017665;

    public static final int gender_information = 2132017666;

    public static final int gender_settings = 2132017667;

    public static final int go_to_top_icon = 2132017671;

    public static final int goalDuration = 2132017672;

    public static final int goal_added = 2132017673;

    public static final int google = 2132017674;

    public static final int google_api_key = 2132017675;

    public static final int google_app_id = 2132017676;

    public static final int google_crash_reporting_api_key = 2132017677;

    public static final int google_storage_bucket = 2132017678;

    public static final int harmoney_heading = 2132017679;

    public static final int harmony = 2132017680;

    public static final int harmony_desc_1 = 2132017681;

    public static final int harmony_desc_1_content = 2132017682;

    public static final int harmony_desc_2 = 2132017683;

    public static final int harmony_desc_2_content = 2132017684;

    public static final int harmony_desc_3 = 2132017685;

    public static final int harmony_desc_3_content = 2132017686;

    public static final int harmony_logo = 2132017687;

    public static final int has_already_purchased = 2132017688;

    public static final int help = 2132017689;

    public static final int help_Center = 2132017690;

    public static final int higher_uses_more_storage = 2132017692;

    public static final int highly_formulated_embodiment = 2132017693;

    public static final int hint_email = 2132017694;

    public static final int hint_password = 2132017695;

    public static final int history = 2132017696;

    public static final int home = 2132017697;

    public static final int how_it_works = 2132017698;

    public static final int how_it_works_desc = 2132017699;

    public static final int how_it_works_point1 = 2132017700;

    public static final int how_it_works_point2 = 2132017701;

    public static final int how_it_works_point3 = 2132017702;

    public static final int how_it_works_point4 = 2132017703;

    public static final int how_it_works_point5 = 2132017704;

    public static final int how_it_works_point6 = 2132017705;

    public static final int how_it_works_point7 = 2132017706;

    public static final int how_it_works_point8 = 2132017707;

    public static final int how_it_works_underline_point1 = 2132017708;

    public static final int how_it_works_underline_point2 = 2132017709;

    public static final int how_it_works_underline_point3 = 2132017710;

    public static final int how_it_works_underline_point4 = 2132017711;

    public static final int how_it_works_underline_point5 = 2132017712;

    public static final int how_it_works_underline_point6 = 2132017713;

    public static final int how_it_works_underline_point7 = 2132017714;

    public static final int how_it_works_underline_point8 = 2132017715;

    public static final int how_to_use = 2132017716;

    public static final int how_to_use_heading = 2132017717;

    public static final int i_agree_with_privacy_policy = 2132017718;

    public static final int icon_change_meditation_stats = 2132017720;

    public static final int icon_my_favourite_files = 2132017722;

    public static final int if_you_change_the_duraition = 2132017723;

    public static final int inValidEmailAddressMessage = 2132017724;

    public static final int in_order_to_delete = 2132017725;

    public static final int in_progress = 2132017726;

    public static final int in_queue = 2132017727;

    public static final int included_files = 2132017728;

    public static final int included_files_content_description = 2132017729;

    public static final int incorrect_login_method = 2132017730;

    public static final int increase_your_peace = 2132017731;

    public static final int inspirational_wisdom_for_your_day = 2132017732;

    public static final int introduction_info_1 = 2132017733;

    public static final int introduction_info_2 = 2132017734;

    public static final int introduction_info_3 = 2132017735;

    public static final int introduction_info_4 = 2132017736;

    public static final int introduction_info_5 = 2132017737;

    public static final int invalidDateOfBirth = 2132017738;

    public static final int invalidInput = 2132017739;

    public static final int invalid_date = 2132017740;

    public static final int invalid_social_user = 2132017741;

    public static final int it_seems_you_already_have = 2132017742;

    public static final int its_time_to_awaken = 2132017744;

    public static final int journal_your_thought = 2132017745;

    public static final int key_automatic = 2132017746;

    public static final int key_maximum_data = 2132017747;

    public static final int key_save_data = 2132017748;

    public static final int key_wifi_only = 2132017749;

    public static final int last_7_days_meditation_graph = 2132017750;

    public static final int learn_hows_soul_link_creates = 2132017751;

    public static final int learn_more = 2132017752;

    public static final int less = 2132017753;

    public static final int life_is_full_of_blessings = 2132017754;
  }
}
